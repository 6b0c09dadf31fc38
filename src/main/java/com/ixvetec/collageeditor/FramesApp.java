package com.ixvetec.collageeditor;

import B8.d_2;
import B8.e_2;

import Ha.CrashConfig;
import Ha.CrashUploader;
import Ha.UploadConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.L_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.u_2;

import app.analytics.MultiAdapter;

import app.collage.listeners.TagRegistry;

import app.tracing.TraceTagProvider;

import entries.BasicEntry;

import extras.ExtraEntry;

import features.FeatureEntry;

import com.melsara.group.wpic_ads.AppOpenAdManager;

import dependencies.DependencyProvider;

import app.injection.AppComponent;
import di.AppModule;
import app.injection.ComponentProvider;
import di.FactoryProvider;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.Arrays;
import java.util.List;

import util.ManifestRegistry;

import p0.a_2;
import p0.b_2;

import startup.Bootstrap;

import tracer.TracerFacade;
import tracer.TracerProvider;
import tracer.NamedEntry;

/**
 * Application that builds the dependency graph in onCreate and tracks the started activity, so an
 * app-open ad can be shown over it.
 */
public class FramesApp extends b_2
        implements e_2, f_2, TracerProvider, Application.ActivityLifecycleCallbacks {
    public d_2 injector;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already attached when a_2.d
        // receives this.
        a_2.d(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registering this class as the lifecycle callback is what keeps currentActivity updated
        // through onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        L_2.k.h.a(this);

        // Wire up the dependency graph and inject this application.
        AppModule appModule = new AppModule(4);
        // Every provider must be assigned before component.inject(this) below, or injection may
        // read an unset field.
        AppComponent component = new AppComponent();
        component.module = appModule;
        component.componentProvider3 = new ComponentProvider(component, 3);
        component.componentProvider4 = new ComponentProvider(component, 4);
        component.componentProvider5 = new ComponentProvider(component, 5);
        component.componentProvider6 = new ComponentProvider(component, 6);
        component.componentProvider7 = new ComponentProvider(component, 7);
        component.componentProvider8 = new ComponentProvider(component, 8);
        component.componentProvider9 = new ComponentProvider(component, 9);
        component.componentProvider10 = new ComponentProvider(component, 10);
        component.factoryProvider4 = new FactoryProvider(component, 4);
        component.factoryProvider1 = new FactoryProvider(component, 1);
        component.componentProvider0 = new ComponentProvider(component, 0);
        component.componentProvider1 = new ComponentProvider(component, 1);
        component.factoryProvider2 = new FactoryProvider(component, 2);
        component.componentProvider2 = new ComponentProvider(component, 2);
        component.factoryProvider3 = new FactoryProvider(component, 3);
        n9.a_2 applicationProvider = D8.a_2.a(D8.b_2.a(this));
        // Must be set before the DependencyProvider lines and before it is read back as
        // sharedApplicationProvider. Those lines wrap this provider.
        component.applicationProvider = applicationProvider;
        component.dependencyProvider5 = new DependencyProvider(applicationProvider, 5);
        component.dependencyProvider7 = new DependencyProvider(applicationProvider, 7);
        component.dependencyProvider8 = new DependencyProvider(applicationProvider, 8);
        component.defaultProvider = D8.a_2.a(FactoryProvider.DEFAULT);
        n9.a_2 sharedApplicationProvider = component.applicationProvider;
        component.dependencyProvider6 = D8.a_2.a(new DependencyProvider(sharedApplicationProvider, 6));
        // appOpenAdManager can still be null after this. The callbacks that use it check for null
        // first.
        component.inject(this);

        Bootstrap.init(this);

        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        // Activation comes before enabling auto tracking below.
        AppMetrica.activate(getApplicationContext(), config);

        // Enable automatic activity tracking.
        AppMetrica.enableActivityAutoTracking(this);
    }
    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Separate
     * CrashUploader instances keep CrashConfig and UploadConfig from sharing one.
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

    @Override
    public void a(@NonNull u_2 owner) {

    }
    @Override
    public void d(@NonNull u_2 owner) {

    }

    @Override
    public void e(@NonNull u_2 owner) {
        // Sends "appClosed" through MultiAdapter. ManifestRegistry.eventValue fills both trailing
        // arguments.
        MultiAdapter.getInstance().logToYandex("appClosed", ManifestRegistry.eventValue, ManifestRegistry.eventValue);
    }

    @Override
    public void g(@NonNull u_2 owner) {

    }

    /**
     * Shows the ad over whatever onActivityStarted last recorded. currentActivity is null until
     * some activity has started.
     */
    @Override
    public void h(@NonNull u_2 owner) {
        if (appOpenAdManager == null) {
            return;
        }

        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void c(@NonNull u_2 owner) {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (appOpenAdManager == null) {
            return;
        }

        // While an ad is showing, the recorded activity is kept, so activities started during the
        // ad do not replace it.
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
