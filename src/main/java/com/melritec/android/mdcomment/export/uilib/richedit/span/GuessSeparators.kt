/*
 * Holds the two delimiters for guess tokens: the field separator divides the label from the data,
 * and the part separator divides the data fields; hashtag tokens reuse the field separator.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

object GuessSeparators {
    const val partSeparator: String = "\u2662"
    const val fieldSeparator: String = "\u2299"
}
