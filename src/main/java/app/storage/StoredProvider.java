package app.storage;

import android.content.Context;

import app.category.CategoryState;
import app.category.FirestoreHolder;
import app.editor.EditorScreenModel;
import app.watermark.WatermarkConfig;

import javax.inject.Provider;

/**
 * Provides a presenter from one dependency, by kind: 5 the settings presenter as given, 6 the
 * editor model, 7 the category state, 8 the watermark config.
 */
public final class StoredProvider implements Provider {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public StoredProvider(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 5:
                return this.provider.get();
            case 6:
                return new EditorScreenModel((Context) this.provider.get());
            case 7:
                return new CategoryState((FirestoreHolder) this.provider.get());
            default:
                return new WatermarkConfig((Context) this.provider.get());
        }
    }
}
