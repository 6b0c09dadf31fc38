package app.language;

/**
 * The screen a LanguageAdapter reports its rows' clicks to (LanguagesFragment).
 */
public interface LanguageCallback {
}
