package adapters;

/**
 * A role of the collage screen towards its editing sheets; the sheet adapters call the screen's
 * own methods.
 */
public interface BorderListener {
    /**
     * The margin sliders moved: the gap around every piece and the corners' radius.
     */
    void onBorderChanged(float margin, float corner);
}
