/*
 * Inflates a row layout with the parent's context, and colours a native ad's card from the config.
 */
package app.utils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

/**
 * Row inflation and the native-ad button colour.
 */
public class ViewUtils {

    /**
     * The parent only supplies the context; root and attach go straight to LayoutInflater.inflate.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void setNativeButtonColor(ResponseData responseData, CardView cardView) {
        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));
    }
}
