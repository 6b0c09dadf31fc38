package app.mraid;

public interface MraidCloseListener {

    // Notifies when the ad should be closed.

    void close();
}
