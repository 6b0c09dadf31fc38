/*
 * Wraps the separator_black_005 layout, whose whole content is its root FrameLayout; bind only
 * checks that a view was given and casts it, with no child lookups.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.frames.collage.editor.ResourceIds;

public final class SeparatorBlack005Binding {
  @NonNull
  private final FrameLayout rootView;

  private SeparatorBlack005Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorBlack005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorBlack005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.separator_black_005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorBlack005Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null argument is
    // rejected here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new SeparatorBlack005Binding((FrameLayout) rootView);
  }
}
