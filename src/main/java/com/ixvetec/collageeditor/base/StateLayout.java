/*
 * Overlay view that inflates its own layout and switches between loading, progress, content and
 * no-connection presentations by toggling child visibility. The static helpers change the views
 * directly. setState and showLoading first record a LoadingState, forcing NO_NETWORK when
 * NetworkStatus reports no connection, then queue matching UI work on the hosting Activity's UI
 * thread and finally post a LayoutAction to the main looper. The view's context must be an
 * Activity, because both methods cast it to one.
 */
package com.ixvetec.collageeditor.base;

import tasks.UiTask;

import app.collage.listeners.ClickDispatcher;

import app.locale.LanguageManager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Timer;

import util.TextBinder;

import photo.frames.collage.editor.ResourceIds;

import app.collage.state.Callback;
import app.collage.state.LayoutAction;
import app.collage.state.LoadingState;
import app.collage.state.ProgressTask;
import app.collage.state.ResultCallback;
import loading.StateListener;

import app.connectivity.NetworkStatus;

public class StateLayout extends ConstraintLayout {

    public final ProgressBar progressBar;
    public final TextView loadingTextView;
    public final TextView loadingPercentTextView;
    public final FrameLayout progressBarContainer;
    public final CardView loadingAnimationCard;

    public ResultCallback retryRequestListener;
    public int loadingStep = 0;
    /**
     * At most one timer is kept: startAnimation cancels the old one, and hideLoading cancels and
     * clears it.
     */
    public Timer timer;
    public LoadingState state;
    public static final int defaultValue = 0;

    public final TextView noConnectionTitle;
    public final TextView noConnectionSubtitle;
    public final TextView noConnectionRefreshButton;
    public final ConstraintLayout noInternetConnectionLayout;

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(ResourceIds.layout.view_state_layout, this);

