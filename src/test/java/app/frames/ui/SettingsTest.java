package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.language.LanguagesFragment;
import app.locale.LanguageManager;
import app.rate.RateDialogFragment;

import com.ixvetec.collageeditor.AppStart;

import settings.ui.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import photo.frames.collage.editor.ResourceIds;
import photo.frames.collage.editor.databinding.SettingsListItemBinding;

/**
 * The settings screen, the languages screen and the rate dialog from settings, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=photo.frames.collage.editor";

    @After
    public void leave() {
        AppStart.close();
    }

    /** Opens settings from home's settings icon. */
    static SettingsFragment openSettings(FragmentActivity activity) {
        activity.findViewById(ResourceIds.id.settings_icon).performClick();
        HomeTest.settle(() -> HomeTest.shown(activity) instanceof SettingsFragment
                && HomeTest.shown(activity).isResumed());
        return (SettingsFragment) HomeTest.shown(activity);
    }

    static String title(SettingsListItemBinding row) {
        return ((TextView) ((ViewGroup) row.getRoot()).getChildAt(1)).getText().toString();
    }

    static Intent nextStarted(FragmentActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a row of a list of targets or languages. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        HomeTest.settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the star bar at the given star, as a person does. */
    static void rate(RateDialogFragment dialog, int stars) {
        View bar = dialog.ratingBar;
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        assertEquals(stars, dialog.getRatingValue());
    }

    static RateDialogFragment rateDialog(FragmentActivity activity) {
        HomeTest.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("RATING") instanceof RateDialogFragment
                && ((RateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RATING")).isResumed());
        return (RateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RATING");
    }

    @Test
    public void settingsRowsFromHome() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(activity);
        SettingsFragment settings = openSettings(activity[0]);
        assertEquals("Settings", settings.binding.navigationBar.titleTextView.getText().toString());
        assertEquals("Language", title(settings.binding.languageView));
        assertEquals("Rate us", title(settings.binding.rateUsView));
        assertEquals("Share app", title(settings.binding.shareView));
        assertEquals("Feedback", title(settings.binding.feedbackView));
        assertEquals("More apps", title(settings.binding.shareOurAppsView));
        assertEquals(View.GONE, settings.binding.removeAdsView.getRoot().getVisibility());
        assertEquals(View.GONE, settings.binding.mediationView.getRoot().getVisibility());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settings.sheetBehavior.getState());

        // feedback: a mail to the code's address and subject, with the stored profile id
        settings.binding.feedbackView.getRoot().performClick();
        Intent mail = nextStarted(activity[0]).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String profile = settings.preferences.getString("YANDEX_PROFILE_ID_KEY");
        assertFalse(profile.isEmpty());
        assertEquals("mailto:feedback@mail.example?subject=App feedback settings: 1.6.0 [" + profile + "]",
                Uri.decode(mail.getDataString()));

        // share app: the sheet with the share targets (only "other" is installed); it sends the invite and the link
        settings.binding.shareView.getRoot().performClick();
        HomeTest.settle(() -> settings.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        RecyclerView targets = settings.requireView().findViewById(ResourceIds.id.share_recyclerview);
        assertEquals(1, targets.getAdapter().getItemCount());
        tapRow(targets, 0);
        Intent send = nextStarted(activity[0]).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());
        assertEquals(LanguageManager.getLocalizedString(activity[0], "invite_text") + STORE,
                send.getStringExtra(Intent.EXTRA_TEXT));
        HomeTest.settle(() -> settings.sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);

        // more apps: the five apps; back closes the sheet first, then returns home
        settings.binding.shareOurAppsView.getRoot().performClick();
        HomeTest.settle(() -> settings.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(5, targets.getAdapter().getItemCount());
        activity[0].onBackPressed();
        HomeTest.settle(() -> settings.sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertSame(settings, HomeTest.shown(activity[0]));

        // rate: the rate dialog
        settings.binding.rateUsView.getRoot().performClick();
        rateDialog(activity[0]).dismiss();

        // language: the languages screen; its back icon returns home
        settings.binding.languageView.getRoot().performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof LanguagesFragment);
        ((LanguagesFragment) HomeTest.shown(activity[0])).binding.navigationBar.backIcon.performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) == home && home.isResumed());

        // settings' back icon and the system's back both return home
        openSettings(activity[0]).binding.navigationBar.backIcon.performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) == home && home.isResumed());
        openSettings(activity[0]);
        activity[0].onBackPressed();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) == home && home.isResumed());
    }

    @Test
    public void rateFromSettingsHighToReviewLowToFeedback() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeTest.home(activity);
        SettingsFragment settings = openSettings(activity[0]);
        // five stars ask Play's in-app review; with no Play Store here its failure opens the store page
        settings.binding.rateUsView.getRoot().performClick();
        RateDialogFragment dialog = rateDialog(activity[0]);
        assertFalse(dialog.rateButton.isEnabled());
        rate(dialog, 5);
        dialog.rateButton.performClick();
        HomeTest.settle(() -> shadowOf(activity[0]).peekNextStartedActivity() != null);
        Intent store = nextStarted(activity[0]);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertEquals("WAS_OPEN", settings.preferences.getString("WAS_OPEN"));

        // below stars_go_feedback (4): the feedback mail
        settings.binding.rateUsView.getRoot().performClick();
        HomeTest.settle(() -> rateDialog(activity[0]) != dialog);
        RateDialogFragment again = rateDialog(activity[0]);
        rate(again, 3);
        again.rateButton.performClick();
        Intent mail = nextStarted(activity[0]).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Uri.decode(mail.getDataString()).startsWith("mailto:support@mail.example?subject=App feedback: 1.6.0 ["));
        assertEquals("inAppWasRatedBellow4", settings.preferences.getString("inAppWasRatedBellow4"));
    }

    static LanguagesFragment openLanguages(FragmentActivity activity) {
        SettingsFragment settings = openSettings(activity);
        settings.binding.languageView.getRoot().performClick();
        HomeTest.settle(() -> HomeTest.shown(activity) instanceof LanguagesFragment
                && HomeTest.shown(activity).isResumed());
        return (LanguagesFragment) HomeTest.shown(activity);
    }

    /** Chooses a language on the languages screen and waits for home in that language. */
    static HomeFragment choose(FragmentActivity activity, int position, String code) {
        LanguagesFragment languages = openLanguages(activity);
        tapRow(languages.binding.languagesRecyclerview, position);
        HomeTest.settle(() -> HomeTest.shown(activity) instanceof HomeFragment && HomeTest.shown(activity).isResumed()
                && HomeTest.shown(activity).getView() != null);
        assertEquals(code, LanguageManager.currentLanguage);
        return (HomeFragment) HomeTest.shown(activity);
    }

    static String homeText(FragmentActivity activity, int id) {
        HomeTest.settle(() -> activity.findViewById(id) != null);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void languageChosenAppliedAndKeptAtTheNextStart() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeTest.home(activity);
        assertEquals("Collage", homeText(activity[0], ResourceIds.id.collage_text_title));
        LanguagesFragment languages = openLanguages(activity[0]);
        RecyclerView list = languages.binding.languagesRecyclerview;
        assertEquals(14, list.getAdapter().getItemCount());
        HomeTest.settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        View english = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("English", ((TextView) english.findViewById(ResourceIds.id.language_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) english.findViewById(ResourceIds.id.language_image)).getDrawable());
        assertNotNull(((android.widget.ImageView) english.findViewById(ResourceIds.id.language_check)).getDrawable());
        languages.binding.navigationBar.backIcon.performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof HomeFragment && HomeTest.shown(activity[0]).isResumed());

        // Russian: stored, and home's and settings' texts change
        Context context = activity[0];
        choose(activity[0], 1, "ru");
        assertEquals("ru", settingsLanguage(context));
        assertEquals("Коллаж", homeText(activity[0], ResourceIds.id.collage_text_title));
        SettingsFragment settings = openSettings(activity[0]);
        assertEquals("Настройки", settings.binding.navigationBar.titleTextView.getText().toString());
        assertEquals("Язык", title(settings.binding.languageView));
        activity[0].onBackPressed();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof HomeFragment && HomeTest.shown(activity[0]).isResumed());

        // Arabic: right to left
        HomeFragment home = choose(activity[0], 12, "ar");
        assertEquals("ar", settingsLanguage(context));
        assertEquals("كولاج", homeText(activity[0], ResourceIds.id.collage_text_title));
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.requireView().getLayoutDirection());
        HomeTest.settle(() -> !HomeTest.categories(home).isEmpty() && home.framesAdapter.getItemCount() > 0);
        File shot = AppStart.screenshot(activity[0], new File("target/screenshot-arabic-home.png"));
        System.out.println("Screenshot of the Arabic home: " + shot.getAbsolutePath());

        // the next start (a new process: the language held in memory is gone) keeps Arabic
        AppStart.close();
        HomeFragment restarted = HomeTest.home(activity);
        assertEquals("ar", LanguageManager.currentLanguage);
        assertEquals("كولاج", homeText(activity[0], ResourceIds.id.collage_text_title));
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.requireView().getLayoutDirection());
    }

    static String settingsLanguage(Context context) {
        return context.getSharedPreferences("frameKey", Context.MODE_PRIVATE).getString("APP_SETTINGS_LANG", "");
    }

    @Test
    public void choosingTheCurrentLanguageChangesNothing() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeTest.home(activity);
        LanguagesFragment languages = openLanguages(activity[0]);
        String stored = settingsLanguage(activity[0]);
        tapRow(languages.binding.languagesRecyclerview, 0);
        HomeTest.settle(() -> true);
        assertSame(languages, HomeTest.shown(activity[0]));
        assertEquals("en", LanguageManager.currentLanguage);
        assertEquals(stored, settingsLanguage(activity[0]));
    }
}
