/*
 * Stand-in for androidx.viewbinding (not served by a registry here): what a view-binding class offers.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
