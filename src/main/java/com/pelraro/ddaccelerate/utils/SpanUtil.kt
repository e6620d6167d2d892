package com.pelraro.ddaccelerate.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun clickSpan(text: String, range: IntRange, color: Int, isUnderlineText: Boolean, onClick: () -> Unit): SpannableString =
    SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick.invoke()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = isUnderlineText
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
