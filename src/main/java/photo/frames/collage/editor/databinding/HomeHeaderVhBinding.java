/*
 * Wraps the home_header_vh layout: a ConstraintLayout root holding four LinearLayouts, five
 * TextViews, four ImageViews, four CardViews, a MaterialCardView and a RecyclerView. inflate
 * builds the tree detached, optionally adds it to a parent, and calls bind. bind resolves the
 * nineteen children by id in alphabetical field order and builds the binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

public final class HomeHeaderVhBinding {
  /**
   * Returned by getRoot, and the only view here that is not found by id; no public field aliases
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTextLl;

  @NonNull
  public final TextView addTextTextTitle;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final LinearLayout collageLl;

  @NonNull
  public final TextView collageTextTitle;

  @NonNull
  public final MaterialCardView collagesContainer;

  @NonNull
  public final ImageView collagesImage;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final CardView customAdBannerContainer;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final CardView logoHeaderContainer;

  @NonNull
  public final CardView moreAppCardView;

  @NonNull
  public final ImageView newCollagesLabel;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView photoTextTitle;

  @NonNull
  public final TextView popularLabel;

  @NonNull
  public final CardView settingsIcon;

  /**
   * Argument order follows field order, and many parameters share a type: five TextViews, four
   * CardViews, four ImageViews and four LinearLayouts. Swapping two arguments of the same type
   * would still compile but bind the wrong view to a field.
   */
  private HomeHeaderVhBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addTextLl,
      @NonNull TextView addTextTextTitle, @NonNull RecyclerView categoriesRecyclerview,
      @NonNull TextView categoryLabel, @NonNull LinearLayout collageLl,
      @NonNull TextView collageTextTitle, @NonNull MaterialCardView collagesContainer,
      @NonNull ImageView collagesImage, @NonNull ImageView customAdBanner,
      @NonNull CardView customAdBannerContainer, @NonNull LinearLayout headerLl,
      @NonNull ImageView logoHeader, @NonNull CardView logoHeaderContainer,
      @NonNull CardView moreAppCardView, @NonNull ImageView newCollagesLabel,
      @NonNull LinearLayout photoLl, @NonNull TextView photoTextTitle,
      @NonNull TextView popularLabel, @NonNull CardView settingsIcon) {
    this.rootView = rootView;
    this.addTextLl = addTextLl;
    this.addTextTextTitle = addTextTextTitle;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.categoryLabel = categoryLabel;
    this.collageLl = collageLl;
    this.collageTextTitle = collageTextTitle;
    this.collagesContainer = collagesContainer;
    this.collagesImage = collagesImage;
    this.customAdBanner = customAdBanner;
    this.customAdBannerContainer = customAdBannerContainer;
    this.headerLl = headerLl;
    this.logoHeader = logoHeader;
    this.logoHeaderContainer = logoHeaderContainer;
    this.moreAppCardView = moreAppCardView;
    this.newCollagesLabel = newCollagesLabel;
    this.photoLl = photoLl;
    this.photoTextTitle = photoTextTitle;
    this.popularLabel = popularLabel;
    this.settingsIcon = settingsIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.layout.home_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderVhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing view.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the view that failed.
    missingId: {
      id = ResourceIds.id.add_text_ll;
      LinearLayout addTextLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addTextLl == null) {
        break missingId;
      }

      id = ResourceIds.id.add_text_text_title;
      TextView addTextTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTextTextTitle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a view that carries this id but sits outside
      // that subtree is still reported missing.
      id = ResourceIds.id.categories_recyclerview;
      RecyclerView categoriesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = ResourceIds.id.category_label;
      TextView categoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.collage_ll;
      LinearLayout collageLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collageLl == null) {
        break missingId;
      }

      id = ResourceIds.id.collage_text_title;
      TextView collageTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collageTextTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.collages_container;
      // The cast expects the class declared for this view. A view found with a different class
      // throws ClassCastException here instead of the missing-view error.
      MaterialCardView collagesContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (collagesContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.collages_image;
      ImageView collagesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collagesImage == null) {
        break missingId;
      }

      id = ResourceIds.id.custom_ad_banner;
      ImageView customAdBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      id = ResourceIds.id.custom_ad_banner_container;
      CardView customAdBannerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customAdBannerContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.header_ll;
      LinearLayout headerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = ResourceIds.id.logo_header;
      ImageView logoHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.logo_header_container;
      CardView logoHeaderContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (logoHeaderContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.more_app_card_view;
      CardView moreAppCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moreAppCardView == null) {
        break missingId;
      }

      id = ResourceIds.id.new_collages_label;
      ImageView newCollagesLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newCollagesLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.photo_ll;
      LinearLayout photoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = ResourceIds.id.photo_text_title;
      TextView photoTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoTextTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.popular_label;
      TextView popularLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      // Example: if settings_icon is the only view absent, the eighteen earlier lookups succeed,
      // id equals settings_icon at the break, and the message names it.
      id = ResourceIds.id.settings_icon;
      CardView settingsIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // Arguments are passed in constructor parameter order. The root cast requires the layout
      // root to be a ConstraintLayout.
      return new HomeHeaderVhBinding((ConstraintLayout) rootView, addTextLl, addTextTextTitle,
          categoriesRecyclerview, categoryLabel, collageLl, collageTextTitle, collagesContainer,
          collagesImage, customAdBanner, customAdBannerContainer, headerLl, logoHeader,
          logoHeaderContainer, moreAppCardView, newCollagesLabel, photoLl, photoTextTitle,
          popularLabel, settingsIcon);
    }
    // Reached only through a break, so id always holds one of the nineteen ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
