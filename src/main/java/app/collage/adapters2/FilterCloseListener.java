package app.collage.adapters2;

import android.view.View;

import app.collage.CollageFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The close icon of the collage's filter tabs (kind 1): hides the filter sheet. filterId is the
 * tab that was selected when the tabs were built.
 */
public final class FilterCloseListener implements View.OnClickListener {
    public final CollageFragment owner;
    public final int filterId;
    public final int kind;

    public FilterCloseListener(CollageFragment owner, int filterId, int kind) {
        this.owner = owner;
        this.filterId = filterId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        owner.getFilterSheet().setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
