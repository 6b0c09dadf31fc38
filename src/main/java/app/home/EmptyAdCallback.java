/*
 * Ad-model callback whose isCurrentApp handler does nothing.
 */
package app.home;

import com.melsara.group.wpic_ads.CustomAdModel;

public final class EmptyAdCallback implements CustomAdModel.CustomAdModelCallback {

    @Override
    public void isCurrentApp() {

    }
}
