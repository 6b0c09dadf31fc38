/*
 * Caches the views of one language row so that LanguageAdapter looks them up once, in
 * onCreateViewHolder; the fields stay null until it assigns them, and they are read on every bind.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    // Holds UI references for a language list item.

    public ImageView imageView, checkView;
    public TextView titleView;
    public ConstraintLayout holderLayout;
    public LinearLayout rowLayout;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
