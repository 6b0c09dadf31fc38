/*
 * Dialog styled with BottomSheetStyle that lists share targets for a ShareContent, or links to
 * other apps when there is no content. onViewCreated builds a ShareHelper and a ShareAdapter,
 * points the helper's view at this fragment and asks it for targets. The helper answers through
 * showItems, and later through shareIntent when text is shared. A chosen target either goes to the
 * ShareActivityCallback passed to the constructor or is shared or opened here by the helper.
 */
package app.share;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.MultiAdapter;
import app.collage.listeners.ClickDispatcher;
import app.collage.state.LoadingState;
import app.content.ShareContent;
import app.locale.LanguageManager;
import app.model.ShareTarget;

import com.ixvetec.collageeditor.MainActivity;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

public class ShareDialogFragment extends DialogFragment implements ShareView, ItemSelectListener {

    public static final int DEFAULT_VALUE = 0;

    public ShareAdapter adapter;

    public View backgroundView;

    public ShareContent content;

    public boolean fullWidth;

    /**
     * When set, it takes over every selection, and the dialog then relies on it to be dismissed.
     */
    public ItemSelectListener dismissListener;

    public RecyclerView recyclerView;

    public View indicatorView;

    public boolean showOurApps;

    public TextView moreTextView;

    public ConstraintLayout baseLayout;

    public ShareHelper shareHelper;

    /**
     * Used when the framework recreates the fragment: content and dismissListener then stay null,
     * so the dialog lists the other apps and handles taps itself.
     */
    public ShareDialogFragment() {
    }

    public ShareDialogFragment(@Nullable ShareContent shareContent, boolean showOurApps, boolean fullWidth, ShareActivityCallback listener) {
        this.content = shareContent;
        this.showOurApps = showOurApps;
        this.fullWidth = fullWidth;
        this.dismissListener = listener;
    }

    /**
     * Other-apps presentation without a callback, so selections are carried out by shareHelper and
     * followed by dismiss.
     */
    synchronized public static ShareDialogFragment newInstance(ShareContent shareContent) {
        return new ShareDialogFragment(shareContent, true, false, null);
    }

    @Override
    public final void shareIntent(Intent intent) {
        startActivity(Intent.createChooser(intent, ""));
    }

    @Override
    public final void showItems(ArrayList<ShareTarget> items) {
        LoadingState state = LoadingState.SUCCESS;
        // A MainActivity host is told loading succeeded once targets arrive; other hosts only get
        // the list update.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).setLayoutState(state);
        }

        this.adapter.items = items;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(@NonNull ShareTarget shareTarget) {
        // Kind 1 entries are the share targets built when content exists; any other kind, such as
        // the 2 used for other apps, opens that app or its store page.
        if (this.dismissListener != null) {
            this.dismissListener.onItemSelected(shareTarget);
        } else if (shareTarget.kind == 1) {
            MultiAdapter.getInstance().logToYandex("send_photo_frame");
            this.shareHelper.shareText(shareTarget, this.content);
            this.dismiss();
        } else {
            MultiAdapter.getInstance().logToYandex("click_more_apps", shareTarget.packageName, "");
            this.shareHelper.openApp(shareTarget);
            this.dismiss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomSheetStyle);
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // An existing view is reused rather than inflated again.
        View inflatedView = this.getView() != null ? this.getView() : inflater.inflate(R.layout.share_dialog, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // Color 0 is fully transparent, so the window paints no background behind the inflated
            // layout.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        com.melsara.group.wpic_ads.AdsUtil.setDialogParams(this.getDialog(), false);
        return inflatedView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.melsara.group.wpic_ads.AdsUtil.setDialogParams(this.getDialog(), true);
    }

    @Override
    public final void onViewCreated(@NonNull View extensionView, Bundle bundle) {
        super.onViewCreated(extensionView, bundle);
        this.shareHelper = new ShareHelper(new TargetSource(), extensionView.getContext());
        this.adapter = new ShareAdapter(extensionView.getContext(), this, this.showOurApps, this.fullWidth);
        this.recyclerView = (RecyclerView) extensionView.findViewById(R.id.share_recyclerview);
        this.indicatorView = extensionView.findViewById(R.id.view_indicator);
        this.backgroundView = extensionView.findViewById(R.id.background_view);
        this.baseLayout = (ConstraintLayout) extensionView.findViewById(R.id.base_layout);
        this.moreTextView = (TextView) extensionView.findViewById(R.id.more_text_view);
        // buildTargets below casts this field to ShareView and calls showItems on it, which writes
        // into the adapter created above, so the adapter and this link must both be in place
        // first.
        this.shareHelper.view = this;
        // In the other-apps presentation the window decor is made transparent and undimmed, and
        // the layout's own background view is shown instead.
        if (this.getDialog() != null && this.showOurApps) {
            this.getDialog().getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            this.getDialog().getWindow().setDimAmount(0.0F);
            this.backgroundView.setVisibility(View.VISIBLE);
        } else {
            this.backgroundView.setVisibility(View.GONE);
        }
        // With content the indicator shows; without it, the more-our-apps caption shows.
        this.indicatorView.setVisibility((this.content == null) ? View.GONE : View.VISIBLE);
        this.moreTextView.setVisibility((this.content == null) ? View.VISIBLE : View.GONE);
        this.moreTextView.setText(LanguageManager.getLocalizedString(this.getContext(), "more_our_apps"));
        this.shareHelper.buildTargets(this.content);
        // Read after buildTargets so the count is final. Example: newInstance with content on a
        // device with three of the nine app targets installed yields 3 plus other.id, so min(4, 5)
        // gives 4 columns; the dialog opened from ShareClickListener with content gets a fixed 5.
        final int spanCount = (this.content == null || this.showOurApps) ? Math.min(this.adapter.getItemCount(), 5) : 5;
        // Set before setAdapter, since onCreateViewHolder reads it when the first rows are
        // inflated.
        this.adapter.showOurApps = this.content == null || this.showOurApps;

        this.getActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), spanCount);

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
        ClickDispatcher dispatcher = new ClickDispatcher(this, 19);
        this.baseLayout.setOnClickListener(dispatcher);
    }
}
