package ads;

import com.melsara.group.wpic_ads.WpicAds;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's "no ads" switch. Ads are off for premium users (WpicAds.PREMIUM); watched records, per
 * frame image URL, the frames the user has unlocked with a rewarded ad in this process.
 */
public final class AdsDisabledCheck {

    public static final Map<String, Boolean> watched = new HashMap<>();

    private AdsDisabledCheck() {
    }

    public static boolean adsDisabled() {
        return WpicAds.PREMIUM;
    }

    public static boolean isDisabled() {
        return adsDisabled();
    }

    public static boolean isAdsDisabled() {
        return adsDisabled();
    }
}
