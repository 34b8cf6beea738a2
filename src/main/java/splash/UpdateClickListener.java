/*
 * Handles the update dialog's button by sending a view intent for the config's link from the
 * splash screen.
 */
package splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

/**
 * "Update" in the update dialog: opens the config's update link.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final AGC_ActivitySplash splash;
    public final ResponseData responseData;

    public UpdateClickListener(AGC_ActivitySplash splash, ResponseData responseData) {
        this.splash = splash;
        this.responseData = responseData;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse accepts any string; the system picks the app for the link, and startActivity
        // throws ActivityNotFoundException if no app can handle it.
        splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(responseData.getLink())));
    }
}
