/*
 * Binds the sticker editing screen's layout, whose root is a CoordinatorLayout, to 24 typed public
 * fields covering the header, save, back and reset controls, emoji and sticker sections, the
 * StickerView and its container, a preview image, a watermark card and a banner frame. inflate
 * produces the root view and bind fills the fields. bind runs 23 child lookups in the same order
 * as the fields are declared, so the exception always names the first absent view in that order.
 * Only when all are found does the private constructor run, so every field of a live instance is
 * non-null.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvetec.collageeditor.base.StateLayout;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

import photo.frames.collage.editor.ResourceIds;

public final class ActivityStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final TextView addTextLabel;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCircle;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout containerTopConstraint;

  @NonNull
  public final TextView emojiLabel;

  @NonNull
  public final LinearLayout emojiLl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView stickerEditTitle;

  @NonNull
  public final TextView stickerLabel;

  @NonNull
  public final LinearLayout stickerLl;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ConstraintLayout stickerViewContainer;

  @NonNull
  public final ImageView watermarkCloseImageView;

  @NonNull
  public final ConstraintLayout watermarkLayout;

  @NonNull
  public final MaterialCardView watermarkMaterialCard;

  @NonNull
  public final TextView watermarkTitle;

  /**
   * Private; every argument comes from bind after each lookup has returned a non-null view.
   */
  private ActivityStickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull TextView addTextLabel,
      @NonNull LinearLayout backLayout, @NonNull FrameLayout bannerFrame,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnCircle, @NonNull TextView btnReset,
      @NonNull AppCompatTextView btnSave, @NonNull ConstraintLayout containerTopConstraint,
      @NonNull TextView emojiLabel, @NonNull LinearLayout emojiLl, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivPreview, @NonNull LinearLayout llControl,
      @NonNull StateLayout stateLayout, @NonNull TextView stickerEditTitle,
      @NonNull TextView stickerLabel, @NonNull LinearLayout stickerLl,
      @NonNull StickerView stickerView, @NonNull ConstraintLayout stickerViewContainer,
      @NonNull ImageView watermarkCloseImageView, @NonNull ConstraintLayout watermarkLayout,
      @NonNull MaterialCardView watermarkMaterialCard, @NonNull TextView watermarkTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.addTextLabel = addTextLabel;
    this.backLayout = backLayout;
    this.bannerFrame = bannerFrame;
    this.btnBack = btnBack;
    this.btnCircle = btnCircle;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.containerTopConstraint = containerTopConstraint;
    this.emojiLabel = emojiLabel;
    this.emojiLl = emojiLl;
    this.header = header;
    this.ivPreview = ivPreview;
    this.llControl = llControl;
    this.stateLayout = stateLayout;
    this.stickerEditTitle = stickerEditTitle;
    this.stickerLabel = stickerLabel;
    this.stickerLl = stickerLl;
    this.stickerView = stickerView;
    this.stickerViewContainer = stickerViewContainer;
    this.watermarkCloseImageView = watermarkCloseImageView;
    this.watermarkLayout = watermarkLayout;
    this.watermarkMaterialCard = watermarkMaterialCard;
    this.watermarkTitle = watermarkTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make inflate return parent rather than the
    // CoordinatorLayout root that bind casts; attaching happens on the next lines.
    View root = inflater.inflate(ResourceIds.layout.activity_sticker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that failed; the only normal exit is
    // the return at its end.
    missingId: {
      // findChildViewById searches only the root's descendants, never the root itself, so this
      // field takes the root directly; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // Each step records the id first, then looks it up; a null result breaks out with that id
      // still recorded for the error message.
      id = ResourceIds.id.add_text_label;
      TextView addTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTextLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.back_layout;
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Uses the same banner_frame id constant as the main screen's binding; the lookup is scoped
      // to this root, so the two never collide.
      id = ResourceIds.id.banner_frame;
      FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCircle;
      LinearLayout btnCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_reset;
      TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_save;
      // This cast needs an AppCompatTextView or a subclass; a view found under this id with any
      // other class throws ClassCastException rather than the missing-view exception.
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.id.container_top_constraint;
      ConstraintLayout containerTopConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTopConstraint == null) {
        break missingId;
      }

      id = ResourceIds.id.emoji_label;
      TextView emojiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.emoji_ll;
      LinearLayout emojiLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiLl == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.ivPreview;
      // Same rule here: the view must be an AppCompatImageView, not just an ImageView.
      AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = ResourceIds.id.llControl;
      LinearLayout llControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = ResourceIds.id.state_layout;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_edit_title;
      TextView stickerEditTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerEditTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_label;
      TextView stickerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_ll;
      LinearLayout stickerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerLl == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_view;
      // The view must be a StickerView or a subclass; finding another view type under this id
      // fails at the cast.
      StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_view_container;
      ConstraintLayout stickerViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.watermark_close_image_view;
      ImageView watermarkCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkCloseImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.watermark_layout;
      ConstraintLayout watermarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.watermark_material_card;
      // Requires a MaterialCardView; a plain CardView under this id would fail the cast.
      MaterialCardView watermarkMaterialCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkMaterialCard == null) {
        break missingId;
      }

      id = ResourceIds.id.watermark_title;
      TextView watermarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityMain, and the remaining arguments
      // follow the constructor's parameter order.
      return new ActivityStickerBinding((CoordinatorLayout) rootView, activityMain, addTextLabel,
          backLayout, bannerFrame, btnBack, btnCircle, btnReset, btnSave, containerTopConstraint,
          emojiLabel, emojiLl, header, ivPreview, llControl, stateLayout, stickerEditTitle,
          stickerLabel, stickerLl, stickerView, stickerViewContainer, watermarkCloseImageView,
          watermarkLayout, watermarkMaterialCard, watermarkTitle);
    }
    // Reached only after a break; getResourceName converts the recorded id into its full
    // package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
