package interstitial;

import app.collage.state.LoadingState;
import app.collage.ui.DetailsFragment;

import com.melsara.group.wpic_ads.RewardedCallback;

/**
 * The details screen's interval interstitial (frame switch): when the ad is done the screen
 * leaves its loading state.
 */
public final class InterstitialCallback implements RewardedCallback {
    public final DetailsFragment fragment;
    public final boolean adLoading;

    public InterstitialCallback(DetailsFragment fragment, boolean adLoading) {
        this.fragment = fragment;
        this.adLoading = adLoading;
    }

    @Override
    public void isCurrentApp() {
    }

    @Override
    public void onRewarded(boolean rewarded) {
        if (this.fragment.getActivity() != null) {
            this.fragment.setState(LoadingState.SUCCESS);
        }
    }
}
