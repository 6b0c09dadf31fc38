package app.mraid;

public interface MraidOrientationListener {

    // Receives orientation changes to apply to the view.

    void setOrientation(int orientationProperties);
}
