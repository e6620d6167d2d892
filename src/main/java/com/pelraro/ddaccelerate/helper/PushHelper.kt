/*
 * Initializes the UMConfigure SDK as a phone device, using the app id and channel from AppConst.
 */
package com.pelraro.ddaccelerate.helper

import android.content.Context
import com.pelraro.ddaccelerate.AppConst
import com.umeng.commonsdk.UMConfigure

object PushHelper {
    fun init(context: Context) =
        UMConfigure.init(context, AppConst.UM_ID, AppConst.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
}
