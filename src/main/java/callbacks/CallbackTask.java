package callbacks;

import app.home.CategoryViewHolder;
import app.home.HomeCategoryAdapter;
import app.locale.Callback;

/**
 * Kind 17: stops the shake of the home category tile that was shaken last (run before the next
 * tile shakes, and when home stops).
 */
public final class CallbackTask implements Callback {
    public final int kind;
    public final HomeCategoryAdapter adapter;
    public final CategoryViewHolder holder;

    public CallbackTask(int kind, HomeCategoryAdapter adapter, CategoryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCallback() {
        holder.container.clearAnimation();
    }
}
