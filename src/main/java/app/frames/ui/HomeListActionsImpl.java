/*
 * Carries out the home screen's list actions and image-picker result on the owning HomeFragment.
 * It turns off the popular footer's spinner, empties the placeholder frames and refreshes network
 * status through the main activity. It also opens the collage editor with the picked images.
 */
package app.frames.ui;

import android.net.Uri;

import app.connectivity.NetworkStatus;

import app.collage.CollageFragment;

import com.ixvetec.collageeditor.screens.picker.builder.TedImagePicker;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.R;

public final class HomeListActionsImpl implements FrameListActions, TedImagePicker.OnMultiSelectedListener {
    public final HomeFragment owner;

    public HomeListActionsImpl(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void hideLoading() {
        LoadingFooterAdapter loadingFooterAdapter = owner.popularSource;

        if (loadingFooterAdapter != null) {
            // Once showLoading is false the footer reports zero items, so this notify removes it.
            loadingFooterAdapter.showLoading = false;
            loadingFooterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearFrames() {
        FakeFrameAdapter fakeFrameAdapter = owner.recentSource;

        if (fakeFrameAdapter != null) {
            ArrayList data = fakeFrameAdapter.ratios;

            // Skips the notify when the placeholders are already gone.
            if (!data.isEmpty()) {
                data.clear();
                fakeFrameAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearCache() {
        // Refreshes only when both the activity and its showMainMenu() result are non-null.
        if (owner.getMainActivity() != null && owner.getMainActivity().showMainMenu() != null) {
            NetworkStatus.refresh(owner.getMainActivity().showMainMenu());
        }
    }

    /**
     * The images picked for a collage (two to nine) open the collage editor with them.
     */
    @Override
    public void onSelected(List<Uri> uris) {
        // The URIs are copied into a new Object list for CollageFragment, which is shown in
        // fragment_container.
        owner.getMainActivity().fragmentNavigator.show(new CollageFragment(new ArrayList<Object>(uris)), R.id.fragment_container);
    }
}
