/*
 * Callback for a frame chosen in a list, given that frame and its adapter position.
 */
package app.frames.ui;

import com.ixvetec.collageeditor.models.Frame;

public interface FrameClickListener  {

    void onFrameSelected(Frame frame, int position);
}
