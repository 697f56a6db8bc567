/*
 * Joins the outer HTML of the given jsoup elements into one string. When wholeWhite is true,
 * clones of the elements are first placed in a new document with pretty printing off, so the
 * output keeps its original spacing and the originals keep their parents.
 */
package com.melritec.libcomment.util

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

fun Elements.toPlainText(wholeWhite: Boolean = true): String {
    var newElements = this
    if (wholeWhite) {
        // Copy the elements into an empty document with pretty printing turned off
        val html = Document("")
        html.outputSettings().prettyPrint(false)
        html.body().appendChildren(this.map { it.clone() })
        newElements = html.body().children()
    }
    val sb = StringUtil.borrowBuilder()
    newElements.forEach {
        sb.append(it.outerHtml())
    }
    return StringUtil.releaseBuilder(sb)
}
