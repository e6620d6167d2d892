/*
 * A PlainActivity screen with a fixed title and service-hours text. show launches it from the
 * given context.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.content.Context
import android.content.Intent

class ContactCustomerServiceActivity : PlainActivity("联系客服", "如有问题或建议，请在工作日 9:00-18:00 联系在线客服，我们会尽快为您处理。") {
    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, ContactCustomerServiceActivity::class.java))
        }
    }
}
