/*
 * Ad-completion callback that picks the screen shown after the splash, using the same rules as
 * SplashNavigator: the policy value first, then the lets-go value, then the start-screen flag.
 * Unlike that runnable, it does not touch the ad manager and is not posted to the UI thread here.
 */
package app.splash;

import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import app.utils.AppUtils;

public class SplashRouteCallback implements AdManager.MyCallback {
    public final AGC_ActivitySplash splash;

    public SplashRouteCallback(AGC_ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void callbackCall() {
        // getPolicyOnOff returns a boxed Integer, so == 1 unboxes it and a null value would throw
        // NullPointerException.
        if (MyApplication.instance.getResponseData(splash).getPolicyOnOff() == 1) {
            // shouldOpenWeb decides first; lets-go routing runs only when it declines.
            if (AppUtils.shouldOpenWeb(splash)) {
                splash.startActivity(new Intent(splash, AGC_ActivityWeb.class));
            } else if (MyApplication.instance.getResponseData(splash).getLetsGoScreen() == 1) {
                if (AppUtils.shouldOpenNext(splash)) {
                    splash.startActivity(new Intent(splash, AGC_ActivityNext.class));
                } else {
                    // The start-screen flag picks the first start screen over the second.
                    if (MyApplication.instance.getResponseData(splash).getStartScreenOnOff()) {
                        splash.startActivity(new Intent(splash, AGC_ActivityStart.class));
                    } else {
                        splash.startActivity(new Intent(splash, AGC_ActivityStart2.class));
                    }
                }
            } else if (MyApplication.instance.getResponseData(splash).getLetsGoScreen() == 2) {
                splash.startActivity(new Intent(splash, AGC_ActivityNext.class));
            } else {
                if (MyApplication.instance.getResponseData(splash).getStartScreenOnOff()) {
                    splash.startActivity(new Intent(splash, AGC_ActivityStart.class));
                } else {
                    splash.startActivity(new Intent(splash, AGC_ActivityStart2.class));
                }
            }
        } else if (MyApplication.instance.getResponseData(splash).getPolicyOnOff() == 2) {
            splash.startActivity(new Intent(splash, AGC_ActivityWeb.class));
        } else if (MyApplication.instance.getResponseData(splash).getLetsGoScreen() == 1) {
            if (AppUtils.shouldOpenNext(splash)) {
                splash.startActivity(new Intent(splash, AGC_ActivityNext.class));
            } else {
                if (MyApplication.instance.getResponseData(splash).getStartScreenOnOff()) {
                    splash.startActivity(new Intent(splash, AGC_ActivityStart.class));
                } else {
                    splash.startActivity(new Intent(splash, AGC_ActivityStart2.class));
                }
            }
        } else if (MyApplication.instance.getResponseData(splash).getLetsGoScreen() == 2) {
            splash.startActivity(new Intent(splash, AGC_ActivityNext.class));
        } else {
            // Lets-go values other than 1 and 2 fall through to the start-screen flag alone.
            if (MyApplication.instance.getResponseData(splash).getStartScreenOnOff()) {
                splash.startActivity(new Intent(splash, AGC_ActivityStart.class));
            } else {
                splash.startActivity(new Intent(splash, AGC_ActivityStart2.class));
            }
        }
    }
}
