/*
 * Builds the fixed, ordered list of fourteen languages offered on the language screen. Each entry
 * pairs a flag drawable, a label looked up through LanguageManager.getLocalizedString by a
 * per-language key, and a language code, and wraps them in a LanguageItem. Labels are resolved at
 * call time, so calling this again after a language switch gives labels in the new language, and
 * the list order is the row order in LanguageAdapter.
 */
package app.language;

import app.locale.LanguageManager;

import android.content.Context;

import java.util.ArrayList;

import photo.frames.collage.editor.R;
import app.model.LanguageItem;

public final class LanguageList {

    // Generates the list of available app languages.

    public static ArrayList getLanguages(Context context) {
        // Despite its name, key holds the localized display title and not the lookup key; these
        // three locals are reused for every entry.
        String key;
        String code;
        int iconRes;
        ArrayList languages = new ArrayList();

        iconRes = R.drawable.ic_en_lang;

        key = LanguageManager.getLocalizedString(context, "en_lang_key");
        // LanguageAdapter compares these codes with LanguageManager.currentLanguage to mark the
        // selected row, so each code must have the same form that field holds.
        code = "en";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_ru_lang;

        key = LanguageManager.getLocalizedString(context, "ru_lang_key");
        code = "ru";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_es_lang;

        key = LanguageManager.getLocalizedString(context, "es_lang_key");
        code = "es";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_fr_lang;

        key = LanguageManager.getLocalizedString(context, "fr_lang_key");
        code = "fr";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_pt_lang;

        key = LanguageManager.getLocalizedString(context, "pt_lang_key");
        code = "pt";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_ro_lang;

        key = LanguageManager.getLocalizedString(context, "ro_lang_key");
        code = "ro";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_it_lang;

        key = LanguageManager.getLocalizedString(context, "it_lang_key");
        code = "it";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_de_lang;

        key = LanguageManager.getLocalizedString(context, "de_lang_key");
        code = "de";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_tr_lang;

        key = LanguageManager.getLocalizedString(context, "tr_lang_key");
        code = "tr";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_hi_lang;

        key = LanguageManager.getLocalizedString(context, "hi_lang_key");
        code = "hi";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_bengal;

        key = LanguageManager.getLocalizedString(context, "bn_lang_key");
        code = "bn";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_indonesia;

        key = LanguageManager.getLocalizedString(context, "id_lang_key");
        // Indonesian is stored with code "in" while its label key uses "id"; the adapter's
        // selection check compares against "in".
        code = "in";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_arab;

        key = LanguageManager.getLocalizedString(context, "ar_lang_key");
        code = "ar";
        languages.add(new LanguageItem(iconRes, key, code));

        iconRes = R.drawable.ic_uzbekistan;

        key = LanguageManager.getLocalizedString(context, "uz_lang_key");
        code = "uz";
        languages.add(new LanguageItem(iconRes, key, code));

        // A new ArrayList is built on every call, so a caller can keep or change it without
        // affecting later calls.
        return languages;
    }
}
