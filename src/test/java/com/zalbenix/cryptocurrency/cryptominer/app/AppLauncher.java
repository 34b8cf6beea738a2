package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): serves -Dconfig=FILE, with the keys of
 * -Dset='Key=json;Key=json' replaced, through the config stand-in,
 * launches the app, taps the views named in -Dtap=id,id,... ("back" presses Back), and writes the screens it
 * reaches to target/screen.txt and a screenshot of the last one to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Each -Dset entry is split at its first '=' only, so a JSON value may itself contain '=';
        // "Stake=false" puts the boolean false under "Stake".
        Map<String, JsonElement> changes = new HashMap<>();
        for (String set : System.getProperty("set", "").split(";")) {
            // Entries without '=' are skipped, including the single empty entry that "".split(";")
            // yields when -Dset is absent.
            if (set.contains("=")) {
                changes.put(set.substring(0, set.indexOf('=')), JsonParser.parseString(set.substring(set.indexOf('=') + 1)));
            }
        }
        // Without -Dconfig the base config is served.
        ConfigServer server = AppRunner.server(Path.of(System.getProperty("config", AppRunner.BASE_CONFIG.toString())), changes);
        try {
            Activity screen = AppRunner.launch();
            // The splash's second config reply (it asks twice) routes again: the user then sees that screen.
            Activity again = AppRunner.next(3000);
            screen = again != null ? again : screen;
            StringBuilder reached = new StringBuilder("Screen reached: " + name(screen));
            for (String tap : System.getProperty("tap", "").split(",")) {
                // "".split(",") yields one empty entry when -Dtap is absent, so that case runs no
                // taps.
                if (tap.isEmpty()) {
                    continue;
                }
                // The new screen's first layout pass (list rows) runs before its views are looked up.
                shadowOf(Looper.getMainLooper()).idle();
                if (tap.equals("back")) {
                    AppRunner.current.onBackPressed();
                } else {
                    View root = shown();
                    root.findViewById(root.getResources().getIdentifier(tap, "id", root.getContext().getPackageName())).performClick();
                }
                // Cleared before every tap so the "(sent ...)" note only reports an intent this
                // tap started.
                AppRunner.left = null;
                Activity next = AppRunner.next(3000);
                // When a tap starts nothing, the previous screen is reported again.
                screen = next != null ? next : screen;
                reached.append("\n").append(tap).append(" -> ").append(name(screen));
                if (AppRunner.left != null) {
                    reached.append(" (sent ").append(AppRunner.left.getAction()).append(' ').append(AppRunner.left.getDataString()).append(')');
                }
            }
            AppRunner.screenshot(shown(), "target/screen.png");
            Files.writeString(Path.of("target/screen.txt"), reached + "\n");
        } finally {
            server.stop();
        }
    }

    private static String name(Activity screen) {
        // Null only when neither the launch nor the splash's second reply started a screen.
        return screen == null ? "none (still on the splash)" : screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finishing)" : "");
    }

    /** What the user sees: the dialog on top if one is showing, else the newest screen. */
    private static View shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return AppRunner.current.getWindow().getDecorView();
    }
}
