/*
 * Base for dialog fragments. The subclass supplies a layout and initView: the layout is inflated
 * without attaching, and initView runs once the view exists. In onStart the window is stretched to
 * full width and content height, with the subclass's gravity. show tags the fragment with the
 * class's simple name.
 */
package com.pelraro.ddaccelerate.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelraro.ddaccelerate.R

abstract class BaseDialog : DialogFragment() {
    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    open fun getGravity(): Int = Gravity.CENTER

    init {
        // Called in the constructor so the style is already set when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is built, which is why sizing waits for onStart.
        // The safe calls skip sizing when there is no dialog.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
        }
    }

    /**
     * Every instance of the same subclass uses the same tag.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)
}
