/*
 * Reads a boolean flag, three int values and the display density from a Context once in the
 * constructor and keeps them in final fields. A different context or theme therefore needs a new
 * instance.
 */
package app.theme;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class ThemeDimens {

    /**
     * Math.round(5.1000000000000005) evaluates to 5.
     */
    public static final int DEFAULT_ROUND = (int) Math.round(5.1000000000000005);

    public final boolean enabledFlag;
    public final int iconSize;
    public final int textSize;
    public final int padding;
    public final float density;

    public ThemeDimens(Context context) {
        final boolean enabled = android.support.v4.media.session.a_2.J(context, false, 2130969131);
        final int iconSize = e_2.s(context, 2130969130, 0);
        final int textSize = e_2.s(context, 2130969129, 0);
        final int padding = e_2.s(context, 2130968960, 0);
        // DisplayMetrics.density is the display's scale factor relative to the baseline density.
        final float density = context.getResources().getDisplayMetrics().density;

        this.enabledFlag = enabled;
        this.iconSize = iconSize;
        this.textSize = textSize;
        this.padding = padding;
        this.density = density;
    }
}
