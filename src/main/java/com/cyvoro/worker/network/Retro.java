/*
 * Builds the app's HTTP clients: one shared OkHttpClient with 60-second connect and read timeouts,
 * and the AppApi proxy built on it. getApi instead hands out the coroutine ApiService from
 * RetrofitManager.
 */
package com.cyvoro.worker.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one route to AppApi (Retrofit + RxJava 2 on Constant.getBaseUrl()). The proxy is rebuilt when
 * the base URL has changed since it was made.
 */
public class Retro {
    private static OkHttpClient okhttp;
    private static AppApi appApi;
    private static String appApiUrl;

    public static synchronized AppApi get() {
        String url = Constant.getBaseUrl();
        // Comparing with appApiUrl makes a base-URL change from Constant.updateUrl take effect on
        // the next call, while the same OkHttpClient is reused across rebuilds.
        if (appApi == null || !url.equals(appApiUrl)) {
            appApi = new Retrofit.Builder()
                    .client(getOkhttp())
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AppApi.class);
            appApiUrl = url;
        }
        return appApi;
    }

    public static AppApi getAppApi() {
        return get();
    }

    public static ApiService getApi() {
        return RetrofitManager.Companion.getApiService(ApiService.class);
    }

    /**
     * This method uses the same class lock as get, which calls it while holding that lock; Java
     * locks are reentrant, so the call does not block.
     */
    public static synchronized OkHttpClient getOkhttp() {
        if (okhttp == null) {
            okhttp = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(getLogGenerator())
                    .build();
        }
        return okhttp;
    }

    public static Interceptor getLogGenerator() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At NONE the interceptor writes nothing, so this level alone decides whether requests are
        // logged.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }
}
