package actions;

import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.RewardedCallback;

import app.status.AdsDisabledCheck;
import app.collage.state.BaseFragment;
import app.frames.ui.FrameClickListener;

/**
 * The premium unlock of a frame (kind 5 from home, 12 from a category): once the rewarded ad has
 * been watched the frame counts as watched, so it is no longer premium, and the screen opens it.
 */
public final class UnlockAction implements RewardedCallback {
    public final FrameClickListener owner;
    public final Frame frame;
    public final int position;
    public final int kind;

    public UnlockAction(FrameClickListener owner, Frame frame, int position, int kind) {
        this.owner = owner;
        this.frame = frame;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void isCurrentApp() {
        ((BaseFragment) owner).showMainMenu();
    }

    @Override
    public void onRewarded(boolean rewarded) {
        if (!rewarded) {
            return;
        }
        AdsDisabledCheck.watched.put(frame.getImageUrl(), true);
        owner.onFrameSelected(frame, position);
    }
}
