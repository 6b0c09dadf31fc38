package app.loading;

import android.content.Context;

import app.ads.RemoteConfig;
import app.frames.ui.HomeFragment;
import app.home.HomeCategoryAdapter;
import app.images.ImageLoader;

import javax.inject.Provider;

/**
 * Provides the home screen's category adapter, bound to the HomeFragment being injected.
 */
public final class HomeLoaderProvider implements Provider {
    public final Object module;
    public final Provider fragmentProvider;
    public final Provider imageLoaderProvider;
    public final Provider remoteConfigProvider;
    public final Provider contextProvider;

    public HomeLoaderProvider(Object module, Provider fragmentProvider, Provider imageLoaderProvider, Provider remoteConfigProvider, Provider contextProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new HomeCategoryAdapter((HomeFragment) this.fragmentProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (RemoteConfig) this.remoteConfigProvider.get(), (Context) this.contextProvider.get());
    }
}
