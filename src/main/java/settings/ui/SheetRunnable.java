/*
 * Deferred main-thread action, posted through a main-looper Handler, that shows or hides
 * SettingsFragment's bottom sheet together with its share-dialog background. Kinds 2 and 3 expand
 * the sheet with state 3, STATE_EXPANDED, and make the background visible. Every other kind hides
 * the sheet with state 5, STATE_HIDDEN, and sets the background to GONE.
 */
package settings.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetRunnable implements Runnable {
    /**
     * Set by the poster: 0 on back press, 1 for the initial hide, 2 and 3 when a share sheet
     * opens, and 4 and 5 when a sheet is dismissed.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SheetRunnable(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 skips the null check because it is posted only from onBackPressed, after
                // sheetBehavior has been found non-null and expanded.
                settingsFragment.sheetBehavior.setState(5);
                settingsFragment.binding.shareDialogBackground.setVisibility(8);
                break;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = settingsFragment.sheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(5);
                }
                // binding must already be inflated, and the background is hidden even when
                // sheetBehavior is null.
                settingsFragment.binding.shareDialogBackground.setVisibility(8);
                break;
            case 2:
                BottomSheetBehavior bottomSheetBehavior2 = settingsFragment.sheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setState(3);
                }
                settingsFragment.binding.shareDialogBackground.setVisibility(0);
                break;
            case 3:
                BottomSheetBehavior bottomSheetBehavior3 = settingsFragment.sheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    bottomSheetBehavior3.setState(3);
                }
                settingsFragment.binding.shareDialogBackground.setVisibility(0);
                break;
            case 4:
                BottomSheetBehavior bottomSheetBehavior4 = settingsFragment.sheetBehavior;
                if (bottomSheetBehavior4 != null) {
                    bottomSheetBehavior4.setState(5);
                }
                settingsFragment.binding.shareDialogBackground.setVisibility(8);
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior5 = settingsFragment.sheetBehavior;
                if (bottomSheetBehavior5 != null) {
                    bottomSheetBehavior5.setState(5);
                }
                settingsFragment.binding.shareDialogBackground.setVisibility(8);
                break;
        }
    }
}
