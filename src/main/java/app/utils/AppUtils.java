package app.utils;

import android.content.Context;
import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.Locale;

/**
 * First-run checks (policy page, intro), sharing and balance display.
 */
public class AppUtils {

    /**
     * True until the policy page's Continue is pressed (AGC_ActivityWeb writes "isfirstprivacy").
     */
    public static boolean shouldOpenWeb(Context context) {
        // A missing key reads as true, so a fresh install opens the policy page.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("isfirstprivacy", true);
    }

    /**
     * True until the intro's Start is pressed (NavigationCallback kind 2 writes "isfirstnext").
     */
    public static boolean shouldOpenNext(Context context) {
        // The same default applies: the intro shows until the flag is written as false.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("isfirstnext", true);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application " + context.getString(R.string.app_name)
                + " from - https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static String formatBalance(String balance) {
        // Example: "0.0152921" shows as "0.015292". Locale.US keeps a dot in every locale. A
        // string that is not a number throws NumberFormatException.
        return String.format(Locale.US, "%.6f", Double.parseDouble(balance));
    }
}
