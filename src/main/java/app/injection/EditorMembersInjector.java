package app.injection;

import app.buttons.CollageButtonsHolder;
import app.category.CategoryFragment;
import app.category.CategoryState;
import app.editor.EditorScreen;
import app.editor.EditorScreenModel;
import app.options.OptionsHolder;
import app.prefs.AppPreferences;
import app.prefsaccess.PreferencesAccess;
import app.state.CategoryStateHolder;
import app.storage.StoredProvider;
import app.tools.ToolInternalState;
import app.watermark.WatermarkConfig;
import app.watermark.WatermarkDialog;
import app.wiring.ModuleProvider;

import inject.ValueProvider;

import injector.DispatchingInjector;
import injector.MembersInjector;

import providers.CachedProvider;

import settings.ui.SettingsActions;
import settings.ui.SettingsFragment;

/**
 * Injects one of four targets by kind: 0 CategoryFragment, 1 SettingsFragment, 2 EditorScreen, any
 * other WatermarkDialog. The type of the unused marker argument decides which constructor runs and
 * so fixes kind.
 */
public final class EditorMembersInjector implements MembersInjector {
    public final AppComponent component;
    public final int kind;
    public final ValueProvider provider;

    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider) {
        this.kind = 0;
        this.component = appComponent;
        // cachedService must already hold a ToolInternalState; build case 0 stores one before
        // calling this.
        this.provider = CachedProvider.of(new StoredProvider((ToolInternalState) switchingInjectorProvider.cachedService, CachedProvider.of(new ModuleProvider((ToolInternalState) switchingInjectorProvider.cachedService, 9)), 7));
    }

    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, byte marker) {
        this.kind = 1;
        this.component = appComponent;
        // build case 6 stores a CollageButtonsHolder before calling this overload.
        this.provider = CachedProvider.of(new StoredProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, CachedProvider.of(new ModuleProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, 8)), 5));
    }

    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, char marker) {
        this.kind = 2;
        this.component = appComponent;
        // build case 7 stores an OptionsHolder before calling this overload.
        this.provider = CachedProvider.of(new StoredProvider((OptionsHolder) switchingInjectorProvider.cachedService, appComponent.contextProvider, 6));
    }

    public EditorMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, int marker) {
        this.kind = 3;
        this.component = appComponent;
        // The default build case stores a CategoryStateHolder before calling this overload.
        this.provider = CachedProvider.of(new StoredProvider((CategoryStateHolder) switchingInjectorProvider.cachedService, appComponent.contextProvider, 8));
    }

    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CategoryFragment categoryFragment = (CategoryFragment) obj;
                    // Each call builds a new injector map and new helper objects. Only provider is
                    // kept by this injector between calls.
                    categoryFragment.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    categoryFragment.adsService = AppComponent.createAdsService(this.component);
                    categoryFragment.remoteConfig = this.component.createBillingHelper();
                    categoryFragment.categoryState = (CategoryState) this.provider.get();
                    // A second createAdsService call, so adsService and adsManager hold two
                    // separate AdsServiceImpl instances.
                    categoryFragment.adsManager = AppComponent.createAdsService(this.component);
                    categoryFragment.imageLoader = this.component.createAdsConfig();
                    // null check of the module
                    this.component.sceneInjector.getClass();
                    categoryFragment.stateHolder = new CategoryStateHolder(24);
                    break;
                }
            case 1:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) obj;
                    settingsFragment.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    settingsFragment.adsService = AppComponent.createAdsService(this.component);
                    settingsFragment.remoteConfig = this.component.createBillingHelper();
                    settingsFragment.actions = (SettingsActions) this.provider.get();
                    this.component.sceneInjector.getClass();
                    settingsFragment.stateHolder = new CategoryStateHolder(24);
                    settingsFragment.adsManager = AppComponent.createAdsService(this.component);
                    settingsFragment.preferences = this.component.createPrefsHelper();
                    // createPrefsHelper runs again, so preferences and the static
                    // PreferencesAccess.preferences are different AppPreferences objects.
                    AppPreferences appPreferences = this.component.createPrefsHelper();
                    PreferencesAccess preferencesAccess = new PreferencesAccess();
                    // preferences is static, so every inject replaces it for all PreferencesAccess
                    // instances.
                    PreferencesAccess.preferences = appPreferences;
                    settingsFragment.preferencesAccess = preferencesAccess;
                    break;
                }
            case 2:
                {
                    EditorScreen editorScreen = (EditorScreen) obj;
                    editorScreen.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    editorScreen.model = (EditorScreenModel) this.provider.get();
                    editorScreen.imageLoader = this.component.createAdsConfig();
                    editorScreen.adsManager = AppComponent.createAdsService(this.component);
                    editorScreen.remoteConfig = this.component.createBillingHelper();
                    break;
                }
            default:
                {
                    WatermarkDialog watermarkDialog = (WatermarkDialog) obj;
                    watermarkDialog.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    watermarkDialog.config = (WatermarkConfig) this.provider.get();
                    watermarkDialog.adsManager = AppComponent.createAdsService(this.component);
                    break;
                }
        }
    }
}
