/*
 * Holds direct references to the child views of one language row layout, so callers avoid repeated
 * id lookups. Callers get an instance from inflate, which inflates the layout and hands its root
 * to bind, or they call bind directly on a row that is already inflated. Every reference is
 * resolved once in bind, the only caller of the private constructor. As a result each field is
 * final and non-null, and a missing view fails construction instead of surfacing later.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class LanguageViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final CardView languageImageContainer;

  @NonNull
  public final LinearLayout languageLl;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ConstraintLayout languageViewHolder;

  private LanguageViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView languageCheck, @NonNull ImageView languageImage,
      @NonNull CardView languageImageContainer, @NonNull LinearLayout languageLl,
      @NonNull TextView languageTitle, @NonNull ConstraintLayout languageViewHolder) {
    this.rootView = rootView;
    this.languageCheck = languageCheck;
    this.languageImage = languageImage;
    this.languageImageContainer = languageImageContainer;
    this.languageLl = languageLl;
    this.languageTitle = languageTitle;
    this.languageViewHolder = languageViewHolder;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LanguageViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the inflater returns the layout's own root, which bind needs, rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(ResourceIds.layout.language_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageViewholderBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = ResourceIds.id.language_check;
      // Views are looked up in this fixed order, and the block is left at the first null. When
      // several views are missing, only the first in this order is named in the exception, with
      // language_check checked before language_image and so on.
      ImageView languageCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.language_image;
      ImageView languageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = ResourceIds.id.language_image_container;
      CardView languageImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (languageImageContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.language_ll;
      LinearLayout languageLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLl == null) {
        break missingId;
      }

      id = ResourceIds.id.language_title;
      TextView languageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // This one needs no lookup, because the root itself is the view holder layout and is stored
      // both here and as rootView. A root of any other type fails the cast with
      // ClassCastException.
      ConstraintLayout languageViewHolder = (ConstraintLayout) rootView;

      return new LanguageViewholderBinding((ConstraintLayout) rootView, languageCheck, languageImage,
          languageImageContainer, languageLl, languageTitle, languageViewHolder);
    }
    // getResourceName turns the saved id into a readable package:type/entry name. For example,
    // when only the title view is absent, the message ends with id/language_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
