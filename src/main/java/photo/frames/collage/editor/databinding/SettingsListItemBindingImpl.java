/*
 * Implements the settings row: it maps the root, icon, title and arrow views, stores the values
 * from the setters and applies them in executeBindings. Each setter sets its own dirty bit (title
 * 0x1, icon 0x2, arrow 0x4, isArabic 0x8) and requests a rebind. invalidateAll sets 0x10, which
 * every mask below includes. executeBindings takes a snapshot of the bits and updates only the
 * views whose inputs changed. It hides the arrow unless hasArrow is true and mirrors it when
 * isArabic is true.
 */
package photo.frames.collage.editor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsListItemBindingImpl extends SettingsListItemBinding {

    /**
     * The row has no includes and no id-only views, so mapping needs only its four tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView arrowView;

    private long mDirtyFlags = -1L;

    public SettingsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 icon, 2 title, 3 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the row observes no observable objects, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[3];
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this makes every view update on
                // the next pass.
                mDirtyFlags = 0x10L;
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
        // These are the same ids each setter passes to notifyPropertyChanged. Any other id leaves
        // the row untouched and returns false; a value of the wrong type makes the cast throw.
        if (26 == variableId) {
            setTitleString((String) variable);
        }
        else if (12 == variableId) {
            setIconSrc((Drawable) variable);
        }
        else if (11 == variableId) {
            setHasArrow((Boolean) variable);
        }
        else if (15 == variableId) {
            setIsArabic((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleString(@Nullable String TitleString) {
        // The value is stored first, then the bit is set, then observers are notified and a rebind
        // is requested, so the scheduled pass reads the new value.
        this.mTitleString = TitleString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIconSrc(@Nullable Drawable IconSrc) {
        this.mIconSrc = IconSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHasArrow(@Nullable Boolean HasArrow) {
        this.mHasArrow = HasArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsArabic(@Nullable Boolean IsArabic) {
        this.mIsArabic = IsArabic;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setter called during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleString = mTitleString;
        android.graphics.drawable.Drawable iconSrc = mIconSrc;
        java.lang.Boolean hasArrow = mHasArrow;
        int arrowViewVISIBLEArrowViewGONE = 0;
        java.lang.Boolean isArabic = mIsArabic;
        int isArabicIsArrowIconRes180 = 0;

        // 0x14 means hasArrow changed or a full refresh. safeUnbox turns null into false, so an
        // unset or null hasArrow gives View.GONE and only true gives VISIBLE (0). The extra bit
        // records which branch was taken.
        if ((dirtyFlags & 0x14L) != 0) {
                        boolean hasArrowUnboxed = safeUnbox(hasArrow);
                        dirtyFlags |= hasArrowUnboxed ? 0x40L : 0x20L;

                        arrowViewVISIBLEArrowViewGONE = ((hasArrowUnboxed) ? (0) : (android.view.View.GONE));
        }
        // 0x18 means isArabic changed or a full refresh; true gives 180 degrees, while false or
        // null gives 0.
        if ((dirtyFlags & 0x18L) != 0) {
                        boolean isArabicUnboxed = safeUnbox(isArabic);
                        dirtyFlags |= isArabicUnboxed ? 0x100L : 0x80L;

                        isArabicIsArrowIconRes180 = ((isArabicUnboxed) ? (180) : (0));
        }
        // The icon is set when 0x2 or 0x10 is present, and the title when 0x1 or 0x10 is present;
        // a null icon or title is passed through as is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.iconView.setImageDrawable(iconSrc);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setRotationY exists only from API level 11, hence the check. Rotating 180 degrees
            // about the vertical axis flips the arrow left to right. Example: setIsArabic(true)
            // sets 0x8, the 0x18 mask matches, and the arrow is mirrored.
            if (getBuildSdkInt() >= 11) {
                this.arrowView.setRotationY(isArabicIsArrowIconRes180);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility is applied separately from rotation, so a hidden arrow keeps its rotation
            // and shows it when made visible again.
            this.arrowView.setVisibility(arrowViewVISIBLEArrowViewGONE);
        }
    }
}
