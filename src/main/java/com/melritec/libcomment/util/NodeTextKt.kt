package com.melritec.libcomment.util

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * When wholeWhite is true the text comes from copies of the elements held in a document with
 * pretty printing off, so no layout whitespace is added.
 */
fun Elements.toPlainText(wholeWhite: Boolean = true): String {
    var newElements = this
    if (wholeWhite) {
        // Re-home the elements in an empty document with pretty printing turned off
        val html = Document("")
        html.J2().n(false)
        html.body().r0(this)
        newElements = html.body().D0()
    }
    val sb = StringUtil.borrowBuilder()
    newElements.forEach {
        sb.append(it.K())
    }
    return StringUtil.releaseBuilder(sb)
}
