package com.talletra.lovevideoringtoneforincomingcall;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command: starts the app from its launcher with the stand-in server running and
 * follows the screens the app opens by itself, writing a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // appOpen and native_language_first get 11 and main_flag gets 1, in the '#' and '$' format
        // the launcher parses.
        AppRun.startServer(new File("target/server"), "appOpen$11#main_flag$1#native_language_first$11");
        try {
            Activity screen = AppRun.launch();
            // At most 10 screens are followed, so a loop between screens still ends. The walk
            // stops early when a screen starts nothing.
            for (int i = 1; screen != null && i <= 10; i++) {
                String name = i + "-" + screen.getClass().getSimpleName();
                // Lets images that load in the background arrive before the picture is taken.
                long settled = System.currentTimeMillis() + 2000;
                AppRun.waitFor(() -> System.currentTimeMillis() > settled);
                System.out.println("Screen " + name + ": " + AppRun.screenshot(screen, name));
                Intent next = AppRun.nextStarted();
                screen = next == null ? null : AppRun.start(next);
            }
        } finally {
            AppRun.stopServer();
        }
    }
}
