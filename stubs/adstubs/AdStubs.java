// Stand-in support shared by the ad SDK stand-ins in stubs/ (Google Mobile Ads with Ad Manager, UMP consent,
// Yandex Mobile Ads): no network; loads complete on the main looper, banners and native ads show a plain
// placeholder with a label, full-screen ads show a plain full-screen Dialog that a tap closes.
// The failure setting: AdStubs.failLoads = true, or the system property adstubs.failLoads=true, makes every
// ad load fail, so the app's failure paths run.
package adstubs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public final class AdStubs {
    public static final String FAIL_LOADS_PROPERTY = "adstubs.failLoads";
    public static final String FAIL_MESSAGE = "Ad loads are switched off (" + FAIL_LOADS_PROPERTY + ")";

    /** Set to true (or set the system property adstubs.failLoads=true) to make every ad load fail. */
    public static volatile boolean failLoads = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStubs() {
    }

    public static boolean loadsFail() {
        return failLoads || Boolean.getBoolean(FAIL_LOADS_PROPERTY);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A plain grey box with a dark label. */
    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        view.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity. onShown runs once it is on screen, onClosed once it
     * is closed (a tap, or back). Returns false, showing nothing, when the activity can't show it.
     */
    public static boolean showFullScreen(Activity activity, String label, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView content = placeholder(activity, label + "\n\nTap to close");
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnShowListener(d -> onShown.run());
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return true;
    }
}
