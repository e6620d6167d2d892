/*
 * Builds the about screen: initView binds the layout, shows the app version and wires rows that
 * open pages in WebViewActivity, plus a hidden tap counter on the icon. The icon taps share the
 * tapCount field with a three-second CountDownTimer that resets the count when it runs out. The
 * sixth tap opens a password dialog through showInputPasswordDialog, and a matching password
 * dismisses it and calls GetHttpDataUtil.setWhiteListHttp.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.pelraro.ddaccelerate.App
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.ActivityAboutBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.popup.InputPasswordDialogPopup
import com.pelraro.ddaccelerate.utils.DeviceUtils
import com.pelraro.ddaccelerate.utils.GetHttpDataUtil
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class AboutActivity : BaseActivity() {
    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutBinding
    /**
     * Holds the current password dialog so that a second burst of taps does not stack another
     * dialog while one is shown.
     */
    var inputPopupView: BasePopupView? = null

    companion object {
        fun forward(context: Context) {
            // Starts the screen with no extras, so callers only need a Context.
            context.startActivity(Intent(context, AboutActivity::class.java));
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivityAboutBinding.bind(view)
        binding.apply {
            with(toolbar) {
                tvTitle.text = "关于我们"
                ivBack.throttleClickListener {
                    finish()
                }
            }
            // The version name is read through the application instance rather than this activity.
            tvAppVersion.text = DeviceUtils.getVersionName(App.instance)
            llKefu.throttleClickListener {
                // Opens the page with an empty title, unlike the two agreement rows below.
                WebViewActivity.forward(
                    this@AboutActivity,
                    "https://beian.miit.gov.cn/#/Integrated/index",
                    ""
                )
            }
            // Tapping the icon more than five times within the timer window opens the password dialog
            aboutIvIcon.setOnClickListener {
                Log.i("countDownTimerstat", (++tapCount).toString())
                // Only the first tap of a burst starts the window; later taps just add to the
                // count.
                if (tapCount == 1) {
                    countDownTimer.start()
                }
                // Example: six taps within three seconds take tapCount from 1 to 6, so the sixth
                // opens the dialog and the count restarts at 0. If the timer finishes first,
                // tapCount drops back to 0 and counting starts over.
                if (tapCount > 5) {
                    tapCount = 0
                    showInputPasswordDialog()
                }
            }
            llUserLicense.throttleClickListener {
                val title = getString(R.string.user_agreement)
                WebViewActivity.forward(
                    this@AboutActivity,
                    "https://app.vendor.example/protocol/mould/agreement/33b7cffc-e862-4e0f-97a7-8953a394bffb.html",
                    title
                )
            }
            llUserPrivate.throttleClickListener {
                val title = getString(R.string.privacy_policy)
                WebViewActivity.forward(
                    this@AboutActivity,
                    "https://app.vendor.example/protocol/mould/privacy/6f52428c-a47f-4844-af05-74271c1f1908.html",
                    title
                )
            }

        }
    }

    fun showInputPasswordDialog() {
        // Builds a new dialog only when none exists yet or the previous one is no longer showing.
        if (inputPopupView == null || !inputPopupView!!.isShow) {
            val inputPasswordDialogPopup = InputPasswordDialogPopup(this);
            inputPasswordDialogPopup.setListener(object : InputPasswordDialogPopup.OnInputPasswordListener {
                override fun ok(password: String) {
                    // Empty input goes to the toast branch without reaching the comparison.
                    if (!TextUtils.isEmpty(password) && password == "dj123") {
                        inputPopupView?.dismiss()
                        GetHttpDataUtil.setWhiteListHttp(this@AboutActivity)
                    } else {
                        ToastUtils.show("密码不对")
                    }
                }

                override fun cancel() {

                }
            })
            // Back press, outside touch and auto-dismiss are all off, so within this activity only
            // the matching-password branch above closes the dialog.
            inputPopupView = XPopup.Builder(this).autoOpenSoftInput(false)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(inputPasswordDialogPopup).show()
        }
    }

    var tapCount = 0
    /**
     * Created with the activity, before initView runs, as a 3000 ms window with 1000 ms ticks that
     * do nothing; only onFinish matters.
     */
    val countDownTimer = object : CountDownTimer(3_000, 1_000) {
        override fun onTick(l: Long) {
        }

        override fun onFinish() {
            // Clearing the count here means taps spread over more than the window never add up to
            // the dialog.
            tapCount = 0
            Log.i("countDownTimerstat", tapCount.toString())
        }
    }


}
