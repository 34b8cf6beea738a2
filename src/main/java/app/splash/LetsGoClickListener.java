package app.splash;

import android.content.Intent;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityLetsGo;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

/**
 * "Start" on the Let's go screen: after an interstitial opens the start screen, or Start2 when the
 * config turns the start screen off (the routing code's fallback).
 */
public class LetsGoClickListener implements View.OnClickListener {
    public final AGC_ActivityLetsGo letsGo;

    public LetsGoClickListener(AGC_ActivityLetsGo letsGo) {
        this.letsGo = letsGo;
    }

    @Override
    public void onClick(View view) {
        // The screen choice is read inside the callback, so it follows the config as it stands
        // once the ad is done.
        AdManager.getInstance(letsGo).callInterstitialAd(() -> {
            // True opens the start screen. False skips it and opens Start2. In both cases this
            // screen stays open below.
            if (MyApplication.instance.getResponseData(letsGo).getStartScreenOnOff()) {
                letsGo.startActivity(new Intent(letsGo, AGC_ActivityStart.class));
            } else {
                letsGo.startActivity(new Intent(letsGo, AGC_ActivityStart2.class));
            }
        });
    }
}
