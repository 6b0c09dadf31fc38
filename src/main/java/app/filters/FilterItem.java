package app.filters;

/**
 * One filter of the collage's filter lists: a tint colour ("#rrggbb"), or a colour paint (1-based
 * index into the preview cache's paints), optionally with an overlay and a texture at the given
 * opacities. Unused parts are null.
 */
public final class FilterItem {
    public final String title;
    public final String tintColor;
    public final Integer paintIndex;
    public final Integer overlayOpacity;
    public final Integer textureOpacity;

    public FilterItem(String title, String tintColor, Integer paintIndex, Integer overlayOpacity, Integer textureOpacity) {
        this.title = title;
        this.tintColor = tintColor;
        this.paintIndex = paintIndex;
        this.overlayOpacity = overlayOpacity;
        this.textureOpacity = textureOpacity;
    }
}
