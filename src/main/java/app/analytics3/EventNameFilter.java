/*
 * Rebuilds the shared allowedNames set from a set of candidate names. It keeps at most 50 names
 * that start with a letter and otherwise hold only letters, digits or '_', and replaces each with
 * zziq.zzb's result when that is non-null. The set is cleared first and filled only after the
 * loop, so it stays empty while filtering runs. EventForwarder reads allowedNames and sink.
 */
package app.analytics3;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zziq;

import java.util.HashSet;

import app.dispatch2.TaggedWrapper;
import logging.Logger2;

public final class EventNameFilter implements NameFilter {

   /**
    * Shared with EventForwarder.onEvent; it is dereferenced without a null check, so it has to be
    * assigned before filterNames runs.
    */
   public HashSet allowedNames;
   public TaggedWrapper sink;

   @Override
   public final void filterNames(HashSet namesIn) {
      HashSet allowedNames = this.allowedNames;
      allowedNames.clear();
      HashSet allowed = new HashSet();

      nextName:
      for(String name : (HashSet<String>)namesIn) {
         // At most 50 event names are kept
         if(allowed.size() >= 50) {
            break;
         }

         Logger2 logger = AnalyticsSupport.logger;
         if(name == null || name.length() == 0) {
            continue;
         }

         // Must start with a letter or '_' and hold only letters, digits or '_'
         int first = name.codePointAt(0);
         if(!Character.isLetter(first) && first != '_') {
            continue;
         }

         int length = name.length();
         int codePoint;
         for(int index = Character.charCount(first); index < length; index += Character.charCount(codePoint)) {
            codePoint = name.codePointAt(index);
            if(codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
               continue nextName;
            }
         }

         if(name.length() == 0) {
            continue;
         }

         // Must also start with a letter and hold only letters, digits or '_'
         int firstLetter = name.codePointAt(0);
         // Stricter than the first pass, since a leading '_' passes there but fails here: "_x" is
         // dropped while "a_1" is kept.
         if(!Character.isLetter(firstLetter)) {
            continue;
         }

         int nameLength = name.length();
         int nextCodePoint;
         for(int index = Character.charCount(firstLetter); index < nameLength; index += Character.charCount(nextCodePoint)) {
            nextCodePoint = name.codePointAt(index);
            if(nextCodePoint != '_' && !Character.isLetterOrDigit(nextCodePoint)) {
               continue nextName;
            }
         }

         // Two inputs that map to the same result collapse into one entry.
         String zzb = zziq.zzb(name);
         if(zzb != null) {
            name = zzb;
         }

         Preconditions.checkNotNull(name);
         allowed.add(name);
      }

      allowedNames.addAll(allowed);
   }
}
