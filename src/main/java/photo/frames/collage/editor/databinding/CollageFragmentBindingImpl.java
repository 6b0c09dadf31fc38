/*
 * Implements CollageFragmentBinding. The static block describes the layout to mapBindings: one
 * included navigation bar placed in slot 5 and eight ids mapped to slots 6 to 13, in an array of
 * 14. The public constructor runs mapBindings. The private constructor casts the slots into the
 * parent's fields, wraps the optional child layouts in slots 3 and 4, and registers the navigation
 * bar so its changes feed into mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to the nested navigation bar binding.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.frames.collage.editor.ResourceIds;

public class CollageFragmentBindingImpl extends CollageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is also the slot count given to mapBindings. setIncludes on slot 0 declares that the
        // view in slot 0 holds one top_navigation_bar include, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"top_navigation_bar"},
            new int[] {5},
            new int[] {ResourceIds.layout.top_navigation_bar});
        // Each id maps to a binding slot. For example, collage_view goes to slot 8, which the
        // private constructor casts to CollageGridView for the collageView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.collage_view_container, 6);
        sViewsWithIds.put(ResourceIds.id.collage_view_card_view, 7);
        sViewsWithIds.put(ResourceIds.id.collage_view, 8);
        sViewsWithIds.put(ResourceIds.id.menu_recycler_view, 9);
        sViewsWithIds.put(ResourceIds.id.piece_tools_container, 10);
        sViewsWithIds.put(ResourceIds.id.piece_close_image_view, 11);
        sViewsWithIds.put(ResourceIds.id.piece_close_delim, 12);
        sViewsWithIds.put(ResourceIds.id.piece_tools_recycler_view, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Null when slot 3 holds no view; otherwise built from that view with
     * CollagesBottomLayoutSheetBinding.bind. mboundView2 follows the same rule for slot 4.
     */
    @Nullable
    private final photo.frames.collage.editor.databinding.CollagesBottomLayoutSheetBinding mboundView11;
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding mboundView2;

    public CollageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CollageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one tracked field, the navigation bar, which
        // onFieldChange handles as local field id 0. Slot 0 becomes fragmentLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixvetec.collageeditor.base.AnimatedRecyclerView) bindings[9]
            , (photo.frames.collage.editor.databinding.TopNavigationBarBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixvetec.collageeditor.base.AnimatedRecyclerView) bindings[13]
            );
        // Slots 0, 1 and 2 are not listed in sViewsWithIds; their tags are reset to null once the
        // views are located.
        this.bannerFrame.setTag(null);
        this.fragmentLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childViewBinding;
        childViewBinding = bindings[3];
        this.mboundView11 = (childViewBinding != null) ? photo.frames.collage.editor.databinding.CollagesBottomLayoutSheetBinding.bind((android.view.View) childViewBinding) : null;
        childViewBinding = bindings[4];
        this.mboundView2 = (childViewBinding != null) ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((android.view.View) childViewBinding) : null;
        // Registers navigationBar as a binding contained in this one, alongside the change routing
        // through local field 0 in onFieldChange.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced with 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is the navigation bar's change bit,
                // set in onChangeNavigationBar.
                mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, even when this binding's own flags are 0.
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bar gets the same lifecycle owner as this binding.
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((photo.frames.collage.editor.databinding.TopNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(photo.frames.collage.editor.databinding.TopNavigationBarBinding NavigationBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, flags of 0x2 become 0x3. Any other
        // fieldId returns false and leaves the flags unchanged.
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
            // Flags are cleared before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
