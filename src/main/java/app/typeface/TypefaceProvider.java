/*
 * Supplies one typeface per weight; NULL_PROVIDER is a shared fallback that returns null for all
 * four.
 */
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceProvider {
   NullTypefaceProvider NULL_PROVIDER = new NullTypefaceProvider();

   Typeface getBold();

   Typeface getLight();

   Typeface getMedium();

   Typeface getRegular();
}
