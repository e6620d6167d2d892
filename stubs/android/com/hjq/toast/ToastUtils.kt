// Stand-in for the toast library, written from the app's callers: android.widget.Toast on the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private var app: Application? = null

    fun init(application: Application) {
        app = application
    }

    fun show(text: CharSequence?) {
        val context = checkNotNull(app) { "ToastUtils.init was not called" }
        if (text.isNullOrEmpty()) return
        val toast = Runnable { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
