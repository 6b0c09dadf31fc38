// Stand-in support for the Google Mobile Ads stand-ins (stubs/com/google/android/gms/ads): what the app-open,
// interstitial and rewarded ads hold, and their one show.
package adstubs;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The placeholder, labelled with the ad unit, shows once; a second show fails to show (GmaAds.show). */
    protected void showPlaceholder(Activity activity, String label, Runnable beforeDismiss) {
        boolean alreadyShown = shown;
        shown = true;
        GmaAds.show(activity, label + "\n" + adUnitId, alreadyShown, this::getFullScreenContentCallback, beforeDismiss);
    }
}
