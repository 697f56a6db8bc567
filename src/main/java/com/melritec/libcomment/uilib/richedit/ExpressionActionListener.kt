package com.melritec.libcomment.uilib.richedit

/**
 * Told when a typed "$" or "@" asks the editor's host to open the stock or member picker.
 */
fun interface ExpressionActionListener {
    fun onAction(type: ExpressionSpanType)
}
