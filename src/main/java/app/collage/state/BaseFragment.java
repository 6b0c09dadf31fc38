/*
 * Base class for the app's full screens. It finds the host MainActivity and its StateLayout,
 * drives the layout's loading states, and loads a banner into the subclass container unless the
 * remote flag enable_fixed_banner is on. It also registers a retry listener on the state layout on
 * each resume. The subclass Presenter points at this fragment between onStart and onStop, and
 * Glide's in-memory caches are cleared when the view is destroyed.
 */
package app.collage.state;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.RemoteConfig;
import app.connectivity.NetworkStatus;
import debounce.Debouncer;
import app.dispatch2.TaggedWrapper;
import com.bumptech.glide.util.Util;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.base.StateLayout;
import com.melsara.group.wpic_ads.AdsService;

import photo.frames.collage.editor.R;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment implements RewardedInitCallback {
    /**
     * Cached host, filled in onAttach or later by getMainActivity.
     */
    public MainActivity mainActivity;
    public FrameLayout bannerFrame;
    public FrameLayout nativeBannerFrame;

    /**
     * adsService and analytics are not set in this class and must be assigned before loadBanner or
     * onResume runs, or those calls throw NullPointerException.
     */
    public AdsService adsService;
    public RemoteConfig analytics;
    public ActivityCallbacks listener;

    public abstract Presenter getController();

    public abstract FrameLayout getBannerContainer();
    public abstract void refreshData();
    public abstract int getLayoutId();
    public abstract void initViews();

    public final MainActivity getMainActivity() {
        if (mainActivity == null) {
            // The cast throws ClassCastException if the host is not a MainActivity, and gives null
            // while the fragment is detached.
            mainActivity = (MainActivity) getActivity();
        }
        return mainActivity;
    }

    public final StateLayout getStateLayout() {
        // Returns null while there is no host activity, so callers must check the result.
        return getMainActivity() != null ? getMainActivity().getStateLayout() : null;
    }

    public final void loadBanner(int position) {
        // Uses the current host activity and the subclass container; the position goes both to the
        // service and to the Debouncer built for this fragment.
        adsService.loadBanner(
                getActivity(),
                getBannerContainer(),
                position,
                new Debouncer(this, position, 21));
    }

    public final void showMainMenu() {
        FragmentActivity activity = getActivity();
        // Does nothing if the host is not a MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).shareInvite();
        }
    }

    public final void setState(LoadingState state) {
        // A detached fragment drops the state change without error.
        if (getMainActivity() != null) {
            getMainActivity().setLayoutState(state);
        }
    }

    /**
     * The network is back: a screen that shows no connection reloads, as its retry button does.
     */
    public void refresh() {
        StateLayout layout = getStateLayout();
        // Only the NO_NETWORK state reacts; loading and error screens are left as they are even
        // when the network is connected.
        if (NetworkStatus.connected && layout != null && layout.state == LoadingState.NO_NETWORK) {
            // Switching to SUCCESS first removes the no-connection view before refreshData starts
            // loading.
            layout.setState(LoadingState.SUCCESS);
            refreshData();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        // listener is set only if the host implements ActivityCallbacks. Otherwise it stays null.
        if (context instanceof ActivityCallbacks) {
            listener = (ActivityCallbacks) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an existing view. Both banner frames are looked up by id and stay null if the
        // layout lacks them.
        View view = getView() != null ? getView() : inflater.inflate(getLayoutId(), container, false);
        bannerFrame = view.findViewById(R.id.banner_frame);
        nativeBannerFrame = view.findViewById(R.id.native_banner_frame);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context = getContext();
        if (context != null) {
            com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context);
            // Glide clears memory only on the main thread; the assertion throws if called from any
            // other thread.
            Util.assertMainThread();
            // Empties the memory cache, the bitmap pool and the array pool.
            glide.clearMemory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the fixed banner flag on, this screen's container is hidden instead of filled.
        if (analytics.allowAction("enable_fixed_banner")) {
            if (getBannerContainer() != null) {
                getBannerContainer().setVisibility(View.GONE);
            }
        } else {
            if (getBannerContainer() != null) {
                loadBanner(0);
            }
        }

        if (getStateLayout() != null) {
            // Set again on each resume so the host's state layout sends retries to the screen now
            // showing.
            getStateLayout().setRetryRequestListener(new TaggedWrapper(this, 19));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the dialog base there is no null check, so getController must return a presenter
        // here.
        getController().view = this;
    }

    @Override
    public void onStop() {
        getController().view = null;
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
