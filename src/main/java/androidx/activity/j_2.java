package androidx.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

/**
 * Helper outlined from the app's code: the native-ad text colour.
 */
public class j_2 {

    public static void w(ResponseData responseData, TextView textView) {
        textView.setTextColor(Color.parseColor(responseData.getNativeTextColor()));
    }
}
