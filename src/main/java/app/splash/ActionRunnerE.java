package app.splash;

import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import app.callbacks.CallbackRunner;
import app.mining.HomeFragment;

/**
 * Speed boost after the interstitial: shows the boost badge and doubles the mining rate.
 */
public class ActionRunnerE implements AdManager.MyCallback {
    public final HomeFragment fragment;

    public ActionRunnerE(HomeFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void callbackCall() {
        fragment.speedAdImage.setVisibility(View.VISIBLE);
        // This is static, so the doubled rate reaches the running countdown on its next tick.
        // CallbackRunner resets it to 1 when a new run starts.
        CallbackRunner.boost = 2;
    }
}
