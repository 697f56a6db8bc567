/*
 * Routes the back key to a registered listener instead of the default handling. Before dismissing,
 * it hides the soft keyboard if a text view has focus.
 */
package com.melritec.common.uiLib.dialog

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class BackPressDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private lateinit var backPressListener: OnBackPressListener
    var canCancel = true

    fun setBackPressListener(l: OnBackPressListener) {
        backPressListener = l
    }

    fun setCanCancelDirect(canCancel: Boolean) {
        this.canCancel = canCancel
    }

    override fun dismiss() {
        val view = currentFocus
        if (view is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * Once a listener is set, back presses never reach the default handling, so the listener has
     * to dismiss the dialog itself if that is wanted.
     */
    override fun onBackPressed() {
        if (this::backPressListener.isInitialized) {
            backPressListener.onBackPress()
        } else {
            super.onBackPressed()
        }
    }

    interface OnBackPressListener {
        fun onBackPress()
    }
}
