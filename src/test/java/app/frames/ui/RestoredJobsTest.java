package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.state.LoadingState;
import app.collage.ui.DetailsFragment;
import app.connectivity.NetworkStatus;
import app.prefs.AppPreferences;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsServiceImpl;

import settings.ui.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import photo.frames.collage.editor.ResourceIds;

/**
 * Jobs that run again through first-commit code: the connectivity receiver's reload, the connection read again while
 * more frames load, and the end of the frame-click interstitial.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestoredJobsTest {

    @After
    public void leave() {
        AppStart.close();
    }

    @Test
    public void reconnectingWhileHomeShowsNoConnectionReloadsIt() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(activity);
        assertNotNull("the injector hands home its preferences access", home.getPreferencesAccess());
        activity[0].findViewById(ResourceIds.id.settings_icon).performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof SettingsFragment);
        AppStart.setOnline(false);
        activity[0].onBackPressed();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof HomeFragment && AppStart.noConnectionShown(activity[0]));
        Object before = home.framesAdapter;
        // the network comes back: the receiver alone reloads the screen, no retry press
        AppStart.setOnline(true);
        HomeTest.settle(() -> !AppStart.noConnectionShown(activity[0]) && home.framesAdapter != before
                && home.framesAdapter.getItemCount() > 0);
    }

    @Test
    public void loadingMoreFramesReadsTheConnectionAgain() {
        HomeFragment home = HomeTest.home(new FragmentActivity[1]);
        HomeTest.settle(() -> home.getRecentSource().getItemCount() == 0);
        assertTrue(NetworkStatus.connected);
        // the network drops with no broadcast reaching the app
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        HomeTest.settle(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !NetworkStatus.connected;
        });
    }

    @Test
    public void frameClickInterstitialEndsInTheFrame() {
        FragmentActivity[] activity = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(activity);
        Frame frame = HomeTest.frames(home).get(1);
        // this open is the third counted one (interstitial_at_click 3) and the interval allows an interstitial
        AppPreferences.interstitialCounter = 2;
        AdsServiceImpl.isReadyCommonCounter = true;
        HomeTest.clickFrame(home, 1);
        assertTrue("the interstitial shows", AppStart.settle(() -> AppStart.shownAd() != null, 5000));
        assertEquals(LoadingState.LOADING_HEARTS, ((MainActivity) activity[0]).getStateLayout().state);
        // closing it: the loading state ends before the frame's screen is made
        DetailsFragment before = DetailsFragment.instance;
        AppStart.closeShownAd();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && DetailsFragment.instance == before; i++) {
            main.runOneTask();
        }
        assertEquals(LoadingState.SUCCESS, ((MainActivity) activity[0]).getStateLayout().state);
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment);
        assertEquals(frame.getImageUrl(), ((DetailsFragment) HomeTest.shown(activity[0])).frame.getImageUrl());
    }
}
