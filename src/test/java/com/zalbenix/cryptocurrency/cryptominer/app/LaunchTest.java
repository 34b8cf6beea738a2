/*
 * Launches the app once against a local config server serving the unchanged base config, and
 * checks that the splash opens Start and that the app stores the config it received: the policy
 * link read back matches the served one. The server is stopped in finally, even when an assertion
 * fails.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;

import java.util.Map;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashFetchesTheConfigAndOpensTheFirstScreen() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity screen = AppRunner.launch();
            assertEquals(AGC_ActivityStart.class, screen.getClass());
            // The decrypted config is stored and read back from then on.
            assertEquals("https://example.com/privacy", MyApplication.instance.getResponseData(screen).getPolicyLink());
        } finally {
            server.stop();
        }
    }
}
