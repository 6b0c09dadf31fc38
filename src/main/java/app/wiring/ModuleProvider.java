package app.wiring;

import app.category.FirestoreHolder;
import app.collage.ui.DetailsFragmentOptions;
import app.language.LanguageList;

import settings.ui.SettingsActions;

import javax.inject.Provider;

/**
 * Provides what a module makes from nothing else, by kind: 0 the details presenter, 1 the language
 * list, 8 the settings presenter, 9 the Firestore holder of the category screen.
 */
public final class ModuleProvider implements Provider {
    public final Object module;
    public final int kind;

    public ModuleProvider(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new DetailsFragmentOptions();
            case 1:
                return new LanguageList();
            case 8:
                return new SettingsActions();
            default:
                return new FirestoreHolder();
        }
    }
}
