/*
 * Wraps a lambda as a TextWatcher, where only onTextChanged forwards its four arguments and the
 * before and after hooks do nothing.
 */
package com.melritec.wealth.mvp.ui.container

import android.text.Editable
import android.text.TextWatcher

class DefaultTextWatch(private val callback: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callback.invoke(s, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
