package ads;

/**
 * Hears the ad-show events the analytics adapter passes on ("onInterstitialShow"). Nothing in the
 * app reads them back, so it only keeps the last one.
 */
public final class AppOpenAdManager {
    public static String lastEvent;

    public static void trackEvent(String event) {
        lastEvent = event;
    }
}
