/*
 * Person screen with only a back arrow wired up. forward starts it, getLayoutId names
 * activity_person, and initView binds that view and makes the back arrow finish the activity.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.ActivityPersonBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener

class PersionActivity : BaseActivity() {
    lateinit var binding: ActivityPersonBinding
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, PersionActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The binding is kept in a lateinit field, so it must not be read before initView runs.
        binding = ActivityPersonBinding.bind(view)
        binding.toolbar.ivBack.throttleClickListener {
            finish()
        }
    }
}
