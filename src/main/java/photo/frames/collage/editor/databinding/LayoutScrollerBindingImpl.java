/*
 * Concrete scroller binding that finds its five id-bearing views plus the root in one mapBindings
 * pass and hands them to the superclass. No variables or observable fields are bound, so the dirty
 * flag has a single bit. executeBindings only clears that bit, and hasPendingBindings reports
 * whether it is still set.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScrollerBindingImpl extends LayoutScrollerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array. Slot 0 is left for the root, so the
        // array needs 6 slots.
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.view_scroller, 1);
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.iv_scroller_bg, 2);
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.iv_scroller_indicator, 3);
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.view_bubble, 4);
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.tv_bubble, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutScrollerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutScrollerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observable, which is why onFieldChange
        // always returns false. The slots are passed in the superclass parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root ConstraintLayout has no public field on the superclass and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
