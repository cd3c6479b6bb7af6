/*
 * Builds the Retrofit instance used for ApiService calls. It combines an OkHttp client with
 * 120-second connect and read timeouts and BasicParamsInterceptor, Gson for JSON bodies, RxJava2
 * call adapters, and the base URL from Constant. The client builder lives in a field and is
 * reused, so each factory call builds a new OkHttpClient from the same builder unless rebuild
 * replaces that builder first.
 */
package com.cyvoro.worker.network

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.zs.base_library.BaseApp
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.internal.platform.Platform
import utils.UnicodeUtil
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

object RetrofitFactory {

    private var okHttpClientBuilder = rebuildOkhttp()

    private val cache: Cache
        get() {
            val cacheDirectory = File(BaseApp.instance.cacheDir, "cache")
            // 100 * 1024 * 1024 = 104857600 bytes, a 100 MiB disk cache. The getter creates a new
            // Cache object on every read.
            val cacheSize = 100L * 1024L * 1024L
            return Cache(cacheDirectory, cacheSize)
        }

    private val cookie: ClearableCookieJar
        get() = PersistentCookieJar(
            SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.instance)
        )

    private val logInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                try {
                    val platform = Platform.get()
                    // Unicode escapes are decoded first and percent-encoding second, so a%20b is
                    // logged as "a b". An unsupported charset raises UnsupportedEncodingException,
                    // an IOException subclass, which is caught here.
                    val decodeMessage = URLDecoder.decode(
                        UnicodeUtil.decodeUnicode(message), StandardCharsets.UTF_8.toString()
                    )
                    platform.log(decodeMessage)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            })
            logging.level = HttpLoggingInterceptor.Level.BODY
            return logging
        }

    private fun rebuildOkhttp(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(120000, TimeUnit.MILLISECONDS)
            .readTimeout(120000, TimeUnit.MILLISECONDS)
            .addInterceptor(BasicParamsInterceptor())
    }

    /**
     * rebuild = true swaps in a brand-new builder before building, which drops anything added to
     * the old one.
     */
    fun factory(rebuild: Boolean = false): Retrofit {
        if (rebuild) {
            okHttpClientBuilder = rebuildOkhttp()
        }
        val okHttpClient = okHttpClientBuilder.build()

        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .baseUrl(Constant.getBaseUrl()).build()
    }
}
