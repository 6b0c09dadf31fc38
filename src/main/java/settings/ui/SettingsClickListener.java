/*
 * Shared click handler for the rows of the settings screen, where the kind given by
 * SettingsFragment selects the action. Some kinds act on the fragment directly, and others reach
 * it back through its presenter's view. Several kinds delegate to SettingsActions, whose sheets
 * report back through RateDialogCallback.
 */
package settings.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.MultiAdapter;
import app.gesture.GestureHelper;
import app.language.LanguagesFragment;
import app.rate.RateDialogFragment;

import com.ixvetec.collageeditor.MainActivity;
import com.melsara.group.wpic_ads.AdsService;

import photo.frames.collage.editor.R;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Kind 0 opens the ad inspector, 1 restarts through MainActivity, 2 opens the language list, 3
     * the rating dialog, 4 only logs, 5 shares the app, 6 and 7 send feedback, and any other value
     * opens more apps.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AdsService adsService = settingsFragment.adsService;
                FragmentActivity activity = settingsFragment.getActivity();
                adsService.openAdInspector(activity);
                break;
            case 1:
                ((MainActivity) settingsFragment.listener).postRestart();
                break;
            case 2:
                SettingsFragment settingsFragment2 = (SettingsFragment) ((SettingsView) settingsFragment.actions.view);
                settingsFragment2.getClass();
                MultiAdapter.getInstance().logToYandex("click_select_language");
                MainActivity mainActivity = (MainActivity) settingsFragment2.listener;
                // Navigates to a new LanguagesFragment inside fragment_container.
                mainActivity.fragmentNavigator.navigateTo(new LanguagesFragment(), R.id.fragment_container);
                break;
            case 3:
                SettingsFragment settingsFragment3 = (SettingsFragment) ((SettingsView) settingsFragment.actions.view);
                settingsFragment3.getClass();
                MultiAdapter.getInstance().logToYandex("click_rate_us");
                GestureHelper gestureHelper = settingsFragment3.rateDialog;
                FragmentManager fragmentManager = settingsFragment3.getMainActivity().getSupportFragmentManager();
                // The rating dialog reports through RateDialogCallback kind 2, whose dismissal
                // hides the settings bottom sheet.
                RateDialogFragment rateDialogFragment = RateDialogFragment.create(true, false, false, settingsFragment3.preferences, settingsFragment3.analytics, new RateDialogCallback(settingsFragment3, 2));
                gestureHelper.getClass();
                GestureHelper.addFragmentIfAbsent(fragmentManager, rateDialogFragment, "RATING");
                break;
            case 4:
                SettingsFragment settingsFragment4 = (SettingsFragment) ((SettingsView) settingsFragment.actions.view);
                settingsFragment4.getClass();
                MultiAdapter.getInstance().logToYandex("click_remove_ads");
                break;
            case 5:
                settingsFragment.actions.openMoreAppsOrShare(false);
                break;
            case 6:
                settingsFragment.actions.sendFeedback();
                break;
            case 7:
                settingsFragment.actions.sendFeedback();
                break;
            default:
                // Reached by kind 8, which SettingsFragment sets on the more-apps row.
                settingsFragment.actions.openMoreAppsOrShare(true);
                break;
        }
    }
}
