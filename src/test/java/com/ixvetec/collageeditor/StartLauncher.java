package com.ixvetec.collageeditor;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app under Robolectric, runs the start flow to home and
 * writes a screenshot of the screen to target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartLauncher {

    @Test
    public void startAndScreenshot() throws Exception {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        // the home screen's content (categories, frames, their pictures) comes in after it shows
        AppStart.settle(AppStart::closeShownAd, 3000);
        File file = AppStart.screenshot(activity, new File("target/screenshot.png").getAbsoluteFile());
        System.out.println("Screenshot of the start screen (" + AppStart.shownFragment(activity) + "): " + file);
        assertTrue("HomeFragment is shown", AppStart.homeShown(activity));
    }
}
