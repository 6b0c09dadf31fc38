package app.bridge;

import com.melsara.group.wpic_ads.RewardedCallback;

import java.util.ArrayList;
import java.util.Collections;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import app.category.CategoryFragment;
import app.frames.ui.FakeFrameAdapter;
import app.frames.ui.FrameListActions;
import app.frames.ui.LoadingFooterAdapter;
import app.injection.AppComponent;
import app.update.UpdateDialog;
import app.watermark.WatermarkDialog;
import com.ixvetec.collageeditor.MainActivity;

/**
 * Kind 26: the paging states of a category's frame list (CategoryFragment). Kind 27: the
 * watermark dialog's rewarded ad is over; a watched ad removes the watermark. Kind 22: the
 * UpdateDialog's injector (owner is the AppComponent).
 */
public final class CallbackAdapter implements FrameListActions, RewardedCallback, AndroidInjector {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void hideLoading() {
        // The footer's item count drops to 0 once the last page is in.
        LoadingFooterAdapter footer = ((CategoryFragment) owner).headerAdapter;
        if (footer != null) {
            footer.showLoading = false;
            footer.notifyDataSetChanged();
        }
    }

    @Override
    public void clearFrames() {
        // The first page is in: the placeholders go.
        FakeFrameAdapter placeholders = ((CategoryFragment) owner).leadingAdapter;
        if (placeholders != null) {
            ArrayList ratios = placeholders.ratios;
            if (!ratios.isEmpty()) {
                ratios.clear();
                placeholders.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void isCurrentApp() {
        WatermarkDialog dialog = (WatermarkDialog) owner;
        if (dialog.getActivity() instanceof MainActivity) {
            ((MainActivity) dialog.getActivity()).shareInvite();
        }
    }

    @Override
    public void onRewarded(boolean rewarded) {
        WatermarkDialog dialog = (WatermarkDialog) owner;
        if (rewarded && dialog.adState != null) {
            dialog.adState.onCallback();
        }
    }

    @Override
    public void inject(Object obj) {
        AppComponent component = (AppComponent) owner;
        DaggerDialogFragment_MembersInjector.injectAndroidInjector((UpdateDialog) obj, DispatchingAndroidInjector_Factory.newInstance(component.createInjectorMap(), Collections.emptyMap()));
    }
}
