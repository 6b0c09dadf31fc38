/*
 * Base type of the settings row binding. It holds the four values a row shows (title, icon, arrow
 * flag and the isArabic flag) and exposes getters for them. The setters are left to a subclass,
 * which also schedules the rebind. Static inflate and bind helpers create or attach a binding for
 * the settings_list_item layout through the data binding library and cast the result.
 */
package photo.frames.collage.editor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import photo.frames.collage.editor.ResourceIds;

public abstract class SettingsListItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the row
     * implementation passes 0.
     */
    public SettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleString(@Nullable String titleString);

    public abstract void setIconSrc(@Nullable Drawable iconSrc);

    /**
     * Boolean rather than boolean, so null can be stored; the implementation treats null as false.
     */
    public abstract void setHasArrow(@Nullable Boolean hasArrow);

    public abstract void setIsArabic(@Nullable Boolean isArabic);

    @Nullable
    public String getTitleString() {
        return mTitleString;
    }

    @Nullable
    public Drawable getIconSrc() {
        return mIconSrc;
    }

    @Nullable
    public Boolean getHasArrow() {
        return mHasArrow;
    }

    @Nullable
    public Boolean getIsArabic() {
        return mIsArabic;
    }

    /**
     * Current values, written by the subclass setters and read when bindings execute; all of them
     * start null.
     */
    protected String mTitleString;
    protected Drawable mIconSrc;
    protected Boolean mHasArrow;
    protected Boolean mIsArabic;

    @NonNull
    public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @NonNull
    public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }
    
    @NonNull
    @Deprecated
    public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the settings_list_item layout and returns its binding, cast to
        // this type.
        return (SettingsListItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.settings_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingsListItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.settings_list_item, root, attachToRoot, component);
    }
    
    public static SettingsListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    
    @Deprecated
    public static SettingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from settings_list_item instead of inflating a new
        // one.
        return (SettingsListItemBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.settings_list_item);
    }
}
