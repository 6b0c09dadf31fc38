/*
 * Shows the language picker screen. onCreateView inflates the view binding, sets up the navigation
 * bar with a localized title, a back-click dispatcher and the right-to-left flag, then attaches
 * the adapter to a vertical RecyclerView and fills it from the presenter's LanguageList. initViews
 * only sets the state to SUCCESS and refreshData does nothing, so the list loads once each time
 * the view is created. The fragment implements LanguageCallback, the type the adapter stores as
 * its listener.
 */
package app.language;

import app.collage.listeners.ClickDispatcher;

import app.collage.state.BaseFragment;
import app.collage.state.LoadingState;
import app.collage.state.Presenter;

import app.locale.LanguageManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.registry.ManifestRegistry;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.databinding.LanguagesFragmentBinding;

public class LanguagesFragment extends BaseFragment implements LanguageCallback {

    // Displays the language screen.
    // Loads available languages into a simple selectable list.

    public LanguagesFragmentBinding binding;
    public LanguageAdapter adapter;
    public LanguagesPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.languages_fragment;
    }

    @Override
    public final void initViews() {
        setState(LoadingState.SUCCESS);
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public final Presenter getController() {
        return this.presenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is ignored; this method returns the binding's root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LanguagesFragmentBinding.inflate(inflater, container, false);

        ManifestRegistry.register("LanguagesFragment");

        setupNavigationBar(binding);
        // Must run after the binding exists because it reads the RecyclerView from it, and adapter
        // and presenter must already be set before onCreateView runs, or this call throws.
        setupRecyclerView(binding);

        return binding.getRoot();
    }

    public final void setupNavigationBar(LanguagesFragmentBinding binding) {

        String settingsTitle = LanguageManager.getLocalizedString(getContext(), "languages_title");
        binding.navigationBar.setBarTitle(settingsTitle);

        binding.navigationBar.backIcon.setOnClickListener(new ClickDispatcher(this,5));

        binding.navigationBar.setIsArabic(LanguageManager.isRtlLanguage());
    }

    public final void setupRecyclerView(LanguagesFragmentBinding binding) {
        binding.languagesRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.languagesRecyclerview.setAdapter(adapter);

        // The list is assigned straight to the adapter's field, so the RecyclerView redraws with
        // it only because of the notifyDataSetChanged call below.
        adapter.languages = presenter.languageSource.getLanguages(getContext());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final FrameLayout getBannerContainer() {
        return binding.bannerFrame;
    }
}
