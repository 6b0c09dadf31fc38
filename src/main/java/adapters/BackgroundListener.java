package adapters;

/**
 * A role of the collage screen towards its editing sheets; the sheet adapters call the screen's
 * own methods.
 */
public interface BackgroundListener {
}
