/*
 * Implements TypefaceProvider with all four weights returning null, so callers receive no
 * typeface. A shared instance is exposed as TypefaceProvider.NULL_PROVIDER.
 */
package app.typeface;

import android.graphics.Typeface;

public final class NullTypefaceProvider implements TypefaceProvider {

   @Override
   public final Typeface getLight() {
      return null;
   }

   @Override
   public final Typeface getBold() {
      return null;
   }

   @Override
   public final Typeface getRegular() {
      return null;
   }

   @Override
   public final Typeface getMedium() {
      return null;
   }
}
