package app.model;

/**
 * One row of the languages screen: flag, localized name and language code.
 */
public final class LanguageItem {
    public final int iconRes;
    public final String title;
    public final String code;

    public LanguageItem(int iconRes, String title, String code) {
        this.iconRes = iconRes;
        this.title = title;
        this.code = code;
    }
}
