/*
 * Members injector for DetailsFragment (kind 0) and LanguagesFragment (kind 1), built by
 * SwitchingInjectorProvider cases 2 and 4. Each constructor reads the builder's module from
 * cachedService and the seeded fragment from injectTarget. It wraps two factories in DoubleCheck,
 * so presenterProvider and handlerProvider each yield one object per injector. inject assigns
 * those scoped objects plus fresh AppComponent factory results to the fragment.
 */
package app.injection;

import app.binding.TripleProvider;
import app.buttons.CollageButtonsHolder;
import app.collage.frames.FramesAdapter;
import app.collage.state.BaseFragment;
import app.collage.ui.DetailsFragment;
import app.collage.ui.DetailsFragmentOptions;
import app.language.LanguageAdapter;
import app.language.LanguagesFragment;
import app.language.LanguagesPresenter;
import app.langwiring.LanguageProviderFactory;
import app.options.OptionsHolder;
import app.gesture.GestureHelper;
import app.wiring.ModuleProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;


/**
 * The two providers are typed by kind: for DetailsFragment they give DetailsFragmentOptions and
 * FramesAdapter, and for LanguagesFragment they give LanguagesPresenter and LanguageAdapter.
 */
public final class PickerMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final Provider handlerProvider;
    public final int kind;
    public final Provider presenterProvider;

    /**
     * Kind 0; the fragment is wrapped with InstanceFactory.create, which rejects null, so build
     * must have checked injectTarget first. ioExecutorProvider is read now, not at get time, so it
     * must already be set.
     */
    public PickerMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider) {
        this.kind = 0;
        this.component = appComponent;
        this.presenterProvider = DoubleCheck.provider(new ModuleProvider((OptionsHolder) switchingInjectorProvider.cachedService, 0));
        this.handlerProvider = DoubleCheck.provider(new TripleProvider((OptionsHolder) switchingInjectorProvider.cachedService, InstanceFactory.create((DetailsFragment) switchingInjectorProvider.injectTarget), appComponent.ioExecutorProvider, 1));
    }

    /**
     * Kind 1; the presenter factory takes a double-checked ModuleProvider and uiExecutorProvider,
     * and the adapter factory takes the LanguagesFragment itself with contextProvider.
     */
    public PickerMembersInjector(AppComponent appComponent, SwitchingInjectorProvider switchingInjectorProvider, byte marker) {
        this.kind = 1;
        this.component = appComponent;
        this.presenterProvider = DoubleCheck.provider(new LanguageProviderFactory((CollageButtonsHolder) switchingInjectorProvider.cachedService, DoubleCheck.provider(new ModuleProvider((CollageButtonsHolder) switchingInjectorProvider.cachedService, 1)), appComponent.uiExecutorProvider, 1));
        this.handlerProvider = DoubleCheck.provider(new LanguageProviderFactory((CollageButtonsHolder) switchingInjectorProvider.cachedService, InstanceFactory.create((LanguagesFragment) switchingInjectorProvider.injectTarget), appComponent.contextProvider, 0));
    }

    /**
     * Any kind other than 0 falls to the LanguagesFragment branch, whose cast throws
     * ClassCastException for other objects.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DetailsFragment detailsFragment = (DetailsFragment) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(detailsFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    // The base fragment's own field first (its banner reads it), then DetailsFragment's.
                    ((BaseFragment) detailsFragment).adsService = AppComponent.createAdsService(this.component);
                    detailsFragment.analytics = this.component.createBillingHelper();
                    detailsFragment.presenter = (DetailsFragmentOptions) this.presenterProvider.get();
                    detailsFragment.imageLoader = this.component.createAdsConfig();
                    detailsFragment.framesAdapter = (FramesAdapter) this.handlerProvider.get();
                    // A second createAdsService call, so the DetailsFragment field and the one set
                    // through BaseFragment hold different instances.
                    detailsFragment.adsService = AppComponent.createAdsService(this.component);
                    // Throws NullPointerException when the component's sceneInjector is unset,
                    // before rewardHelper is assigned.
                    this.component.sceneInjector.getClass();
                    detailsFragment.rewardHelper = new GestureHelper(24);
                    detailsFragment.preferences = this.component.createPrefsHelper();
                    break;
                }
            default:
                {
                    LanguagesFragment languagesFragment = (LanguagesFragment) obj;
                    DaggerFragment_MembersInjector.injectAndroidInjector(languagesFragment, DispatchingAndroidInjector_Factory.newInstance(this.component.createInjectorMap(), Collections.emptyMap()));
                    languagesFragment.adsService = AppComponent.createAdsService(this.component);
                    languagesFragment.analytics = this.component.createBillingHelper();
                    languagesFragment.presenter = (LanguagesPresenter) this.presenterProvider.get();
                    languagesFragment.adapter = (LanguageAdapter) this.handlerProvider.get();
                    break;
                }
        }
    }
}
