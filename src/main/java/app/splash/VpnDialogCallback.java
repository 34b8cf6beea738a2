/*
 * Handles the result of a VPN SDK call on the splash screen: it either opens the VPN screen or
 * connects directly, and falls back to the app-open ad on failure. The success result is cast to
 * vh, so any other result type throws ClassCastException.
 */
package app.splash;

import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ActivityVPN;

import unified.vpn.sdk.gi;
import unified.vpn.sdk.vh;
import unified.vpn.sdk.x_2;

import prefs.SharedPreferenceStore;
import storage.StorageUtils;

public class VpnDialogCallback implements x_2 {
    public final AGC_ActivitySplash splash;

    public VpnDialogCallback(AGC_ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void success(Object result) {
        vh user = (vh) result;

        // With the VPN dialog enabled, any dialog time other than 1 always opens the VPN screen.
        // Time 1 opens it only while the VpnPageShow flag is true, which it is by default.
        if (MyApplication.instance.getResponseData(splash).getVpnDialog()) {
            int dialogTime = MyApplication.instance.getResponseData(splash).getVpnDialogTime();

            if (dialogTime != 1) {
                splash.startActivity(new Intent(splash, ActivityVPN.class));
                return;
            }

            SharedPreferenceStore vpnSettings = (SharedPreferenceStore) StorageUtils.getPreferences();
            boolean showDialog;
            try {
                showDialog = vpnSettings.sharedPreferences.getBoolean("VpnPageShow", true);
            } catch (ClassCastException exception) {
                showDialog = true;
            }

            if (showDialog) {
                splash.startActivity(new Intent(splash, ActivityVPN.class));
                return;
            }
        }

        // Reached when the dialog is off, or when dialog time is 1 and VpnPageShow is false.
        AGC_ActivitySplash.connectVpn(splash);
    }

    @Override
    public void failure(gi exception) {
        exception.printStackTrace();
        AGC_ActivitySplash.showAppOpenAd2(splash);
    }
}
