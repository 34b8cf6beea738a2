/*
 * Sets a TextView's colour from the config's native text colour string, which Color.parseColor
 * reads as #RRGGBB or #AARRGGBB.
 */
package app.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

/**
 * The native-ad text colour.
 */
public class TextViewUtils {

    public static void setNativeTextColor(ResponseData responseData, TextView textView) {
        textView.setTextColor(Color.parseColor(responseData.getNativeTextColor()));
    }
}
