/*
 * Application class that prepares the process: it installs MultiDex, listens to both per-activity
 * callbacks and process-wide lifecycle events, builds and injects the dependency component by
 * hand, runs Bootstrap and starts AppMetrica. For app-open ads, the two lifecycle streams work
 * together: onActivityStarted records the visible activity in currentActivity, and the
 * process-level onStart later passes it to appOpenAdManager. The process-level onStop reports an
 * app-closed analytics event.
 */
package com.ixvetec.collageeditor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import Ha.CrashConfig;
import Ha.CrashUploader;
import Ha.UploadConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.analytics.MultiAdapter;

import app.collage.listeners.TagRegistry;

import app.tracing.TraceTagProvider;

import entries.BasicEntry;

import extras.ExtraEntry;

import features.FeatureEntry;

import com.melsara.group.wpic_ads.AppOpenAdManager;

import dependencies.DependencyProvider;

import app.injection.AppComponent;
import app.injection.NoOpMembersInjector;
import app.injection.ComponentProvider;
import app.injection.SingletonProvider;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import app.registry.ManifestRegistry;

import startup.Bootstrap;

import tracer.TracerFacade;
import tracer.TracerProvider;
import tracer.NamedEntry;

public class FramesApp extends MultiDexApplication
        implements HasAndroidInjector, DefaultLifecycleObserver, TracerProvider, Application.ActivityLifecycleCallbacks {
    /**
     * Returned as-is by androidInjector; no line in this class assigns it, so it keeps its initial
     * null until injection or outside code sets it.
     */
    public DispatchingAndroidInjector<Object> injector;
    /**
     * Set only in onActivityStarted and read in onStart as the activity that hosts an app-open ad.
     */
    public Activity currentActivity;
    /**
     * Both lifecycle hooks return early while this is null, so no ad is shown and currentActivity
     * is never updated.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files into this context's class loader; doing it in
        // attachBaseContext lets onCreate use classes from those files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        // Process-level observer: onStart and onStop below fire when the app as a whole enters or
        // leaves the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Wire up the dependency graph and inject this application.
        NoOpMembersInjector appModule = new NoOpMembersInjector(4);
        // Every injector and provider field is assigned by hand. Providers of the same class
        // differ here only by their integer argument, so a field given the wrong number gets a
        // different provider.
        AppComponent component = new AppComponent();
        component.sceneInjector = appModule;
        component.toolInjector = new ComponentProvider(component, 3);
        component.frameInjector = new ComponentProvider(component, 4);
        component.pickerInjector = new ComponentProvider(component, 5);
        component.editorInjector = new ComponentProvider(component, 6);
        component.photoInjector = new ComponentProvider(component, 7);
        component.collageInjector = new ComponentProvider(component, 8);
        component.mainInjector = new ComponentProvider(component, 9);
        component.stickerInjector = new ComponentProvider(component, 10);
        component.styleInjector = new SingletonProvider(component, 4);
        component.stickerToolInjector = new SingletonProvider(component, 1);
        component.stickerEditInjector = new ComponentProvider(component, 0);
        component.textInjector = new ComponentProvider(component, 1);
        component.overlayInjector = new SingletonProvider(component, 2);
        component.stickerPreviewInjector = new ComponentProvider(component, 2);
        component.backgroundInjector = new SingletonProvider(component, 3);
        // InstanceFactory wraps this application as a provider and DoubleCheck memoizes it, so
        // every consumer of contextProvider gets this same instance.
        Provider applicationProvider = DoubleCheck.provider(InstanceFactory.create(this));
        component.contextProvider = applicationProvider;
        component.executorProvider = new DependencyProvider(applicationProvider, 5);
        component.ioExecutorProvider = new DependencyProvider(applicationProvider, 7);
        component.clockProvider = new DependencyProvider(applicationProvider, 8);
        component.schedulerProvider = DoubleCheck.provider(SingletonProvider.INSTANCE);
        Provider sharedApplicationProvider = component.contextProvider;
        component.uiExecutorProvider = DoubleCheck.provider(new DependencyProvider(sharedApplicationProvider, 6));
        // Runs only after every field above is assigned, so anything resolved during injection
        // sees the complete graph rather than null fields.
        component.inject(this);

        Bootstrap.init(this);

        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        AppMetrica.activate(getApplicationContext(), config);

        // Enable automatic activity tracking.
        AppMetrica.enableActivityAutoTracking(this);
    }
    /**
     * Builds the ordered NamedEntry list for TracerProvider. CrashConfig and UploadConfig each get
     * their own CrashUploader. Arrays.asList returns a fixed-size list, so callers that add or
     * remove entries get UnsupportedOperationException.
     */
    public List<NamedEntry> createEntries() {
        CrashUploader crashUploader = new CrashUploader();
        CrashUploader uploadUploader = new CrashUploader();

        return Arrays.asList(
                new TracerFacade(new TagRegistry(2)),
                new CrashConfig(crashUploader),
                new BasicEntry(),
                new UploadConfig(uploadUploader),
                new ExtraEntry(),
                new TraceTagProvider(),
                new FeatureEntry());
    }

    /**
     * Before onCreate's injection step this returns null unless the field was set elsewhere.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    /**
     * The empty lifecycle overrides here and below do nothing beyond the interface defaults.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Sends "appClosed" through MultiAdapter. ManifestRegistry.currentScreen fills both trailing
        // arguments.
        MultiAdapter.getInstance().logToYandex("appClosed", ManifestRegistry.currentScreen, ManifestRegistry.currentScreen);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    /**
     * Runs when the process returns to the foreground and shows the ad in whatever activity
     * onActivityStarted last recorded, which is null if none was recorded yet.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (appOpenAdManager == null) {
            return;
        }

        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    /**
     * While an ad is showing, a newly started activity does not replace the stored one.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (appOpenAdManager == null) {
            return;
        }

        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
