/*
 * Concrete details-screen binding: it maps every view of the layout in one pass and keeps a
 * dirty-flag word that drives rebinding. The public constructor calls mapBindings with the include
 * and id tables from the static block, then the private constructor casts each slot of the
 * resulting array to the field type the superclass expects. The layout binds no variables of its
 * own, so invalidation, the pending check and executeBindings all forward to the included
 * navigation bar binding.
 */
package photo.frames.collage.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public class DetailsFragmentBindingImpl extends DetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array; slot 3 is the top_navigation_bar include inside
        // the view in slot 0, slots 4 to 13 come from the id table below, and slots 0 to 2 are
        // filled by mapBindings from the layout itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"top_navigation_bar"}, new int[]{3}, new int[]{ResourceIds.layout.top_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot, and the private constructor must read that same
        // slot; for example frame_relative lands in slot 4, which is passed as frameRelative.
        sViewsWithIds.put(ResourceIds.id.frame_relative, 4);
        sViewsWithIds.put(ResourceIds.id.frame_relative_container, 5);
        sViewsWithIds.put(ResourceIds.id.detail_frame_view, 6);
        sViewsWithIds.put(ResourceIds.id.error_frame_view, 7);
        sViewsWithIds.put(ResourceIds.id.watermark_layout, 8);
        sViewsWithIds.put(ResourceIds.id.watermark_material_card, 9);
        sViewsWithIds.put(ResourceIds.id.watermark_title, 10);
        sViewsWithIds.put(ResourceIds.id.watermark_close_image_view, 11);
        sViewsWithIds.put(ResourceIds.id.frames_recycler_view, 12);
        sViewsWithIds.put(ResourceIds.id.change_photo_layout, 13);
    }
    // views
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding mboundView1;

    public DetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the navigation bar, is used
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixvetec.collageeditor.screens.details.ChangePhotoLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.ixvetec.collageeditor.screens.details.ErrorFrameView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (photo.frames.collage.editor.databinding.TopNavigationBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on the views in slots 1 and 0 are cleared after mapping; setRootTag below then
        // tags the root with this binding.
        this.bannerFrame.setTag(null);
        this.fragmentLayout.setTag(null);
        // Slot 2 may be null, so the placeholder binding is built only when that view exists;
        // otherwise mboundView1 stays null.
        this.mboundView1 = bindings[2] != null ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((android.view.View) bindings[2]) : null;
        // Registers navigationBar as a child binding, so its rebinds run as part of this
        // binding's.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, 0x1L is set by onChangeNavigationBar, and
                // executeBindings clears both to 0; the field's initial all-ones value is narrowed
                // to 0x2 by the constructor's call here.
                mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both this binding's flags and the child's are checked, since the child's pending work is
        // executed through executeBindings here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the layout declares no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation bar, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((photo.frames.collage.editor.databinding.TopNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(photo.frames.collage.editor.databinding.TopNavigationBarBinding NavigationBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id of the navigation bar is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during
            // execution sets them again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // Runs the navigation bar's pending bindings; this binding has none of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
