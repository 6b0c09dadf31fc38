/*
 * A non-cancelable dialog fragment that offers to remove the watermark by watching a rewarded ad.
 * onCreateView looks up the six text and image views, and initViews uses them, so it must run
 * after that lookup. initViews fills in localized texts, marks a MainActivity host as loaded,
 * starts loading a rewarded ad and wires three click listeners with action codes 0, 1 and 2. The
 * timer, retryTask and waitingForAd fields are shared with WatermarkClickListener, which schedules
 * the retry when no ad is ready yet.
 */
package app.watermark;

import app.collage.state.BaseDialogFragment;
import app.collage.state.LoadingState;
import app.collage.state.Presenter;
import app.locale.Callback;
import app.locale.LanguageManager;
import app.retry.RetryTask;
import debounce.Debouncer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GlideUtils;
import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.RewardedAdType;

import java.util.Timer;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.ResourceIds;

public class WatermarkDialog extends BaseDialogFragment {

    /**
     * Action code for the close image, and also the value passed to loadRewarded.
     */
    public static final int DEFAULT_MODE = 0;
    public final Timer timer = new Timer();
    /**
     * True while a retry is pending after a tap found no ready ad.
     */
    public boolean waitingForAd = false;
    public ImageView closeImage;
    public TextView noThanksButton;
    public TextView watchVideoButton;
    public TextView subtitleView;
    public WatermarkConfig config;
    public AdsService adsService;
    public TextView titleView;
    public TextView removeTitleView;

    /**
     * Must be non-null for the watch-video button to do anything.
     */
    public Callback adState = null;
    /**
     * A TimerTask can be scheduled only once, so a second schedule call on this instance throws
     * and is caught by the callers.
     */
    public final RetryTask retryTask = new RetryTask(this, 2);

    @Override
    public final Presenter getController() {
        return config;
    }

    public WatermarkDialog(Callback adState) {
        this.adState = adState;
    }
    /**
     * Fragments rebuilt by the system use this constructor, which leaves adState null.
     */
    public WatermarkDialog() {
    }

    @Override
    public final void initViews() {
        titleView.setText(LanguageManager.getLocalizedString(getContext(), "watermark_title"));
        removeTitleView.setText(LanguageManager.getLocalizedString(getContext(), "remove_watermark_title"));
        subtitleView.setText(LanguageManager.getLocalizedString(getContext(), "remove_watermark_subtitle"));
        watchVideoButton.setText(LanguageManager.getLocalizedString(getContext(), "watch_video_ad"));
        noThanksButton.setText(LanguageManager.getLocalizedString(getContext(), "no_thanks_title"));

        LoadingState loadingState = LoadingState.SUCCESS;
        if (getActivity() instanceof MainActivity) {
            // Caches the host activity only when none is cached yet.
            if (mainActivity == null) mainActivity = ((MainActivity) getActivity());
            if (mainActivity != null) mainActivity.setLayoutState(loadingState);}

        // Starts loading the ad early so it may be ready when the watch-video button is tapped;
        // adsService must already be set here.
        adsService.loadRewarded(getActivity(), DEFAULT_MODE, RewardedAdType.WATERMARK, new Debouncer(this, 0, 24));
        closeImage.setOnClickListener(new WatermarkClickListener(this, DEFAULT_MODE));
        noThanksButton.setOnClickListener(new WatermarkClickListener(this, 1));
        // Code 2 reaches the listener's default branch, the only one that opens the ad.
        watchVideoButton.setOnClickListener(new WatermarkClickListener(this, 2));
        final View closeView = closeImage;
        // Fades the close image to full opacity over one second after a one-second delay, so it is
        // fully shown two seconds after this call.
        closeView.animate().alpha(1.0f).setDuration(1000).setStartDelay(1000).setListener(new FadeInListener(closeView, 0));
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds.layout.watermark_dialog;
    }

    @Override
    public final int getThemeId() {
        return ResourceIds.style.AlertDialogTheme;
    }

    @Override
    public final String getOnLoadScreenEventName() {
        return "openWatermarkDialog";
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside touches cannot close the dialog, so the user must use one of
        // its buttons.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        closeImage = view.findViewById(ResourceIds.id.watermark_close_imageview);
        noThanksButton = view.findViewById(ResourceIds.id.watermark_no_thank_button);
        watchVideoButton = view.findViewById(ResourceIds.id.watermark_button_title);
        subtitleView = view.findViewById(ResourceIds.id.watermark_subtitle_textview);
        removeTitleView = view.findViewById(ResourceIds.id.watermark_title_textview);
        titleView = view.findViewById(ResourceIds.id.watermark_title);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies the dialog background with the large horizontal inset each time the fragment
        // resumes.
        GlideUtils.setDialogBackground(getContext(), getDialog(), R.dimen.dialog_horizontal_inset_large);
    }

    @Override
    public final void onStop() {
        try {
            // Schedules the retry five seconds after the fragment stops. If a tap already
            // scheduled the task, schedule throws and the exception is ignored.
            timer.schedule(retryTask, 5000L);
        }
        catch (Exception ignored){}
        super.onStop();
    }
}
