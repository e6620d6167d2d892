// Stand-in for the XPopup builder, written from the app's callers: hands its options to a custom popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(context: Context) {
        private val options = mutableListOf<BasePopupView.() -> Unit>()

        fun autoOpenSoftInput(b: Boolean) = apply { options += { autoOpenSoftInput = b } }
        fun autoDismiss(b: Boolean) = apply { options += { autoDismiss = b } }
        fun dismissOnBackPressed(b: Boolean) = apply { options += { dismissOnBackPressed = b } }
        fun dismissOnTouchOutside(b: Boolean) = apply { options += { dismissOnTouchOutside = b } }
        fun asCustom(popup: BasePopupView): BasePopupView = popup.apply { options.forEach { it() } }
    }
}
