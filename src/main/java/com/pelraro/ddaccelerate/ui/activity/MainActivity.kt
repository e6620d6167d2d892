/*
 * Bottom-tab host: the home and rank fragments share fl_main and are toggled with show and hide,
 * so neither is recreated when switching. The login and settings tabs open separate activities.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.ui.fragment.MainFragment
import com.pelraro.ddaccelerate.ui.fragment.RankFragment

class MainActivity : BaseActivity() {
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // After a recreate the fragment manager restores both tabs (and their hidden state) itself.
        if (savedInstanceState == null) {
            val rank = RankFragment()
            // commitNow runs the transaction before initView returns, so both tags exist before
            // any tab tap looks them up.
            supportFragmentManager.beginTransaction().add(R.id.fl_main, MainFragment(), "home")
                .add(R.id.fl_main, rank, "rank").hide(rank).commitNow()
        }
        findViewById<View>(R.id.tab_home).throttleClickListener { switchTab("home", "rank") }
        findViewById<View>(R.id.tab_rank).throttleClickListener { switchTab("rank", "home") }
        findViewById<View>(R.id.tab_login).throttleClickListener { LoginActivity.forward(this) }
        findViewById<View>(R.id.tab_set).throttleClickListener { SetActivity.forward(this) }
    }

    private fun switchTab(show: String, hide: String) {
        val fm = supportFragmentManager
        // The !! relies on both tags being present. Tapping the visible tab again re-shows it and
        // hides the hidden one, which changes nothing.
        fm.beginTransaction().show(fm.findFragmentByTag(show)!!).hide(fm.findFragmentByTag(hide)!!).commit()
    }
}
