package H0;

import android.view.View;

import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.screens.home.FramesAdapter;

import app.category.FrameViewHolder;
import app.collage.state.ItemViewHolder;
import app.locale.Callback;

/**
 * Kind 4: a frame list's native-banner cell whose ad failed to load; the cell shows the frame's
 * own thumbnail instead of the empty ad frame.
 */
public final class ConsentCallback implements Callback {
    public final int kind;
    public final FramesAdapter adapter;
    public final ItemViewHolder holder;
    public final Frame frame;

    public ConsentCallback(int kind, FramesAdapter adapter, ItemViewHolder holder, Frame frame) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.frame = frame;
    }

    @Override
    public void onCallback() {
        FrameViewHolder bannerHolder = (FrameViewHolder) holder;
        bannerHolder.nativeBannerFrame.setVisibility(View.GONE);
        bannerHolder.listener.load(bannerHolder.frameImage, frame.getThumbUrl(), "", false);
    }
}
