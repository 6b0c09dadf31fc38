/*
 * Click listener for custom ads. It sends the clicked view, plus the captured model, activity and
 * loading callback, to the custom ad service's banner or native-banner click action.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.view.View;

public final class CustomAdClickListener implements View.OnClickListener {
    /**
     * 0 selects bannerClickAction; any other value selects nativeBannerClickAction.
     */
    public final int kind;
    public final CustomAdServiceImpl customAdService;
    public final CustomAdModel customAdModel;
    public final Activity activity;
    public final LoadingAdCallback loadingCallback;

    public CustomAdClickListener(CustomAdServiceImpl customAdService, CustomAdModel customAdModel, Activity activity, LoadingAdCallback loadingCallback, int i) {
        this.kind = i;
        this.customAdService = customAdService;
        this.customAdModel = customAdModel;
        this.activity = activity;
        this.loadingCallback = loadingCallback;
    }

    @Override
    public final void onClick(View v) {
        // These are instance calls on customAdService, so that field must be non-null when a click
        // arrives.
        switch (this.kind) {
            case 0:
                this.customAdService.bannerClickAction(this.customAdModel, this.activity, this.loadingCallback, v);
                return;
            default:
                this.customAdService.nativeBannerClickAction(this.customAdModel, this.activity, this.loadingCallback, v);
                return;
        }
    }
}
