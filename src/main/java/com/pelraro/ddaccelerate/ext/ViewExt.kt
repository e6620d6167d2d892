/*
 * View helpers: a click listener that drops repeat taps within 500 ms, and a ViewBinding lookup
 * cached on each view.
 */
package com.pelraro.ddaccelerate.ext

import android.os.SystemClock
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pelraro.ddaccelerate.R

fun <T : View> T.throttleClickListener(block: (T) -> Unit) {
    // Starting at -500 lets the first tap pass: taps at 1000, 1300 and 1600 ms run, drop, run.
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            block(this)
        }
    }
}

fun <T : ViewBinding> View.getBinding(clazz: Class<T>): T {
    val tag = getTag(R.id.tag_view_binding)
    if (clazz.isInstance(tag)) return clazz.cast(tag)
    // clazz must declare a public static bind(View). The result is stored in the tag, replacing
    // any value of another type.
    return clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, this)).also { setTag(R.id.tag_view_binding, it) }
}
