/*
 * Reads ad settings by key, checking the shared Firebase Remote Config instance first and falling
 * back to a local override map. The string, boolean and int getters do this lookup. Each
 * ad-settings method first returns null when AdsDisabledCheck reports ads are off. Otherwise it
 * reads the JSON string stored under one key and parses it with JsonParser into a model, returning
 * null if parsing throws.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.status.AdsDisabledCheck;

import app.json.JsonParser;

import android.content.Context;
import com.melsara.group.wpic_ads.AdListModel;
import com.melsara.group.wpic_ads.BannerAdListModel;
import com.melsara.group.wpic_ads.ConfigService;
import com.melsara.group.wpic_ads.RewardAdListModel;
import com.melsara.group.wpic_ads.RewardedAdType;

import java.util.HashMap;

public final class RemoteConfig
        implements ConfigService {

    /**
     * Raw map from config key to override value. Each getter casts the value to String, Boolean or
     * Integer before looking at the remote entry, so a value of another type under a key throws
     * ClassCastException even when a remote value exists.
     */
    public final HashMap overrides = new HashMap<>();
    public final Context context;
    public FirebaseRemoteConfig firebaseConfig;
    public boolean isFetched;

    public RemoteConfig(Context context) {
        this.context = context;
    }

    public final HashMap getOverrides() {
        return overrides;
    }

    // A remote value, when present, takes precedence over the local override.
    public final String getStringValue(String key) {
        String override = (String) getOverrides().get(key);
        String remote = null;

        FirebaseRemoteConfigValue entry = FirebaseRemoteConfig.getInstance().getAll().get(key);
        if (entry != null) {
            // The active Remote Config value; a key that has none falls back to the override.
            remote = entry.asString();
        }

        return remote != null ? remote : override;
    }

    @Override
    public final boolean allowAction(String key) {
        // A remote entry decides the result even when it is false. With no remote entry, a missing
        // or null override gives false.
        Boolean override = (Boolean) getOverrides().get(key);

        FirebaseRemoteConfigValue entry = FirebaseRemoteConfig.getInstance().getAll().get(key);
        if (entry != null) {
            return entry.asBoolean();
        }

        return override != null && override;
    }

    @Override
    public final Integer getIntValue(String key) {
        // Casting the override happens first, so a non-Integer override throws here regardless of
        // the remote value.
        Integer override = (Integer) getOverrides().get(key);

        String remote = null;
        FirebaseRemoteConfigValue entry = FirebaseRemoteConfig.getInstance().getAll().get(key);
        if (entry != null) {
            remote = entry.asString();
        }

        Integer parsed = null;
        if (remote != null) {
            try {
                // A remote string that is not a plain decimal integer, such as "12a", is ignored.
                // The override is then returned, or null if there is none.
                parsed = Integer.parseInt(remote);
            } catch (Exception ignored) {}
        }

        return parsed != null ? parsed : override;
    }

    @Override
    public final BannerAdListModel getBannerSettings(boolean fixedFormat) {

        // A null result therefore means either that ads are disabled or that parsing failed, and
        // callers cannot tell which.
        if (AdsDisabledCheck.isAdsDisabled()) return null;

        // The fixedFormat flag only chooses which key is read; both keys are parsed into the same
        // model type.
        String json = getStringValue(
                fixedFormat ? "fixed_banner_settings" : "banner_settings_new"
        );

        // Any exception the parser throws is swallowed and turned into null, so a malformed JSON
        // string does not propagate.
        try {
            return (BannerAdListModel) new JsonParser().parse(
                    BannerAdListModel.class, json
            );
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final AdListModel getInterstitialConfig() {

        if (AdsDisabledCheck.isAdsDisabled()) return null;

        String json = getStringValue("interstitial_settings_new");

        try {
            return (AdListModel) new JsonParser().parse(
                    AdListModel.class, json
            );
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final RewardAdListModel getRewardedInterstitialConfig() {

        if (AdsDisabledCheck.isAdsDisabled()) return null;

        String json = getStringValue("rewarded_interstitial_settings_new");

        try {
            return (RewardAdListModel) new JsonParser().parse(
                    RewardAdListModel.class, json
            );
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final RewardAdListModel getRewardedConfig(
            RewardedAdType type
    ) {

        if (AdsDisabledCheck.isAdsDisabled()) return null;

        String json;

        // A null type throws NullPointerException here, outside the try block. Types other than
        // PREMIUM and WATERMARK get an empty string, whose result depends on how JsonParser
        // handles it.
        switch (type) {
            case PREMIUM:
                json = getStringValue("rewarded_settings_new");
                break;
            case WATERMARK:
                json = getStringValue("rewarded_watermark_settings");
                break;
            default:
                json = "";
                break;
        }

        try {
            return (RewardAdListModel) new JsonParser().parse(
                    RewardAdListModel.class, json
            );
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final AdListModel getNativeContentBannerSettings() {

        if (AdsDisabledCheck.isAdsDisabled()) return null;

        String json = getStringValue("native_banner_settings_new");

        try {
            return (AdListModel) new JsonParser().parse(
                    AdListModel.class, json
            );
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final AdListModel getNativeSaveBannerSettings() {
        // Same disabled check, key lookup and parse-or-null pattern as the other native banner
        // getters, for the save placement.
        if (AdsDisabledCheck.isAdsDisabled()){ return null; }
        String json = getStringValue("native_banner_save_settings_new");
        try {
            return (AdListModel) new JsonParser().parse(AdListModel.class, json);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final AdListModel getNativeShareBannerSettings() {
        // Mirrors the save getter but reads the share placement key.
        if (AdsDisabledCheck.isAdsDisabled()){ return null; }
        String json = getStringValue("native_banner_share_settings_new");
        try {
            return (AdListModel) new JsonParser().parse(AdListModel.class, json);
        } catch (Exception e) {
            return null;
        }
    }
}
