/*
 * Wraps the filters_view_holder layout as an object holding its root ConstraintLayout and four
 * TextViews. inflate builds the view tree without attaching it, adds it to a parent on request,
 * and hands it to bind. bind looks up each TextView by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

/**
 * The constructor is private and only bind calls it, and bind reaches it only after every lookup
 * succeeds, so each field of an existing instance is non-null.
 */
public final class FiltersViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allIxveTec;

  @NonNull
  public final TextView doubleIxveTec;

  @NonNull
  public final TextView singleIxveTec;

  @NonNull
  public final TextView tripleIxveTec;

  private FiltersViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allIxveTec, @NonNull TextView doubleIxveTec,
      @NonNull TextView singleIxveTec, @NonNull TextView tripleIxveTec) {
    this.rootView = rootView;
    this.allIxveTec = allIxveTec;
    this.doubleIxveTec = doubleIxveTec;
    this.singleIxveTec = singleIxveTec;
    this.tripleIxveTec = tripleIxveTec;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the returned view as
    // the layout's own root rather than parent, and bind needs that root. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.layout.filters_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. If
    // single_photo_frames is absent, the two earlier lookups have already passed, id equals
    // single_photo_frames at the break, and the exception names it.
    missingId: {
      id = ResourceIds.id.all_photo_frames;
      TextView allIxveTec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allIxveTec == null) {
        break missingId;
      }

      id = ResourceIds.id.double_photo_frames;
      TextView doubleIxveTec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doubleIxveTec == null) {
        break missingId;
      }

      id = ResourceIds.id.single_photo_frames;
      TextView singleIxveTec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleIxveTec == null) {
        break missingId;
      }

      id = ResourceIds.id.triple_photo_frames;
      TextView tripleIxveTec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tripleIxveTec == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since it is cast here to become the root.
      return new FiltersViewHolderBinding((ConstraintLayout) rootView, allIxveTec,
          doubleIxveTec, singleIxveTec, tripleIxveTec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
