package app.mraid;

import app.ads.AdSetupHelper;

public interface MraidCommandHandler {

    // Receives MRAID commands from the ad content.

    boolean processCommand(String command, AdSetupHelper helper);
}
