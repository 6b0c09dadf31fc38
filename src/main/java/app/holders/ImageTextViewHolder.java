/*
 * Shows an option's icon and label for a list entry backed by an ItemWrapper whose data is an
 * OptionItem.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;
import app.options.OptionItem;

public final class ImageTextViewHolder extends ItemViewHolder
{
    public ImageView image;
    public TextView label;

    /**
     * Other item types fail the casts with ClassCastException; image and label are never set by
     * the constructor, so they must be assigned before bind runs.
     */
    @Override
    public final void bind(final TypedItem typedItem) {
        final OptionItem item = (OptionItem)((ItemWrapper)typedItem).data;
        this.label.setText((CharSequence)item.label);
        this.image.setImageResource(item.iconRes);
    }

    public ImageTextViewHolder(final View view) {
        super(view);
    }
}
