/*
 * Settings screen fragment: it inflates its binding, gives every row a localized title and a
 * SettingsClickListener kind, and controls a bottom sheet that sits behind the share sheets. The
 * sheet is hidden by a posted SheetRunnable at creation and expanded by SettingsActions when a
 * sheet opens. It is hidden again on dismiss through RateDialogCallback or on back press. The
 * fragment is also the SettingsView that the presenter casts back to, and it supplies the
 * preferences and openPlayStore used by RateDialogCallback.
 */
package settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melsara.group.wpic_ads.AdsService;

import app.prefs.AppPreferences;
import app.prefsaccess.PreferencesAccess;

import app.analytics.MultiAdapter;
import app.collage.state.BaseFragment;
import app.collage.state.LoadingState;
import app.collage.state.Presenter;
import app.gesture.GestureHelper;
import app.locale.BackPressedListener;
import app.locale.LanguageManager;

import app.registry.ManifestRegistry;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.databinding.SettingsFragmentBinding;

public class SettingsFragment extends BaseFragment implements SettingsView, BackPressedListener {
    public AdsService adsService;

    public static SettingsFragment instance;
    public SettingsFragmentBinding binding;
    public AppPreferences preferences;
    public PreferencesAccess preferencesAccess;

    public BottomSheetBehavior sheetBehavior;

    public SettingsActions actions;
    public GestureHelper rateDialog;

    public final void openPlayStore() {
        try {
            // Any exception from starting the view intent is logged as a RateDialog event with its
            // message instead of propagating.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=photo.frames.collage.editor")));
        } catch (Exception e) {
            MultiAdapter.getInstance().logToYandex("RateDialog", e.getMessage(), "");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.settings_fragment;
    }

    @Override
    public final Presenter getController() {
        return actions;
    }

    @Override
    public final void refreshData() {
        // на данном экране этот метод не используется
    }

    @Override
    public final void initViews() {
        // There is nothing to load, so the screen goes straight to the success state.
        setState(LoadingState.SUCCESS);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsFragmentBinding.inflate(inflater, container, false);
        // The remove-ads row and its divider are hidden, although the row still receives a kind 4
        // listener below.
        binding.removeAdsView.getRoot().setVisibility(View.GONE);
        binding.premiumDelim.getRoot().setVisibility(View.GONE);
        ManifestRegistry.registerScreen("SettingsFragment");
        binding.navigationBar.backIcon.setOnClickListener(new SettingsClickListener(this, 1));
        binding.navigationBar.setBarTitle(LanguageManager.getLocalizedString(getContext(), "settings_title"));
        binding.navigationBar.setIsArabic(LanguageManager.isRtlLanguage());
        binding.languageView.setTitleString(LanguageManager.getLocalizedString(getContext(), "settings_select_language"));
        binding.rateUsView.setTitleString(LanguageManager.getLocalizedString(getContext(), "settings_rate_us"));
        binding.removeAdsView.setTitleString(LanguageManager.getLocalizedString(getContext(), "settings_remove_ads"));
        binding.shareView.setTitleString(LanguageManager.getLocalizedString(getContext(), "settings_share_app"));
        binding.feedbackView.setTitleString(LanguageManager.getLocalizedString(getContext(), "feedback_share_app"));
        binding.shareOurAppsView.setTitleString(LanguageManager.getLocalizedString(getContext(), "more_apps_title"));
        binding.mediationView.setTitleString(LanguageManager.getLocalizedString(getContext(), "Open mediation debugger"));

        binding.languageView.setIsArabic(LanguageManager.isRtlLanguage());

        binding.languageView.getRoot().setOnClickListener(new SettingsClickListener(this, 2));
        binding.rateUsView.getRoot().setOnClickListener(new SettingsClickListener(this, 3));
        binding.removeAdsView.getRoot().setOnClickListener(new SettingsClickListener(this, 4));
        binding.shareView.getRoot().setOnClickListener(new SettingsClickListener(this, 5));
        binding.feedbackView.getRoot().setOnClickListener(new SettingsClickListener(this, 6));
        binding.shareOurAppsView.getRoot().setOnClickListener(new SettingsClickListener(this, 7));
        // As the last listener set on this row, kind 8 is the one that runs: it reaches
        // SettingsClickListener's default branch and opens the more-apps sheet.
        binding.shareOurAppsView.getRoot().setOnClickListener(new SettingsClickListener(this, 8));
        binding.mediationView.getRoot().setOnClickListener(new SettingsClickListener(this, 0));

        analytics.getClass();

        // The sheet behaviour belongs to the base_layout view inside the inflated root, and it
        // must be set before any SheetRunnable of kind 0 runs.
        sheetBehavior = BottomSheetBehavior.from(binding.getRoot().findViewById(R.id.base_layout));
        sheetBehavior.setSkipCollapsed(false);//устанавливаем поведение для нижней шторки

        // The hide is posted so that it runs after this view has been returned; kind 1 checks
        // sheetBehavior for null and hides both the sheet and its background.
        new Handler(Looper.getMainLooper()).post(new SheetRunnable(this, 1));

        binding.mediationView.getRoot().setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public final boolean onBackPressed() {
        // The back press is consumed only while the sheet is expanded, in which case the hide is
        // posted and true is returned; otherwise false lets the caller handle the press.
        if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            new Handler(Looper.getMainLooper()).post(new SheetRunnable(this, 0));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        analytics.getClass();
    }

    @Override
    public final FrameLayout getBannerContainer() {
        // Valid only after onCreateView has assigned binding.
        return binding.bannerFrame;
    }

}
