/*
 * Click handler for a splash dialog button that closes the dialog and then asks the splash screen
 * to fetch the app config again, restarting the config step.
 */
package app.splash;

import android.app.Dialog;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AGC_ActivitySplash splash;

    public DialogDismissListener(AGC_ActivitySplash splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        AGC_ActivitySplash.requestAppConfig(this.splash);
    }
}
