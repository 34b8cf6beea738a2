/*
 * Click handler for a splash dialog button that closes the dialog and continues with the app-open
 * ad instead of repeating the config request.
 */
package app.splash;

import android.app.Dialog;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;

public class DialogDismissSkipListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AGC_ActivitySplash splash;

    public DialogDismissSkipListener(AGC_ActivitySplash splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        AGC_ActivitySplash.showAppOpenAd2(this.splash);
    }
}
