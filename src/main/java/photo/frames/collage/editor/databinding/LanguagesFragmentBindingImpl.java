/*
 * Concrete binding for the languages screen: it maps its views into an array once, passes them to
 * the superclass, and keeps the included navigation bar binding in step with its own. Dirty flags
 * record what needs rebinding. invalidateAll and navigation bar field changes set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and forwards
 * pending work to the navigation bar. The layout binds no variables, so rebinding here only drives
 * the child binding.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguagesFragmentBindingImpl extends LanguagesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has five slots. The root in slot 0 includes top_navigation_bar, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_navigation_bar"},
            new int[] {3},
            new int[] {photo.frames.collage.editor.ResourceIds.layout.top_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located by its id and stored in slot 4.
        sViewsWithIds.put(photo.frames.collage.editor.ResourceIds.id.languages_recyclerview, 4);
    }
    @Nullable
    private final photo.frames.collage.editor.databinding.BannerPlaceholderBinding mboundView1;

    public LanguagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LanguagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for navigationBar, which is the id
        // onFieldChange switches on. The slot indices used here must match the mapping in the
        // static block.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (photo.frames.collage.editor.databinding.TopNavigationBarBinding) bindings[3]
            );
        this.bannerFrame.setTag(null);
        this.fragmentLayout.setTag(null);
        // Slot 2 may be empty, and only then is mboundView1 left null; otherwise the banner
        // placeholder view is bound into it.
        Object bannerPlaceholder = bindings[2];
        this.mboundView1 = bannerPlaceholder != null
            ? photo.frames.collage.editor.databinding.BannerPlaceholderBinding.bind((View) bannerPlaceholder)
            : null;
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the whole-layout bit, and replaces any earlier bits. The
                // child is invalidated too, so both bindings rebind.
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
        // Pending work in the navigation bar also counts, since executeBindings here is what runs
        // it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((photo.frames.collage.editor.databinding.TopNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(photo.frames.collage.editor.databinding.TopNavigationBarBinding NavigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 marks flag 0 dirty. Any other field change from the
                    // navigation bar is ignored and reported as unhandled by returning false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
