package banner;

import android.view.View;

import app.collage.ui.DetailsFragment;

import com.melsara.group.wpic_ads.LoadingAdCallback;

import photo.frames.collage.editor.databinding.DetailsFragmentBinding;

/**
 * The details screen's banner (kind 3): a loaded banner shows its frame, a failed one is asked of
 * the next index.
 */
public final class BannerLoadCallback implements LoadingAdCallback {
    public final DetailsFragment fragment;
    public final DetailsFragmentBinding binding;
    public final int index;
    public final int kind;

    public BannerLoadCallback(DetailsFragment fragment, DetailsFragmentBinding binding, int index, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onBannerFailToLoad() {
        if (fragment.getMainActivity() == null) {
            return;
        }
        int nextIndex = index + 1;
        fragment.adsService.loadBanner(fragment.getMainActivity(), binding.bannerFrame, nextIndex, new BannerLoadCallback(fragment, binding, nextIndex, kind));
    }

    @Override
    public void onBannerLoadSuccess() {
        binding.bannerFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void isCurrentApp() {
        fragment.showMainMenu();
    }

    @Override
    public void onFailToLoadInterstitial() {
    }

    @Override
    public void onFailToLoadRewarded() {
    }

    @Override
    public void onInterstitialDismiss() {
    }

    @Override
    public void onInterstitialLoad() {
    }

    @Override
    public void onInterstitialShow() {
    }

    @Override
    public void onNativeFailToLoad() {
    }

    @Override
    public void onNativeLoadSuccess() {
    }

    @Override
    public void onNativeOpenLoad() {
    }
}
