/*
 * A presenter that holds only the Context passed to its constructor.
 */
package app.watermark;

import android.content.Context;

import app.collage.state.Presenter;

public final class WatermarkConfig extends Presenter {

    public final Context context;

    public WatermarkConfig(Context context) {
        this.context = context;
    }

}
