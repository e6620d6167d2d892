/*
 * A non-cancellable loading dialog that shows a message. It closes only through dismiss, which
 * skips the state-loss check.
 */
package com.pelraro.ddaccelerate.ui.dialog

import android.view.View
import android.widget.TextView
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseDialog

class LoadingDialog(private val message: String) : BaseDialog() {
    init {
        // Back presses and outside taps cannot close it.
        isCancelable = false
    }

    override fun getLayoutId(): Int = R.layout.dialog_loading

    // Dismissed by a delayed call that may come after the screen has saved its state.
    override fun dismiss() = dismissAllowingStateLoss()

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_message).text = message
    }
}
