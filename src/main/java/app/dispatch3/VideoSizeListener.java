/*
 * MediaPlayer video-size listener that keeps a view. On each size change, it casts the view to the
 * type its action code expects and forwards the player, width and height.
 */
package app.dispatch3;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.f8_2;
import com.inmobi.media.m6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int action;
    /**
     * Must be an f8_2 for action 0 and an m6_2 for any other action, or the callback throws
     * ClassCastException.
     */
    public final View view;

    public VideoSizeListener(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.action) {
            case 0:
                f8_2.c((f8_2) this.view, mediaPlayer, i, i2);
                break;
            default:
                m6_2.a((m6_2) this.view, mediaPlayer, i, i2);
                break;
        }
    }
}
