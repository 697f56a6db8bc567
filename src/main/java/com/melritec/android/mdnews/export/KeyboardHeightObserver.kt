/*
 * Detects the soft keyboard by comparing the content view's current height with a baseline height
 * recorded after the first layout pass. Construction posts a task that records that baseline and
 * registers a global layout listener. The listener is told only when the shown state flips, using
 * a 300-pixel gap threshold. detach cancels a still-pending task and removes the layout listener.
 */
package com.melritec.android.mdnews.export

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window

class KeyboardHeightObserver(window: Window) {

    companion object {
        const val MIN_KEYBOARD_HEIGHT = 300 //最低高度
    }

    interface KeyboardListener {
        fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int)
    }

    private val contentView: View = window.decorView.findViewById(android.R.id.content)
    private var keyboardShown = false
    private var listener: KeyboardListener? = null
    private var layoutListener: OnGlobalLayoutListener? = null
    private val observeTask = Runnable { observeLayout() }

    init {
        contentView.post(observeTask)
    }

    /**
     * Runs from the posted task, so measuredHeight is taken after layout and not as zero; the
     * baseline is captured once and never refreshed.
     */
    private fun observeLayout() {
        val windowHeight = contentView.measuredHeight
        layoutListener = OnGlobalLayoutListener { checkKeyboardHeight(windowHeight) }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * With a baseline of 2000 and a current height of 1200, the gap of 800 exceeds 300, so the
     * state is shown. A zero height is skipped. With no listener set, keyboardShown is not updated
     * either.
     */
    private fun checkKeyboardHeight(windowHeight: Int) {
        if (contentView.height != 0) {
            val keyboardHeight = windowHeight - contentView.height
            listener?.let {
                val isShow = keyboardHeight > MIN_KEYBOARD_HEIGHT
                if (keyboardShown != isShow) {
                    keyboardShown = isShow
                    it.onKeyboardChanged(isShow, keyboardHeight)
                }
            }
        }
    }

    fun detach() {
        contentView.removeCallbacks(observeTask)
        layoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }
    }

    fun setKeyboardListener(keyboardListener: KeyboardListener?) {
        listener = keyboardListener
    }
}
