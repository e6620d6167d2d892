/*
 * Login entry screen: initView binds the view from the layout named by getLayoutId, wires the
 * back, SMS and other login buttons, and builds the agreement line from plain text plus two
 * clickable spans that each open DemoActivity. The SMS button hands off to LoginPhoneActivity, and
 * initStatus gives a white status bar with content fitted below the system windows.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.ActivityLoginBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.utils.clickSpan
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    companion object {
        /**
         * Starts the screen with a plain Intent and no new-task flag, so callers should pass an
         * Activity context.
         */
        fun forward(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // bind fails if the view lacks the views the binding requires, so it must come from
        // activity_login.
        binding = ActivityLoginBinding.bind(view)
        binding.toolbar.ivBack.throttleClickListener {
            finish()
        }
        binding.btSmsLogin.throttleClickListener {
            LoginPhoneActivity.forward(this)
        }
        binding.btWxLogin.throttleClickListener {
            Toast.makeText(this, "调用微信登录", Toast.LENGTH_SHORT).show()
        }
        //超链接一定要添加这行代码
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Each label is six characters and is paired with the range 0..6, so change the two
        // together if a label changes.
        var clickSpanAgreement = clickSpan("《用户协议》",0..6, Color.parseColor("#73de9e"), true) {
            DemoActivity.forward(this)
        }
        var clickSpanPrivacy = clickSpan("《隐私政策》",0..6, Color.parseColor("#73de9e"), true) {
            DemoActivity.forward(this)
        }

        // Assigning text first resets the line, so the appends below build the prefix, agreement,
        // 和 and privacy parts in that order.
        binding.tvAgreement.text = "我已阅读并同意"
        binding.tvAgreement.append(clickSpanAgreement)
        binding.tvAgreement.append("和")
        binding.tvAgreement.append(clickSpanPrivacy)

        // Each click only sets the selected icon as the left drawable, and nothing here removes
        // it.
        binding.tvAgreement.throttleClickListener {
            var drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_confirm_select)
            binding.tvAgreement.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    fun login(){
        Toast.makeText(this, "调用一键登录", Toast.LENGTH_SHORT).show()
    }
    override fun initStatus() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }
}
