// Stand-in for the project's two splash-ad wrappers (their ad SDK is not rebuilt): a placeholder "ad" shown for 3 s.
package com.pelraro.ddaccelerate.csj

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

interface SplashAdListener {
    fun onLoadFinish()
    fun onLoadFail()
    fun onClose()
}

open class SplashAdStandIn<L : SplashAdListener> {
    private val main = Handler(Looper.getMainLooper())
    private var listener: L? = null
    private var loaded = false
    // Set by tests only: how long a load takes and whether it fails.
    var loadMillis = 200L
    var loadFails = false

    fun init(listener: L, activity: Activity, isSplash: Boolean) {
        this.listener = listener
        loaded = false
        main.postDelayed({ loaded = !loadFails; if (loaded) listener.onLoadFinish() else listener.onLoadFail() }, loadMillis)
    }

    // An ad that did not load shows nothing and never closes.
    fun showSplash(container: ViewGroup) {
        if (!loaded) return
        val ad = FrameLayout(container.context)
        ad.setBackgroundColor(0xFF4F7BF7.toInt())
        ad.addView(TextView(ad.context).apply { text = "广告"; textSize = 28f; setTextColor(Color.WHITE) }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        container.addView(ad, -1, -1)
        main.postDelayed({ container.removeView(ad); listener?.onClose() }, 3000)
    }
}

object GMSPAdUtils : SplashAdStandIn<GMSPAdUtils.GmSplashAdListener>() {
    interface GmSplashAdListener : SplashAdListener
}

object GMSPTwoAdUtils : SplashAdStandIn<GMSPTwoAdUtils.GmSplashAdListener>() {
    interface GmSplashAdListener : SplashAdListener
}
