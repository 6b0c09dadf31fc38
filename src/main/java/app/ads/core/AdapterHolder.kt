/*
 * Serves as both a paging factory and an ad-loading callback. As a factory, it builds a QueryPager
 * over the Query held in target. As a callback, only native-ad failures and banner restarts do any
 * work; all other ad events are ignored.
 */
package app.ads.core

import androidx.paging.DataSource
import app.locale.Callback as NativeAdCallback
import app.paging.PageCursor
import app.paging.QueryPager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.melsara.group.wpic_ads.LoadingAdCallback

open class AdapterHolder : DataSource.Factory<PageCursor, DocumentSnapshot>, LoadingAdCallback {
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    /**
     * The flag is not kept, and target starts null. So target must be assigned before create or
     * onNativeFailToLoad is called, since both cast it.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    // Type 1 is the paging factory of the query in target: each list gets a new QueryPager.
    override fun create(): DataSource<PageCursor, DocumentSnapshot> = QueryPager(target as Query)

    override fun isCurrentApp() {

    }

    override fun onBannerFailToLoad() {

    }

    override fun onBannerLoadSuccess() {

    }

    override fun onFailToLoadInterstitial() {
    }

    override fun onFailToLoadRewarded() {

    }

    override fun onInterstitialDismiss() {

    }

    override fun onInterstitialLoad() {

    }

    override fun onInterstitialShow() {

    }

    /**
     * Passes the native failure on to target. Target must then be an app.locale Callback, or the
     * cast throws.
     */
    override fun onNativeFailToLoad() {
        (target as NativeAdCallback).onCallback()
    }

    override fun onNativeLoadSuccess() {
    }

    override fun onNativeOpenLoad() {
    }

    /**
     * Hands this holder to the library's default banner restart.
     */
    override fun onRestartBanner() {
        com.melsara.group.wpic_ads.LoadingAdCallbackDefaults.restartBanner(this)
    }


}
