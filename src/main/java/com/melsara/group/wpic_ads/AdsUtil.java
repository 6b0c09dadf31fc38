/*
 * Gathers static helpers shared by the ad layer: string and view guards, dialog sizing, tablet and
 * screen-width checks, an MD5 hex digest, and country detection. It also keeps process-wide
 * registries keyed by NetworksType name. These hold the loaded interstitial, rewarded and native
 * ad objects, a "load running" flag per network, and the provider name last set for each format.
 * Country detection flows from getOperatorCountryCode into getB, and from getB into getC. The
 * registries are plain HashMaps with no locking.
 */
package com.melsara.group.wpic_ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class  AdsUtil {

    /**
     * Load-running flags per network name. A network that was never set reads as not running.
     */
    private static final Map<String, Boolean> isInterstitialLoadRunning = new HashMap<>();
    private static final Map<String, Boolean> isRewardedLoadRunning = new HashMap<>();
    private static final Map<String, Boolean> isNativeLoadRunning = new HashMap<>();

    /**
     * Loaded ad objects per network name, stored as Object so each network's own ad type fits.
     * Storing null clears a slot, and hasLoadedInterstitial then counts that network as empty.
     */
    private static final Map<String, Object> fullScreenInterstitialAds = new HashMap<>();
    private static final Map<String, Object> fullScreenRewardedAds = new HashMap<>();
    private static final Map<String, Object> nativeAds = new HashMap<>();

    /**
     * These stay empty until a provider is set. The setters ignore null, so a name once set is
     * never cleared back to empty.
     */
    private static String currentInterstitialProvider = "";
    private static String currentRewardedProvider = "";
    private static String currentNativeProvider = "";

    public static boolean isNotNullOrEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void setText(String text, TextView textView) {
        // Null text is skipped rather than shown, so the view keeps its previous text.
        if (null == textView || text == null) {
            return;
        }
        textView.setText(text);
    }

    public static void setDialogParams(Dialog dialog, boolean isFullDialog) {
        Window window = null;

        if (null != dialog) {
            window = dialog.getWindow();
        }

        if (null != window) {
            // The width always fills the parent. The height fills it only for a full dialog and
            // otherwise wraps the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, isFullDialog ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        // Masks out the size bits of screenLayout. LARGE and XLARGE count as tablet, while SMALL
        // and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void setInterstitialAd(NetworksType networksType, Object interstitialAd) {
        if(networksType != null){
            // Entries are keyed by enum name, so NetworksType.MAX is stored under "MAX". A null
            // type is ignored.
            fullScreenInterstitialAds.put(networksType.name(), interstitialAd);
        }
    }
    public static Object getInterstitialAd(NetworksType networksType) {
        return fullScreenInterstitialAds.get(networksType.name());
    }
    public static void setInterstitialLoadRunning(NetworksType networksType, boolean isRunning) {
        if(networksType != null){
            isInterstitialLoadRunning.put(networksType.name(), isRunning);
        }
    }
    public static boolean getIsInterstitialLoadRunning(NetworksType networksType) {
         // A missing key gives null and so false. Only a stored true gives true.
         return isInterstitialLoadRunning.get(networksType.name()) != null && Boolean.TRUE.equals(isInterstitialLoadRunning.get(networksType.name()));
    }

    public static void setRewardedAd(NetworksType networksType, Object rewardedInterstitialAd) {
        if(networksType != null){
            fullScreenRewardedAds.put(networksType.name(), rewardedInterstitialAd);
        }
    }
    public static Object getRewardedAd(NetworksType networksType) {
        return fullScreenRewardedAds.get(networksType.name());
    }
    public static void setRewardedLoadRunning(NetworksType networksType, boolean isRunning) {
        if(networksType != null){
            isRewardedLoadRunning.put(networksType.name(), isRunning);
        }
    }
    public static boolean getIsRewardedLoadRunning(NetworksType networksType) {
        return isRewardedLoadRunning.get(networksType.name()) != null && Boolean.TRUE.equals(isRewardedLoadRunning.get(networksType.name()));
    }

    public static void setNativeAd(NetworksType networksType, Object nativeAd) {
        if(networksType != null){
            nativeAds.put(networksType.name(), nativeAd);
        }
    }
    public static Object getNativeAd(NetworksType networksType) {
        return nativeAds.get(networksType.name());
    }

    public static void setNativeLoadRunning(NetworksType networksType, boolean isRunning) {
        if(networksType != null){
            isNativeLoadRunning.put(networksType.name(), isRunning);
        }
    }
    public static boolean getIsNativeLoadRunning(NetworksType networksType) {
        return isNativeLoadRunning.get(networksType.name()) != null && Boolean.TRUE.equals(isNativeLoadRunning.get(networksType.name()));
    }

    public static int getScreenWidthDp(Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final float screenWidthPixels = dm.widthPixels;
        final float density = dm.density;
        // Converts pixels to dp by dividing by density and truncating. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392 dp.
        return (int) (screenWidthPixels / density);
    }

    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the hash depends
            // on that charset.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255. Byte -1 gives "ff", and
                // byte 10 gives "a", which the loop pads to "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2) h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returns an empty string when MD5 is unavailable.
            return "";
        }
    }

    public static String getOperatorCountryCode() {
        try {
            Class param[] = new Class[1];
            param[0] = String.class;

            // SystemProperties is reached through reflection. invoke gets the Class object as its
            // receiver, which works because get is static. Any failure along the way lands in the
            // catch and returns "md".
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method GetStringMethod = SystemProperties.getMethod("get", param);
            if (GetStringMethod == null) return "md";

            Object[] params = new Object[1];
            params[0] = "ro.cdma.home.operator.numeric";

            String operator = (String) GetStringMethod.invoke(SystemProperties, params);

            if (operator == null) return "md";
            if (operator.length() < 3) return "md";

            // Only the first three digits, the mobile country code, are matched. "310260" gives
            // "US", and any unlisted code falls through to "md". Results here are upper case, and
            // getB lower-cases them.
            switch (operator.substring(0, 3)) {

                case "310": // USA
                case "311":
                case "312":
                case "316":
                    return "US";
                case "232": // Austria
                    return "AT";
                case "255": // Ukraine
                    return "UA";
                case "204": // Netherlands
                    return "NL";
                case "262": // Germany
                    return "DE";
                case "460": // China
                    return "CN";
                case "283": // Armenia
                    return "AM";
                case "414": // Myanmar
                    return "MM";
                case "619": // Sierra Leone
                    return "SL";
                case "455": // Macao
                    return "MO";
                case "450": // Korea
                    return "KR";
                case "247": // Latvia
                    return "LV";
                case "634": // Sudan
                    return "SD";
                case "434": // Uzbekistan
                    return "UZ";
                case "330": // Puerto Rico
                    return "PR";
            }
            return "md";
        } catch (Exception exception) {
            return "md";
        }
    }

    /**
     * Finds a two-letter country code in lower case by trying sources in order. First comes the
     * SIM country, then the network country, or getOperatorCountryCode for CDMA phones, then the
     * first configured locale's country. It returns "md" when none of these gives two letters or
     * when anything throws.
     */
    public static String getB(Context context) {

        String countryCode;

        if (context == null) {
            return "md";
        }
        try {

            // Get from SIM card
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {

                countryCode = telephonyManager.getSimCountryIso();
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode.toLowerCase();
                }

                // Get from region from network (for CDMA)
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    countryCode = getOperatorCountryCode();
                    // "md" marks a failed lookup here. It is cleared so the locale step runs
                    // instead of returning it.
                    if ("md".equals(countryCode)) {
                        countryCode = null;
                    }
                } else {
                    countryCode = telephonyManager.getNetworkCountryIso();
                }
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode.toLowerCase();
                }
            }

            // Get from region from locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = context.getResources().getConfiguration().getLocales();
                // An empty locale list ends the search with "md" at once, without trying the
                // legacy locale.
                if (localeList.isEmpty()) {
                    return "md";
                } else {
                    Locale locale = localeList.get(0);
                    countryCode = locale.getCountry();
                }
            } else {
                countryCode = context.getResources().getConfiguration().locale.getCountry();
            }
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toLowerCase();
            }
        } catch (Exception ignored) {
            // Do nothing
        }
        return "md";
    }

    /**
     * Returns false when getB gives "md" or "ro", and true for any other code. A SIM in "de" gives
     * true, and a device where every lookup fails gives "md" and so false.
     */
    public static boolean getC(Context context) {

        final List<Object> allowedCountryCodes = new ArrayList<>();

        allowedCountryCodes.add("md");

        // Romania
        allowedCountryCodes.add("ro");

        String selfCountryCode = getB(context);

        Map<String, String> params = new HashMap<>();
        params.put("code", selfCountryCode.toLowerCase());
        return !allowedCountryCodes.contains(selfCountryCode.toLowerCase());
    }
    public static void setCurrentNativeProvider(NetworksType networksType) {
        if (networksType != null) {
            AdsUtil.currentNativeProvider = networksType.name();
        }
    }
    public static void setCurrentRewardedProvider(NetworksType networksType) {
        if (networksType != null) {
            AdsUtil.currentRewardedProvider = networksType.name();
        }
    }
    public static void setCurrentInterstitialProvider(NetworksType networksType) {
        if (networksType != null) {
            AdsUtil.currentInterstitialProvider = networksType.name();
        }
    }

    public static String getCurrentInterstitialProvider() {
        return AdsUtil.currentInterstitialProvider;
    }
    public static String getCurrentRewardedProvider() {
        return AdsUtil.currentRewardedProvider;
    }
    public static String getCurrentNativeProvider() {
        return AdsUtil.currentNativeProvider;
    }

    /**
     * Returns true when any of the five listed networks holds a stored interstitial. A network not
     * listed here is not counted even if it has an ad stored.
     */
    public static boolean hasLoadedInterstitial() {
        return (getInterstitialAd(NetworksType.AD_MOB) != null ||
                getInterstitialAd(NetworksType.MAX) != null ||
                getInterstitialAd(NetworksType.CUSTOM) != null ||
                getInterstitialAd(NetworksType.AD_MANAGER) != null ||
                getInterstitialAd(NetworksType.YANDEX) != null);
    }
}
