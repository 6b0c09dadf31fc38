package app.collage.adapters2;

/**
 * Told the sticker opacity picked on the opacity slider (null: the sheet was closed).
 */
public interface OpacityListener {
    void onOpacityChanged(Integer value);
}
