/*
 * Opens the collage filter dialog once the preview lists are ready. ThumbnailTask builds the nine
 * lists and posts this task. run clears the loading state, then wraps the grid's bitmap and the
 * lists, with an EditorCallback, into a CollageFilterFragment. It adds that dialog through the
 * activity's fragment manager.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.collage.state.LoadingState;

public final class FilterFragmentAttacher implements Runnable {
    public final CollageFragment owner;
    /**
     * Holds the grid's full drawable from ThumbnailTask, not the 100-pixel thumbnail the previews
     * were built from.
     */
    public final Drawable thumbnail;
    public final List allList;
    public final List smoothList;
    public final List bwList;
    public final List vintageList;
    public final List coldList;
    public final List warmList;
    public final List effectList;
    public final List overlayList;
    public final List textureList;

    public FilterFragmentAttacher(CollageFragment owner, BitmapDrawable thumbnail, ArrayList allList, ArrayList smoothList, ArrayList bwList, ArrayList vintageList, ArrayList coldList, ArrayList warmList, ArrayList effectList, ArrayList overlayList, ArrayList textureList) {
        this.owner = owner;
        this.thumbnail = thumbnail;
        this.allList = allList;
        this.smoothList = smoothList;
        this.bwList = bwList;
        this.vintageList = vintageList;
        this.coldList = coldList;
        this.warmList = warmList;
        this.effectList = effectList;
        this.overlayList = overlayList;
        this.textureList = textureList;
    }

    @Override
    public final void run() {
        // The loading state is cleared first, so it goes off even when the grid is null and no
        // dialog opens.
        LoadingState loadingState = LoadingState.SUCCESS;
        owner.setState(loadingState);
        if (owner.binding.collageView.getQueShotGrid() != null) {
            FragmentActivity activity = owner.getMainActivity();
            BitmapDrawable drawableValue = (BitmapDrawable) this.thumbnail;
            Bitmap bitmapdrawable = drawableValue.getBitmap();

            EffectPreviewCache viewmodel = owner.viewModel;
            EditorCallback editorusercall = new EditorCallback(owner, 1);

            CollageFilterFragment filterFragment = new CollageFilterFragment(bitmapdrawable, (ArrayList) this.allList,
                    (ArrayList) this.smoothList, (ArrayList) this.bwList, (ArrayList) this.vintageList,
                    (ArrayList) this.coldList, (ArrayList) this.warmList, (ArrayList) this.effectList,
                    (ArrayList) this.overlayList, (ArrayList) this.textureList, viewmodel,
                    editorusercall);

            // When the activity's state is already saved, the dialog is not added at all, and the
            // collage stays on screen with loading cleared.
            if (!activity.getSupportFragmentManager().isStateSaved()) {
                FragmentManager fm = activity.getSupportFragmentManager();
                try {
                    fm.getClass();
                    FragmentTransaction fragmentTrans = fm.beginTransaction();
                    fragmentTrans.add(filterFragment, "CollageFilterFragment");
                    fragmentTrans.commitAllowingStateLoss();
                    // executePendingTransactions runs the add now instead of on a later main-loop
                    // pass, so the dialog is attached before run returns. Any exception in this
                    // block is dropped, leaving the screen without the dialog.
                    fm.executePendingTransactions();
                } catch (Exception involvedException) {
                }
            }
        }
    }
}
