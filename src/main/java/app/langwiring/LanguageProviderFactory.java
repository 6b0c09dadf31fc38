package app.langwiring;

import android.content.Context;

import app.language.LanguageAdapter;
import app.language.LanguageList;
import app.language.LanguagesFragment;
import app.language.LanguagesPresenter;
import app.prefs.AppPreferences;

import javax.inject.Provider;

/**
 * Provides the languages screen's parts from two dependencies, by kind: 0 the adapter, 1 the
 * presenter.
 */
public final class LanguageProviderFactory implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public LanguageProviderFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new LanguageAdapter((LanguagesFragment) this.first.get(), (Context) this.second.get());
            default:
                return new LanguagesPresenter((LanguageList) this.first.get(), (AppPreferences) this.second.get());
        }
    }
}
