/*
 * Holds typed references to the views of the rate_dialog_new layout so callers can reach them
 * without their own lookups. Each inflate overload turns the layout into a view tree and hands its
 * root to bind. bind looks up twelve child views by id, casts each to its expected widget type,
 * and passes them with the root to the private constructor. A binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first absent id. All
 * fields are final and set once, so a binding stays tied to the view tree it was made from.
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

import com.ixvetec.collageeditor.utils.AndroidRatingStar.RatingStarView;

import photo.frames.collage.editor.ResourceIds;

public final class RateDialogNewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView arrowTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final LinearLayout rateArrowContainer;

  @NonNull
  public final TextView rateButton;

  @NonNull
  public final LinearLayout rateContent;

  @NonNull
  public final ImageView rateIconStar;

  /**
   * A custom RatingStarView; bind's cast throws ClassCastException if the layout puts a different
   * view class under rating_bar.
   */
  @NonNull
  public final RatingStarView ratingBar;

  /**
   * Held as a plain View, so bind does no cast here and accepts any widget type with this id.
   */
  @NonNull
  public final View repeatRateView;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  private RateDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView arrowTextView,
      @NonNull CardView cardView, @NonNull ImageView closeImageview,
      @NonNull LinearLayout rateArrowContainer, @NonNull TextView rateButton,
      @NonNull LinearLayout rateContent, @NonNull ImageView rateIconStar,
      @NonNull RatingStarView ratingBar, @NonNull View repeatRateView,
      @NonNull TextView subtitleTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.arrowTextView = arrowTextView;
    this.cardView = cardView;
    this.closeImageview = closeImageview;
    this.rateArrowContainer = rateArrowContainer;
    this.rateButton = rateButton;
    this.rateContent = rateContent;
    this.rateIconStar = rateIconStar;
    this.ratingBar = ratingBar;
    this.repeatRateView = repeatRateView;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can yield layout params, but
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(ResourceIds.layout.rate_dialog_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Any break jumps past the return to the error code below. The block ends in a return, so the
    // error code runs only after a break.
    missingId: {
      id = ResourceIds.id.arrow_image_view;
      // findChildViewById searches the views below rootView and skips rootView itself, so a root
      // carrying this id would not match.
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.arrow_text_view;
      TextView arrowTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.id.close_imageview;
      ImageView closeImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = ResourceIds.id.rate_arrow_container;
      LinearLayout rateArrowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateArrowContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.rate_button;
      TextView rateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = ResourceIds.id.rate_content;
      LinearLayout rateContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateContent == null) {
        break missingId;
      }

      id = ResourceIds.id.rate_icon_star;
      ImageView rateIconStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateIconStar == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_bar;
      RatingStarView ratingBar = (RatingStarView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.repeat_rate_view;
      View repeatRateView = ViewBindings.findChildViewById(rootView, id);
      if (repeatRateView == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle_textview;
      TextView subtitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = ResourceIds.id.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view. The root cast throws
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new RateDialogNewBinding((ConstraintLayout) rootView, arrowImageView, arrowTextView,
          cardView, closeImageview, rateArrowContainer, rateButton, rateContent, rateIconStar,
          ratingBar, repeatRateView, subtitleTextview, titleTextview);
    }
    // For example, if title_textview is absent, id still holds that id and getResourceName gives a
    // name of the form package:id/title_textview, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
