package com.zalbenix.cryptocurrency.cryptominer.app;

import android.app.Activity;
import android.app.Dialog;

import java.nio.file.Files;
import java.nio.file.Path;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): serves -Dconfig=FILE through the config stand-in,
 * launches the app, and writes the screen it reaches to target/screen.txt and target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        ConfigServer server = AppRunner.server(Path.of(System.getProperty("config", AppRunner.BASE_CONFIG.toString())));
        try {
            Activity screen = AppRunner.launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String reached;
            if (screen != null) {
                reached = "Screen reached: " + screen.getClass().getSimpleName();
                AppRunner.screenshot(screen.getWindow().getDecorView(), "target/screen.png");
            } else if (dialog != null && dialog.isShowing()) {
                reached = "Screen reached: dialog on the splash";
                AppRunner.screenshot(dialog.getWindow().getDecorView(), "target/screen.png");
            } else {
                reached = "Screen reached: none (still on the splash)";
            }
            Files.writeString(Path.of("target/screen.txt"), reached + "\n");
        } finally {
            server.stop();
        }
    }
}
