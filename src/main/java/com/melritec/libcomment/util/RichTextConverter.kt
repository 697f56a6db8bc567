/*
 * Turns comment HTML into plain text for editing and display. htmlToText parses the markup and
 * walks the body's top-level nodes. Paragraphs give their children to appendNode, and a newline
 * goes between non-blank paragraphs; other nodes go to appendNode directly. appendNode writes each
 * node's text form into the shared StringBuilder. Mention, security-tag and security-activity
 * spans become marker text built by the span helpers from their attributes. Other spans and links
 * give only their text, and any other element goes through Html.fromHtml.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.text.Html
import android.text.TextUtils
import com.melritec.android.mdcomment.export.uilib.richedit.span.GuessSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.MemberMentionSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan
import com.melritec.common.kotlin.extends_.parseIntOrZero
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Selector

object RichTextConverter {

    /**
     * Appends one node's text form without walking its children itself; nested markup is flattened
     * by text() or fromHtml.
     */
    private fun appendNode(
        context: Context,
        node: Node,
        stringBuilder: StringBuilder
    ) {
        when (node) {
            is TextNode -> {
                // Empty text nodes add nothing.
                if (!TextUtils.isEmpty(node.text())) {
                    stringBuilder.append(node.text())
                }
            }
            is Element -> {
                if (node.nameIs("span")) {
                    val type = node.attributes().get("type")
                    // A span whose type is missing or not one of the three below falls through to
                    // the plain-text append after this block.
                    if (type != null) {
                        when (type) {
                            "mention" -> {
                                val name = node.attributes().get("name")
                                val id = node.attributes().get("member_id")
                                stringBuilder.append(MemberMentionSpan.format(name, id))
                                // Returning here keeps the span's inner text from also being
                                // appended by the fallback below.
                                return
                            }
                            "security-tag" -> {
                                val symbolName = node.attributes().get("name")
                                val counterId = node.attributes().get("counter_id")
                                // The trend defaults to "0" when the attribute is absent and also
                                // when it is present but empty, e.g. trend="" gives "0";
                                // parseIntOrZero then turns it into an int.
                                val hasTrend = node.attributes().hasKey("trend")
                                var trendStr = "0"
                                if (hasTrend) {
                                    trendStr = node.attributes().get("trend")
                                }
                                val trend =
                                    if (!TextUtils.isEmpty(trendStr)) trendStr else "0"
                                // An absent ignore_trend is passed to parseIntOrZero as jsoup's
                                // empty attribute value.
                                val ignoreTrend = node.attributes().get("ignore_trend")
                                stringBuilder.append(
                                    StockSpan.createStockText(
                                        symbolName,
                                        counterId,
                                        trend.parseIntOrZero(),
                                        ignoreTrend.parseIntOrZero()
                                    )
                                )
                                return
                            }
                            "security-activity" -> {
                                val counterId = node.attributes().get("counter_id")
                                val trend = node.attributes().get("trend")
                                val content = node.attributes().get("chg")
                                val url = node.attributes().get("url")
                                val date = node.attributes().get("date")
                                stringBuilder.append(
                                    GuessSpan.format(
                                        counterId,
                                        trend,
                                        content,
                                        date,
                                        url
                                    )
                                )
                                return
                            }
                            else -> {}
                        }
                    }
                    // Untyped or unrecognized spans keep only their visible text.
                    stringBuilder.append(node.text())
                } else if (node.nameIs("a")) {
                    // Links keep only their visible text; the href is dropped.
                    stringBuilder.append(node.text())
                } else {
                    try {
                        // StringBuilder.append copies only the characters of the Spanned result,
                        // so styling is lost; if rendering throws, the element contributes
                        // nothing.
                        stringBuilder.append(Html.fromHtml(node.outerHtml()))
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Null or empty html gives an empty builder. A null context returns the html unparsed, tags
     * included.
     */
    fun htmlToText(context: Context?, html: String?): StringBuilder {
        if (html.isNullOrEmpty()) {
            return StringBuilder()
        }
        if (context == null) {
            return StringBuilder(html)
        }
        val stringBuilder = StringBuilder()
        try {
            // Jsoup.parse wraps fragments in html and body, so only the body's direct children are
            // visited here.
            val nodes = Jsoup.parse(html).body().childNodes()
            for ((index, node) in nodes.withIndex()) {
                if (node is Element && node.nameIs("p")) {
                    // Separate paragraphs with a line break
                    if (index != 0 &&
                        !LBTopicMakerEngine.isBlankNode(node) &&
                        !TextUtils.isEmpty(stringBuilder)
                    ) {
                        stringBuilder.append("\n")
                    }
                    node.childNodes().forEach {
                        appendNode(context, it, stringBuilder)
                    }
                } else {
                    appendNode(context, node, stringBuilder)
                }
            }
        } catch (e: Selector.SelectorParseException) {
            // The partial text built so far is discarded and the raw html is returned; html cannot
            // be null here because of the earlier check.
            return StringBuilder(html!!)
        }
        return stringBuilder
    }
}
