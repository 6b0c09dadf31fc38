/*
 * One click handler class serves two header buttons. Mode 0 forwards a settings click to the
 * host's listener, and any other mode forwards a more-apps click.
 */
package app.frames.ui;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeHeaderAdapter adapter;

    public HeaderClickListener(HomeHeaderAdapter homeHeaderAdapter, int i) {
        this.mode = i;
        this.adapter = homeHeaderAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.host.listener.onSettingsClick();
                return;
            default:
                this.adapter.host.listener.onMoreAppsClick();
                return;
        }
    }
}
