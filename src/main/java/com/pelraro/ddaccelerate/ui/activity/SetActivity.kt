/*
 * Settings screen that binds its layout, shows four boolean settings held in
 * SharedPreferencesDelegate properties, and opens other screens from its rows. The properties are
 * read once in initView to set the account row's visibility and the three switches. Each switch
 * then writes its new state back to its property as soon as it changes.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.ActivitySetBinding
import com.pelraro.ddaccelerate.ext.coroutine.launch
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.ui.dialog.LoadingDialog
import com.pelraro.ddaccelerate.utils.SharedPreferencesDelegate
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

class SetActivity : BaseActivity() {

    lateinit var binding: ActivitySetBinding
    /**
     * The default applies until a value is stored under the key, so false here means the account
     * row stays hidden on first use.
     */
    var isLogin by SharedPreferencesDelegate({ this }, false, "IS_LOGIN")
    var isAutoPlay by SharedPreferencesDelegate({ this }, true, "IS_AUTO_PLAY")
    var isAutoStop by SharedPreferencesDelegate({ this }, false, "IS_AUTO_STOP")
    var isChargeNotify by SharedPreferencesDelegate({ this }, true, "IS_CHARGE_NOTIFY")
    override fun getLayoutId(): Int = R.layout.activity_set

    override fun initStatus() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit, so it must be set here before any other binding access, or that
        // access throws.
        binding = ActivitySetBinding.bind(view)
        binding.toolbar.run {
            tvTitle.text = "设置"
            ivBack.throttleClickListener {
                finish()
            }
        }
        binding.rlAccountSet.run {
            isVisible = isLogin
            throttleClickListener {
                // Inside run, plain this is the row view, so the activity is named explicitly as
                // the Context.
                PersionActivity.forward(this@SetActivity)
            }
        }
        binding.run {
            // Initial states are set before the listeners are attached, so loading them does not
            // fire the listeners and write the same values back.
            swPlayContinuously.isChecked = isAutoPlay
            swTimedStop.isChecked = isAutoStop
            swCdSound.isChecked = isChargeNotify

            swPlayContinuously.setOnCheckedChangeListener { _, isChecked ->
                //开启连续播放设置

                isAutoPlay = isChecked
            }
            swTimedStop.setOnCheckedChangeListener { _, isChecked ->

                isAutoStop = isChecked
            }
            swCdSound.setOnCheckedChangeListener { _, isChecked ->

                isChargeNotify = isChecked
            }
        }

        binding.rlFeedback.throttleClickListener {
            ContactCustomerServiceActivity.show(this)
        }
        binding.rlClearCache.throttleClickListener {
            launch {
                val loadingDialog = LoadingDialog("正在清除缓存")
                loadingDialog.show(this@SetActivity)
                // delay suspends the coroutine without blocking the main thread, so the dialog
                // stays on screen for 3000 ms before it is dismissed and the toast shows.
                delay(3000)
                loadingDialog.dismiss()
                Toast.makeText(this@SetActivity, "清除成功", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rlAbout.throttleClickListener {
            AboutActivity.forward(this)
        }
    }

    companion object {
        fun forward(context: Context) {
            Intent(context, SetActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
