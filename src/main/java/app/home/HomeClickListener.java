/*
 * Sends a tap on one of the header's action buttons to the adapter's CategoryListener, chosen by
 * the action code given at construction.
 */
package app.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final int actionType;
    public final HomeHeaderViewHolder holder;

    public HomeClickListener(HomeHeaderViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                holder.adapter.listener.onCollageClick();
                break;
            case 1:
                holder.adapter.listener.onPhotoEditClick();
                break;
            // Any code other than 0 or 1, including the 2 used for add text, calls onAddTextClick.
            default:
                holder.adapter.listener.onAddTextClick();
                break;
        }
    }
}
