/*
 * Binds the language list to RecyclerView rows: onCreateViewHolder inflates a row and caches its
 * child views in a LanguageViewHolder, and onBindViewHolder fills them from the LanguageItem at
 * that position. The row whose code equals LanguageManager.currentLanguage gets the check icon,
 * the selected background and a white title, and every other row gets the unselected background
 * and a dark title. The list is replaced from outside by assigning languages and calling
 * notifyDataSetChanged, as LanguagesFragment does, and each row click goes to a ClickRouter that
 * carries this adapter and the item.
 */
package app.language;

import app.collage.ui.ClickRouter;

import app.locale.ListUtils;
import app.locale.LanguageManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.R;
import app.model.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter {

    // Provides language items to the RecyclerView.

    public LanguageAdapter(LanguagesFragment listener, Context context) {
        // Starts as an empty list, so the RecyclerView shows no rows until a real list is
        // assigned.
        List languages = new ArrayList();
        this.languages = languages;
        this.listener = listener;
        this.context = context;
    }

    public final LanguageCallback listener;
    public final Context context;
    public List languages;


    @Override
    public int getItemCount() {
        return ListUtils.orEmpty(languages).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;

        LanguageItem itemData = (LanguageItem) ListUtils.orEmpty(languages).get(position);
        // Selection is worked out again on every bind, so when the current language changes, rows
        // show it only once they are rebound.
        boolean isSelected = itemData.code.equals(LanguageManager.currentLanguage);

        Drawable checkIcon = context.getDrawable(R.drawable.ic_language_checked);
        Drawable flagIcon = context.getDrawable(itemData.iconRes);
        Drawable backgroundSelected = context.getDrawable(R.drawable.language_selected_background);
        Drawable backgroundUnselected = context.getDrawable(R.drawable.language_unselected_background);

        holder.titleView.setText(itemData.title);
        holder.imageView.setImageDrawable(flagIcon);
        // Passing null clears the check on a recycled row that was selected the last time it was
        // bound.
        holder.checkView.setImageDrawable(isSelected ? checkIcon : null);
        holder.rowLayout.setBackground(isSelected ? backgroundSelected : backgroundUnselected);

        int titleColor = isSelected ? context.getColor(R.color.white) : context.getColor(R.color.black_23);
        holder.titleView.setTextColor(titleColor);

        // A new listener is set on each bind, so a recycled row reports the item it now shows and
        // not the one it showed before.
        holder.holderLayout.setOnClickListener(new ClickRouter(10,this,itemData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_viewholder, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);

        holder.titleView = view.findViewById(R.id.language_title);
        holder.imageView = view.findViewById(R.id.language_image);
        holder.checkView = view.findViewById(R.id.language_check);
        holder.holderLayout = view.findViewById(R.id.language_view_holder);
        holder.rowLayout = view.findViewById(R.id.language_ll);

        return holder;
    }
}
