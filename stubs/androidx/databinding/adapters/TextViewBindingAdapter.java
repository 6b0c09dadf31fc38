/*
 * Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which no registry here serves:
 * how a binding sets the text of a TextView.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Sets text on view, unless the view already shows the same characters (null and "" count as the same). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text, old) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
