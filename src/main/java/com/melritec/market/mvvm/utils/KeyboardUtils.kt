/*
 * Watches a NestedScrollView's height on every global layout pass and treats a drop below its
 * first measured height as the keyboard opening, passing the change to onKeyboardChanged; it can
 * also hide the keyboard. The heights live in the companion object, so every registered view
 * shares one pair of values.
 */
package com.melritec.market.mvvm.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView

class KeyboardUtils {

    companion object {
        private var previousHeight = 0

        /**
         * First nonzero height seen, kept as the baseline that later heights are compared against.
         */
        private var fullHeight = 0

        fun registerLayoutListener(nestedScrollView: NestedScrollView) {
            nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener {
                checkKeyboardHeight(nestedScrollView)
            }
        }

        private fun checkKeyboardHeight(nestedScrollView: NestedScrollView) {
            val h = nestedScrollView.height
            if (h == 0) {
                return
            }
            // init previous height at beginning
            if (previousHeight == 0) {
                previousHeight = h
                fullHeight = h
                return
            }
            if (previousHeight == h) {
                return
            }
            previousHeight = h

            // With full height 1000 and current 600, this reports shown with 400; returning to
            // 1000 reports hidden with 0.
            onKeyboardChanged(fullHeight != h, if (fullHeight == h) 0 else fullHeight - h)

        }

        // Hook for keyboard visibility changes; currently does nothing.
        private fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {

        }

        fun hideKeyboard(context: Context, nestedScrollView: NestedScrollView) {
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(nestedScrollView.windowToken, 0)
        }
    }
}
