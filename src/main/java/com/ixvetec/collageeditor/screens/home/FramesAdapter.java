/*
 * Feeds a paged Firestore query of frame documents into a staggered grid, showing most documents
 * as frame tiles and those flagged as native banners as ad slots. Each position's snapshot is
 * parsed into a Frame both when choosing the view type and when binding, so the type from
 * getItemViewType decides which holder onCreateViewHolder builds and which branch onBindViewHolder
 * takes. Paging state changes go to the optional loadingListener, and getFrames keeps a growing
 * cache of parsed frames across calls.
 */
package com.ixvetec.collageeditor.screens.home;

import app.images.ImageLoader;

import app.analytics.MultiAdapter;

import H0.ConsentCallback;

import app.collage.ui.ClickRouter;

import app.ads.core.AdapterHolder;

import app.frames.ui.ClickHandler;
import app.frames.ui.FrameClickListener;
import app.frames.ui.FrameListActions;
import app.frames.ui.FrameTypedItem;
import app.frames.ui.FrameViewHolder;
import app.items.FrameItem;


import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.NativeAdType;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

import app.collage.state.ItemViewHolder;


public class FramesAdapter extends FirestorePagingAdapter<Frame, ItemViewHolder> {

    public final ImageLoader frameListener;
    public final Activity activity;
    public final FrameClickListener adListener;
    public final AdsService adsService;
    public final FrameListActions loadingListener;
    /**
     * Parsed frames in list order, filled only by getFrames and only ever appended to.
     */
    public final ArrayList<Frame> frames = new ArrayList<>();

    public FramesAdapter(FirestorePagingOptions<Frame> callback,
                         ImageLoader frameListener, AdsService adsService, FragmentActivity activity,
                         FrameClickListener listener,
                         FrameListActions loadingListener) {
        super(callback);
        this.frameListener = frameListener;
        this.adListener = listener;
        this.loadingListener = loadingListener;
        this.adsService = adsService;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int pos) {
        DocumentSnapshot ds = getItem(pos);
        final Frame frame = Frame.parse(ds);
        if (frame == null) {
            return 1;
        }
        if (frame.isNativeBanner()) {
            return 3;
        }
        return 1;
    }

    /**
     * Tall frames span every column: a ratio of 0.5 gets a full-width cell, while 0.6 stays in one
     * column. The span uses the paging model, but the branch below uses a fresh parse of the same
     * snapshot, and nothing is bound if that parse gives null.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, Frame model) {
        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(
                model.getRatio() < 0.55f);
        DocumentSnapshot ds = getItem(position);
        final Frame frame = Frame.parse(ds);
        if (frame != null) {
            if (frame.isNativeBanner()) {
                holder.bind(new FrameTypedItem(4, frame));
                // The cast holds because getItemViewType returned 3 for this document, so
                // onCreateViewHolder built the banner holder.
                app.category.FrameViewHolder bannerHolder = (app.category.FrameViewHolder) holder;
                ConsentCallback setupCallback = new ConsentCallback(4, FramesAdapter.this, holder, frame);
                // Without an activity the banner item is bound, but no click handler or ad request
                // is set up.
                if (this.activity != null) {
                    bannerHolder.itemView.setOnClickListener(new ClickRouter(7, this, bannerHolder));
                    holder.itemView.requestFocus();
                    // Ratios above 1 count as landscape: 1.5 gives true, 1.0 gives false. The flag
                    // is passed for both boolean arguments.
                    boolean isLand = frame.getRatio() > 1;
                    adsService.setupNativeBannerAd(NativeAdType.CONTENT, activity, bannerHolder.nativeBannerFrame, 0, isLand, isLand, new AdapterHolder(setupCallback, 2));
                }
            } else {
                holder.bind(new FrameItem(2, frame));
                holder.itemView.setOnClickListener(new ClickHandler(0, this, frame, holder));
            }
        }
    }

    @Override
    public void onError(Exception e) {
        MultiAdapter.getInstance().logToYandex("FramesAdapterOnError", e.getMessage(), "");
        super.onError(e);
    }

    /**
     * Only LOADED, LOADING_MORE and FINISHED reach the listener, each mapped to one callback.
     * Other states are ignored, and every call is skipped when no listener was given.
     */
    @Override
    public void onLoadingStateChanged(LoadingState state) {
        if (state.equals(LoadingState.LOADED)) {
            if (loadingListener != null) {
                loadingListener.clearFrames();
            }
        }
        else if (state.equals(LoadingState.LOADING_MORE)) {
            if (loadingListener != null) {
                loadingListener.clearCache();
            }
        }
        else if (state.equals(LoadingState.FINISHED)) {
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    /**
     * The first call parses the whole current list. Later calls parse only snapshots past the
     * cached count, so a list of 20 after 12 cached appends items 12 to 19. Without a current list
     * the cache comes back unchanged.
     */
    public ArrayList<Frame> getFrames() {
        PagedList<DocumentSnapshot> snpts = getCurrentList();
        if (snpts != null) {
            if (frames.isEmpty()) {
                for (int i = 0; i < snpts.size(); i++) {
                    final Frame frame = Frame.parse(snpts.get(i));
                    frames.add(frame);
                }
            }
            else {
                if (frames.size() != snpts.size()) {
                    // The upper bound reduces to snpts.size().
                    for (int i = frames.size(); i < snpts.size() - frames.size() + frames.size(); i++) {
                        final Frame frame = Frame.parse(snpts.get(i));
                        frames.add(frame);
                    }
                }
            }
        }
        return frames;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 3 gets the banner layout and holder class; every other type gets the standard frame
        // layout.
        if (type == 3) {
            return new app.category.FrameViewHolder(inflater.inflate(R.layout.banner_view_holder, parent, false), frameListener);
        }
        return new FrameViewHolder(inflater.inflate(R.layout.frame_viewholder, parent, false), frameListener);
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {

        // Banner holders stay out of the recycle pool while on screen, and they are released again
        // on detach.
        if (holder instanceof app.category.FrameViewHolder) {
            holder.setIsRecyclable(false);
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {

        if (holder instanceof app.category.FrameViewHolder) {
            holder.setIsRecyclable(true);
        }

        super.onViewDetachedFromWindow(holder);
    }
}
