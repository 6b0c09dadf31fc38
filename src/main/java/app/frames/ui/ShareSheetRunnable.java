/*
 * Moves the home screen's share bottom sheet and its dim background together. Modes 0 and 2 hide
 * the sheet, mode 1 collapses it and any other mode expands it. Only the expanding mode shows the
 * background; the rest set it to GONE.
 */
package app.frames.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// The mode selects which state the share bottom sheet is moved to
public final class ShareSheetRunnable implements Runnable {
    public final int mode;
    public final HomeFragment sheetOwner;

    public ShareSheetRunnable(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.sheetOwner = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HomeFragment this_ = this.sheetOwner;
                // 5 is BottomSheetBehavior.STATE_HIDDEN, and 8 is View.GONE.
                this_.bottomSheet.setState(5);
                this_.binding.shareDialogBackground.setVisibility(8);
                return;
            case 1:
                HomeFragment homeFragment = this.sheetOwner;
                // 4 is STATE_COLLAPSED.
                homeFragment.bottomSheet.setState(4);
                homeFragment.binding.shareDialogBackground.setVisibility(8);
                return;
            case 2:
                HomeFragment homeFragment2 = this.sheetOwner;
                BottomSheetBehavior bottomSheetBehavior = homeFragment2.bottomSheet;
                // Modes 2 and above check the behavior for null, while modes 0 and 1 assume it is
                // set.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(5);
                }
                homeFragment2.binding.shareDialogBackground.setVisibility(8);
                return;
            default:
                HomeFragment homeFragment3 = this.sheetOwner;
                BottomSheetBehavior bottomSheetBehavior2 = homeFragment3.bottomSheet;
                if (bottomSheetBehavior2 != null) {
                    // 3 is STATE_EXPANDED, and 0 below is View.VISIBLE.
                    bottomSheetBehavior2.setState(3);
                }
                homeFragment3.binding.shareDialogBackground.setVisibility(0);
                return;
        }
    }
}
