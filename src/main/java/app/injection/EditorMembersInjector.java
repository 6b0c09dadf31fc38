/*
 * Members injector for four screens, selected by kind, which the constructor overload fixes:
 * CategoryFragment, SettingsFragment, EditorScreen and WatermarkDialog.
 * SwitchingInjectorProvider.build creates it after filling its cachedService with the screen's
 * module, and the constructor wraps that module's factory in a DoubleCheck provider, so
 * provider.get returns one object for the life of this injector. inject then sets the target's
 * fields: a fresh DispatchingAndroidInjector for its children, factory results from AppComponent,
 * the scoped object and small helper objects.
 */
package app.injection;

import app.buttons.CollageButtonsHolder;
import app.category.CategoryFragment;
import app.category.CategoryState;
import app.collage.state.BaseFragment;
import app.editor.EditorScreen;
import app.editor.EditorScreenModel;
import app.options.OptionsHolder;
import app.prefs.AppPreferences;
import app.prefsaccess.PreferencesAccess;
import app.gesture.GestureHelper;
import app.state.CategoryStateHolder;
import app.storage.StoredProvider;
import app.tools.ToolInternalState;
import app.watermark.WatermarkConfig;
import app.watermark.WatermarkDialog;
import app.wiring.ModuleProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;


import settings.ui.SettingsActions;
import settings.ui.SettingsFragment;

/**
 * Only one provider is stored, so the type it yields depends on kind, and inject casts the result
 * to the type for that kind.
 */
public final class EditorMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final int kind;
    public final Provider provider;

    /**
     * Kind 0, built for CategoryFragment with a ToolInternalState module; the casts throw
     * ClassCastException if cachedService holds any other type, and the inner ModuleProvider is
     * itself double-checked, so its value is also made only once.
     */
    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider) {
        this.kind = 0;
        this.component = appComponent;
        this.provider = DoubleCheck.provider(new StoredProvider((ToolInternalState) switchingInjectorProvider.cachedService, DoubleCheck.provider(new ModuleProvider((ToolInternalState) switchingInjectorProvider.cachedService, 9)), 7));
    }

    /**
     * Kind 1, for SettingsFragment with a CollageButtonsHolder module; the byte argument only
     * picks this overload, and its value is never read.
     */
    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, byte marker) {
        this.kind = 1;
        this.component = appComponent;
        this.provider = DoubleCheck.provider(new StoredProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, DoubleCheck.provider(new ModuleProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, 8)), 5));
    }

    /**
     * Kind 2, for EditorScreen with an OptionsHolder module; contextProvider is read here rather
     * than at get time, so it must already be set on the component.
     */
    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, char marker) {
        this.kind = 2;
        this.component = appComponent;
        this.provider = DoubleCheck.provider(new StoredProvider((OptionsHolder) switchingInjectorProvider.cachedService, appComponent.contextProvider, 6));
    }

    /**
     * Kind 3, for WatermarkDialog with a CategoryStateHolder module; any int argument selects this
     * overload.
     */
    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, int marker) {
        this.kind = 3;
        this.component = appComponent;
        this.provider = DoubleCheck.provider(new StoredProvider((CategoryStateHolder) switchingInjectorProvider.cachedService, appComponent.contextProvider, 8));
    }

    /**
     * Each branch casts obj to its screen type, so passing the wrong object throws
     * ClassCastException; the default branch serves kind 3.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CategoryFragment categoryFragment = (CategoryFragment) obj;
                    // The child dispatcher gets its own fresh map from createInjectorMap, so
                    // fragments nested inside this one can be injected the same way.
                    DaggerFragment_MembersInjector.injectAndroidInjector(categoryFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    categoryFragment.adsService = AppComponent.createAdsService(this.component);
                    categoryFragment.analytics = this.component.createBillingHelper();
                    categoryFragment.categoryState = (CategoryState) this.provider.get();
                    // A second createAdsService call, so adsService and adsService4 hold two
                    // distinct AdsServiceImpl objects.
                    categoryFragment.adsService4 = AppComponent.createAdsService(this.component);
                    categoryFragment.navigator = this.component.createAdsConfig();
                    // null check of the module
                    this.component.sceneInjector.getClass();
                    categoryFragment.dialogHelper = new GestureHelper(24);
                    break;
                }
            case 1:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(settingsFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    // The base fragment's own field first (its banner reads it), then SettingsFragment's.
                    ((BaseFragment) settingsFragment).adsService = AppComponent.createAdsService(this.component);
                    settingsFragment.analytics = this.component.createBillingHelper();
                    settingsFragment.actions = (SettingsActions) this.provider.get();
                    this.component.sceneInjector.getClass();
                    settingsFragment.rateDialog = new GestureHelper(24);
                    // This assignment gets a second AdsServiceImpl, separate from the one placed
                    // through the BaseFragment cast.
                    settingsFragment.adsService = AppComponent.createAdsService(this.component);
                    settingsFragment.preferences = this.component.createPrefsHelper();
                    // Two AppPreferences objects are made in this branch: one stays on the
                    // fragment, and the other goes into PreferencesAccess.
                    AppPreferences appPreferences = this.component.createPrefsHelper();
                    PreferencesAccess preferencesAccess = new PreferencesAccess();
                    // preferences is static, so this overwrites the value every PreferencesAccess
                    // sees, including handles given to earlier screens; ToolMembersInjector writes
                    // it the same way.
                    PreferencesAccess.preferences = appPreferences;
                    settingsFragment.preferencesAccess = preferencesAccess;
                    break;
                }
            case 2:
                {
                    EditorScreen editorScreen = (EditorScreen) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(editorScreen, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    editorScreen.model = (EditorScreenModel) this.provider.get();
                    editorScreen.imageLoader = this.component.createAdsConfig();
                    editorScreen.adsManager = AppComponent.createAdsService(this.component);
                    editorScreen.remoteConfig = this.component.createBillingHelper();
                    break;
                }
            default:
                {
                    WatermarkDialog watermarkDialog = (WatermarkDialog) obj;
                    // WatermarkDialog is a dialog fragment, so its injector field is set through
                    // the DaggerDialogFragment helper rather than the fragment one.
                    DaggerDialogFragment_MembersInjector.injectAndroidInjector(watermarkDialog, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    watermarkDialog.config = (WatermarkConfig) this.provider.get();
                    watermarkDialog.adsService = AppComponent.createAdsService(this.component);
                    break;
                }
        }
    }
}
