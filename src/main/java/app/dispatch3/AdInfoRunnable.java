/*
 * Runnable that carries an i1 and an AdMetaInfo. When run, it passes both to one of two static i1
 * methods, chosen by the action code.
 */
package app.dispatch3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.i1;

public final class AdInfoRunnable implements Runnable {
    public final int action;
    public final i1 ad;
    public final AdMetaInfo adInfo;

    public AdInfoRunnable(i1 ad, AdMetaInfo adInfo, int i) {
        this.action = i;
        this.ad = ad;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                i1.a(this.ad, this.adInfo);
                break;
            // Every action other than 0 falls through to b.
            default:
                i1.b(this.ad, this.adInfo);
                break;
        }
    }
}