        progressBar = root.findViewById(ResourceIds.id.progress_bar);
        loadingTextView = root.findViewById(ResourceIds.id.loading_text_view);
        loadingPercentTextView = root.findViewById(ResourceIds.id.loading_text_view_percent);
        progressBarContainer = root.findViewById(ResourceIds.id.progress_bar_container);
        loadingAnimationCard = root.findViewById(ResourceIds.id.loading_animation_card_view);
        noConnectionTitle = root.findViewById(ResourceIds.id.no_connection_title);
        noConnectionSubtitle = root.findViewById(ResourceIds.id.no_connection_subtitle);
        noConnectionRefreshButton = root.findViewById(ResourceIds.id.no_connection_refresh_button);
        noInternetConnectionLayout = root.findViewById(ResourceIds.id.no_internet_connection_layout);
    }

    /**
     * Hides the whole overlay and resets it: the progress bar leaves indeterminate mode, the timer
     * is cancelled and dropped so startAnimation starts fresh, and the percent label goes back to
     * "0%".
     */
    public static void hideLoading(StateLayout layout1) {
        layout1.setVisibility(GONE);
        if (layout1.progressBar != null) {
            layout1.progressBar.setIndeterminate(false);
            layout1.progressBar.setVisibility(GONE);
        }

        if (layout1.timer != null) {
            layout1.timer.cancel();
            layout1.timer = null;
        }

        if (layout1.progressBarContainer != null) {
            layout1.progressBarContainer.setVisibility(GONE);

            if (layout1.loadingPercentTextView != null) {
                layout1.loadingPercentTextView.setText("0%");
            }
        }

        if (layout1.loadingAnimationCard != null) {
            layout1.loadingAnimationCard.setVisibility(GONE);
        }
    }

    /**
     * Fills the three no-connection texts by key through LanguageManager and wires the refresh
     * button. The visibility of noInternetConnectionLayout is left to setState.
     */
    public static void showNoConnection(StateLayout layout1) {
        layout1.setVisibility(VISIBLE);
        layout1.noConnectionTitle.setText(LanguageManager.getLocalizedString(layout1.getContext(), "no_connection_title"));
        layout1.noConnectionSubtitle.setText(LanguageManager.getLocalizedString(layout1.getContext(), "no_connection_subtitle"));
        layout1.noConnectionRefreshButton.setText(LanguageManager.getLocalizedString(layout1.getContext(), "no_connection_refresh"));

        layout1.noConnectionRefreshButton.setOnClickListener(new ClickDispatcher(layout1, 20));
    }

    /**
     * Hides the progress bar and shows the text container and animation card. The localized string
     * for key is bound only when the container exists.
     */
    public static void showLoadingText(StateLayout layout1,  String key) {
        layout1.setVisibility(VISIBLE);

        if (layout1.progressBar != null) {
            layout1.progressBar.setIndeterminate(false);
            layout1.progressBar.setVisibility(GONE);
        }
        if (layout1.progressBarContainer != null) {
            layout1.progressBarContainer.setVisibility(VISIBLE);
            if (layout1.loadingTextView != null) {
                TextBinder.bind(LanguageManager.getLocalizedString(layout1.getContext(), key), layout1.loadingTextView);
            }
        }
        if (layout1.loadingAnimationCard != null) {
            layout1.loadingAnimationCard.setVisibility(VISIBLE);
        }

    }

    /**
     * Keeps the overlay visible but hides its progress bar, text container and animation card.
     */
    public static void showContent(StateLayout layout1) {
        layout1.setVisibility(VISIBLE);

        if (layout1.progressBar != null) {
            layout1.progressBar.setIndeterminate(false);
            layout1.progressBar.setVisibility(GONE);
        }

        if (layout1.progressBarContainer != null) {
            layout1.progressBarContainer.setVisibility(GONE);
        }

        if (layout1.loadingAnimationCard != null) {
            layout1.loadingAnimationCard.setVisibility(GONE);
        }
    }

    public void setListener(StateListener listener) {
    }

    public void setupScale(float value) {
        if (progressBar != null) {
            progressBar.setScaleX(value);
            progressBar.setScaleY(value);
        }
    }

    public void setRetryRequestListener(ResultCallback listener) {
        retryRequestListener = listener;
    }

    /**
     * Online, the requested state is stored (both branches store it); offline, NO_NETWORK is
     * stored. The visibility toggle and the dispatch below read the argument, not the stored
     * field.
     */
    public void setState(LoadingState state) {
        if (NetworkStatus.connected) {
            switch (state) {
                case NO_NETWORK:
                    this.state = LoadingState.NO_NETWORK;
                    break;
                default:
                    this.state = state;
                    break;
            }
        } else {
            this.state = LoadingState.NO_NETWORK;
        }

        noInternetConnectionLayout.setVisibility(state == LoadingState.NO_NETWORK ? VISIBLE : GONE);

        // Run the UI update that belongs to the requested state's position.
        switch (state.ordinal()) {
            // Ordinals 0, 1 and 2 run LayoutAction codes 0, 1 and 2; ordinal 3 runs code 4;
            // ordinals 4 and 5 share code 3; ordinal 6 shows "frame_loading_text"; any later
            // ordinal runs nothing. Reordering the LoadingState constants changes which branch
            // runs.
            case 0:
                ((Activity) getContext()).runOnUiThread(new LayoutAction(this, 0));
                break;
            case 1:
                ((Activity) getContext()).runOnUiThread(new LayoutAction(this, 1));
                break;
            case 2:
                ((Activity) getContext()).runOnUiThread(new LayoutAction(this, 2));
                break;
            case 3:
                ((Activity) getContext()).runOnUiThread(new LayoutAction(this, 4));
                break;
            case 4:
            case 5:
                ((Activity) getContext()).runOnUiThread(new LayoutAction(this, 3));
                break;
            case 6:
                ((Activity) getContext()).runOnUiThread(() -> showLoadingText(this, "frame_loading_text"));
                break;
            default:
                break;
        }

        // When setState runs on the UI thread, runOnUiThread executes its action at once, and this
        // post still runs afterwards. From another thread, both are queued to the main thread in
        // this order.
        new Handler(Looper.getMainLooper()).post(new LayoutAction(this, 5));
    }

    /**
     * Shows an indeterminate spinner, and lock decides whether the text container appears with it;
     * for example, showProgress(false) leaves only the spinner visible.
     */
    public void showProgress(boolean lock) {
        setVisibility(VISIBLE);
        if (progressBar != null) {
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(VISIBLE);
        }
        if (progressBarContainer != null) {
            progressBarContainer.setVisibility(lock ? VISIBLE : GONE);
        }
        if (loadingAnimationCard != null) {
            loadingAnimationCard.setVisibility(GONE);
        }
    }

    /**
     * Hides the no-internet panel in both states, then hands key to a UiTask on the UI thread
     * before the same trailing LayoutAction as setState.
     */
    public void showLoading(String key) {
        if (NetworkStatus.connected) {
            state = LoadingState.LOADING_HEARTS;
        } else {
            state = LoadingState.NO_NETWORK;
        }
        noInternetConnectionLayout.setVisibility(GONE);
        ((Activity) getContext()).runOnUiThread(new UiTask(this, false, key, 21));
        new Handler(Looper.getMainLooper()).post(new LayoutAction(this, 5));
    }

    public void startAnimation(Callback runnable) {
        // A cancelled Timer cannot be rescheduled, so a new one is created each time.
        if (timer != null) timer.cancel();
        timer = new Timer();

        // ProgressTask runs with no initial delay and then every 20 ms, on the timer's own
        // background thread rather than the UI thread.
        timer.schedule(new ProgressTask(this, runnable), defaultValue, 20L);
    }
}
