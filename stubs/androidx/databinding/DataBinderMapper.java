/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves: what turns a layout
 * into its binding class.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of a view inflated from layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The layout id that a binding root's "layout/NAME_0" tag names, or 0. */
    public abstract int getLayoutId(String tag);
}
