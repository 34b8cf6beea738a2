/*
 * Reads the balance that mining saves under "balance" in PrefsHelper's store, once, when the view
 * is built. The tab therefore shows the value as of opening it, not a live count. The withdraw
 * button goes through an interstitial first.
 */
package mining;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.utils.AppUtils;
import app.utils.PrefsHelper;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWithdraw;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

/**
 * Wallet tab: the balance and the way to the withdraw screen.
 */
public class WalletFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agc_fragment_wallet, container, false);
        ViewGroup mNativeAdLayout = view.findViewById(R.id.ad_native);
        AdManager.getInstance(getActivity()).callNative(mNativeAdLayout);

        PrefsHelper prefs = new PrefsHelper(requireActivity());
        TextView balanceView = view.findViewById(R.id.agc_tvMainBalance);
        // "NO" is PrefsHelper.getString's default for a missing key, so before any mining the tab
        // shows the same starting figure CallbackRunner seeds. A stored value goes through
        // formatBalance and always shows six decimals.
        if (prefs.getString("balance").equals("NO"))
            balanceView.setText("0.015292");
        else
            balanceView.setText(AppUtils.formatBalance(prefs.getString("balance")));

        // The withdraw screen opens inside the interstitial callback, so it waits for AdManager's
        // gate instead of starting at once.
        view.findViewById(R.id.agc_btn_withdraw).setOnClickListener(v ->
                AdManager.getInstance(getActivity()).callInterstitialAd(() ->
                        startActivity(new Intent(getActivity(), AGC_ActivityWithdraw.class))));
        return view;
    }
}
