package ratios;

/**
 * One entry of the crop dialog's ratio list: its label (a string key for the named ones), width
 * to height, preview icon and the social network icon it suits (null for none).
 */
public final class RatioItem {
    public final String name;
    public final float width;
    public final float height;
    public final int icon;
    public final Integer socialIcon;

    public RatioItem(String name, float width, float height, int icon, Integer socialIcon) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.socialIcon = socialIcon;
    }
}
