/*
 * Shows a held app-open ad as a splash over the current activity, drawing it into a fresh
 * RelativeLayout that is added on top of the window's content view.
 */
package app.ads2

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AppOpenAdAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

class MbSplashAppOpenAd(
    config: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : AppOpenAdAdapter(config, callback) {
    /**
     * Must be assigned before showAd reaches the show call, because reading an unset lateinit
     * property throws.
     */
    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // Nothing is shown when adapterHolder or its asSplash is null.
        adapterHolder?.let { ad ->
            val container = RelativeLayout(activity)
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .addView(container)
            ad.asSplash?.show(container, bidToken)
        }
    }
}
