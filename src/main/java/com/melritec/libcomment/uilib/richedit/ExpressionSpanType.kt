/*
 * Names the three kinds of rich span that a span click callback can report.
 */
package com.melritec.libcomment.uilib.richedit

enum class ExpressionSpanType {
    STOCK,
    MENTION,
    HASHTAG
}
