/*
 * Holds one category tile; HomeCategoryAdapter.onCreateViewHolder fills image and container after
 * construction, so both stay null until then.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public View container;

    public CategoryViewHolder(View categoryView) {
        super(categoryView);
    }
}
