/*
 * View binding for the item_font_text layout, whose root is a single TextView, so rootView and
 * buttonText refer to the same view object.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photo.frames.collage.editor.ResourceIds;

public final class ItemFontTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonText;

  private ItemFontTextBinding(@NonNull TextView rootView, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; parent must then be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.item_font_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontTextBinding bind(@NonNull View rootView) {
    // Checks explicitly, so a null view fails with a message naming the parameter instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the button text; a root that is not a
    // TextView throws ClassCastException.
    TextView buttonText = (TextView) rootView;

    return new ItemFontTextBinding((TextView) rootView, buttonText);
  }
}
