// Stand-in for the XPopup popup views, written from the app's callers: the popup shows itself inside a plain Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.*
import android.widget.FrameLayout

open class BasePopupView(context: Context) : FrameLayout(context) {
    var autoOpenSoftInput = false
    var autoDismiss = true
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    internal open val centered = false
    private var dialog: Dialog? = null

    val isShow: Boolean get() = dialog?.isShowing == true

    open fun show(): BasePopupView {
        val d = dialog ?: Dialog(context).also {
            dialog = it
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (getImplLayoutId() != 0) {
                val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
                if (centered) (content.layoutParams as LayoutParams).gravity = Gravity.CENTER
                addView(content)
            }
            it.setContentView(this)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            onCreate()
        }
        // Outside-touch first: setCanceledOnTouchOutside(true) would turn cancelable back on.
        d.setCanceledOnTouchOutside(dismissOnTouchOutside)
        d.setCancelable(dismissOnBackPressed)
        // This only sets the window's soft-input mode to always visible. XPopup itself also
        // focuses the popup's first EditText and opens the keyboard on it, which this stub never
        // does.
        if (autoOpenSoftInput) d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        d.show()
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}
}

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override val centered = true
}
