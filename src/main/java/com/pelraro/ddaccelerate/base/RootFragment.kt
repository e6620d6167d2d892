/*
 * Fragment base that lets the Fragment constructor inflate the given layout. It then forwards
 * onViewCreated to the subclass's initView with the same view and saved state.
 */
package com.pelraro.ddaccelerate.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class RootFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
