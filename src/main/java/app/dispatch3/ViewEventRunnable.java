/*
 * Runnable that carries a W_2, a view or activity target, a timestamp, a flag and an M9_2. On
 * run(), it passes them to one of two W_2.a overloads chosen by the action code.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.M9_2;
import com.inmobi.media.W_2;

public final class ViewEventRunnable implements Runnable {
    public final int action;
    public final long pageLoadTimeStamp;
    public final boolean creative;
    public final M9_2 pubAssetLoader;
    public final W_2 owner;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it. Action 0 casts it to
     * View and any other code casts it to Activity, which picks the matching W_2.a overload at
     * compile time.
     */
    public final KeyEvent.Callback view;

    public ViewEventRunnable(W_2 owner, KeyEvent.Callback view, long pageLoadTimeStamp, boolean creative, M9_2 pubAssetLoader, int i) {
        this.action = i;
        this.owner = owner;
        this.view = view;
        this.pageLoadTimeStamp = pageLoadTimeStamp;
        this.creative = creative;
        this.pubAssetLoader = pubAssetLoader;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                W_2.a(this.owner, (View) this.view, this.pageLoadTimeStamp, this.creative, this.pubAssetLoader);
                break;
            default:
                W_2.a(this.owner, (Activity) this.view, this.pageLoadTimeStamp, this.creative, this.pubAssetLoader);
                break;
        }
    }
}
