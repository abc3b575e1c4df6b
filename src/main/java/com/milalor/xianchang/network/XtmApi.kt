package com.milalor.xianchang.network

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client over HttpApi (Gson in and out, RxJava 2 Observables for XtmHttp). The base
 * URL is the system property xianchang.backend, by default the backend stand-in on this machine;
 * the client is rebuilt when that property changes.
 */
object XtmApi {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8090/"

    private var baseUrl: String? = null
    private var httpApi: HttpApi? = null
    private val gson = Gson()

    @Synchronized
    fun api(): HttpApi {
        val url = System.getProperty("xianchang.backend", DEFAULT_BASE_URL)!!
        if (httpApi == null || url != baseUrl) {
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
            httpApi = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi::class.java)
            baseUrl = url
        }
        return httpApi!!
    }

    /** A JSON request body of the given fields, for the POST endpoints. */
    fun jsonBody(fields: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(fields))
    }
}
