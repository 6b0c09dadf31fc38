// Stand-in support for the Google Mobile Ads stand-ins (stubs/com/google/android/gms/ads): the load and the
// full-screen show that the app-open, interstitial and rewarded ads share.
package adstubs;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class GmaAds {
    /** What a rewarded ad gives when the person closes it after it was shown. */
    public static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private GmaAds() {
    }

    /** Completes on the main looper: onLoaded, or onFailed when the unit is empty or loads are switched off. */
    public static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        AdStubs.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID", AdRequest.ERROR_DOMAIN));
            } else if (AdStubs.loadsFail()) {
                onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, AdStubs.FAIL_MESSAGE, AdRequest.ERROR_DOMAIN));
            } else {
                onLoaded.run();
            }
        });
    }

    /**
     * Shows a full-screen ad once: showed and impression when it is on screen; on closing, beforeDismiss (the
     * reward) and then dismissed. A second show, or an activity that can't show it, fails to show. The
     * callback is read when each event fires.
     */
    public static boolean show(Activity activity, String label, boolean alreadyShown, Supplier<FullScreenContentCallback> callback, Runnable beforeDismiss) {
        if (alreadyShown) {
            failToShow(callback, "The ad has already been shown.");
            return false;
        }
        boolean shown = AdStubs.showFullScreen(activity, label,
                () -> {
                    FullScreenContentCallback cb = callback.get();
                    if (cb != null) {
                        cb.onAdShowedFullScreenContent();
                        cb.onAdImpression();
                    }
                },
                () -> {
                    if (beforeDismiss != null) {
                        beforeDismiss.run();
                    }
                    FullScreenContentCallback cb = callback.get();
                    if (cb != null) {
                        cb.onAdDismissedFullScreenContent();
                    }
                });
        if (!shown) {
            failToShow(callback, "The activity can't show the ad.");
        }
        return shown;
    }

    private static void failToShow(Supplier<FullScreenContentCallback> callback, String message) {
        AdStubs.post(() -> {
            FullScreenContentCallback cb = callback.get();
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(0, message, AdRequest.ERROR_DOMAIN));
            }
        });
    }
}
