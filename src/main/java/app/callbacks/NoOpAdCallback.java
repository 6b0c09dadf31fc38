package app.callbacks;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import com.melsara.group.wpic_ads.DefaultAdCallback;

import app.collage.state.Callback;

/**
 * A callback that does nothing, for the roles kind names: 2 the notification-permission result, 3
 * the end of a loading animation, 4 the placeholder of a finished consent, 5 the bottom navigation.
 */
public final class NoOpAdCallback implements DefaultAdCallback, ActivityResultCallback<Boolean>, Callback,
        NavigationBarView.OnItemSelectedListener {
    public final int kind;

    public NoOpAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCallback() {
    }

    @Override
    public void onActivityResult(Boolean result) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
