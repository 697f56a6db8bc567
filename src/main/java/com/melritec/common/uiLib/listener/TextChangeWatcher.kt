package com.melritec.common.uiLib.listener

import android.text.Editable
import watcher.SimpleTextWatcher

/**
 * A TextWatcher that hands the edited text to [onChanged] after each change.
 */
class TextChangeWatcher(private val onChanged: (Editable?) -> Unit) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        onChanged(s)
    }
}
