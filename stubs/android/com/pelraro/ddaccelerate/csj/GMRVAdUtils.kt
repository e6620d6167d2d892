// Stand-in for the project's rewarded-video wrapper (its ad SDK is not rebuilt): a plain dialog plays the "video".
package com.pelraro.ddaccelerate.csj

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelraro.ddaccelerate.AppConst

object GMRVAdUtils {
    interface GirdMenuStateListener {
        fun showVideoClosed(type: Int)
        fun onShowError(type: Int)
        fun onEarnRewards()
        fun onLoadSuccess()
        fun onLoadError()
    }

    private var listener: GirdMenuStateListener? = null
    private var ready = false

    fun isReady() = ready

    fun init(listener: GirdMenuStateListener, activity: Activity) {
        this.listener = listener
    }

    fun initPreloading(scene: String) {
        Handler(Looper.getMainLooper()).post {
            ready = true
            listener?.onLoadSuccess()
        }
    }

    fun showRewardAd(activity: Activity, errorShow: Int) {
        if (!ready || activity.isFinishing) {
            listener?.onShowError(errorShow)
            return
        }
        val dialog = Dialog(activity)
        val close = Button(activity)
        close.text = "关闭"
        close.setOnClickListener {
            dialog.dismiss()
            ready = false
            listener?.onEarnRewards()
            listener?.showVideoClosed(errorShow)
        }
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(48, 48, 48, 48)
        box.addView(TextView(activity).apply { text = AppConst.showAdHeadTitle })
        box.addView(close)
        dialog.setCancelable(false)
        dialog.setContentView(box)
        dialog.show()
    }
}
