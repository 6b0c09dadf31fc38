/*
 * Concrete binding for home_fragment with no variables or expressions. The constructor collects
 * the layout's views into a seven-slot array, passes four of them up to HomeFragmentBinding, binds
 * two included layouts when they are present, and marks the binding dirty. One dirty flag drives
 * the cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.frames.collage.editor.ResourceIds;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings: the recycler view goes
        // to index 5 and the share dialog background to index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.home_recycler_view, 5);
        sViewsWithIds.put(ResourceIds.id.share_dialog_background, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // included layouts
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding mboundView2;
    @Nullable
    private final photo.frames.collage.editor.databinding.ShareDialogBinding mboundView11;

    /**
     * -1 has every bit set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indices 0 to 6, which covers the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // mapBindings found these views through their tags, and the tags are cleared once the
        // views are captured.
        this.bannerFrame.setTag(null);
        this.fragmentLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 3 and 4 hold the roots of the included layouts. Each is wrapped in its own binding
        // only if it was found; otherwise the field stays null.
        this.mboundView11 = bindings[3] != null ? photo.frames.collage.editor.databinding.ShareDialogBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((android.view.View) bindings[4]) : null;
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
