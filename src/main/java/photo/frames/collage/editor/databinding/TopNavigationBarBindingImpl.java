/*
 * Pushes four nullable inputs (bar title, button title, button visibility and an Arabic flag) onto
 * the views of the top navigation bar layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. The
 * constructor ends with invalidateAll, whose 0x10 bit is part of every mask checked in
 * executeBindings, so the first pass writes every bound view.
 */
package photo.frames.collage.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import photo.frames.collage.editor.R;

public class TopNavigationBarBindingImpl extends TopNavigationBarBinding {

    /**
     * There are no included layouts; card_view is the only view mapped by id without a binding
     * expression, and it lands in slot 4 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root and fills an array of five slots, 0 to 4, which the private
     * constructor casts to the typed views.
     */
    public TopNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TopNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers data binding uses to locate bound views, now that
        // mapBindings has resolved them.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the rotation, both texts and
        // the visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x10 alone already matches every mask in
            // executeBindings, so pending per-variable bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setBarTitle((String) variable);
        } else if (8 == variableId) {
            setButtonTitle((String) variable);
        } else if (9 == variableId) {
            setButtonVisible((Boolean) variable);
        } else if (15 == variableId) {
            setIsArabic((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBarTitle(@Nullable String BarTitle) {
        // Each setter stores the value before marking it dirty, so a pass that sees the bit also
        // sees the value; barTitle owns bit 0x1, buttonTitle 0x2, buttonVisible 0x4 and isArabic
        // 0x8.
        this.mBarTitle = BarTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setButtonVisible(@Nullable Boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsArabic(@Nullable Boolean IsArabic) {
        this.mIsArabic = IsArabic;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barTitle = mBarTitle;
        java.lang.String buttonTitle = mButtonTitle;
        java.lang.Boolean buttonVisible = mButtonVisible;
        java.lang.Boolean isArabic = mIsArabic;
        boolean isArabicJavaLangBooleanFalseIsArabic = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonVisible = false;
        int buttonVisibleViewVISIBLEViewGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxIsArabicFloat180FloatFloat0F = 0;

        // 0x1c covers buttonVisible, isArabic and the full-rebind bit, the only inputs that need
        // unboxing.
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null buttonVisible into false, so a missing value hides the button
            // with GONE rather than leaving its space.
            if ((dirtyFlags & 0x14L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible)
                androidxDatabindingViewDataBindingSafeUnboxButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxButtonVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible) ? View.VISIBLE : View.GONE
                buttonVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null isArabic also unboxes to false, which gives a rotation of 0 degrees.
            if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isArabic)
                isArabicJavaLangBooleanFalseIsArabic = androidx.databinding.ViewDataBinding.safeUnbox(isArabic);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isArabic) ? 180.0f : 0.0f
                androidxDatabindingViewDataBindingSafeUnboxIsArabicFloat180FloatFloat0F = ((isArabicJavaLangBooleanFalseIsArabic) ? (180.0f) : (0.0f));
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isArabicJavaLangBooleanFalseIsArabic) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // rotationY needs API 11; turning 180 degrees about the vertical axis mirrors the back
            // icon horizontally when isArabic is true, and 0 restores it.
            if (getBuildSdkInt() >= 11) {
                this.backIcon.setRotationY(androidxDatabindingViewDataBindingSafeUnboxIsArabicFloat180FloatFloat0F);
            }
        }
        // 0x12 means the button text is rewritten only when buttonTitle or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, buttonTitle);
        }
        // For example, setButtonVisible(true) leaves 0x4. Since 0x4 & 0x14 is nonzero, the button
        // becomes VISIBLE, while 0x4 & 0x12 and 0x4 & 0x11 are zero, so neither text is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nextButton.setVisibility(buttonVisibleViewVISIBLEViewGONE);
        }
        // With 0x11, the title text follows barTitle or a full rebind, and a null title is handed
        // to the adapter as is.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, barTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): barTitle
        flag 1 (0x2L): buttonTitle
        flag 2 (0x4L): buttonVisible
        flag 3 (0x8L): isArabic
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(buttonVisible) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isArabic) ? 180.0f : 0.0f
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isArabic) ? 180.0f : 0.0f
    flag mapping end*/
}
