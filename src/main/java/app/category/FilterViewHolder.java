/*
 * Finds the four filter TextViews of a filter row, gives them labels in the current language, and
 * collects them into filterViews in a fixed order: all, single, double, triple.
 */
package app.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.LanguageManager;

import java.util.ArrayList;

import photo.frames.collage.editor.ResourceIds;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final TextView allIxveTecView;
    public final TextView singleIxveTecView;
    public final TextView doubleIxveTecView;
    public final TextView tripleIxveTecView;
    /**
     * A view's position in this list is the filter index used by FilterAdapter.selectFilter and
     * FilterClickListener.
     */
    public final ArrayList filterViews = new ArrayList();

    public FilterViewHolder(View view) {
        super(view);
        this.allIxveTecView = view.findViewById(ResourceIds.id.all_photo_frames);
        this.singleIxveTecView = view.findViewById(ResourceIds.id.single_photo_frames);
        this.doubleIxveTecView = view.findViewById(ResourceIds.id.double_photo_frames);
        this.tripleIxveTecView = view.findViewById(ResourceIds.id.triple_photo_frames);

        // Labels are looked up by key through LanguageManager with the row's context.
        this.allIxveTecView.setText(LanguageManager.getLocalizedString(view.getContext(), "all_frames_category_title"));
        this.singleIxveTecView.setText(LanguageManager.getLocalizedString(view.getContext(), "single_frames_category_title"));
        this.doubleIxveTecView.setText(LanguageManager.getLocalizedString(view.getContext(), "double_frames_category_title"));
        this.tripleIxveTecView.setText(LanguageManager.getLocalizedString(view.getContext(), "triple_frames_category_title"));

        // As a fresh per-instance field the list is empty at this point, so each holder gets
        // exactly these four entries in this order.
        if (this.filterViews.isEmpty()) {
            this.filterViews.add(this.allIxveTecView);
            this.filterViews.add(this.singleIxveTecView);
            this.filterViews.add(this.doubleIxveTecView);
            this.filterViews.add(this.tripleIxveTecView);
        }
    }
}
