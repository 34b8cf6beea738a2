/*
 * Shows the invite screen with a native ad and two actions. Copy places a recommendation sentence,
 * with a Play Store link built from the running package name, on the clipboard and confirms with a
 * toast. Share passes the context to AppUtils.shareApp.
 */
package app.mining;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.utils.AppUtils;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

public class InviteFragment extends Fragment {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agc_fragment_invite, container, false);

        ViewGroup mNativeAdLayout = view.findViewById(R.id.ad_native);
        AdManager.getInstance(getActivity()).callNative(mNativeAdLayout);
        View copyButton = view.findViewById(R.id.agc_btn_copy);

        copyButton.setOnClickListener(v -> {
            StringBuilder clipText = new StringBuilder("");
            // The link uses getPackageName(), so it always points at whichever package id the app
            // was built with.
            String text = "Let me recommend you this application " +
                    getString(R.string.app_name)
                    +
                    " from - https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            clipText.append(text);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "label" is only the clip's description and is not part of the copied text.
            ClipData clip = ClipData.newPlainText("label", clipText.toString());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getActivity(), "Referral Code Copied Successfully", Toast.LENGTH_SHORT).show();
        });
        View shareButton = view.findViewById(R.id.agc_btn_share);
        shareButton.setOnClickListener(v -> AppUtils.shareApp(getContext()));

        return view;
    }
}
