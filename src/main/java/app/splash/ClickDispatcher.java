package app.splash;

import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

/**
 * Exit button of an exit panel: hides the panel, then shows the exit interstitial and opens the
 * exit screen. Kind 0 (Next) goes through ActionDispatcher, any other kind through ActionRunner.
 */
public class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ThemedActivity activity;

    public ClickDispatcher(ThemedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The panel is hidden first, so it is already gone when the user comes back from the exit
        // screen.
        activity.slideDown();
        // Only kind 0 uses ActionDispatcher. Kind 1, from the main screen, or any other kind uses
        // ActionRunner.
        AdManager.getInstance(activity).callExitInterstitialAd(kind == 0 ? new ActionDispatcher(activity, 0) : new ActionRunner(activity, kind));
    }
}
