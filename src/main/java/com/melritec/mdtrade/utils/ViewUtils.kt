package com.melritec.mdtrade.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.mdtrade.widget.normal.DealBaseInputView
import global.longbridge.libpierui.button.RoundButton

/**
 * View helpers of the deal and order dialogs: whether price inputs are empty or filled, a button's
 * loading state, compound drawable sizes and swapping two views in their parent.
 */
object ViewUtils {

    /** True when any of the inputs holds no text yet. */
    @JvmStatic
    fun anyInputChanged(vararg inputs: DealBaseInputView): Boolean = inputs.any { it.isInputEmpty }

    /** True when any of the inputs holds text. */
    @JvmStatic
    fun anyInputDirty(vararg inputs: DealBaseInputView): Boolean = inputs.any { !it.isInputEmpty }

    @JvmStatic
    fun showProgress(button: RoundButton) = button.startLoading()

    @JvmStatic
    fun hideProgress(button: RoundButton) = button.stopLoading()

    /** Gives every compound drawable of the text view the size width x height (px). */
    @JvmStatic
    fun setDrawableSize(textView: TextView, width: Int, height: Int) {
        val drawables = textView.compoundDrawablesRelative
        drawables.forEach { it?.setBounds(0, 0, width, height) }
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /** Swaps the two views' places when they share a parent; otherwise leaves them. */
    @JvmStatic
    fun swapViewPositions(first: View, second: View) {
        val parent = first.parent as? ViewGroup ?: return
        if (second.parent !== parent) return
        val firstIndex = parent.indexOfChild(first)
        val secondIndex = parent.indexOfChild(second)
        val firstParams = first.layoutParams
        val secondParams = second.layoutParams
        parent.removeView(first)
        parent.removeView(second)
        if (firstIndex < secondIndex) {
            parent.addView(second, firstIndex, secondParams)
            parent.addView(first, secondIndex, firstParams)
        } else {
            parent.addView(first, secondIndex, firstParams)
            parent.addView(second, firstIndex, secondParams)
        }
    }
}
