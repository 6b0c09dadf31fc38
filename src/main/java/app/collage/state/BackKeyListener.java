/*
 * Key listener that holds back-key presses on the view it is attached to.
 */
package app.collage.state;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    // Consumes the back key press.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Action 0 is ACTION_DOWN, so the back key's up event and every other key are still passed
        // on.
        return keyEvent.getAction() == 0 && keyCode == KeyEvent.KEYCODE_BACK;
    }
}
