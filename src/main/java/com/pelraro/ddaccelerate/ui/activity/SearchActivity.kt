/*
 * Search screen: the keyword from et_keyword goes to the activity-scoped SearchViewModel, and
 * SearchResultSubFragment sits in fl_result below the input.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.ui.fragment.SearchResultSubFragment
import com.pelraro.ddaccelerate.ui.viewmodel.SearchViewModel

class SearchActivity : BaseActivity() {
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    val viewModel by viewModels<SearchViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This runs only on first creation. After recreation the fragment manager restores the
        // result fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_result, SearchResultSubFragment()).commit()
        }
        findViewById<View>(R.id.iv_back).throttleClickListener { finish() }
        findViewById<View>(R.id.tv_search).throttleClickListener { search() }
        // Returning true only for the search action consumes it; other IME actions keep their
        // default handling.
        findViewById<EditText>(R.id.et_keyword).setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    private fun search() {
        // The keyword is trimmed, so input of spaces only is ignored and " rain " is searched as
        // "rain".
        val keyword = findViewById<EditText>(R.id.et_keyword).text.toString().trim()
        if (keyword.isNotEmpty()) viewModel.search(keyword)
    }
}
