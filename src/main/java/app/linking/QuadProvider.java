package app.linking;

import android.content.Context;

import app.ads.RemoteConfig;
import app.frames.ui.CategoriesLoader;
import app.frames.ui.ContextHolder;
import app.frames.ui.HomeHeaderAdapter;
import app.home.HomeCategoryAdapter;
import app.images.ImageLoader;

import javax.inject.Provider;

/**
 * Provides the home screen's parts from three dependencies, by kind: 0 the header adapter, 1 the
 * categories loader.
 */
public final class QuadProvider implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public QuadProvider(Object module, Provider first, Provider second, Provider third, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new HomeHeaderAdapter((HomeCategoryAdapter) this.first.get(), (RemoteConfig) this.second.get(), (ImageLoader) this.third.get());
            default:
                return new CategoriesLoader((ContextHolder) this.first.get(), (Context) this.second.get(), (RemoteConfig) this.third.get());
        }
    }
}
