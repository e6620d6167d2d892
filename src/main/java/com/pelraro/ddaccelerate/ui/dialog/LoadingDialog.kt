package com.pelraro.ddaccelerate.ui.dialog

import android.view.View
import android.widget.TextView
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseDialog

class LoadingDialog(private val message: String) : BaseDialog() {
    init {
        isCancelable = false
    }

    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_message).text = message
    }
}
