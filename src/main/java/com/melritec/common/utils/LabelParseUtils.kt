/*
 * Turns a small HTML fragment into a Spannable where plain text is kept and each <a> link becomes
 * a clickable, skin-colored span. parseHtml parses with Jsoup, walks the body's top-level nodes
 * and opens one level of <p> so its children are handled like top-level ones. appendNode keeps
 * only text nodes and anchors, dropping every other element along with its content. handleUrlMaker
 * appends the link text and spans it, resolving relative hrefs against the configured web host.
 */
package com.melritec.common.utils

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import com.melritec.common.R
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.PageOpener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.select.Selector
import java.util.Locale

object LabelParseUtils {

    private fun appendNode(context: Context, node: org.jsoup.nodes.Node, stringBuilder: SpannableStringBuilder) {
        if (node is TextNode) {
            if (!TextUtils.isEmpty(node.text())) stringBuilder.append(node.text())
        } else if (node is Element) {
            if (node.`is`("a")) {
                handleUrlMaker(context, stringBuilder, node)
            }
        }
    }

    private fun handleUrlMaker(context: Context, stringBuilder: SpannableStringBuilder, urlElement: Element) {
        var url = urlElement.attributes().get("href")
        val text = urlElement.text()
        val httpStart = stringBuilder.length
        stringBuilder.append(text)
        val httpEnd = stringBuilder.length
        // An href with no scheme, such as /help/faq, is treated as relative and prefixed with
        // webHostUrl; absolute hrefs stay unchanged.
        val scheme = Uri.parse(url).scheme
        if (scheme.isNullOrEmpty()) {
            url = CommonConst.WebUrlConfig.webHostUrl + url
        }
        stringBuilder.setSpan(object : URLSpan(url) {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                url?.let {
                    // Only absolute http(s) links ending in .pdf open in the web page router.
                    // Everything else, including other schemes, goes through PageOpener.
                    if (it.lowercase(Locale.ROOT).startsWith("http")
                            && it.lowercase(Locale.ROOT).endsWith(".pdf")) {
                        WebPageRouter.openWebPage(it, "", "")
                    } else {
                        PageOpener.openCurrentPageUrl(it)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // super is not called, so only the color is set and the default link underline is not
            // applied; the color is looked up on each draw.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
            }
        }, httpStart, httpEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun parseHtml(context: Context?, html: String?): Spannable {
        if (html.isNullOrEmpty()) return SpannableStringBuilder()
        // Without a context the raw HTML is returned as plain text, tags included.
        if (context == null) {
            return SpannableStringBuilder(html)
        }
        val stringBuilder = SpannableStringBuilder()
        try {
            val document = Jsoup.parse(html)
            document.outputSettings(Document.OutputSettings().prettyPrint(false))
            val nodeList = document.body().childNodes()

            for (node in nodeList) {
                // Paragraph contents are joined with no separator, so <p>a</p><p>b</p> yields
                // "ab".
                if (node is Element && node.`is`("p")) {
                    for (n in node.childNodes()) {
                        appendNode(context, n, stringBuilder)
                    }
                } else {
                    appendNode(context, node, stringBuilder)
                }
            }
            return stringBuilder
        } catch (ex: Selector.SelectorParseException) {
            return SpannableStringBuilder(html)
        }
    }

}
