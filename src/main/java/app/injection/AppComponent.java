/*
 * Root Dagger-android injector for the application: inject puts a DispatchingAndroidInjector into
 * FramesApp, built from a map that ties each injectable activity, fragment and dialog class to a
 * provider of its per-instance builder. When that dispatcher injects an instance, it looks up the
 * instance's class and calls get on the matching provider to obtain a fresh builder. Dagger's
 * Builder.create then seeds that builder with the instance and builds it into a members injector.
 * Those injectors call back into the factory methods here for ads, remote config, image loading
 * and preferences, and each of those methods makes a new object per call from contextProvider.
 */
package app.injection;

import app.ads.RemoteConfig;
import app.category.CategoryFragment;
import app.collage.CollageFragment;
import app.collage.ui.DetailsFragment;
import app.editor.EditorScreen;
import app.frames.ui.HomeFragment;
import app.images.ImageLoader;
import app.language.LanguagesFragment;
import app.permission.NotificationPermissionDialog;
import app.prefs.AppPreferences;
import app.rate.RateDialogFragment;
import app.savedialog.SaveDialogFragment;
import app.share.ShareDialogFragment;
import app.analytics.MultiAdapter;
import app.update.UpdateDialog;
import app.watermark.WatermarkDialog;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import com.ixvetec.collageeditor.FramesApp;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.melsara.group.wpic_ads.AdsServiceImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

import settings.ui.SettingsFragment;

/**
 * Nothing in this class assigns the Provider and injector fields; each must be non-null before a
 * method that reads it runs, or get or getClass throws NullPointerException.
 */
public final class AppComponent implements AndroidInjector {
    public Provider contextProvider;

    public Provider executorProvider;

    public Provider ioExecutorProvider;

    public Provider clockProvider;

    public Provider schedulerProvider;

    public Provider uiExecutorProvider;
    public ComponentProvider collageInjector;
    public ComponentProvider editorInjector;
    public ComponentProvider frameInjector;
    public NoOpMembersInjector sceneInjector;
    public ComponentProvider mainInjector;
    public ComponentProvider photoInjector;
    public ComponentProvider pickerInjector;
    public ComponentProvider stickerInjector;
    public ComponentProvider toolInjector;

    public ComponentProvider stickerPreviewInjector;
    public ComponentProvider stickerEditInjector;
    public SingletonProvider backgroundInjector;
    public SingletonProvider overlayInjector;
    public SingletonProvider styleInjector;
    public SingletonProvider stickerToolInjector;
    public ComponentProvider textInjector;

    /**
     * Static so member injectors can call it with their component; every call makes a new
     * AdsServiceImpl with its own RemoteConfig and ImageLoader and reads contextProvider three
     * times, while the adapter comes from MultiAdapter.getInstance.
     */
    public static AdsServiceImpl createAdsService(AppComponent appComponent) {
        Context context = (Context) appComponent.contextProvider.get();
        RemoteConfig remoteConfig = appComponent.createBillingHelper();
        ImageLoader imageLoader = appComponent.createAdsConfig();
        return new AdsServiceImpl(context, remoteConfig, MultiAdapter.getInstance(), imageLoader);
    }

    public final ImageLoader createAdsConfig() {
        Context context = (Context) this.contextProvider.get();
        return new ImageLoader(context);
    }

    /**
     * Every call builds a new map with fifteen class keys, matching the expected size, and no key
     * may repeat, since ImmutableMap's builder throws IllegalArgumentException on duplicates when
     * build runs. The key class, not the field name, decides which builder an instance gets; for
     * example, a HomeFragment is served by toolInjector.
     */
    public final ImmutableMap createInjectorMap() {
        ImmutableMap.Builder requestBuilder = ImmutableMap.builderWithExpectedSize(15);
        requestBuilder.put(HomeFragment.class, this.toolInjector);
        requestBuilder.put(SettingsFragment.class, this.frameInjector);
        requestBuilder.put(LanguagesFragment.class, this.pickerInjector);
        requestBuilder.put(CategoryFragment.class, this.editorInjector);
        requestBuilder.put(DetailsFragment.class, this.photoInjector);
        requestBuilder.put(CollageFragment.class, this.collageInjector);
        requestBuilder.put(MainActivity.class, this.mainInjector);
        requestBuilder.put(StickerActivity.class, this.stickerInjector);
        requestBuilder.put(RateDialogFragment.class, this.styleInjector);
        requestBuilder.put(ShareDialogFragment.class, this.stickerToolInjector);
        requestBuilder.put(EditorScreen.class, this.stickerEditInjector);
        requestBuilder.put(WatermarkDialog.class, this.textInjector);
        requestBuilder.put(SaveDialogFragment.class, this.overlayInjector);
        requestBuilder.put(UpdateDialog.class, this.stickerPreviewInjector);
        requestBuilder.put(NotificationPermissionDialog.class, this.backgroundInjector);
        return requestBuilder.build();
    }

    public final RemoteConfig createBillingHelper() {
        Context context = (Context) this.contextProvider.get();
        return new RemoteConfig(context);
    }

    public final AppPreferences createPrefsHelper() {
        Context context = (Context) this.contextProvider.get();
        return new AppPreferences(context);
    }

    /**
     * Casts to FramesApp, so any other object throws ClassCastException; the second, string-keyed
     * map is empty, so only the class keys from createInjectorMap can be served.
     */
    @Override
    public final void inject(Object obj) {
        ((FramesApp) obj).injector = DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }
}
