/*
 * On click, hides a panel with slideDown and then requests the exit interstitial ad, passing a
 * follow-up callback for when the ad flow ends.
 */
package app.splash;

import android.view.View;

import callbacks.ActionCallback;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

public final class ExitAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ExitAdClickListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects the second start screen as target and uses ActionRunner kind 3; any other
        // kind expects the web screen and uses ActionCallback kind 5.
        if(kind == 0) {
            AGC_ActivityStart2 start2 = (AGC_ActivityStart2)target;
            start2.slideDown();
            AdManager.getInstance(start2).callExitInterstitialAd(new ActionRunner(start2, 3));
            return;
        }
        AGC_ActivityWeb web = (AGC_ActivityWeb)target;
        web.slideDown();
        AdManager.getInstance(web).callExitInterstitialAd(new ActionCallback(web, 5));
    }
}
