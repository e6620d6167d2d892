/*
 * A centred password popup: OK hands the entered text to the listener, and cancel calls the
 * listener's cancel.
 */
package com.pelraro.ddaccelerate.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.lxj.xpopup.core.CenterPopupView

/** Password prompt; never closes itself, the listener's owner dismisses it. */
class InputPasswordDialogPopup(context: Context) : CenterPopupView(context) {
    interface OnInputPasswordListener {
        fun ok(password: String)
        fun cancel()
    }

    /**
     * Until setListener is called, both buttons do nothing.
     */
    private var mListener: OnInputPasswordListener? = null

    fun setListener(listener: OnInputPasswordListener) {
        mListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_input_password

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_ok).throttleClickListener {
            // The text is passed untrimmed and may be empty. Taps on either button are throttled
            // to one per 500 ms.
            mListener?.ok(findViewById<EditText>(R.id.et_password).text.toString())
        }
        findViewById<View>(R.id.tv_cancel).throttleClickListener { mListener?.cancel() }
    }
}
