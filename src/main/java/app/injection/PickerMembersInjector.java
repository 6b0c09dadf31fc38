package app.injection;

import app.binding.TripleProvider;
import app.buttons.CollageButtonsHolder;
import app.collage.frames.FramesAdapter;
import app.collage.ui.DetailsFragment;
import app.collage.ui.DetailsFragmentOptions;
import app.language.LanguageAdapter;
import app.language.LanguagesFragment;
import app.language.LanguagesPresenter;
import app.langwiring.LanguageProviderFactory;
import app.options.OptionsHolder;
import app.state.CategoryStateHolder;
import app.wiring.ModuleProvider;

import inject.ValueProvider;

import injector.DispatchingInjector;
import injector.MembersInjector;

import providers.CachedProvider;
import providers.InstanceValue;

/**
 * kind 0 injects DetailsFragment, built by SwitchingInjectorProvider case 2. Any other kind
 * injects LanguagesFragment, from case 4.
 */
public final class PickerMembersInjector implements MembersInjector {
    public final AppComponent component;
    public final ValueProvider handlerProvider;
    public final int kind;
    public final ValueProvider presenterProvider;

    public PickerMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider) {
        this.kind = 0;
        this.component = appComponent;
        this.presenterProvider = CachedProvider.of(new ModuleProvider((OptionsHolder) switchingInjectorProvider.cachedService, 0));
        // Captures the DetailsFragment from injectTarget, so setInstance must come before build.
        this.handlerProvider = CachedProvider.of(new TripleProvider((OptionsHolder) switchingInjectorProvider.cachedService, InstanceValue.of((DetailsFragment) switchingInjectorProvider.injectTarget), appComponent.ioExecutorProvider, 1));
    }

    public PickerMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, byte marker) {
        this.kind = 1;
        this.component = appComponent;
        this.presenterProvider = CachedProvider.of(new LanguageProviderFactory((CollageButtonsHolder) switchingInjectorProvider.cachedService, CachedProvider.of(new ModuleProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, 1)), appComponent.uiExecutorProvider, 1));
        // Captures the LanguagesFragment from injectTarget, with the same ordering requirement.
        this.handlerProvider = CachedProvider.of(new LanguageProviderFactory((CollageButtonsHolder) switchingInjectorProvider.cachedService, InstanceValue.of((LanguagesFragment) switchingInjectorProvider.injectTarget), appComponent.contextProvider, 0));
    }

    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DetailsFragment detailsFragment = (DetailsFragment) obj;
                    detailsFragment.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    detailsFragment.adsService = AppComponent.createAdsService(this.component);
                    detailsFragment.remoteConfig = this.component.createBillingHelper();
                    detailsFragment.state = (DetailsFragmentOptions) this.presenterProvider.get();
                    detailsFragment.imageLoader = this.component.createAdsConfig();
                    detailsFragment.framesAdapter = (FramesAdapter) this.handlerProvider.get();
                    // A separate AdsServiceImpl from the one in adsService, because
                    // createAdsService runs twice.
                    detailsFragment.adsManager = AppComponent.createAdsService(this.component);
                    // Throws NullPointerException if sceneInjector is unset, leaving stateHolder
                    // and interstitialManager unassigned.
                    this.component.sceneInjector.getClass();
                    detailsFragment.stateHolder = new CategoryStateHolder(24);
                    // interstitialManager receives a fresh AppPreferences, not a RemoteConfig.
                    detailsFragment.interstitialManager = this.component.createPrefsHelper();
                    break;
                }
            default:
                {
                    LanguagesFragment languagesFragment = (LanguagesFragment) obj;
                    languagesFragment.androidInjector = new DispatchingInjector(this.component.createInjectorMap());
                    languagesFragment.adsService = AppComponent.createAdsService(this.component);
                    languagesFragment.remoteConfig = this.component.createBillingHelper();
                    languagesFragment.presenter = (LanguagesPresenter) this.presenterProvider.get();
                    languagesFragment.adapter = (LanguageAdapter) this.handlerProvider.get();
                    break;
                }
        }
    }
}
