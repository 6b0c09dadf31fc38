package app.options;

/**
 * An entry of the collage's bottom menu: icon and label.
 */
public final class OptionItem {
    public final int iconRes;
    public final String label;

    public OptionItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
