package com.calrivo.api_helper;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the ApiService for the base URL in the system property calrivo.api (rebuilt when it changes). */
public class RetrofitClient {

    private static String mBaseUrl;
    private static ApiService mApiService;

    public static synchronized ApiService getApiService() {
        String baseUrl = System.getProperty("calrivo.api", "http://127.0.0.1:8080/");
        if (mApiService == null || !baseUrl.equals(mBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            mApiService = retrofit.create(ApiService.class);
            mBaseUrl = baseUrl;
        }
        return mApiService;
    }
}
