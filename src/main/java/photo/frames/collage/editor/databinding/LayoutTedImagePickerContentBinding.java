/*
 * Data-binding holder for the image picker content layout, exposing the fast scroller, two
 * RecyclerViews and the selected-media frame as final view fields, plus two bindable variables: a
 * list of Uri items and a SelectType. Every static bind and inflate overload ends in the
 * ViewDataBinding helper that takes the same layout resource id, with a null binding component
 * when the caller passes none. The variable setters are abstract, so a concrete subclass decides
 * how values reach the views. The getters only read the protected fields.
 */
package photo.frames.collage.editor.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.screens.picker.base.FastScroller;
import com.ixvetec.collageeditor.screens.picker.builder.type.SelectType;

import java.util.List;

import photo.frames.collage.editor.ResourceIds;

public abstract class LayoutTedImagePickerContentBinding extends ViewDataBinding {
  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvSelectedMedia;

  @NonNull
  public final FrameLayout viewSelectedMedia;

  /**
   * Backing field read by getItems; it holds whatever a subclass's setItems stored, and is null
   * until then.
   */
  protected List<Uri> mItems;

  /**
   * Backing field read by getSelectType; like mItems, it is null until a subclass stores a value.
   */
  protected SelectType mSelectType;

  public LayoutTedImagePickerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastScroller fastScroller, RecyclerView rvMedia,
      RecyclerView rvSelectedMedia, FrameLayout viewSelectedMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.rvMedia = rvMedia;
    this.rvSelectedMedia = rvSelectedMedia;
    this.viewSelectedMedia = viewSelectedMedia;
  }

  public static LayoutTedImagePickerContentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutTedImagePickerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper checks that the view was inflated from this layout id, and the
    // cast relies on the binding it returns being of this type.
    return (LayoutTedImagePickerContentBinding)bind(component, view, ResourceIds.layout.layout_ted_image_picker_content);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so all non-deprecated inflate calls share the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step. With attachToRoot
    // false, root only supplies layout parameters.
    return (LayoutTedImagePickerContentBinding)inflateInternal(inflater, ResourceIds.layout.layout_ted_image_picker_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root has no parent layout parameters and is not
    // attached.
    return (LayoutTedImagePickerContentBinding)inflateInternal(inflater, ResourceIds.layout.layout_ted_image_picker_content, null, false, component);
  }

  /**
   * Abstract, so the effect on the views and on mItems is up to the subclass. Null is allowed by
   * the annotation.
   */
  public abstract void setItems(@Nullable List<Uri> items);

  @Nullable
  public List<Uri> getItems() {
    return mItems;
  }

  public abstract void setSelectType(@Nullable SelectType selectType);

  @Nullable
  public SelectType getSelectType() {
    return mSelectType;
  }
}
