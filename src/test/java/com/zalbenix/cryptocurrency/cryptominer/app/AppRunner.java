package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import configserver.ConfigServer;

import unified.vpn.sdk.yg;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helper: serves a config through the config stand-in, starts the app and follows its screens. */
public final class AppRunner {
    /**
     * Relative to the working directory, so these tests must run from the module root.
     */
    public static final Path BASE_CONFIG = Path.of("stubs/configserver/config.json");
    /** The newest screen created (the splash until it routes). */
    public static Activity current;
    /** The last intent that left the app instead of opening one of its screens. */
    public static Intent left;

    /** Starts the config stand-in on the app's configured port, serving the base config with the given keys replaced. */
    public static ConfigServer server(Map<String, Object> changes) throws Exception {
        return server(BASE_CONFIG, changes);
    }

    /** Starts the config stand-in serving a config file with the given keys replaced. */
    public static ConfigServer server(Path base, Map<String, ?> changes) throws Exception {
        // Keys in changes overwrite the base's keys or add new ones; a null value is written as
        // JSON null.
        JsonObject json = new Gson().fromJson(Files.readString(base), JsonObject.class);
        changes.forEach((k, v) -> json.add(k, new Gson().toJsonTree(v)));
        Path file = Files.createTempFile("config", ".json");
        Files.writeString(file, json.toString());
        return server(file);
    }

    private static ConfigServer server(Path config) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The port comes from config_base_url so the app's own requests reach this server; a URL
        // without an explicit port gives -1.
        int port = URI.create(app.getString(R.string.config_base_url)).getPort();
        // The server is given the app's own config_key and config_iv strings.
        ConfigServer server = new ConfigServer(port, app.getString(R.string.config_key), app.getString(R.string.config_iv), config);
        server.start();
        return server;
    }

    /** Launches the splash the way the launcher does and returns the first screen it starts. */
    public static Activity launch() {
        // Both are static and outlive a single test; cleared so every launch starts from the same
        // state.
        AdManager.mInstance = null;
        yg.a.clear();
        // Robolectric has no media decoder: every sound (the spin wheel's) plays as a 3 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        current = Robolectric.buildActivity(AGC_ActivitySplash.class).setup().get();
        // The first routing waits for a network config reply, hence the longer 10 s.
        return next(10_000);
    }

    /**
     * Runs the main looper (advancing its clock) until an activity is started, then creates and shows it;
     * null when none is started, or when the intent leaves the app (a link, a share), which goes to {@link #left}.
     */
    public static Activity next(long timeoutMillis) {
        Intent intent = waitFor(timeoutMillis);
        // left is overwritten on every null return, with null on a time-out, so it only describes
        // the latest call.
        if (intent == null || intent.getComponent() == null) {
            left = intent;
            return null;
        }
        try {
            // A component naming a class that is not an Activity fails in asSubclass with
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the network threads run until an activity is started; null on time-out. */
    public static Intent waitFor(long timeoutMillis) {
        // The deadline is wall-clock time, but each round moves the looper's clock 50 ms; 3000 ms
        // real time is at most 300 rounds, so up to 15 s of app time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            try {
                // Real sleep gives the server and the app's network threads time to reply and post
                // back to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /** Saves what a view shows as a PNG. */
    public static void screenshot(View view, String file) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Launches the app and drops its second routing pass (a normal launch gets two config replies and routes
     * twice: VpnStateListener and the splash timer each ask for it), so later starts are the taps' own;
     * returns the first screen.
     */
    public static Activity launchOnce() {
        Activity first = launch();
        // The started intent is consumed here, so later getNextStartedActivity calls only see
        // starts caused by taps.
        waitFor(3000);
        return first;
    }

    /** Clicks a view of the newest screen and follows the screen it starts (null if none). */
    public static Activity tap(int id) {
        // Clicks on current, not on the last returned screen; callers set current before tapping
        // an older screen.
        current.findViewById(id).performClick();
        return next(3000);
    }

    /** Replaces one key of the stored config the screens read (MyApplication.getResponseData). */
    public static void setConfig(String key, Object value) {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREF", 0);
        // Needs a config stored by an earlier launch.
        JsonObject json = new Gson().fromJson(prefs.getString("response_data", ""), JsonObject.class);
        json.add(key, new Gson().toJsonTree(value));
        // commit() writes synchronously, so a screen created right after reads the new value.
        prefs.edit().putString("response_data", json.toString()).commit();
    }

    /**
     * Goes the README's way to the main screen: Start's and Start2's Start buttons (Start2's only when the start
     * screen is off). The splash's second config reply opens the first screen again; that start is let go by.
     */
    public static Activity openMain() {
        Activity screen = launch();
        // Drops the start from the splash's second config reply.
        waitFor(5000);
        // At most two clicks, Start then Start2; stops early once Main is reached, as when the
        // start screen is off.
        for (int i = 0; i < 2 && !(screen instanceof com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityMain); i++) {
            screen.findViewById(R.id.agc_ivStart).performClick();
            screen = next(3000);
        }
        return screen;
    }

    /** A map of config changes from key, value, key, value... (values may be null). */
    public static Map<String, Object> changes(Object... keyValues) {
        Map<String, Object> changes = new java.util.HashMap<>();
        // Arguments come in key, value pairs; HashMap is used because it accepts null values,
        // which Map.of rejects.
        for (int i = 0; i < keyValues.length; i += 2) {
            changes.put((String) keyValues[i], keyValues[i + 1]);
        }
        return changes;
    }
}
