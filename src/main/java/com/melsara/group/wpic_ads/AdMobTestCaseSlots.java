/*
 * Picks an AdMob ad unit id for each ad format (banner, interstitial, native, rewarded and app
 * open) from the running app's package name. Every method has the same shape. A string switch
 * holds one id for each of four known packages. A per-format default id is returned for a null
 * argument or any other package. The methods keep no state and can be called in any order.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.content.Context;

public class AdMobTestCaseSlots {

    public static String getBannerSlot(Activity activity){
        // Without this check, calling getPackageName on null would throw, so a null activity goes
        // straight to the default id below.
        if (activity!=null)
            switch (activity.getPackageName()) {
            // String cases match with equals, so the match is exact and case-sensitive.
            // "photo.frames.collage.maker" here and "photo.frame.collage.maker" below differ by
            // one letter and get different ids.
            case "photo.frames.collage.maker":
                return "YOUR_ADMOB_BANNER_ID_1";
            case "photo.frames.collage.editor":
                return "YOUR_ADMOB_BANNER_ID_2";
            case "photo.frame.collage.maker":
                return "YOUR_ADMOB_BANNER_ID_3";
            case "keyboard.themes.fonts":
                return  "YOUR_ADMOB_BANNER_ID_4";

            // An unknown package leaves the switch and reaches the default return below.
            default: break;
        }
        return "YOUR_ADMOB_BANNER_ID_DEFAULT";
    }

    public static String getInterstitialSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "photo.frames.collage.maker":
                return "YOUR_ADMOB_INTERSTITIAL_ID_1";
            case "photo.frames.collage.editor":
                return "YOUR_ADMOB_INTERSTITIAL_ID_2";
            case "photo.frame.collage.maker":
                return "YOUR_ADMOB_INTERSTITIAL_ID_3";
            case "keyboard.themes.fonts":
                return  "YOUR_ADMOB_INTERSTITIAL_ID_4";

            default: break;
            }
        return "YOUR_ADMOB_INTERSTITIAL_ID_DEFAULT";
    }

    public static String getNativeBannerSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "photo.frames.collage.maker":
                return "YOUR_ADMOB_NATIVE_ID_1";
            case "photo.frames.collage.editor":
                return "YOUR_ADMOB_NATIVE_ID_2";
            case "photo.frame.collage.maker":
                return "YOUR_ADMOB_NATIVE_ID_3";
            case "keyboard.themes.fonts":
                return  "YOUR_ADMOB_NATIVE_ID_4";

            default: break;
            }
        return "YOUR_ADMOB_NATIVE_ID_DEFAULT";
    }

    public static String getRewardedSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "photo.frames.collage.maker":
                return "YOUR_ADMOB_REWARDED_ID_1";
            case "photo.frames.collage.editor":
                return "YOUR_ADMOB_REWARDED_ID_2";
            case "photo.frame.collage.maker":
                return "YOUR_ADMOB_REWARDED_ID_3";
            case "keyboard.themes.fonts":
                return  "YOUR_ADMOB_REWARDED_ID_4";

            default: break;
        }
        return "YOUR_ADMOB_REWARDED_ID_DEFAULT";
    }

    /**
     * This takes a Context rather than an Activity, so code with no Activity, such as an
     * Application, can ask for the app-open id. An Activity also works, since it is a Context.
     */
    public static String getOpenSlot(Context context) {
        if (context!=null)
            switch (context.getPackageName()) {
            case "photo.frames.collage.maker":
                return "YOUR_ADMOB_APP_OPEN_ID_1";
            case "photo.frames.collage.editor":
                return "YOUR_ADMOB_APP_OPEN_ID_2";
            case "photo.frame.collage.maker":
                return "YOUR_ADMOB_APP_OPEN_ID_3";
            case "keyboard.themes.fonts":
                return  "YOUR_ADMOB_APP_OPEN_ID_4";

            default: break;
        }
        return "YOUR_ADMOB_APP_OPEN_ID_DEFAULT";
    }
}
