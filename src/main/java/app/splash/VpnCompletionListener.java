/*
 * VPN operation listener whose complete and error outcomes both continue to the app-open ad, so
 * the splash flow proceeds the same way whether the VPN call completes or fails.
 */
package app.splash;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;

import unified.vpn.sdk.gi;
import unified.vpn.sdk.n1_2;

public class VpnCompletionListener implements n1_2 {
    public final AGC_ActivitySplash splash;

    public VpnCompletionListener(AGC_ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void complete() {
        AGC_ActivitySplash.showAppOpenAd2(this.splash);
    }

    @Override
    public void error(gi error) {
        AGC_ActivitySplash.showAppOpenAd2(this.splash);
    }
}
