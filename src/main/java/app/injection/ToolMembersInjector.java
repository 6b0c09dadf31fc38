/*
 * Members injector for CollageFragment (kind 0, from SwitchingInjectorProvider case 1) and
 * HomeFragment (kind 1, from case 3). Each constructor reads the builder's module and seeded
 * fragment and wires factory chains behind DoubleCheck, so controllerProvider and fieldProvider
 * each produce one object per injector. inject then assigns those objects and fresh AppComponent
 * factory results to the fragment. For HomeFragment it also replaces the static preferences in
 * PreferencesAccess.
 */
package app.injection;

import app.binding.PairProvider;
import app.binding.TripleProvider;
import app.buttons.CollageButtonsHolder;
import app.collage.CollageFragment;
import app.collage.EffectPreviewCache;
import app.collage.adapters2.CollageMenuAdapter;
import app.frames.ui.CategoriesLoader;
import app.frames.ui.HomeFragment;
import app.frames.ui.HomeHeaderAdapter;
import app.linking.QuadProvider;
import app.loading.HomeLoaderProvider;
import app.prefs.AppPreferences;
import app.prefsaccess.PreferencesAccess;
import app.state.CategoryStateHolder;
import app.tools.ToolInternalState;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;


/**
 * The provider fields yield different types by kind: CollageMenuAdapter and EffectPreviewCache for
 * CollageFragment, and CategoriesLoader and HomeHeaderAdapter for HomeFragment.
 */
public final class ToolMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final Provider controllerProvider;
    public final Provider fieldProvider;
    public final int kind;

    /**
     * Kind 0: the menu factory gets the CollageFragment itself, and the second chain nests a
     * double-checked PairProvider over contextProvider inside a TripleProvider, so the inner value
     * is also made only once.
     */
    public ToolMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider) {
        this.kind = 0;
        this.component = appComponent;
        this.controllerProvider = DoubleCheck.provider(new PairProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, InstanceFactory.create((CollageFragment) switchingInjectorProvider.injectTarget), 0));
        this.fieldProvider = DoubleCheck.provider(new TripleProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, DoubleCheck.provider(new PairProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, appComponent.contextProvider, 1)), appComponent.contextProvider, 0));
    }

    /**
     * Kind 1: loaderProvider is double-checked and handed to the controller factory, so the
     * controller builds on one shared loader, and the field chain wraps HomeLoaderProvider around
     * the HomeFragment. Reading executorProvider, ioExecutorProvider and contextProvider here
     * means all three must be set on the component before build runs.
     */
    public ToolMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, byte marker) {
        this.kind = 1;
        this.component = appComponent;
        Provider loaderProvider = DoubleCheck.provider(new TripleProvider((ToolInternalState) switchingInjectorProvider.cachedService, appComponent.contextProvider, appComponent.executorProvider, 2));
        this.controllerProvider = DoubleCheck.provider(new QuadProvider((ToolInternalState) switchingInjectorProvider.cachedService, loaderProvider, appComponent.contextProvider, appComponent.executorProvider, 1));
        this.fieldProvider = DoubleCheck.provider(new QuadProvider((ToolInternalState) switchingInjectorProvider.cachedService, DoubleCheck.provider(new HomeLoaderProvider((ToolInternalState) switchingInjectorProvider.cachedService, InstanceFactory.create((HomeFragment) switchingInjectorProvider.injectTarget), appComponent.ioExecutorProvider, appComponent.executorProvider, appComponent.contextProvider)), appComponent.executorProvider, appComponent.ioExecutorProvider, 0));
    }

    @Override
    public final void inject(Object obj) {
        // Any kind other than 0 takes the HomeFragment branch, whose cast fails with
        // ClassCastException for other objects.
        switch (this.kind) {
            case 0:
                {
                    CollageFragment collageFragment = (CollageFragment) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(collageFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    collageFragment.adsService = AppComponent.createAdsService(this.component);
                    collageFragment.analytics = this.component.createBillingHelper();
                    collageFragment.menuAdapter = (CollageMenuAdapter) this.controllerProvider.get();
                    collageFragment.viewModel = (EffectPreviewCache) this.fieldProvider.get();
                    break;
                }
            default:
                {
                    HomeFragment homeFragment = (HomeFragment) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(homeFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    homeFragment.adsService = AppComponent.createAdsService(this.component);
                    homeFragment.analytics = this.component.createBillingHelper();
                    homeFragment.presenter = (CategoriesLoader) this.controllerProvider.get();
                    homeFragment.categoryAdapter = (HomeHeaderAdapter) this.fieldProvider.get();
                    AppPreferences appPreferences = this.component.createPrefsHelper();
                    PreferencesAccess preferencesAccess = new PreferencesAccess();
                    // preferences is static, so this replaces the AppPreferences seen by every
                    // PreferencesAccess, including the one EditorMembersInjector gives
                    // SettingsFragment.
                    PreferencesAccess.preferences = appPreferences;
                    homeFragment.preferencesAccess = preferencesAccess;
                    homeFragment.adsHelper = this.component.createAdsConfig();
                    // Throws NullPointerException if sceneInjector is unset, before pickerLauncher
                    // is assigned.
                    this.component.sceneInjector.getClass();
                    homeFragment.pickerLauncher = new CategoryStateHolder(24);
                    break;
                }
        }
    }
}
