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

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.RewardedCallback;

import app.locale.LanguageManager;
import photo.frames.collage.editor.ResourceIds;

/**
 * Unlock offer of a premium frame: the frame's image, and a button that shows a rewarded ad (or,
 * with remote config's interstitial_at_unlock, the interstitial); the callback hears whether it
 * was watched.
 */
public final class PremiumDialog extends DialogFragment {
    public Frame frame;
    public RewardedCallback unlockCallback;

    public static PremiumDialog create(Frame frame, RewardedCallback unlockCallback) {
        PremiumDialog dialog = new PremiumDialog();
        dialog.frame = frame;
        dialog.unlockCallback = unlockCallback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), ResourceIds.style.AlertDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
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
        ((TextView) view.findViewById(ResourceIds.id.unlock_title_textview)).setText(LanguageManager.getLocalizedString(getContext(), "unlock_for_free"));
        ((TextView) view.findViewById(ResourceIds.id.unlock_subtitle_textview)).setText(LanguageManager.getLocalizedString(getContext(), "unlock_dialog_subtitle"));
        TextView unlockButton = view.findViewById(ResourceIds.id.unlock_button_title);
        unlockButton.setText(LanguageManager.getLocalizedString(getContext(), "unlock_rewarded_label"));
        ImageView frameImage = view.findViewById(ResourceIds.id.unlock_frame_imageview);
        frameImage.getLayoutParams().width = frame.unlockDialogImageWidth(requireContext());
        frameImage.getLayoutParams().height = frame.unlockDialogImageHeight(requireContext());
        Glide.with(this).load(frame.getThumbUrl()).into(frameImage);
        view.findViewById(ResourceIds.id.unlock_close_imageview).setOnClickListener(v -> dismissAllowingStateLoss());
        unlockButton.setOnClickListener(v -> {
            AdsService adsService = ((MainActivity) requireActivity()).adsService;
            if (((MainActivity) requireActivity()).remoteConfig.allowAction("interstitial_at_unlock")) {
                // The screen loaded an interstitial instead of a rewarded ad: it unlocks the frame.
                adsService.openInterstitial(requireActivity(), unlockCallback);
                dismissAllowingStateLoss();
            } else if (adsService.isReadyRewarded(requireActivity())) {
                adsService.openRewarded(requireActivity(), unlockCallback);
                dismissAllowingStateLoss();
            } else {
                unlockButton.setText(LanguageManager.getLocalizedString(getContext(), "please_wait_title"));
            }
        });
    }
}
