/*
 * Typed holder for a tab layout whose root is a LinearLayout with a delimiter view, an icon and a
 * title. Its flow matches the other holders here: inflate creates the tree, bind resolves each
 * child by id and builds the object, and a missing child ends in a NullPointerException that names
 * its id.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.frames.collage.editor.ResourceIds;

public final class CustomtabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private CustomtabBinding(@NonNull LinearLayout rootView, @NonNull View delimiter,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only below and only on request, so a null parent is fine while
    // attachToParent is false.
    View root = inflater.inflate(ResourceIds.layout.customtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtabBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = ResourceIds.id.delimiter;
      // delimiter is kept as a plain View, so any view class with this id is accepted; unlike icon
      // and title, no cast can fail here.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another class throws a
      // ClassCastException only once every child was found.
      return new CustomtabBinding((LinearLayout) rootView, delimiter, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
