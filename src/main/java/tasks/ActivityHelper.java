package tasks;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.locale.LanguageManager;

import java.util.Locale;

/**
 * Puts the app language into the activity's resources, so texts and layout direction follow it.
 */
public final class ActivityHelper {
    public final FragmentActivity activity;
    public final boolean flag;

    public ActivityHelper(FragmentActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public void initialize() {
        Locale locale = new Locale(LanguageManager.currentLanguage);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        activity.getWindow().getDecorView().setLayoutDirection(configuration.getLayoutDirection());
    }
}
