/*
 * Handles taps on three collage-screen controls, chosen by mode. Mode 0 drops the piece selection
 * and swaps the piece toolbar back for the main menu. Mode 1 shows PreventExitDialog with an
 * EditorCallback. Any other mode starts the save flow through an EventQuery, waiting for a native
 * ad first when none is loaded.
 */
package app.collage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.collage.background.RunnableTask;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

import app.collage.state.LoadingState;
import app.events.EventQuery;
import layoutstate.StateChecks;
import app.savedialog.SaveDialogFragment;
import photo.sticker.PreventExitDialog;

public final class ToolClickListener implements View.OnClickListener {
    public final int mode;
    public final CollageFragment owner;

    public ToolClickListener(CollageFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CollageFragment owner2 = owner;
        switch (mode) {
            case 0:
                owner2.binding.collageView.clearSelection();
                owner2.binding.pieceToolsContainer.setVisibility(View.GONE);
                owner2.binding.menuRecyclerView.setVisibility(View.VISIBLE);
                break;

            case 1:
                PreventExitDialog closeSticker = new PreventExitDialog(owner2.getActivity());

                // When the dialog confirms, EditorCallback.showMainMenu calls postRestart; it does
                // so for mode 2 just as for every other mode.
                EditorCallback exitCallback = new EditorCallback(owner2, 2);
                closeSticker.show(exitCallback);

                break;
            default:
                CollageFragment fragment = owner2;
                fragment.getClass();

                EditorCallback editcall = new EditorCallback(fragment, 0);
                // A static field, so this callback outlives the click and is seen by
                // StickerActivity until something replaces it.
                StickerActivity.sharedListener = editcall;

                // Defaults to true, so a missing activity or state layout still lets the save step
                // go ahead.
                boolean shouldShowSave = true;
                if (fragment.getMainActivity() != null) {
                    if (fragment.getMainActivity().getStateLayout() != null) {
                        shouldShowSave = StateChecks.isReady(fragment.getMainActivity().getStateLayout());
                    }
                }

                if (shouldShowSave) {
                    SaveDialogFragment saveDialog = new SaveDialogFragment();
                    EventQuery eventQuery = new EventQuery(11, fragment, saveDialog);
                    boolean hasNativeAd = fragment.adsService.hasNativeAdLoaded();
                    // With no native ad loaded, the query is parked in adLoader and the loading
                    // state shown, and RunnableTask mode 13 runs 3000 ms later on the main thread.
                    // With an ad loaded, the query fires at once.
                    if (!hasNativeAd) {
                        fragment.adLoader = eventQuery;
                        fragment.setState(LoadingState.LOADING_BACKGROUND);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new RunnableTask(fragment, 13), 3000L);
                    } else {
                        eventQuery.onCallback();
                    }
                }
                break;
        }
    }
}
