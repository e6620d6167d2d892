/*
 * Fixes the startup order for activities. The layout from getLayoutId becomes the content view,
 * then the initStatus hook runs, then initView receives the inflated root view.
 */
package com.pelraro.ddaccelerate.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    open fun initStatus() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initStatus()
        // The first child of android.R.id.content is the root of the layout just set. Subclasses
        // therefore get their own view rather than the framework container.
        initView(findViewById<ViewGroup>(android.R.id.content).getChildAt(0), savedInstanceState)
    }
}
