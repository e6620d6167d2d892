// Stand-in for the Baidu ad SDK's permission switches (the SDK is not rebuilt): stores the flag.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    var readDeviceId = false
        private set

    fun setPermissionReadDeviceID(allow: Boolean) {
        readDeviceId = allow
    }
}
