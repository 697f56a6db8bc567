package com.melritec.core.uitls

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * Formats an amount as it is typed: digits and one decimal point only, at most [maxIntegerDigits]
 * before the point and [maxDecimalDigits] after it, the integer part grouped by thousands
 * ("1234567.5" -> "1,234,567.5"). It remembers its last output (so a text watcher can tell its own
 * setText from the user's typing), the plain number without separators, and where the cursor
 * belongs in the formatted text.
 */
class DecimalInputFormatter(private val maxIntegerDigits: Int, private val maxDecimalDigits: Int) {

    private var formattedText: String? = null
    private var plainText: String = ""
    private var cursorPosition: Int = 0

    fun getFormattedText(): String? = formattedText

    fun getPlainText(): String = plainText

    fun getCursorPosition(): Int = cursorPosition

    /** Forgets the last output, so the next text is formatted even when it equals it. */
    fun reset() {
        formattedText = null
        plainText = ""
        cursorPosition = 0
    }

    /** Formats [input]; [cursor] is the cursor in [input], mapped onto the result. */
    fun formatInput(input: String, cursor: Int): String {
        val integer = StringBuilder()
        val decimal = StringBuilder()
        var hasPoint = false
        // Characters of the plain number kept before the cursor.
        var keptBeforeCursor = 0
        input.forEachIndexed { index, c ->
            val kept = when {
                c.isDigit() && !hasPoint -> integer.length < maxIntegerDigits && integer.append(c).let { true }
                c.isDigit() -> decimal.length < maxDecimalDigits && decimal.append(c).let { true }
                c == '.' && !hasPoint && maxDecimalDigits > 0 -> {
                    hasPoint = true
                    if (integer.isEmpty()) {
                        integer.append('0')
                        if (index < cursor) keptBeforeCursor++
                    }
                    true
                }
                else -> false
            }
            if (kept && index < cursor) keptBeforeCursor++
        }
        // Leading zeros of the integer part go, one zero stays.
        while (integer.length > 1 && integer[0] == '0') {
            integer.deleteCharAt(0)
            if (keptBeforeCursor > 0) keptBeforeCursor--
        }
        plainText = integer.toString() + (if (hasPoint) "." + decimal else "")
        val grouped = StringBuilder()
        var position = 0
        for (i in integer.indices) {
            if (i > 0 && (integer.length - i) % 3 == 0) {
                grouped.append(',')
                if (i < keptBeforeCursor) position++
            }
            grouped.append(integer[i])
        }
        val result = grouped.toString() + (if (hasPoint) "." + decimal else "")
        cursorPosition = (keptBeforeCursor + position).coerceIn(0, result.length)
        formattedText = result
        return result
    }

    /** The amount is typed, not selected: no selection handles or copy/paste menu. */
    fun disableTextSelection(editText: EditText) {
        editText.isLongClickable = false
        editText.setTextIsSelectable(false)
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }
}
