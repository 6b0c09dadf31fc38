package app.collage.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.DismissCallback;

import com.ixvetec.collageeditor.models.PointCenter;

import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

/**
 * One Runnable for several jobs, chosen by kind. 0 shows a picked photo in a slot (the other
 * kinds were library code and are taken out).
 */
public final class DeferredTask implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;
    public final Object receiver;
    public final Object payload;
    public final Object extra;

    /**
     * This constructor always makes kind 0. first is the slot index and second the vertical
     * offset.
     */
    public DeferredTask(int i, int i2, PhotoFrameView photoFrameView, DetailsFragment detailsFragment, PointCenter pointCenter, DetailsFragmentBinding detailsFragmentBinding) {
        this.kind = 0;
        this.receiver = detailsFragment;
        this.first = i;
        this.payload = detailsFragmentBinding;
        this.target = photoFrameView;
        this.second = i2;
        this.extra = pointCenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) this.receiver;
                if (detailsFragment.uris.isEmpty()) {
                    return;
                }
                // The slot's photo is uris[first] (uris holds one entry per slot, null while empty);
                // the real photos are gathered to tell whether there is any.
                ArrayList arrayList = new ArrayList();
                Iterator<Uri> it = detailsFragment.uris.iterator();
                while (it.hasNext()) {
                    Uri next = it.next();
                    if (next != null) {
                        arrayList.add(next);
                    }
                }
                int i = this.first;
                // An index past the list ends the task without showing anything.
                if (i >= detailsFragment.uris.size() || arrayList.isEmpty() || detailsFragment.uris.get(i) == null) {
                    return;
                }
                DetailsFragmentBinding detailsFragmentBinding = (DetailsFragmentBinding) this.payload;
                // The navigation button is made visible here. ExportClickListener treats a visible
                // button as "there is work to lose" and asks before exiting.
                detailsFragmentBinding.navigationBar.setButtonVisible(true);
                PhotoFrameView photoFrameView = (PhotoFrameView) this.target;
                photoFrameView.showPhoto(i, detailsFragment.frame.isSingleFrame(), (Uri) detailsFragment.uris.get(i), this.second, detailsFragmentBinding.detailFrameView, (PointCenter) this.extra, detailsFragment.scale, new DismissCallback(3, detailsFragment, photoFrameView));
                return;
            default:
        }
    }
}
