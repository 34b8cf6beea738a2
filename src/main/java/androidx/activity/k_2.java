package androidx.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

/**
 * Helpers outlined from the app's code: row inflation and the native-ad button colour.
 */
public class k_2 {

    public static View l(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void r(ResponseData responseData, CardView cardView) {
        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));
    }
}
