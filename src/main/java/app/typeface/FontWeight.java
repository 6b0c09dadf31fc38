package app.typeface;

/**
 * Lists four font weights, matching the four getters of TypefaceProvider.
 */
public enum FontWeight {
   REGULAR,
   MEDIUM,
   BOLD,
   LIGHT;
}
