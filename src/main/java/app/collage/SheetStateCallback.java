package app.collage;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Watches the collage screen's editing sheets: once a sheet is hidden, the collage's handles and
 * touch (turned off while editing in a sheet) come back.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CollageFragment fragment;

    public SheetStateCallback(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.binding.collageView.setHandlesVisible(true);
            fragment.binding.collageView.setTouchEnable(true);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
