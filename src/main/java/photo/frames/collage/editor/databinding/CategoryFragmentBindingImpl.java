/*
 * Concrete binding for the category fragment. It maps the inflated tree into a five-slot array and
 * fills the parent's fields from fixed slots. It binds the included top bar and a banner
 * placeholder, and keeps a dirty-flag word guarded by this. Flag 0 records a change reported by
 * the navigation bar, and flag 1 a full invalidation. executeBindings clears both and forwards to
 * the nested binding. invalidateAll, setLifecycleOwner and hasPendingBindings also reach into
 * navigationBar.
 */
package photo.frames.collage.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count passed to mapBindings. Slot 0, the root, includes
        // top_navigation_bar, and that included binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_navigation_bar"},
            new int[] {3},
            new int[] {ResourceIds.layout.top_navigation_bar});
        // Lists views that are reached by id alone. category_recyclerview goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.category_recyclerview, 4);
    }
    // views
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding mboundView1;

    public CategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 to bannerFrame, 4 to the recycler, 0 to the root fragmentLayout and 3 to
        // the navigation bar. The leading 1 is the observable local field count, and that single
        // field is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (photo.frames.collage.editor.databinding.TopNavigationBarBinding) bindings[3]
            );
        // mapBindings finds bound views by their tags. Once the views are held, those tags are
        // cleared.
        this.bannerFrame.setTag(null);
        this.fragmentLayout.setTag(null);
        // Slot 2 holds the banner placeholder's root. If that slot is null, the field stays null
        // and no placeholder binding is made.
        this.mboundView1 = bindings[2] != null ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((android.view.View) bindings[2]) : null;
        // Registers navigationBar as a contained binding so that its changes reach onFieldChange
        // here.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The nested bar is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding's flags are non-zero or if the nested bar
            // still has bindings to run.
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
        // Only local field 0, the navigation bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((photo.frames.collage.editor.databinding.TopNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(photo.frames.collage.editor.databinding.TopNavigationBarBinding NavigationBar, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. Only then is flag 0 (0x1)
        // set and true returned.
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
            // No expression here reads the flags, so the dirty word is just reset before the
            // nested bar is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
