/*
 * Lists the actions a frame list asks its host to run: hide loading, clear frames and clear cache.
 */
package app.frames.ui;

public interface FrameListActions  {
    void hideLoading();
    void clearFrames();
    void clearCache();
}
