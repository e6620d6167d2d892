/*
 * Shows one page in a WebView, taking the toolbar title and the URL from the extras that forward
 * puts in the launch intent.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.databinding.LayoutToolbarBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener

class WebViewActivity : BaseActivity() {
    companion object {
        fun forward(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        LayoutToolbarBinding.bind(findViewById(R.id.toolbar)).run {
            // A missing title extra leaves the title text empty.
            tvTitle.text = intent.getStringExtra("title")
            ivBack.throttleClickListener { finish() }
        }
        findViewById<WebView>(R.id.web_view).run {
            settings.javaScriptEnabled = true
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url").orEmpty())
        }
    }
}
