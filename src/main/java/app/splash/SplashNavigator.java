/*
 * Runs on the UI thread once the VPN reports connected, and chooses the first screen after splash
 * from the config values. Policy 1 may route to the web screen and policy 2 always does. Otherwise
 * the lets-go value picks between the next screen and one of the two start screens.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import app.utils.AppUtils;

public class SplashNavigator implements Runnable {
    public final VpnStateListener listener;

    public SplashNavigator(VpnStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Calls getInstance only for its side effect; the returned manager is not used.
        AdManager.getInstance(listener.splash);
        Activity activity = listener.splash;
        // Under policy 1, the web screen wins when shouldOpenWeb says so; otherwise the lets-go
        // rules below apply.
        if(MyApplication.instance.getResponseData(activity).getPolicyOnOff().intValue() == 1) {
            if(AppUtils.shouldOpenWeb(activity)) {
                activity.startActivity(new Intent(activity, AGC_ActivityWeb.class));
                return;
            }
            // Lets-go 1 shows the next screen when shouldOpenNext allows, else falls back to the
            // start-screen choice; lets-go 2 shows the next screen unconditionally.
            if(MyApplication.instance.getResponseData(activity).getLetsGoScreen().intValue() == 1) {
                if(AppUtils.shouldOpenNext(activity)) {
                    activity.startActivity(new Intent(activity, AGC_ActivityNext.class));
                    return;
                }
                // With the start-screen flag on, the first start screen opens; with it off, the
                // second one does.
                if(MyApplication.instance.getResponseData(activity).getStartScreenOnOff()) {
                    activity.startActivity(new Intent(activity, AGC_ActivityStart.class));
                    return;
                }
                activity.startActivity(new Intent(activity, AGC_ActivityStart2.class));
            }
            else if(MyApplication.instance.getResponseData(activity).getLetsGoScreen().intValue() == 2) {
                activity.startActivity(new Intent(activity, AGC_ActivityNext.class));
            }
            else {
                if(MyApplication.instance.getResponseData(activity).getStartScreenOnOff()) {
                    activity.startActivity(new Intent(activity, AGC_ActivityStart.class));
                    return;
                }
                activity.startActivity(new Intent(activity, AGC_ActivityStart2.class));
            }
        }
        else if(MyApplication.instance.getResponseData(activity).getPolicyOnOff().intValue() == 2) {
            activity.startActivity(new Intent(activity, AGC_ActivityWeb.class));
        }
        else if(MyApplication.instance.getResponseData(activity).getLetsGoScreen().intValue() == 1) {
            if(AppUtils.shouldOpenNext(activity)) {
                activity.startActivity(new Intent(activity, AGC_ActivityNext.class));
                return;
            }
            if(MyApplication.instance.getResponseData(activity).getStartScreenOnOff()) {
                activity.startActivity(new Intent(activity, AGC_ActivityStart.class));
                return;
            }
            activity.startActivity(new Intent(activity, AGC_ActivityStart2.class));
        }
        else if(MyApplication.instance.getResponseData(activity).getLetsGoScreen().intValue() == 2) {
            activity.startActivity(new Intent(activity, AGC_ActivityNext.class));
        }
        else {
            if(MyApplication.instance.getResponseData(activity).getStartScreenOnOff()) {
                activity.startActivity(new Intent(activity, AGC_ActivityStart.class));
                return;
            }
            activity.startActivity(new Intent(activity, AGC_ActivityStart2.class));
        }
    }
}
