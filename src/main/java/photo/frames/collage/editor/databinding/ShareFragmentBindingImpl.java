/*
 * Builds the share_fragment binding by walking the root view once and collecting its views into an
 * array. sViewsWithIds gives each of the fourteen id-bearing views a slot from 1 to 14, and slot 0
 * holds the root ConstraintLayout. The private constructor casts each slot to its view type and
 * passes it to the parent. No view values are ever set: invalidateAll sets the dirty flag,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.frames.collage.editor.ResourceIds;

public class ShareFragmentBindingImpl extends ShareFragmentBinding  {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example,
        // navigation_bar goes to slot 1 and is read back as bindings[1] for navigationBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.navigation_bar, 1);
        sViewsWithIds.put(ResourceIds.id.back_icon, 2);
        sViewsWithIds.put(ResourceIds.id.back_title, 3);
        sViewsWithIds.put(ResourceIds.id.image_view, 4);
        sViewsWithIds.put(ResourceIds.id.linear_layout, 5);
        sViewsWithIds.put(ResourceIds.id.home_ll, 6);
        sViewsWithIds.put(ResourceIds.id.home_icon, 7);
        sViewsWithIds.put(ResourceIds.id.home_text_view, 8);
        sViewsWithIds.put(ResourceIds.id.share_social_image_view, 9);
        sViewsWithIds.put(ResourceIds.id.share_in, 10);
        sViewsWithIds.put(ResourceIds.id.share_recyclerview, 11);
        sViewsWithIds.put(ResourceIds.id.delim, 12);
        sViewsWithIds.put(ResourceIds.id.native_banner_frame, 13);
        sViewsWithIds.put(ResourceIds.id.ad_skeleton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each cast must match the
        // view type in the layout for its slot; for example, slot 14 (ad_skeleton) must be a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the dirty flag locks on this, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change can never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing in the views is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
