/*
 * Holds the app's current language code in shared static state and resolves strings for it.
 * applyAppLanguage sets the code the other two methods read. It reads the saved setting, falls
 * back to the device language, checks the result against the supported language list, persists the
 * fallback when nothing matches and passes the chosen code to the ads library. getLocalizedString
 * looks a string resource up by field name and renders it in that language.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.melsara.group.wpic_ads.WpicAds;

import app.language.LanguageList;
import app.model.LanguageItem;
import app.prefs.AppPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import photo.frames.collage.editor.R;

public abstract class LanguageManager {
    /**
     * Created on the first applyAppLanguage call that finds it null, then reused.
     */
    public static AppPreferences preferences;

    public static String currentLanguage = "en";

    /**
     * Only the code "ar" is treated as right-to-left.
     */
    public static boolean isRtlLanguage() {
        return currentLanguage.equals("ar");
    }

    public static void applyAppLanguage(Context context) {
        AppPreferences appPreferences = preferences;
        if (appPreferences == null) {
            appPreferences = new AppPreferences(context);
        }
        preferences = appPreferences;

        // Fallback code, replaced by the saved or device code only when the supported list is
        // empty.
        String str = "en";
        String savedLang = appPreferences.getString("APP_SETTINGS_LANG");
        if (savedLang.isEmpty()) {
            savedLang = "";
        }
        // No saved choice: the device locale's language, e.g. "de", is used instead.
        if (savedLang.isEmpty()) {
            savedLang = Locale.getDefault().getLanguage();
        }

        // An empty list means no filtering: the saved or device code becomes current, and the loop
        // below finds nothing and persists it.
        if (((ArrayList) LanguageList.getLanguages(context)).isEmpty()) {
            str = savedLang;
        }
        currentLanguage = str;

        // The list is fetched again; the first entry whose code equals savedLang wins.
        Iterator it = ((ArrayList) LanguageList.getLanguages(context)).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Saved language is not supported: persist the fallback.
                AppPreferences appPreferences2 = preferences;
                if (appPreferences2 == null) {
                    appPreferences2 = new AppPreferences(context);
                }
                preferences = appPreferences2;
                appPreferences2.putString("APP_SETTINGS_LANG", currentLanguage);
                WpicAds.setupAppLanguage(currentLanguage);
                break;
            } else if (((LanguageItem) it.next()).code.equals(savedLang)) {
                currentLanguage = savedLang;
                WpicAds.setupAppLanguage(savedLang);
                break;
            }
        }
    }

    /**
     * str must be the exact R.string field name, found by reflection; an unknown name prints a
     * stack trace and returns str unchanged, as does a null context.
     */
    public static String getLocalizedString(Context context, String str) {
        if (context == null) {
            return str;
        }
        Locale locale = new Locale(currentLanguage);

        int resId = -1;
        try {
            Field field = R.string.class.getDeclaredField(str);
            // The field is static, so the argument to getInt is ignored.
            resId = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The configuration is copied, so the app's own resources keep their locale and only the
        // derived context uses currentLanguage.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);

        String charSequence = null;
        if (resId != -1) {
            // A new configuration context is built on every call.
            charSequence = context.createConfigurationContext(configuration).getText(resId).toString();
        }

        return charSequence != null ? charSequence : str;
    }
}
