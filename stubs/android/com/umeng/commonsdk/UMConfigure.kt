// Stand-in for the Umeng push/analytics SDK's entry point (the SDK is not rebuilt): records the init and logs it.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @Volatile
    var isInit = false
        private set

    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        // Only sets the flag and logs here, while the SDK's own init starts the SDK for this app
        // key and channel.
        isInit = true
        Log.i("UMConfigure", "init ${context.packageName} appKey=$appKey channel=$channel deviceType=$deviceType")
    }
}
