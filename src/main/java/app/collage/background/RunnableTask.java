package app.collage.background;

import app.collage.CollageFragment;
import app.collage.state.LoadingState;
import app.collage.ui.DetailsFragment;
import app.frames.ui.InterstitialCallback;
import app.locale.Callback;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

/**
 * Posted with a delay while an ad loads: the screen leaves its loading state (13 collage and 18
 * sticker editor, which then run the save that waited for the ad, 16 details screen, 19 and 20
 * home); 7 redraws the collage grid after its selection was cleared for the export, 0 once a new
 * layout's animation time is over (drawMode 5)). target must
 * be the type that the chosen case casts to, or run throws ClassCastException.
 */
public final class RunnableTask implements Runnable {
  public final int taskId;
  public final Object target;

  public RunnableTask(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.taskId) {
      case 20:
        ((InterstitialCallback)this.target).owner.getStateLayout().setState(LoadingState.SUCCESS);
        return;
      case 19:
        ((InterstitialCallback)this.target).owner.getStateLayout().setState(LoadingState.SUCCESS);
        return;
      case 18: {
        ((StickerActivity)this.target).stateLayout.setState(LoadingState.SUCCESS);
        Callback callback = ((StickerActivity)this.target).pendingCallback;
        if (callback != null) {
          callback.onCallback();
          ((StickerActivity)this.target).pendingCallback = null;
        } 
        return;
      }
      case 13: {
        CollageFragment fragment = (CollageFragment)this.target;
        fragment.setState(LoadingState.SUCCESS);
        Callback loader = fragment.adLoader;
        if (loader != null) {
          loader.onCallback();
          fragment.adLoader = null;
        } 
        return;
      }
      case 7:
        ((CollageGridView)this.target).invalidate();
        return;
      case 16:
        ((DetailsFragment)this.target).getStateLayout().setState(LoadingState.SUCCESS);
        return;
      case 0:
        break;
      default:
        return;
    } 
    // The redraw happens only while the view is active.
    if (((CollageGridView)this.target).isActive) {
      ((CollageGridView)this.target).drawMode = 5;
      ((CollageGridView)this.target).invalidate();
    } 
  }
}
