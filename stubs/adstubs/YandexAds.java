// Stand-in support for the Yandex Mobile Ads stand-ins (stubs/com/yandex/mobile/ads): the load every ad
// format shares.
package adstubs;

import com.yandex.mobile.ads.common.AdRequestError;

import java.util.function.Consumer;

public final class YandexAds {
    private YandexAds() {
    }

    /** Completes on the main looper: onLoaded, or onFailed when the unit is empty or loads are switched off. */
    public static void load(String adUnitId, Runnable onLoaded, Consumer<AdRequestError> onFailed) {
        AdStubs.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new AdRequestError(AdRequestError.CODE_INVALID_REQUEST, "Ad unit id is empty"));
            } else if (AdStubs.loadsFail()) {
                onFailed.accept(new AdRequestError(AdRequestError.CODE_NO_FILL, AdStubs.FAIL_MESSAGE));
            } else {
                onLoaded.run();
            }
        });
    }
}
