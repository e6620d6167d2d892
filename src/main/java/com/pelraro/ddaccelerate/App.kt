/*
 * Sets up process-wide state at startup. It publishes the application object, initializes toasts
 * and caches one user setting in AppConst. When the app.base_url system property parses as a URL,
 * it also installs an OkHttp client for the Net library that sends matching requests to that base.
 */
package com.pelraro.ddaccelerate

import android.app.Application
import com.drake.net.NetConfig
import com.hjq.toast.ToastUtils
import com.pelraro.ddaccelerate.utils.UserInfoModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

class App : Application() {
    companion object {
        /**
         * Assigned in onCreate. Because it is lateinit, reading it before then throws.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ToastUtils.init(this)
        AppConst.is_motivationVideo = UserInfoModel.getIsMotivationVideo()
        // If the property is missing or fails to parse, onCreate returns here and NetConfig keeps
        // its existing client.
        val base = System.getProperty("app.base_url")?.toHttpUrlOrNull() ?: return
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val req = chain.request()
            val url = req.url
            // Only scheme, host and port are replaced, so path and query survive. A request whose
            // encoded path starts with AppConst.PATH_SEGMENTS_URL goes to the same path and query
            // on the base server. Every other request passes through unchanged.
            chain.proceed(
                if (!url.encodedPath.startsWith(AppConst.PATH_SEGMENTS_URL)) req
                else req.newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
            )
        }.build()
    }
}
