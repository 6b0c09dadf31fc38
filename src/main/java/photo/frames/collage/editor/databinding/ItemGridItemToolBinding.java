/*
 * Builds a plain view binding for the item_grid_item_tool layout without data-binding variables.
 * inflate creates the view tree, and bind looks up the tool icon, the wrapper row and the name
 * text by id. bind fails fast with an exception naming the first child it cannot find, so a
 * returned instance always holds three non-null views under a ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class ItemGridItemToolBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewToolIcon;

  @NonNull
  public final LinearLayout relativeLayoutWrapperTool;

  @NonNull
  public final TextView textViewToolName;

  private ItemGridItemToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewToolIcon, @NonNull LinearLayout relativeLayoutWrapperTool,
      @NonNull TextView textViewToolName) {
    this.rootView = rootView;
    this.imageViewToolIcon = imageViewToolIcon;
    this.relativeLayoutWrapperTool = relativeLayoutWrapperTool;
    this.textViewToolName = textViewToolName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params; attaching is
    // done by hand below. If attachToParent is true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(ResourceIds.layout.item_grid_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root is run through bind, so a layout missing a child fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ItemGridItemToolBinding bind(@NonNull View rootView) {
    // On a missing child the loop breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // The lookups run in a fixed order and the id is set before each one, so only the first
      // absent view is reported.
      id = ResourceIds.id.image_view_tool_icon;
      ImageView imageViewToolIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.relative_layout_wrapper_tool;
      LinearLayout relativeLayoutWrapperTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWrapperTool == null) {
        break missingId;
      }

      id = ResourceIds.id.text_view_tool_name;
      TextView textViewToolName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to ConstraintLayout, so a
      // root of any other type throws ClassCastException.
      return new ItemGridItemToolBinding((ConstraintLayout) rootView, imageViewToolIcon,
          relativeLayoutWrapperTool, textViewToolName);
    }
    // The message uses the full resource name rather than the raw integer, so the missing view can
    // be identified in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
