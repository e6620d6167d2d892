// Stand-in for the Net library's coroutine POST: a real OkHttp form request whose body Gson parses.
package com.drake.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.*
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type

object NetConfig {
    var okHttpClient: OkHttpClient = OkHttpClient()
}

class BodyRequest(val url: String, val tag: Any? = null) {
    private val form = FormBody.Builder()

    fun param(name: String, value: Any?) {
        if (value != null) form.add(name, value.toString())
    }

    fun <R> execute(type: Type): R {
        // The path is used as the whole URL here, while the Net library joins a path that is not a
        // full URL to NetConfig.host.
        val request = Request.Builder().url(url).tag(tag).post(form.build()).build()
        NetConfig.okHttpClient.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}: $url")
            return Gson().fromJson(it.body!!.charStream(), type)
        }
    }
}

// Not a child of the caller's job, so a failure surfaces only at await().
inline fun <reified T> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<T> =
    async(Dispatchers.IO + SupervisorJob()) {
        BodyRequest(path, tag).apply { block?.invoke(this) }.execute<T>(object : TypeToken<T>() {}.type)
    }
