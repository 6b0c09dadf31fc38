package app.collage.adapters2;

/**
 * A tool of the collage piece toolbar: label, icon and the tool's type.
 */
public final class ToolItem {
    public final String title;
    public final int iconResId;
    public final int toolType;

    public ToolItem(String title, int iconResId, int toolType) {
        this.title = title;
        this.iconResId = iconResId;
        this.toolType = toolType;
    }
}
