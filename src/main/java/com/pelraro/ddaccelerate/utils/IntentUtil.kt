package com.pelraro.ddaccelerate.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object IntentUtil {
    fun redirect(activity: Activity, cls: Class<*>, finish: Boolean, bundle: Bundle?) {
        activity.startActivity(Intent(activity, cls).apply { bundle?.let { putExtras(it) } })
        if (finish) activity.finish()
    }
}
