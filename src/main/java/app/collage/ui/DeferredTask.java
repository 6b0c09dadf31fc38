package app.collage.ui;

import android.net.Uri;

import app.ads.DismissCallback;

import app.layout.DocumentDecoder;

import app.storage.CacheStore;

import com.google.firebase.Timestamp;
import com.google.protobuf.b1;
import com.ixvetec.collageeditor.models.PointCenter;
import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.oc0;

import io.IoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import model.DocumentTimestamp;
import model.MaybeDocument;

import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

import proto.StoredDocument;

/**
 * One Runnable for several jobs, chosen by kind. 0 shows a picked photo in a slot, 1 decodes a
 * stored document into a map, and any other kind passes its fields on to dc0.a_2.a.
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

    public DeferredTask(Object obj, Serializable serializable, int i, int i2, Object obj2, Object obj3, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.payload = serializable;
        this.first = i;
        this.second = i2;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) this.receiver;
                if (detailsFragment.uris.isEmpty()) {
                    return;
                }
                // first is the slot index, so the slot shows the image picked for it even while
                // earlier slots are still empty.
                int i = this.first;
                if (i >= detailsFragment.uris.size() || detailsFragment.uris.get(i) == null) {
                    return;
                }
                DetailsFragmentBinding detailsFragmentBinding = (DetailsFragmentBinding) this.payload;
                // The navigation button is made visible here. ExportClickListener treats a visible
                // button as "there is work to lose" and asks before exiting.
                detailsFragmentBinding.navigationBar.setButtonVisible(true);
                PhotoFrameView photoFrameView = (PhotoFrameView) this.target;
                photoFrameView.showPhoto(i, detailsFragment.frame.isSingleFrame(), (Uri) detailsFragment.uris.get(i), this.second, detailsFragmentBinding.detailFrameView, (PointCenter) this.extra, detailsFragment.scale, new DismissCallback(3, detailsFragment, photoFrameView));
                return;
            case 1:
                CacheStore cacheStore = (CacheStore) this.receiver;
                byte[] bytes = (byte[]) this.payload;
                // first and second carry the read time as seconds and nanos.
                int seconds = this.first;
                int nanos = this.second;
                DismissCallback dismissCallback = (DismissCallback) this.target;
                Map map = (Map) this.extra;
                cacheStore.getClass();
                MaybeDocument document;
                try {
                    document = ((DocumentDecoder) cacheStore.second).decodeDocument(StoredDocument.parseFrom(bytes));
                    document.readTime = new DocumentTimestamp(new Timestamp(seconds, nanos));
                } catch (b1 e) {
                    IoUtils.fail("MaybeDocument failed to parse: %s", e);
                    // Either way a parse failure ends run with an exception, and nothing is added
                    // to the map.
                    throw null;
                }
                // A null filter accepts every document.
                if (dismissCallback == null || ((Boolean) dismissCallback.apply(document)).booleanValue()) {
                    // The put is made under the map's lock, so tasks on different threads can fill
                    // one shared map. A repeated key replaces the earlier document.
                    synchronized (map) {
                        map.put(document.key, document);
                    }
                }
                return;
            default:
                int i4 = this.second;
                HashMap map2 = (HashMap) ((Map) this.target);
                dc0.a_2.a((dc0.a_2) this.receiver, (String) this.payload, this.first, i4, map2, (oc0) this.extra);
                return;
        }
    }
}
