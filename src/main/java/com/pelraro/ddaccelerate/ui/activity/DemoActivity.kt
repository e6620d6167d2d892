/*
 * PlainActivity fills the shared activity_plain layout from two constructor strings: a toolbar
 * title with a back button, and one body text. DemoActivity supplies only its strings and a
 * forward launcher.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.LayoutToolbarBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener

/** Toolbar + one text: shared by the demo, money-making and customer-service screens. */
abstract class PlainActivity(private val screenTitle: String, private val content: String) : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_plain

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // bind needs the toolbar view to be a FrameLayout containing ivBack and tvTitle, or it
        // throws.
        LayoutToolbarBinding.bind(findViewById(R.id.toolbar)).run {
            tvTitle.text = screenTitle
            ivBack.throttleClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_content).text = content
    }
}

class DemoActivity : PlainActivity("演示", "这是一个演示页面，正式内容敬请期待。") {
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, DemoActivity::class.java))
        }
    }
}
