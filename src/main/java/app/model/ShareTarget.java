package app.model;

/**
 * One entry of a share sheet. Kind 1 shares the content with the app packageName; kind 2 is one
 * of our apps, opened or shown in the store.
 */
public final class ShareTarget {
    public final int iconRes;
    public final int kind;
    public final String title;
    public final String packageName;

    public ShareTarget(int iconRes, int kind, String title, String packageName) {
        this.iconRes = iconRes;
        this.kind = kind;
        this.title = title;
        this.packageName = packageName;
    }
}
