/*
 * Handles rewarded-ad results for a CollageFragment that is reached through a FragmentNavigator.
 * The navigator, a Uri and a Context are kept in Object fields and cast back when used.
 * isCurrentApp returns to the main menu. A reward starts an interstitial load from attempt 0 and
 * posts a task with code 13, carrying the Uri and Context, to the navigator's handler.
 */
package app.collage;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import app.dispatch3.MultiTaskRunnable;

import holder.FragmentHolder;

import com.melsara.group.wpic_ads.RewardedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import v4.FragmentNavigator;

public final class GlideDataFetcher implements RewardedCallback {

    public final Object source;

    public final Object wrapper;

    public final Object options;


    public GlideDataFetcher(FragmentNavigator fragmentNavigator, Uri uri, Context context) {
        this.source = fragmentNavigator;
        this.wrapper = uri;
        this.options = context;
    }


    @Override
    public void isCurrentApp() {
        ((CollageFragment) ((FragmentHolder) ((FragmentNavigator) this.source).holder).fragment).showMainMenu();
    }

    @Override
    public void onRewarded(boolean rewarded) {
        // The rewarded flag is not read, so true and false take the same path.
        FragmentNavigator navigator = (FragmentNavigator) this.source;
        ((CollageFragment) ((FragmentHolder) navigator.holder).fragment).loadInterstitialAd(0);
        // An exception from the casts or from post is caught and dropped, so the interstitial load
        // above still stands but no task is posted.
        try {
            Handler handler = (Handler) navigator.handler;
            Uri uri = (Uri) this.wrapper;
            Context context = (Context) this.options;

            handler.post(
                    new MultiTaskRunnable(13, this, uri, context));
        } catch (Exception e) {

        }

    }

}
