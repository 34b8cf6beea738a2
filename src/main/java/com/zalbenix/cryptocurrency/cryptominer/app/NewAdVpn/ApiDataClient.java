package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import androidx.core.content.ContextCompat;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import retrofit2.Retrofit;

/**
 * Retrofit client for the config server named by the config_base_url setting. Replies are handed
 * to the main thread, where the splash shows its dialogs and starts screens.
 */
public class ApiDataClient {
    public static Retrofit getClient() {
        // A new client is built on every call. Retrofit's builder throws unless the base URL ends
        // with "/".
        return new Retrofit.Builder()
                .baseUrl(MyApplication.instance.getString(R.string.config_base_url))
                .callbackExecutor(ContextCompat.getMainExecutor(MyApplication.instance))
                .build();
    }
}
