/*
 * Looks up a translated string for a key in the app's configured language. The key is matched by
 * name against the fields of AppResources.string through reflection. The resource is read from a
 * context whose configuration carries the WpicAds.APP_LANG locale. When there is no context or no
 * matching field, the key text itself is returned.
 */
package com.melsara.group.wpic_ads;

import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.util.Locale;

class TranslatesUtil {

    public TranslatesUtil() {
    }

    public static String getAppLang() {
        return WpicAds.APP_LANG;
    }

    private static int getResId(String s) {

        try {
            Field field = AppResources.string.class.getDeclaredField(s);
            // The field is static, so the object passed to getInt is ignored; any lookup failure,
            // such as a missing name, becomes -1.
            return field.getInt(field);
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isArabicLanguage() {
        return getAppLang().equals("ar");
    }

    private static String localeTranslate(String s, Context context) {

        if (null == context) {
            return s;
        }

        Locale locale = new Locale(getAppLang());
        int id = getResId(s);
        // Copies the configuration, so the given context keeps its own locale and only the derived
        // context gets the app language.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);

        String ret;
        if (id == -1) {
            ret = null;
        } else {
            ret = context.createConfigurationContext(conf).getText(id).toString();
        }

        if (null == ret) {
            ret = s;
        }
        return ret;
    }

    public static String translate(TranslateKeys translateKeys, Context context) {
        return localeTranslate(translateKeys.getKey(), context);
    }
}
