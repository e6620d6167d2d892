// Stand-in for the tag flow layout, written from the app's layouts: children in rows that wrap at the width.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children

open class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    override fun onMeasure(ws: Int, hs: Int) {
        children.forEach { if (it.visibility != GONE) measureChildWithMargins(it, ws, 0, hs, 0) }
        val max = if (MeasureSpec.getMode(ws) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(ws) - paddingLeft - paddingRight
        val (w, h) = flow(max, false)
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, ws), resolveSize(h + paddingTop + paddingBottom, hs))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight, true)
    }

    // Walks the rows (placing the children if asked) and returns the used width and height.
    private fun flow(max: Int, place: Boolean): Pair<Int, Int> {
        var x = 0; var y = 0; var rowH = 0; var w = 0
        for (c in children.filter { it.visibility != GONE }) {
            val lp = c.layoutParams as MarginLayoutParams
            val cw = c.measuredWidth + lp.leftMargin + lp.rightMargin
            if (x > 0 && x + cw > max) { y += rowH; x = 0; rowH = 0 }
            // Rows always start at the left padding here; the library's flow layout can also
            // centre or right-align each row through its tag gravity attribute, which is never
            // read here.
            val cl = paddingLeft + x + lp.leftMargin
            val ct = paddingTop + y + lp.topMargin
            if (place) c.layout(cl, ct, cl + c.measuredWidth, ct + c.measuredHeight)
            x += cw
            w = maxOf(w, x)
            rowH = maxOf(rowH, c.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        return w to y + rowH
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams
}
