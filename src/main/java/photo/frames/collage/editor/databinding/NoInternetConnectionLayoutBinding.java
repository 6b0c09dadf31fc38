/*
 * View-binding holder for the no-connection layout: three TextViews for the refresh button,
 * subtitle and title, under a ConstraintLayout root. The inflate overloads inflate the layout
 * detached, attach it when asked, and delegate to bind. bind checks the three ids in order and
 * fails with the resource name of the first one absent.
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

public final class NoInternetConnectionLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noConnectionRefreshButton;

  @NonNull
  public final TextView noConnectionSubtitle;

  @NonNull
  public final TextView noConnectionTitle;

  private NoInternetConnectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noConnectionRefreshButton, @NonNull TextView noConnectionSubtitle,
      @NonNull TextView noConnectionTitle) {
    this.rootView = rootView;
    this.noConnectionRefreshButton = noConnectionRefreshButton;
    this.noConnectionSubtitle = noConnectionSubtitle;
    this.noConnectionTitle = noConnectionTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only shapes layout parameters. Attaching happens in
    // the next step, keeping root as the inflated view passed to bind.
    View root = inflater.inflate(ResourceIds.layout.no_internet_connection_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The refresh button is typed as a TextView, so the cast holds for any TextView subclass
      // under this id.
      id = ResourceIds.id.no_connection_refresh_button;
      TextView noConnectionRefreshButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionRefreshButton == null) {
        break missingId;
      }

      id = ResourceIds.id.no_connection_subtitle;
      TextView noConnectionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.no_connection_title;
      TextView noConnectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A root of
      // another type fails here with ClassCastException.
      return new NoInternetConnectionLayoutBinding((ConstraintLayout) rootView,
          noConnectionRefreshButton, noConnectionSubtitle, noConnectionTitle);
    }
    // id still holds the first failed lookup. With the subtitle and title both missing, the error
    // names no_connection_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
