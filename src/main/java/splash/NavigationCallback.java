package splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityGuide;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityLetsGo;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityMoreApps;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

/**
 * Opens a screen after an interstitial: kind 2 the Let's go screen (and Next is not shown again),
 * kind 3 the more-apps screen, kind 4 the guide.
 */
public class NavigationCallback implements AdManager.MyCallback {
    public final Activity activity;
    public final int kind;

    public NavigationCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void callbackCall() {
        if (kind == 2) {
            // Clears the flag AppUtils.shouldOpenNext reads.
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("isfirstnext", false).apply();
            // The flag is written before the screen opens. apply saves in the background, but
            // reads see the new value at once.
            activity.startActivity(new Intent(activity, AGC_ActivityLetsGo.class));
        } else if (kind == 3) {
            activity.startActivity(new Intent(activity, AGC_ActivityMoreApps.class));
        } else {
            activity.startActivity(new Intent(activity, AGC_ActivityGuide.class));
        }
    }
}
