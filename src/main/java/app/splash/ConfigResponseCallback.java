/*
 * Handles the app-config HTTP response on the splash screen. It decrypts the body, parses it as
 * ResponseData, stores the JSON under "response_data" in USER_PREF, then picks the next splash
 * step. Any read, decrypt or parse error, and any network failure, ends at the no-internet dialog.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.MCrypt;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

import com.google.gson.Gson;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigResponseCallback implements Callback<ResponseBody> {
    public final AGC_ActivitySplash splash;

    public ConfigResponseCallback(AGC_ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String body;
        try {
            body = response.body().string();
            // A body that cannot be read or decrypted goes straight to the no-internet dialog,
            // before parsing is attempted.
            new String(new MCrypt().decrypt(body));
        }
        catch(Exception e) {
            AGC_ActivitySplash.showNoInternetDialog(this.splash);
            return;
        }

        try {
            ResponseData data = new Gson().fromJson(new String(new MCrypt().decrypt(body)), ResponseData.class);
            SharedPreferences.Editor editor = this.splash.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit();
            editor.putString("response_data", new Gson().toJson(data));
            editor.apply();
            // With the NORMAL flag, VPN setup starts if enabled, else the app-open ad shows. Other
            // flags show the update dialog when version is 1 or more, and otherwise follow the
            // same VPN-or-ad choice.
            if(data.getFlag().equalsIgnoreCase("NORMAL")) {
                if(!(data.getVpnOnOff())) {
                    AGC_ActivitySplash.showAppOpenAd2(this.splash);
                    return;
                }
                AGC_ActivitySplash.initVpn(this.splash);
            }
            else if(1 <= data.getVersion().intValue()) {
                AGC_ActivitySplash.showUpdateDialog(this.splash, data);
            }
            else if(data.getVpnOnOff()) {
                AGC_ActivitySplash.initVpn(this.splash);
            }
            else {
                AGC_ActivitySplash.showAppOpenAd2(this.splash);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            AGC_ActivitySplash.showNoInternetDialog(this.splash);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AGC_ActivitySplash.showNoInternetDialog(this.splash);
    }
}
