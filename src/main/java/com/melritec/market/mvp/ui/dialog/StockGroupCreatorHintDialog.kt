/*
 * Builds and runs a simple confirm dialog on top of BaseDialog, with a title, an optional tip text
 * and a cancel/confirm button pair. The companion factory stores only the non-null texts in the
 * fragment arguments. The lazy properties and preInit read them back: preInit sets up the title,
 * buttons and cancel behaviour, and initContainerView fills the tip text. The confirm action lives
 * only in a field set through setRightBtnCallback. It is not in the arguments, so callers must set
 * it on each instance they show.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.market.R

class StockGroupCreatorHintDialog : BaseDialog() {
    companion object {

        /**
         * Null arguments are left out of the Bundle, so getString later returns null for them (or
         * the empty default for the right button text).
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            title: String?,
            content: String? = null,
            rightBtnTxt: String? = null
        ): StockGroupCreatorHintDialog {
            return StockGroupCreatorHintDialog().apply {
                arguments = Bundle().also {
                    if (title != null) {
                        it.putString("title", title)
                    }
                    if (content != null) {
                        it.putString("content", content)
                    }
                    if (rightBtnTxt != null) {
                        it.putString("rightBtnText", rightBtnTxt)
                    }
                }
            }
        }
    }

    /**
     * Runs when the right button is clicked, just before the dialog is dismissed; if it is null
     * the click only dismisses.
     */
    private var rightBtnCallback: (() -> Unit)? = null
    private val content by lazy {
        arguments?.getString("content")
    }

    private val rightBtnText by lazy {
        // Falls back to an empty string when no right button text was passed to create.
        arguments?.getString("rightBtnText", "")
    }

    private fun onLeftBtnClick(view: View) {
        dismiss()
    }

    /**
     * The callback runs before dismiss, so it still runs while the dialog is showing.
     */
    private fun onRightBtnClick(view: View) {
        rightBtnCallback?.invoke()
        dismiss()
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.view_stock_group_creator_hint
    }

    override fun initContainerView(view: View?) {
        // The tip TextView keeps its layout text when no content was passed.
        content?.let {
            contentContainer.findView<TextView>(R.id.tv_tip).text = it
        }
    }

    override fun preInit() {
        setTitle(arguments?.getString("title"))
        setLeftBtn(com.melritec.common.R.string.comm_cancel) {
            onLeftBtnClick(it)
        }
        setRightBtn(rightBtnText) {
            onRightBtnClick(it)
        }
        // Tapping outside or pressing back closes the dialog without calling the right button
        // callback.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    fun setRightBtnCallback(callback: () -> Unit) {
        this.rightBtnCallback = callback
    }
}
