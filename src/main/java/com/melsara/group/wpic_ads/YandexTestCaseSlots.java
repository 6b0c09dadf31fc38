/*
 * Picks a Yandex ad block id for banner, interstitial, native and rewarded ads from the running
 * app's package name. Each method switches on the exact package name and returns a fixed fallback
 * id when the activity is null or the package is unknown. The known packages differ by method:
 * getBannerSlot has five cases and none for "photo.frames.collage.editor", while the other three
 * methods have six. No state is kept, so the methods can be called in any order.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;

public class YandexTestCaseSlots {

    /**
     * An app named "photo.frames.collage.editor" has no case here, so it gets the F_1 fallback
     * below, the same as a null activity or an unknown package.
     */
    public static String getBannerSlot(Activity activity){
        if (activity!=null)
            switch (activity.getPackageName()) {
            // Each label is a distinct exact string, so case order does not change the result. A
            // new package needs a case in every method that should know it.
            case "com.collagemaker.photo.frames":
                return "YOUR_YANDEX_BLOCK_ID_A_1";
            case "com.photo.frames.collagemaker":
                return "YOUR_YANDEX_BLOCK_ID_B_1";
            case "photo.frame.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_C_1";
            case "photo.frames.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_D_1";
            case "keyboard.themes.fonts":
                return "YOUR_YANDEX_BLOCK_ID_E_1";
            default:break;
        }
        // Unlike the fallbacks of the other three methods, this id is not returned by any case in
        // the switch.
        return "YOUR_YANDEX_BLOCK_ID_F_1";
    }

    public static String getInterstitialSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "com.collagemaker.photo.frames":
                return "YOUR_YANDEX_BLOCK_ID_A_2";
            case "com.photo.frames.collagemaker":
                return "YOUR_YANDEX_BLOCK_ID_B_2";
            case "photo.frames.collage.editor":
                return "YOUR_YANDEX_BLOCK_ID_F_4";
            case "photo.frame.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_C_3";
            case "photo.frames.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_D_3";
            case "keyboard.themes.fonts":
                return "YOUR_YANDEX_BLOCK_ID_E_2";
            default:break;
        }
        // A null activity or an unknown package gets the same block id as "keyboard.themes.fonts",
        // so those callers share that app's interstitial block.
        return "YOUR_YANDEX_BLOCK_ID_E_2";
    }

    public static String getNativeBannerSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "com.collagemaker.photo.frames":
                return "YOUR_YANDEX_BLOCK_ID_A_4";
            case "com.photo.frames.collagemaker":
                return "YOUR_YANDEX_BLOCK_ID_B_4";
            case "photo.frames.collage.editor":
                return "YOUR_YANDEX_BLOCK_ID_F_2";
            case "photo.frame.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_C_2";
            case "photo.frames.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_D_2";
            case "keyboard.themes.fonts":
                return "YOUR_YANDEX_BLOCK_ID_E_3";
            default:break;
        }
        // This fallback is the native id of "keyboard.themes.fonts", as in getInterstitialSlot,
        // so it stays one of the native ids.
        return "YOUR_YANDEX_BLOCK_ID_E_3";
    }

    public static String getRewardedSlot(Activity activity) {
        if (activity!=null)
            switch (activity.getPackageName()) {
            case "com.collagemaker.photo.frames":
                return "YOUR_YANDEX_BLOCK_ID_A_3";
            case "com.photo.frames.collagemaker":
                return "YOUR_YANDEX_BLOCK_ID_B_3";
            case "photo.frames.collage.editor":
                return "YOUR_YANDEX_BLOCK_ID_F_3";
            case "photo.frame.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_C_4";
            case "photo.frames.collage.maker":
                return "YOUR_YANDEX_BLOCK_ID_D_4";
            case "keyboard.themes.fonts":
                return "YOUR_YANDEX_BLOCK_ID_E_4";
            default:break;
        }
        // As with the interstitial fallback, this is the id of "keyboard.themes.fonts". For
        // example, a null activity and "keyboard.themes.fonts" both resolve to E_4.
        return "YOUR_YANDEX_BLOCK_ID_E_4";
    }
}
