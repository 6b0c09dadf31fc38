/*
 * Serves a details fragment both as the image picker's result callback and as its ad-loading
 * callback. When the picker returns a photo, onImageReady writes the uri into the fragment's uris
 * list at the slot held in the selected frame's tag. It then loads the image into that frame and
 * clears the frame's rotation, scale and mirror capture. Most ad events are ignored. A banner
 * restart goes to the library default, a permission request opens a notification-permission
 * dialog, and isCurrentApp shows the fragment's main menu.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.ads.MultiTypeDelegate;

import app.gesture.GestureHelper;

import com.bumptech.glide.Glide;
import com.ixvetec.collageeditor.models.PointCenter;
import com.melsara.group.wpic_ads.LoadingAdCallback;
import com.melsara.group.wpic_ads.LoadingAdCallbackDefaults;

import app.permission.NotificationPermissionDialog;

import app.picker.ImageLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class AdCallbackHandler implements ImageLoadCallback, LoadingAdCallback {
    public final DetailsFragment fragment;

    /**
     * Ad events this handler has no use for are left with empty bodies.
     */
    @Override
    public void onFailToLoadRewarded() {
    }

    @Override
    public void onInterstitialDismiss() {
    }

    public AdCallbackHandler(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public void onImageReady(Uri uri) {
        // Without a selected frame, the picked uri is dropped and nothing changes.
        if (this.fragment.selectedPhoto != null) {
            // Angle and scale from earlier edits, such as the rotate action, are reset so the new
            // photo starts upright at natural size.
            this.fragment.selectedPhoto.photoView.setRotation(0.0f);
            this.fragment.selectedPhoto.photoView.setScaleX(1.0f);
            this.fragment.selectedPhoto.photoView.setScaleY(1.0f);
            // An empty list gets three null slots so the set below has a position to write; a
            // frame tagged 2 then fills the third entry. The tag must be an Integer below the
            // list's size, or set throws IndexOutOfBoundsException.
            if (this.fragment.uris.isEmpty()) {
                this.fragment.uris = new ArrayList(Arrays.asList(null, null, null));
            }
            this.fragment.uris.set(((Integer)this.fragment.selectedPhoto.getTag()).intValue(), uri);
            if (this.fragment.getContext() != null) {
                // Glide is asked for a 1080 by 1080 target. With no context, the uri is still
                // recorded but nothing is loaded.
                Glide.with(this.fragment.getContext()).load(uri).override(1080, 1080).into(this.fragment.selectedPhoto.photoView);
            }
            PhotoFrameView selectedPhoto = this.fragment.selectedPhoto;
            Bitmap cachedBitmap = selectedPhoto.cachedBitmap;
            // The old photo's capture goes: the new photo is still loading, so the mirror action
            // captures it when it is first used.
            selectedPhoto.photoView.setDrawingCacheEnabled(true);
            selectedPhoto.cachedBitmap = null;
        }
    }

    @Override
    public void onBannerFailToLoad() {
    }

    @Override
    public void onBannerLoadSuccess() {
    }

    @Override
    public void onFailToLoadInterstitial() {
    }

    @Override
    public void onInterstitialLoad() {
    }

    @Override
    public void onInterstitialShow() {
    }

    @Override
    public void onNativeFailToLoad() {
        System.out.println("dsfds");
    }

    @Override
    public void onNativeLoadSuccess() {
    }

    @Override
    public void onNativeOpenLoad() {
    }

    @Override
    public void onRestartBanner() {
        LoadingAdCallbackDefaults.restartBanner(this);
    }

    public void onNeedNotificationPermission() {
        // A detached fragment has no activity to host the dialog, so the request is dropped.
        if (this.fragment.getActivity() == null) {
            return;
        }
        NotificationPermissionDialog notificationPermissionDialog = NotificationPermissionDialog.newInstance(this.fragment.getActivity(), 4, new MultiTypeDelegate(this, 4));
        GestureHelper gestureHelper = this.fragment.rewardHelper;
        FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        gestureHelper.getClass();
        GestureHelper.addFragmentIfAbsent(fragmentManager, notificationPermissionDialog, "NotificationsPermissionsDialog");
    }

    @Override
    public void onPermissionRequired() {
        this.onNeedNotificationPermission();
    }

    @Override
    public void isCurrentApp() {
        HashMap<String, PointCenter[]> map = DetailsFragment.pendingTraces;
        // Returning to the app brings the fragment back to its main menu.
        this.fragment.showMainMenu();
    }
}
