/*
 * Reacts to a VPN state query. When the state is connected, it posts SplashNavigator to the UI
 * thread to leave the splash screen; any other state, or an error, restarts the config request.
 */
package app.splash;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;

import unified.vpn.sdk.gi;
import unified.vpn.sdk.mi;
import unified.vpn.sdk.x_2;

public class VpnStateListener implements x_2 {
    public final AGC_ActivitySplash splash;

    public VpnStateListener(AGC_ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void success(Object state) {
        if(state == mi.CONNECTED) {
            // SplashNavigator reaches the splash activity through this listener's field.
            this.splash.runOnUiThread(new SplashNavigator(this));
        }
        else {
            AGC_ActivitySplash.requestAppConfig(this.splash);
        }
    }

    @Override
    public void failure(gi error) {
        error.printStackTrace();
        AGC_ActivitySplash.requestAppConfig(this.splash);
    }
}
