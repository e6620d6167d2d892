// Stand-in for the Umeng common SDK's process helper, written from the app's callers.
package com.umeng.commonsdk.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object UMUtils {
    fun isMainProgress(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
        else (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == context.packageName
    }
}
