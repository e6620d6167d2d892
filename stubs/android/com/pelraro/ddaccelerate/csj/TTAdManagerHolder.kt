// Stand-in for the project's ad-SDK init holder; the ad SDK itself is not rebuilt, so this records the init and logs it.
package com.pelraro.ddaccelerate.csj

import android.content.Context
import android.util.Log

object TTAdManagerHolder {
    var isInit = false
        private set

    fun init(context: Context) {
        isInit = true
        Log.i("TTAdManagerHolder", "ad SDK stand-in initialised for ${context.packageName}")
    }
}
