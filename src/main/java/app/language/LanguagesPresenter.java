package app.language;

import app.collage.state.Presenter;

import app.prefs.AppPreferences;

public final class LanguagesPresenter extends Presenter {

    // Holds the language source and the preferences used by the language screen.

    public final LanguageList languageSource;
    public final AppPreferences helper;

    /**
     * Keeps the language source the fragment reads and the preferences used by this screen.
     */
    public LanguagesPresenter(LanguageList languages, AppPreferences helper) {
        this.languageSource = languages;
        this.helper = helper;
    }
}
