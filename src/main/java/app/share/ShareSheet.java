/*
 * Variant of the share dialog that is not a fragment and drives views inside a layout supplied by
 * the caller. The constructor only finds the views and links ShareHelper to this sheet. show then
 * fills and attaches the grid, and after a target is handled the DismissListener given to show is
 * told to close. Choices are always carried out here, since no ShareActivityCallback is involved.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.MultiAdapter;
import app.collage.listeners.ClickDispatcher;
import app.content.ShareContent;
import app.locale.LanguageManager;
import app.model.ShareTarget;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

public final class ShareSheet implements ShareView, ItemSelectListener {

    public final Activity activity;

    public final ShareContent content;

    /**
     * Null until show is called; onItemSelected skips the notification while it is null.
     */
    public DismissListener dismissListener;

    public final ShareHelper shareHelper;

    public final ShareAdapter adapter;

    public final View backgroundView;

    public final RecyclerView recyclerView;

    public final TextView moreTextView;

    public final View indicatorView;

    public final ConstraintLayout baseLayout;

    /**
     * Looks up, inside the caller's view, the views that show works with; the adapter starts with
     * both layout flags false.
     */
    public ShareSheet(final FragmentActivity activity, final View view, final ShareContent content) {
        this.content = content;
        this.activity = (Activity) activity;
        this.adapter = new ShareAdapter(this.activity, this, false, false);
        this.shareHelper = new ShareHelper(new TargetSource(), this.activity);
        // Must be set before show calls buildTargets, which reports back through showItems.
        this.shareHelper.view = this;
        this.moreTextView = (TextView) view.findViewById(R.id.more_text_view);
        this.baseLayout = (ConstraintLayout) view.findViewById(R.id.base_layout);
        this.backgroundView = view.findViewById(R.id.background_view);
        this.indicatorView = view.findViewById(R.id.view_indicator);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.share_recyclerview);
    }

    synchronized public static ShareSheet newInstance(FragmentActivity activity, View view, ShareContent shareContent) {
        return new ShareSheet(activity, view, shareContent);
    }

    public final void show(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        MultiAdapter.getInstance().logToYandex("openShareDialog");
        if (this.activity != null) {
            MultiAdapter.logFirebaseEvent(this.activity, "openShareDialog");
        }
        this.indicatorView.setVisibility(this.content == null ? View.GONE : View.VISIBLE);
        this.moreTextView.setVisibility(this.content == null ? View.VISIBLE : View.GONE);
        this.moreTextView.setText(LanguageManager.getLocalizedString(this.activity, "more_our_apps"));
        // Runs first so getItemCount below sees the final list.
        this.shareHelper.buildTargets(this.content);
        // Without content the grid gets at most 3 columns: the five other-app entries give min(5,
        // 3) = 3, laid out as a row of 3 and a row of 2. With content it is a fixed 5.
        final int itemCount = (this.content == null) ? Math.min(this.adapter.getItemCount(), 3) : 5;
        // Set before setAdapter so onCreateViewHolder picks the other-apps row layout when rows
        // are first inflated.
        this.adapter.showOurApps = this.content == null;
        GridLayoutManager manager = new GridLayoutManager(this.activity, itemCount);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
        ClickDispatcher dispatcher = new ClickDispatcher(this, 18);
        this.baseLayout.setOnClickListener(dispatcher);
    }

    @Override
    public final void shareIntent(Intent intent) {
        // An intent from shareText without a package lets the chooser list every app that handles
        // it.
        Intent selectorIntent = Intent.createChooser(intent, "");
        activity.startActivity(selectorIntent);
    }

    @Override
    public final void showItems(ArrayList<ShareTarget> items) {
        this.adapter.items = items;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(ShareTarget shareTarget) {
        // Both branches notify dismissListener after the action, whether or not the share or
        // launch actually started anything.
        if (shareTarget.kind == 1) {
            MultiAdapter.getInstance().logToYandex("send_photo_frame");
            this.shareHelper.shareText(shareTarget, this.content);
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        } else {
            MultiAdapter.getInstance().logToYandex("click_more_apps", shareTarget.packageName, "");
            this.shareHelper.openApp(shareTarget);
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        }
    }
}
