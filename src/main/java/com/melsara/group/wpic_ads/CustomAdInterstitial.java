/*
 * Shows a custom promoted-app ad as a dialog fragment with a title, a tappable background image
 * that opens the promoted app, and a close button. The model, the reward callback and the current
 * instance are static, so newInstance must run before show, and a framework-recreated instance
 * uses whatever the last call stored. Views are bound in onCreateView and wired in onViewCreated;
 * each dismissal clears the custom interstitial in AdsUtil and reports a reward.
 */
package com.melsara.group.wpic_ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class CustomAdInterstitial extends DialogFragment {
    public static final String TAG = "CustomAdInterstitial";

    /**
     * Static, so a configuration change keeps them for the recreated fragment; onDestroy clears
     * them otherwise.
     */
    private static RewardedCallback callback;
    private static CustomAdModel customAdModel;
    private static CustomAdInterstitial dialog;

    TextView titleTextView;
    ImageView closeImageView;
    ImageView backgroundImageView;

    /**
     * Not static: an instance built by the no-arg constructor has these null, so it skips image
     * loading and logging.
     */
    private LogService logService;
    private ImageLoaderService imageLoaderService;

    /**
     * Used when the fragment is recreated by the framework. It sets only the static dialog
     * reference, so the static model and callback from the last newInstance apply.
     */
    public CustomAdInterstitial() {
        dialog = this;
    }

    public static synchronized CustomAdInterstitial newInstance(
            CustomAdModel customAd,
            LogService logService,
            ImageLoaderService imageLoaderService,
            RewardedCallback rewardedCallback
    ) {
        // Overwrites the statics, so a newer call replaces the ad and callback of a dialog that is
        // still showing.
        dialog = new CustomAdInterstitial(customAd, logService, imageLoaderService, rewardedCallback);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        // empty
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for both the close button and the background tap, so a non-null callback gets true
        // either way.
        AdsUtil.setInterstitialAd(NetworksType.CUSTOM, null);
        if (callback != null) {
            callback.onRewarded(true);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Allows adding the dialog after the activity has saved its state instead of throwing;
            // other failures are swallowed, so nothing shows and no callback fires.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    private void setTranslates() {
        if (getContext() != null) {
            if (customAdModel != null) {
                titleTextView.setText(customAdModel.getTitle());
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), this.getThemeId());
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before any content is set.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = this.getView() != null ? this.getView() : inflater.inflate(this.getLayoutId(), container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // Color 0 is fully transparent, leaving only the layout's own background visible.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // Called with false here and with true again in onResume.
        AdsUtil.setDialogParams(this.getDialog(), false);

        titleTextView = view.findViewById(R.id.title_textview);
        closeImageView = view.findViewById(R.id.close_image_view);
        backgroundImageView = view.findViewById(R.id.background_image);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The static RewardedCallback doubles as the CustomAdModelCallback used when the promoted
        // package is this app.
        this.initViewComponents(callback);
        this.logScreenOpenedEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the stored instance clears the statics, so an older instance destroyed after a
        // newer newInstance call leaves the newer ad intact.
        if (dialog == this && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            callback = null;
            customAdModel = null;
            dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsUtil.setDialogParams(this.getDialog(), true);
    }

    public CustomAdInterstitial(
            CustomAdModel customAd,
            LogService logService,
            ImageLoaderService imageLoaderService,
            RewardedCallback rewardedCallback
    ) {
        customAdModel = customAd;
        callback = rewardedCallback;
        this.logService = logService;
        this.imageLoaderService = imageLoaderService;
    }

    private void initViewComponents(CustomAdModel.CustomAdModelCallback callback) {
        setTranslates();

        backgroundImageView.setOnClickListener(view -> {
            if (customAdModel != null && getContext() != null) {
                // Dismissing first means onDismiss reports the reward before the app or its link
                // is opened.
                dismiss();
                customAdModel.openAppByPackageName(getContext(), callback);

                if (logService != null) {
                    logService.logToYandex("custom_ad_interstitial_click", customAdModel.getLogMap());
                }
            }
        });

        closeImageView.setOnClickListener(view -> dismiss());

        if (customAdModel != null && imageLoaderService != null) {
            imageLoaderService.loadImage(backgroundImageView, customAdModel.getImage(), "");
        }
    }

    private void logScreenOpenedEvent() {
        if (getActivity() != null) {
            String eventName = getOnLoadScreenEventName();
            if (logService != null) logService.logToYandex(eventName);
        }
    }

    private String getOnLoadScreenEventName() {
        return "openCustomAdDialog";
    }

    private int getLayoutId() {
        return R.layout.custom_ad_interstitial;
    }

    private int getThemeId() {
        return R.style.BottomSheetStyle;
    }
}
