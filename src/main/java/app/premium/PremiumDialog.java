package app.premium;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.RewardedAdType;
import com.melsara.group.wpic_ads.RewardedCallback;

import app.locale.LanguageManager;
import app.retry.RetryTask;
import photo.frames.collage.editor.ResourceIds;
import ui.AdLoadCallback;

/**
 * Unlock offer of a premium frame: the frame's image, and a button that shows a rewarded ad (or,
 * with remote config's interstitial_at_unlock, the interstitial); the callback hears whether it
 * was watched. It loads the rewarded ad as it shows; without a ready ad at the tap it waits 5 s for
 * one (RetryTask kind 1).
 */
public final class PremiumDialog extends DialogFragment {
    public Frame frame;
    public RewardedCallback rewardListener;
    public final Timer timer = new Timer();
    /** The wait for a rewarded ad that is not ready at the tap; scheduled once, as a Timer allows. */
    public final RetryTask retryTask = new RetryTask(this, 1);

    public static PremiumDialog create(Frame frame, RewardedCallback rewardListener) {
        PremiumDialog dialog = new PremiumDialog();
        dialog.frame = frame;
        dialog.rewardListener = rewardListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), ResourceIds.style.AlertDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The wait's timer thread ends with the dialog; a wait still scheduled has nothing left to show.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(ResourceIds.layout.unlock_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (frame == null || rewardListener == null) {
            // Recreated by the system without the frame and callback it was created with.
            dismissAllowingStateLoss();
            return;
        }
        ((TextView) view.findViewById(ResourceIds.id.unlock_title_textview)).setText(LanguageManager.getLocalizedString(getContext(), "unlock_for_free"));
        ((TextView) view.findViewById(ResourceIds.id.unlock_subtitle_textview)).setText(LanguageManager.getLocalizedString(getContext(), "unlock_dialog_subtitle"));
        TextView unlockButton = view.findViewById(ResourceIds.id.unlock_button_title);
        unlockButton.setText(LanguageManager.getLocalizedString(getContext(), "unlock_rewarded_label"));
        ImageView frameImage = view.findViewById(ResourceIds.id.unlock_frame_imageview);
        frameImage.getLayoutParams().width = frame.unlockDialogImageWidth(requireContext());
        frameImage.getLayoutParams().height = frame.unlockDialogImageHeight(requireContext());
        Glide.with(this).load(frame.getThumbUrl()).into(frameImage);
        view.findViewById(ResourceIds.id.unlock_close_imageview).setOnClickListener(v -> dismissAllowingStateLoss());
        MainActivity activity = (MainActivity) requireActivity();
        if (!activity.remoteConfig.allowAction("interstitial_at_unlock")) {
            // The rewarded ad starts loading as the dialog shows, as the watermark dialog's does, so
            // it can be ready by the tap (a load already running or an ad already loaded is kept).
            activity.adsService.loadRewarded(activity, 0, RewardedAdType.PREMIUM, new AdLoadCallback(activity, 0, 1));
        }
        unlockButton.setOnClickListener(v -> {
            AdsService adsService = ((MainActivity) requireActivity()).adsService;
            if (((MainActivity) requireActivity()).remoteConfig.allowAction("interstitial_at_unlock")) {
                // The screen loaded an interstitial instead of a rewarded ad: it unlocks the frame.
                adsService.openInterstitial(requireActivity(), rewardListener);
                dismissAllowingStateLoss();
            } else if (adsService.isReadyRewarded(requireActivity())) {
                adsService.openRewarded(requireActivity(), rewardListener);
                dismissAllowingStateLoss();
            } else {
                unlockButton.setText(LanguageManager.getLocalizedString(getContext(), "please_wait_title"));
                try {
                    // A second tap during the wait reschedules the same task, which the timer refuses.
                    timer.schedule(retryTask, 5000L);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
