/*
 * Captures a native ad request for Ad Manager and runs it once the init callback fires. It either
 * loads the ad or shows it into the given FrameLayout.
 */
package com.melsara.group.wpic_ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdManagerNativeInitDispatcher implements NetworkInitCallback {
    /**
     * 0 means loadNativeOnInit; every other value means showNativeOnInit.
     */
    public final int kind;
    public final AdManagerAdServiceImpl adService;
    public final Activity activity;
    public final AdModel adModel;
    public final LoadingAdCallback loadingCallback;
    public final NativeAdType nativeAdType;
    public final FrameLayout frameLayout;

    public AdManagerNativeInitDispatcher(AdManagerAdServiceImpl adService, Activity activity, AdModel adModel, LoadingAdCallback loadingCallback, NativeAdType nativeAdType, FrameLayout frameLayout, int i) {
        this.kind = i;
        this.adService = adService;
        this.activity = activity;
        this.adModel = adModel;
        this.loadingCallback = loadingCallback;
        this.nativeAdType = nativeAdType;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onInitSuccess() {
        // The same six captured values go to both methods in the same order, so the two kinds
        // differ only in which static method receives them.
        switch (this.kind) {
            case 0:
                AdManagerAdServiceImpl.loadNativeOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.nativeAdType, this.frameLayout);
                return;
            default:
                AdManagerAdServiceImpl.showNativeOnInit(this.adService, this.activity, this.adModel, this.loadingCallback, this.nativeAdType, this.frameLayout);
                return;
        }
    }
}
