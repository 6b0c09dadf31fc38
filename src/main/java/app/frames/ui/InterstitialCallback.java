/*
 * Reacts to image-picker events on the home screen in two modes. The modes differ in the helper
 * codes they pass on, and mode 0 also has a guard. When an image is ready, a mode shows an
 * ad-loading state and schedules a RunnableTask one second later on the main thread. It then opens
 * an interval interstitial and gives both ad callbacks the picked URI. When permission is
 * required, it shows a notifications permission dialog through the activity's fragment manager.
 */
package app.frames.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.ads.DismissCallback;
import app.ads.MultiTypeDelegate;
import app.callbacks.ContextResourceLoader;
import app.collage.background.RunnableTask;
import app.permission.NotificationPermissionDialog;
import app.gesture.GestureHelper;
import app.picker.ImageLoadCallback;
import app.util.BoundedList;

public final class InterstitialCallback implements ImageLoadCallback {
    public final int mode;
    public final HomeFragment owner;

    public InterstitialCallback(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onImageReady(Uri uri) {
        int i = this.mode;
        HomeFragment this_ = this.owner;
        switch (i) {
            case 0:
                // Mode 0 does nothing without a context. It catches any failure while starting the
                // ad and only prints the stack trace.
                if (this_.getContext() != null) {
                    try {
                        this_.getStateLayout().showLoading("ad_loading_dialog_title");
                        this_.getStateLayout().startAnimation(new BoundedList(1));
                        // Queued on the main looper to run 1000 ms later. The code 19 here pairs
                        // with 20 in the other mode.
                        new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(this, 19), 1000L);
                        this_.adsService.openInterstitialIntervalCallback(this_.getActivity(), new ContextResourceLoader(this, false, uri, 8), new DismissCallback(13, this, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // The other mode has no context check or try block, so a failure here reaches the
                // caller.
                this_.getStateLayout().showLoading("ad_loading_dialog_title");
                this_.getStateLayout().startAnimation(new BoundedList(1));
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(this, 20), 1000L);
                this_.adsService.openInterstitialIntervalCallback(this_.getActivity(), new ContextResourceLoader(this, false, uri, 10), new DismissCallback(15, this, uri));
                return;
        }
    }

    @Override
    public final void onPermissionRequired() {
        int i = this.mode;
        HomeFragment this_ = this.owner;
        switch (i) {
            case 0:
                if (this_.getActivity() != null) {
                    // getClass throws NullPointerException when pickerLauncher is null, before any
                    // dialog is built.
                    this_.pickerLauncher.getClass();
                    GestureHelper.addFragmentIfAbsent(this_.getActivity().getSupportFragmentManager(), NotificationPermissionDialog.newInstance(this_.getActivity(), 4, new MultiTypeDelegate(this, 14)), "NotificationsPermissionsDialog");
                    return;
                }
                return;
            default:
                if (this_.getActivity() != null) {
                    this_.pickerLauncher.getClass();
                    // Matches mode 0 except for the delegate code, 15 instead of 14.
                    GestureHelper.addFragmentIfAbsent(this_.getActivity().getSupportFragmentManager(), NotificationPermissionDialog.newInstance(this_.getActivity(), 4, new MultiTypeDelegate(this, 15)), "NotificationsPermissionsDialog");
                    return;
                }
                return;
        }
    }
}
