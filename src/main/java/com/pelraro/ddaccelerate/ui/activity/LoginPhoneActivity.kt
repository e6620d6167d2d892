/*
 * SMS login screen reached from LoginActivity's SMS button. initView binds activity_sms_login,
 * makes the back arrow finish the screen, and builds the same agreement line: two clickable spans,
 * each opening DemoActivity, appended after a fixed prefix. initStatus applies the white status
 * bar fitted to the system windows.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.ActivitySmsLoginBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.utils.clickSpan
import com.gyf.immersionbar.ImmersionBar

class LoginPhoneActivity : BaseActivity() {
    lateinit var binding: ActivitySmsLoginBinding
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, LoginPhoneActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivitySmsLoginBinding.bind(view)
        binding.toolbar.ivBack.throttleClickListener {
            finish()
        }
        //超链接一定要添加这行代码
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The range 0..6 goes with the six-character label, so change them together.
        var clickSpanAgreement = clickSpan("《用户协议》",0..6, Color.parseColor("#73de9e"), true) {
            DemoActivity.forward(this)
        }
        var clickSpanPrivacy = clickSpan("《隐私政策》",0..6, Color.parseColor("#73de9e"), true) {
            DemoActivity.forward(this)
        }

        binding.tvAgreement.text = "我已阅读并同意"
        binding.tvAgreement.append(clickSpanAgreement)
        binding.tvAgreement.append("和")
        binding.tvAgreement.append(clickSpanPrivacy)

        // Clicking the line shows the selected icon at its left, and the handler never clears it.
        binding.tvAgreement.throttleClickListener {
            var drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_confirm_select)
            binding.tvAgreement.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
    /**
     * fitsSystemWindows(true) keeps content below the status bar, which is coloured white.
     */
    override fun initStatus() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }
}
