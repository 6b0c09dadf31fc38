/*
 * View contract that ShareHelper drives: showItems receives targets, and shareIntent receives
 * intents to start.
 */
package app.share;

import android.content.Intent;

import app.collage.state.BaseView;
import app.model.ShareTarget;

import java.util.ArrayList;

public interface ShareView extends BaseView {
    void shareIntent(final Intent intent);
    void showItems(final ArrayList<ShareTarget> items);
}
