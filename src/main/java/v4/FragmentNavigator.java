package v4;

import android.net.Uri;

import app.collage.CollageFragment;
import app.collage.GlideDataFetcher;
import app.dispatch3.DispatchRunnable;
import app.savedialog.SaveDialogFragment;

import holder.FragmentHolder;

import saving.SaveCallback;

/**
 * The collage save in progress (MultiTaskRunnable 12): the screen's holder, the save dialog, the
 * rendered picture and the main-thread handler. When the picture is in the gallery the dialog
 * closes and the interstitial opens; its callback (GlideDataFetcher) goes on to the share screen.
 */
public final class FragmentNavigator implements SaveCallback {
    public Object holder;
    public Object dialog;
    public Object bitmap;
    public Object handler;

    @Override
    public void onSaveResult(Uri uri, Exception exc) {
        CollageFragment fragment = (CollageFragment) ((FragmentHolder) holder).fragment;
        new DispatchRunnable(this, 19).run();
        try {
            ((SaveDialogFragment) dialog).dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
        if (uri != null && fragment.getActivity() != null) {
            fragment.adsService.openInterstitial(fragment.requireActivity(), new GlideDataFetcher(this, uri, fragment.requireContext()));
        }
    }
}
