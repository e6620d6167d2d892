package com.pelraro.ddaccelerate.utils

import android.content.Context
import android.provider.Settings
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import com.pelraro.ddaccelerate.AppConst

object DeviceInfoUtil {
    fun getWebViewUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun init(activity: FragmentActivity) = GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_APP)

    fun splashInit(activity: FragmentActivity) = GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_SPLASH)
}
