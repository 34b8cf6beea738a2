package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The remote config request: the splash posts its JSON and gets the encrypted config back as text.
 */
public interface ApiDataService {
    /**
     * The relative path "config" is resolved against the base URL from ApiDataClient.
     */
    @POST("config")
    Call<ResponseBody> getResponseData(@Body RequestBody body);
}
