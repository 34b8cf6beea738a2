package com.zalbenix.cryptocurrency.cryptominer.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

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
 * launches the app, taps the views named in -Dtap=id,id,... ("back" presses Back), and writes the screens it
 * reaches to target/screen.txt and a screenshot of the last one to target/screen.png.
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
            StringBuilder reached = new StringBuilder("Screen reached: " + name(screen));
            for (String tap : System.getProperty("tap", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                if (tap.equals("back")) {
                    AppRunner.current.onBackPressed();
                } else {
                    View root = shown();
                    root.findViewById(root.getResources().getIdentifier(tap, "id", root.getContext().getPackageName())).performClick();
                }
                Activity next = AppRunner.next(3000);
                screen = next != null ? next : screen;
                reached.append("\n").append(tap).append(" -> ").append(name(screen));
            }
            AppRunner.screenshot(shown(), "target/screen.png");
            Files.writeString(Path.of("target/screen.txt"), reached + "\n");
        } finally {
            server.stop();
        }
    }

    private static String name(Activity screen) {
        return screen == null ? "none (still on the splash)" : screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finishing)" : "");
    }

    /** What the user sees: the dialog on top if one is showing, else the newest screen. */
    private static View shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return AppRunner.current.getWindow().getDecorView();
    }
}
