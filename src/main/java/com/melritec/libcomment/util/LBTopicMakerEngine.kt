/*
 * Turns stored comment HTML into styled, clickable Spannable text and builds that HTML from plain
 * text with inline markers. parseHtmlFull parses the HTML with Jsoup and walks the body through
 * appendNodeTree. appendNodeTree passes small nodes to appendElement, which picks an append helper
 * from the span's "type" attribute, and each helper adds a span whose click goes through
 * RouterTable or PageOpener. After the walk, parseHtmlFull adds images, highlights the key and
 * inserts the trend icon, in that order. convertTextToHtml and the create*Element helpers write
 * the same attribute names that extractStocks, findTrend and the append helpers read, so the two
 * sides must stay in step.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.model.ApiService
import callback.RequestCallback2
import com.google.gson.JsonObject
import com.melritec.android.libui.span.ImageTextSpan
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.uilib.richedit.span.CounterSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.GuessSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.HashTagSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.ItemSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.MemberMentionSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.SpacerSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.TextTagSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan as RichStockSpan
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.Security
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.split as splitWithDelimiters
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.net.URLDecoder
import java.util.regex.Pattern
import link.LinkSchemes
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements
import org.jsoup.select.Selector
import skin.support.content.res.SkinCompatResources

object LBTopicMakerEngine {
    /**
     * These values are written to the "type" attribute by the create*Element helpers and compared
     * against it in appendElement, toStock and findTrendValue; a renamed value stops existing
     * markup from matching.
     */
    const val securityTagType = "security-tag" // 证券tag类型
    const val hashtagType = "hashtag" // hashtag
    const val mentionType = "mention" // @某人
    const val securityKeywordType = "security-keyword" // 证券keyword类型
    const val securityActivityType = "security-activity" // 证券活动类型
    const val deepChartType = "deep-chart" // 深度信息类型之走势
    const val deepKeyType = "deep-key" // 深度信息类型之指标
    const val superscriptType = "superscript" // 上标类型

    /**
     * Click target for stock tags, attached by appendStock; it acts only when the context is a
     * FragmentActivity, but the click is always tracked.
     */
    private class StockSpan(
            private val context: Context,
            private val counterId: String,
            private val pageName: String?
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            if (context is FragmentActivity) {
                // openStockDetail takes a list, so the single counter id is wrapped in one.
                val list = ArrayList<String>()
                list.add(counterId)
                // Only these page names report a behaviour, each with its own detail code; any
                // other page name, null included, reports nothing.
                when (pageName) {
                    "80000",
                    "20012" -> {
                        LbTrackerManager.reportBehaviorWithDetail(pageName, 62, counterId)
                    }

                    "20032" -> {
                        LbTrackerManager.reportBehaviorWithDetail(pageName, 5, counterId)
                    }
                }
                // Counters that pass isLbCategory go through the network lookup in openSecurity
                // first, so a replacement id can be used; all others open straight away.
                if (StockMarketUtils.isLbCategory(counterId)) {
                    openSecurity(counterId)
                } else {
                    RouterTable.openStockDetail(0, list).navigation()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 打开某支股票详情
     *
     * @param counterId
     */
    fun openSecurity(counterId: String) {
        // Asynchronous: CounterCallback opens the detail page on failure, on a null result and on
        // success, so the click always leads to navigation, only after the reply.
        ApiService.getSecurityInfo(counterId).enqueue(CounterCallback(counterId))
    }

    /**
     * Handles security-keyword spans. Here counterId may list several ids joined by commas, e.g.
     * "A,B" becomes ["A","B"] for showNewsStocks.
     */
    private class KeywordSpan(
            private val context: Context,
            private val counterId: String
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            if (context is FragmentActivity) {
                val list = ArrayList<String>()
                list.addAll(counterId.split(","))
                MdCommentApi.instance.getCommentService().get().showNewsStocks(list)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Handles deep-chart and deep-key spans by opening the market service's stock sheet on the
     * activity's fragment manager; getService()!! throws if that service is absent.
     */
    private class TrendSpan(
            private val context: Context,
            private val counterId: String,
            private val chartId: String,
            private val indicatorKey: String
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            if (context is FragmentActivity) {
                RouterTable.openMarketService().navigation().getService()!!.showStockSheet(context.supportFragmentManager
                        , counterId, chartId, indicatorKey)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Every branch opens the stock detail with exactly one id; the HashSet-to-ArrayList wrapping
     * just makes a one-element list.
     */
    private class CounterCallback(private val counterId: String) : RequestCallback2<Security?> {
        override fun onReqFailed(code: Int, message: String) {
            RouterTable.openStockDetail(0, ArrayList(HashSet<String>().also { it.add(counterId) })).navigation()
        }

        override fun onReqSuccess(result: Security?) {
            result?.run {
                // If the server returns an empty new_counter_id, the clicked id is kept; otherwise
                // the new id replaces it.
                val tmpCounterId = if (TextUtils.isEmpty(new_counter_id)) counterId else new_counter_id
                RouterTable.openStockDetail(0, ArrayList(HashSet<String>().also { it.add(tmpCounterId) })).navigation()
            } ?: run {
                RouterTable.openStockDetail(0, ArrayList(HashSet<String>().also { it.add(counterId) })).navigation()
            }

        }
    }

    /**
     * The name is URI-encoded before routing so spaces and reserved characters survive in the
     * route; an empty name only tracks the click.
     */
    private class HashtagSpan(
            private val context: Context,
            private val name: String
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            if (context is FragmentActivity && !TextUtils.isEmpty(name)) {
                RouterTable.openCommentContainerHashtagOnly(Uri.encode(name)).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class MentionSpan(
            private val context: Context,
            private val member_id: String
    ) : ClickableSpan() {
        /**
         * An empty member id opens nothing, but the click is still tracked.
         */
        override fun onClick(v: View) {
            if (context is FragmentActivity && !TextUtils.isEmpty(member_id)) {
                UserProfileNavigator.openMember(context, member_id)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Holds the whole builder under construction, not a copy. At click time it therefore sees
     * every ItemSpan in the finished text, including ones appended after it.
     */
    private class SuperscriptSpan(
            private val context: Context,
            private val builder: SpannableStringBuilder,
            private val name: String,
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            if (context is FragmentActivity) {
                // Each ItemSpan becomes {"item_id":..,"item_type":..}, with nulls turned into "".
                // The list's toString gives "[{..}, {..}]", which is URI-encoded as the reference
                // query value.
                val spans: Array<ItemSpan>? =
                        builder.getSpans(0, builder.length, ItemSpan::class.java)
                val linkString = spans
                        ?.map {
                            JsonObject().also { item ->
                                item.addProperty("item_id", it.itemId ?: "")
                                item.addProperty("item_type", it.itemType ?: "")
                            }
                        }?.toString()
                        ?.run {
                            Uri.encode(this)
                        }
                // With no item spans the array is empty and reference is "[]" encoded; current
                // always carries this superscript's own name.
                PageOpener.openCurrentPageUrl("lb://page/portai/script?reference=${linkString ?: ""}&current=${Uri.encode(name)}")
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 打开链接
     *
     * @param context
     * @param url
     * @param textColor
     */
    private class LinkSpan(
            private val url: String,
            private val textColor: Int?,
            private val context: Context
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            PageOpener.openCurrentPageUrl(url)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Ordinary links use no underline and take the caller's colour or the skin's link colour,
         * unlike UrlSpan below.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setUnderlineText(false) //去除超链接的下划线
            ds.color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)
        }
    }

    /**
     * 打开免责声明链接
     *
     * @param context
     * @param url
     */
    private class UrlSpan(
            private val url: String,
            private val context: Context
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            PageOpener.openCurrentPageUrl(url)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Disclaimer links always use the skin's text_color_3 with an underline and ignore any
         * caller colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = SkinCompatResources.getColor(context, R.color.text_color_3)
            ds.isUnderlineText = true
        }
    }

    /**
     * 打开活动链接
     *
     * @param url
     */
    private class LinkClickSpan(
            private val url: String
    ) : ClickableSpan() {
        /**
         * Does not override updateDrawState, so ClickableSpan's default link colour and underline
         * apply wherever it is set as a span.
         */
        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            PageOpener.openCurrentPageUrl(url)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class PhotoSpan(
            private val photos: List<CommonPhoto>,
            private val textColor: Int?,
            private val context: Context
    ) : ClickableSpan() {
        /**
         * A photo with a null url adds "" rather than being skipped, so list positions match the
         * photos; the preview always opens at index 0.
         */
        override fun onClick(v: View) {
            HtmlSpanRenderer.clearHighlight(v)
            val list = ArrayList<String>()
            photos.forEach {
                val url = it.url ?: ""
                list.add(url)
            }
            RouterTable.openPositionPreviewShort(null, null, list, 0, null, false).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)
        }
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun parseHtmlFull(
            context: Context?,
            html: String?,
            kind: Int = 0,
            pageName: String? = null,
            textSize: Float? = DensityUtils.sp2px(14f).toFloat(),
            @ColorInt textColor: Int? = null,
            isShare: Boolean = false,
            images: List<CommonPhoto>? = null,
            key: String? = null,
            isTrimEmptyLine: Boolean = false
    ): Spannable {
        if (TextUtils.isEmpty(html)) {
            return SpannableStringBuilder()
        }
        if (context == null) {
            return SpannableStringBuilder(html)
        }
        val build = SpannableStringBuilder()
        try {
            // Jsoup wraps a fragment in html/body, so the body's children are the top-level
            // paragraphs or bare nodes.
            val nodes = Jsoup.parse(html!!).body().childNodes()
            nodes.forEachIndexed { index, node ->
                appendNodeTree(context, node, build, pageName, textSize, textColor, index == nodes.lastIndex, isTrimEmptyLine, isShare)
            }
        } catch (e: Selector.SelectorParseException) {
            return SpannableStringBuilder(html)
        }
        // When the caller passes a null textSize, the image label falls back to 14dp here.
        appendImages(context, build, images, textColor, textSize
                ?: DensityUtils.dp2pxFloat(14f))
        handleKey(context, build, key)
        // Runs last because it inserts at index 0; every earlier step has already placed its
        // spans, and insert shifts them along with the text.
        appendTrendIcon(context, build, kind)
        return build
    }

    /**
     * Whether the node holds nothing but blank text
     */
    fun isBlankNode(node: Node): Boolean {
        // A node with no children counts as blank. Otherwise every child must be a TextNode with
        // blank text; any element child makes it non-blank. Example: <p> </p> is blank,
        // <p><br></p> is not.
        if (node.childNodeSize() == 0) return true
        return node.childNodes().all {
            when (it) {
                is TextNode -> it.isBlank() || Html.escapeHtml(it.text()).isNullOrBlank()
                else -> false
            }
        }
    }

    /**
     * Strip all html tags from string.
     *
     * @param html the html text
     * @return the text only string
     */
    @JvmStatic
    fun stripHtml(html: String?): String {
        if (TextUtils.isEmpty(html)) {
            return ""
        }
        try {
            // Jsoup's text() decodes entities and collapses whitespace, so line structure is lost;
            // unparseable input falls back to the original string.
            return Jsoup.parse(html!!).text()
        } catch (e: Selector.SelectorParseException) {
            return html!!
        }
    }

    /**
     * Convert plain text with inline stock, activity, mention and hashtag markers to html
     */
    @JvmStatic
    fun convertTextToHtml(text: String): String {
        // Named stocks, but it collects one <p> element per text line, which are serialised at the
        // end.
        val stocks = Elements()
        var block = createParagraph()
        // Alternatives: an http/https URL, a 【ht】 hashtag limited to CJK ideographs, letters,
        // digits, whitespace and a few symbols, lazy 【at】, 【st】 and 【guess】 markers, and a lone
        // newline. A piece matching none of the checks below is added as plain text.
        val pattern = Pattern.compile(
                "((http|https)://)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])" +
                        "|(【ht】([\\u4e00-\\u9fa5_a-zA-Z0-9\\s⊙.%_-]{1,})【/ht】)|(【at】(.*?)【/at】)|(【st】(.*?)【/st】)|(【guess】(.*?)【/guess】)|(\\n)"
        )
        // The branch order matters: the first check a piece passes decides its element, and
        // anything else becomes a TextNode.
        pattern.splitWithDelimiters(text).forEach { value ->
            when {
                RichStockSpan.isStockText(value) -> {
                    RichStockSpan.parseStockText(value).run {
                        val stock = this
                        // Stock fields are text, name, counter id, trend and ignore-trend; the
                        // last two use toInt, which throws NumberFormatException on non-numeric
                        // input.
                        block.appendChild(createStockElement(stock[0], stock[1], stock[2], stock[3].toInt(), stock[4].toInt()))
                    }
                }
                GuessSpan.isGuess(value) -> {
                    GuessSpan.parse(value).run {
                        val activity = this
                        // Field order must match createActivityElement's parameters: counter,
                        // trend, chg, date, url.
                        block.appendChild(createActivityElement(activity[0], activity[1], activity[2], activity[3], activity[4]))
                    }
                }
                MemberMentionSpan.isMention(value) -> {
                    MemberMentionSpan.parseMention(value).run {
                        val mention = this
                        block.appendChild(createMentionElement(mention[0], mention[1]))
                    }
                }
                HashTagSpan.isHashTag(value) -> {
                    val tag = HashTagSpan.extractHashTag(value)
                    block.appendChild(createHashtagElement(tag))
                }
                // A newline closes the current paragraph, so two newlines in a row leave an empty
                // <p> between the lines.
                value == "\n" -> {
                    stocks.add(block)
                    block = createParagraph()
                }
                else -> {
                    block.appendChild(TextNode(value))
                }
            }
        }
        // The last paragraph is always added, so empty text still gives one empty <p>.
        stocks.add(block)
        return stocks.toPlainText()
    }

    /**
     * Create stock element
     *
     * @param stockText   the displayed text
     * @param name        stock name
     * @param counterId   stock counter id
     * @param trend       stock trend value, only written when greater than 0
     * @param ignoreTrend the ignore trend flag
     * @return the stock html tag
     */
    private fun createStockElement(stockText: String, name: String, counterId: String, trend: Int = 0, ignoreTrend: Int = 0): Element {
        // type and class get the same value; appendElement, toStock and findTrendValue read type.
        val el = Element("span")
        el.attr("type", securityTagType)
        el.attr("class", securityTagType)
        el.attr("counter_id", counterId)
        el.attr("name", name)
        // Trend is written only when positive, e.g. 0 leaves the attribute out, and readers then
        // fall back to 0. ignore_trend is always written.
        if (trend > 0) {
            el.attr("trend", trend.toString())
        }
        el.attr("ignore_trend", ignoreTrend.toString())
        el.text(stockText)
        return el
    }

    /**
     * Create topic element
     *
     * @param name the hashtag value
     * @return the hashtag html tag
     */
    private fun createHashtagElement(name: String): Element {
        // The name attribute keeps the bare tag that appendHashtag reads; the visible text adds
        // "#".
        val el = Element("span")
        el.attr("type", hashtagType)
        el.attr("class", hashtagType)
        el.attr("name", name)
        el.text("#$name")
        return el
    }

    /**
     * Create html link tag
     *
     * @param link the link address, also used as text
     * @return the link html tag
     */
    fun createLinkElement(link: String): Element {
        // href and text are the same string; text() sets it as escaped text, not markup.
        val el = Element("a")
        el.attr("href", link)
        el.text(link)
        return el
    }

    /**
     * Create mention element
     *
     * @param name the mentioned name
     * @param memberId the member id
     * @return the mention html tag
     */
    private fun createMentionElement(name: String, memberId: String): Element {
        // member_id is what MentionSpan opens; the visible "@name" text is only what Jsoup-based
        // readers such as stripHtml see.
        val el = Element("span")
        el.attr("type", mentionType)
        el.attr("class", mentionType)
        el.attr("name", name)
        el.attr("member_id", memberId)
        el.text("@$name")
        return el
    }

    /**
     * Create html paragraph tag
     *
     * @return the paragraph
     */
    @JvmStatic
    @JvmOverloads
    fun createParagraph(text: String? = null): Element {
        // Null or empty text gives an empty <p>.
        val el = Element("p")
        if (!TextUtils.isEmpty(text)) {
            el.text(text!!)
        }
        return el
    }

    /**
     * Create guess activity element
     *
     * @param url      activity url
     * @param date     activity date
     * @param counter  activity counterID
     * @param trend    activity trend
     * @param chg      涨跌幅 activity chg
     * @return the stock html tag
     */
    private fun createActivityElement(counter: String, trend: String, chg: String, date: String, url: String): Element {
        // Only attributes are set, so the element has no text; appendActivity builds its display
        // from them. URLDecoder turns "+" into spaces and throws IllegalArgumentException on a
        // malformed % escape.
        val el = Element("span")
        el.attr("type", securityActivityType)
        el.attr("class", securityActivityType)
        el.attr("counter_id", counter)
        el.attr("trend", trend)
        el.attr("chg", chg)
        el.attr("date", date)
        el.attr("url", URLDecoder.decode(url, "utf-8"))
        return el
    }

    /**
     * extract the stocks from the html string
     *
     * @param html the html data
     * @return the stock list
     */
    @JvmStatic
    fun extractStocks(html: String?): List<Stock> {
        // Scans top-level elements and the direct children of top-level <p> only; deeper stock
        // tags are not found. Empty input or a parse error gives an empty list.
        if (TextUtils.isEmpty(html)) {
            return emptyList()
        }
        val stocks: MutableList<Stock> = ArrayList()
        val uniqueSet: MutableSet<String> = LinkedHashSet()
        try {
            val body = Jsoup.parse(html!!).body()
            for (node in body.childNodes()) {
                if (node is Element) {
                    if (node.nameIs("p")) {
                        for (child in node.childNodes()) {
                            if (child is Element) {
                                val stock = toStock(child)
                                // The first tag for a counter wins and later duplicates are
                                // dropped, so the list keeps first-seen order. Example: ids A, B,
                                // A give [A, B], with A's first trend.
                                if (stock != null && !uniqueSet.contains(stock.counter_id)) {
                                    uniqueSet.add(stock.counter_id)
                                    stocks.add(stock)
                                }
                            }
                        }
                    } else {
                        val stock = toStock(node)
                        if (stock != null && !uniqueSet.contains(stock.counter_id)) {
                            uniqueSet.add(stock.counter_id)
                            stocks.add(stock)
                        }
                    }
                }
            }
        } catch (e: Selector.SelectorParseException) {
            return emptyList()
        }
        return stocks
    }

    /**
     * convert html element to stock
     *
     * @param element the html element
     * @return the stock instance
     */
    private fun toStock(element: Element): Stock? {
        // Attributes.get returns "" for a missing key. When trend is present but empty it is set
        // to null; when absent, whatever createStockWithName set is left alone.
        if (element.nameIs("span") && element.attributes().get("type") == securityTagType) {
            val stock = StockMarketUtils.createStockWithName(element.attributes().get("counter_id"),
                    element.attributes().get("name"))
            if (element.attributes().hasKey("trend")) {
                stock.trend = element.attributes().get("trend")
                if (TextUtils.isEmpty(stock.trend)) {
                    stock.trend = null
                }
            }
            return stock
        }
        return null
    }

    /**
     * Find the given trend from the html
     *
     * @param html      the html data
     * @param counterId the counter id to find trend
     * @return the trend value
     */
    @JvmStatic
    fun findTrend(html: String?, counterId: String?): Int {
        // Uses the same scan shape as extractStocks and returns the trend of the first tag whose
        // counter_id matches. It returns 0 when nothing matches, when either input is empty or on
        // a parse error.
        if (!TextUtils.isEmpty(html) && !TextUtils.isEmpty(counterId)) {
            try {
                val body = Jsoup.parse(html!!).body()
                for (node in body.childNodes()) {
                    if (node is Element) {
                        if (node.nameIs("p")) {
                            for (child in node.childNodes()) {
                                if (child is Element) {
                                    val trend = findTrendValue(child, counterId!!)
                                    if (trend != null) {
                                        return trend
                                    }
                                }
                            }
                        } else {
                            val trend = findTrendValue(node, counterId!!)
                            if (trend != null) {
                                return trend
                            }
                        }
                    }
                }
            } catch (ignore: Selector.SelectorParseException) {
            }
        }
        return 0
    }

    private fun findTrendValue(element: Element, counterId: String): Int? {
        // null means "not this tag, keep looking", while 0 means "found, with no trend". A
        // matching tag without trend therefore ends the search with 0.
        if (element.nameIs("span") && element.attributes().get("type") == securityTagType) {
            if (element.attributes().get("counter_id") != counterId) {
                return null
            }
            if (element.attributes().hasKey("trend")) {
                val trendText = element.attributes().get("trend")
                // An empty trend is read as "0"; other text goes through parseIntOrZero.
                val trend = if (TextUtils.isEmpty(trendText)) "0" else trendText
                return trend.parseIntOrZero()
            }
            return 0
        }
        return null
    }

    private fun appendNodeTree(
            context: Context,
            body: Node,
            builder: SpannableStringBuilder,
            pageName: String?,
            textSize: Float?,
            @ColorInt textColor: Int?,
            isLast: Boolean,
            isTrimEmptyLine: Boolean,//是否需要去除空行
            isShare: Boolean
    ) {
        // A childless node is rendered directly.
        if (body.childNodeSize() == 0) {
            appendElement(context, body, builder, pageName, textSize, textColor, isShare)
        } else if (body.childNodeSize() == 1 && body.childNode(0).childNodeSize() == 0) {
            appendElement(context, body, builder, pageName, textSize, textColor, isShare)
        } else {
            val nodes = body.childNodes()
            nodes.forEachIndexed { index, node ->
                appendNodeTree(context, node, builder, pageName, textSize, textColor, index == nodes.lastIndex, isTrimEmptyLine, isShare)
            }
        }
        // A <p> adds a newline unless it is the last sibling, is blank while trimming is on, or
        // nothing has been output yet. Example: <p>a</p><p>b</p> gives "a\nb", and leading empty
        // paragraphs add no blank lines.
        if (body is Element
                && body.nameIs("p") && !isLast && (!isTrimEmptyLine || !isBlankNode(body))
                && !TextUtils.isEmpty(builder)) {
            builder.append("\n")
        }
    }

    private fun appendElement(
            context: Context,
            body: Node,
            builder: SpannableStringBuilder,
            pageName: String? = null,
            textSize: Float? = DensityUtils.dp2pxFloat(14f),
            @ColorInt textColor: Int? = null,
            isShare: Boolean = false
    ) {
        // Text nodes with empty text add nothing.
        if (body is TextNode) {
            val v = body.text()
            if (!TextUtils.isEmpty(v)) {
                handleText(context, builder, v, textSize, textColor)
                return
            }
        } else if (body is Element) {
            if (body.nameIs("span")) {
                // Each known type appends its own span and returns; an unknown type falls through
                // to plain text without a span.
                when (body.attributes().get("type")) {
                    securityTagType -> {
                        appendStock(context, builder, body, pageName, textSize, textColor, isShare, true)
                        return
                    }
                    securityKeywordType -> {
                        appendSecurityKeyword(context, builder, body, textSize, textColor)
                        return
                    }
                    deepChartType -> {
                        appendIndicator(context, builder, body, textSize, textColor)
                        return
                    }
                    hashtagType -> {
                        appendHashtag(context, builder, body, textSize, textColor, true)
                        return
                    }
                    mentionType -> {
                        appendMention(context, builder, body, textSize, textColor, true)
                        return
                    }
                    securityActivityType -> {
                        appendActivity(context, builder, body, textSize)
                        return
                    }
                    deepKeyType -> {
                        appendIndicator(context, builder, body, textSize, textColor)
                        return
                    }
                    superscriptType -> {
                        appendSuperscript(context, builder, body, textSize)
                        return
                    }
                }
                builder.append(body.text())
            } else if (body.nameIs("a")) {
                // type="disclaimer" gets the underlined UrlSpan style; any other anchor gets
                // LinkSpan.
                when (body.attributes().get("type")) {
                    "disclaimer" -> {
                        appendDisclaimer(context, builder, body, textColor)
                    }
                    else -> {
                        appendLink(context, builder, body, textColor)
                    }
                }
            } else {
                // Everything else goes through Html.fromHtml on the outer HTML, for example <br>,
                // or a <p> whose only child is text.
                appendHtml(context, builder, body, textColor)
            }
        }
    }

    fun handleText(context: Context, builder: SpannableStringBuilder, text: String, textSize: Float?, @ColorInt textColor: Int? = null) {
        // Appended first, and the matcher then scans the whole builder, not just the new text.
        builder.append(text)
        val matcher = Pattern.compile("((http|https)://)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])").matcher(builder)
        while (matcher.find()) {
            // Already-linked ranges are skipped, so scanning earlier text again on later calls
            // adds no second URLSpan.
            val spans = builder.getSpans(matcher.start(), matcher.end(), URLSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                val url = matcher.group()
                builder.setSpan(object : URLSpan(url) {
                    override fun onClick(v: View) {
                        CommentNavigator.openUrlWithTitle(context, url)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Restyles every URLSpan in the builder, including those made by Html.fromHtml in
        // appendHtml.
        styleUrls(context, builder, textSize, textColor)
    }

    fun appendImages(
            context: Context,
            builder: SpannableStringBuilder,
            images: List<CommonPhoto>?,
            @ColorInt textColor: Int?,
            textSize: Float
    ) {
        if (CollectionUtils.isEmpty(images)) return
        // Two spaces are appended, and both spans cover only the last one: ImageTextSpan draws the
        // picture label and icon, and PhotoSpan makes it open the preview.
        builder.append("  ")
        // ImageTextSpan takes a color resource id; with no textColor, link_text_color's id is passed.
        builder.setSpan(ImageTextSpan(context, context.getString(R.string.common_picture), textSize, textColor
                ?: R.color.link_text_color, R.mipmap.icon_comment_img_view), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(PhotoSpan(images!!, textColor, context), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Append html link tag
     *
     * @param element the html link tag
     */
    fun appendLink(context: Context, builder: SpannableStringBuilder, element: Element, @ColorInt textColor: Int? = null) {
        // A missing href gives "", which is still handed to PageOpener on click.
        val href = element.attributes().get("href")
        val spannable = SpannableString(element.text())
        spannable.setSpan(LinkSpan(href, textColor, context), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannable)
    }

    fun appendDisclaimer(context: Context, builder: SpannableStringBuilder, element: Element, @ColorInt textColor: Int? = null) {
        val href = element.attributes().get("href")
        val spannable = SpannableString(element.text())
        spannable.setSpan(UrlSpan(href, context), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannable)
    }

    /**
     * Append html stock tag
     *
     * @param element the html stock tag
     */
    private fun appendStock(
            context: Context,
            builder: SpannableStringBuilder,
            element: Element,
            pageName: String? = null,
            textSize: Float? = null,
            @ColorInt textColor: Int? = null,
            isShare: Boolean = false,
            clickable: Boolean = true
    ) {
        // A missing or empty trend becomes "0", e.g. trend="3" gives issj 3 and no attribute gives
        // 0; ignore_trend falls back to "0" the same way.
        val stockText = element.text()
        val name = element.attributes().get("name")
        val counterId = element.attributes().get("counter_id")
        val trendValue = if (element.attributes().hasKey("trend")) element.attributes().get("trend") else "0"
        val trend = if (TextUtils.isEmpty(trendValue)) "0" else trendValue
        val ignoreTrendValue = if (element.attributes().hasKey("ignore_trend")) element.attributes().get("ignore_trend") else "0"
        val issj = trend.parseIntOrZero()
        val ignore_trend = ignoreTrendValue.parseIntOrZero()
        val spannable = RichStockSpan.StockSpanBuilder(context)
                .setStockInfo(stockText, name, counterId, issj, ignore_trend, isShare)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(14f))
                .setTextColor(textColor)
                .apply {
                    // appendElement always passes true, so rendered stock tags are always
                    // clickable.
                    if (clickable) {
                        setClickableSpan(StockSpan(context, counterId, pageName))
                    }
                }
                .build()
                .toSpannable()
        builder.append(spannable)
    }

    private fun appendHashtag(
            context: Context, builder: SpannableStringBuilder, element: Element,
            textSize: Float? = null, @ColorInt textColor: Int? = null, clickable: Boolean = true
    ) {
        // Shown from the name attribute, not the element text, so the "#" that
        // createHashtagElement puts in the text is not read here.
        val name = element.attributes().get("name")
        val span = HashTagSpan.HashTagSpanBuilder(context)
                .setHashTag(name)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(14f))
                .setTextColor(textColor)
                .apply {
                    if (clickable) {
                        setClickListener(HashtagSpan(context, name))
                    }
                }.build()
        builder.append(span)
    }

    private fun appendMention(
            context: Context, builder: SpannableStringBuilder, element: Element,
            textSize: Float? = null, @ColorInt textColor: Int? = null, clickable: Boolean = true
    ) {
        val name = element.attributes().get("name")
        val member_id = element.attributes().get("member_id")
        val span = MemberMentionSpan.MemberMentionBuilder(context)
                .setMember(name, member_id)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(14f))
                .setTextColor(textColor)
                .apply {
                    if (clickable) {
                        setClickableSpan(MentionSpan(context, member_id))
                    }
                }.build()
        builder.append(span)
    }

    /**
     * 追加证券keyword
     */
    fun appendSecurityKeyword(
            context: Context, builder: SpannableStringBuilder, element: Element,
            textSize: Float? = null, @ColorInt textColor: Int? = null, clickable: Boolean = true
    ) {
        // counter_id may hold several comma-separated ids, which KeywordSpan splits on click; the
        // underline uses the skin's link colour.
        val counterId = element.attributes().get("counter_id")
        val spannable = CounterSpan.CounterSpanBuilder(context)
                .setTextAndCounterId(element.text(), counterId)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(14f))
                .setTextColor(textColor)
                .setLineColor(SkinCompatResources.getColor(context, R.color.link_text_color))
                .apply {
                    if (clickable) {
                        setClickableSpan(KeywordSpan(context, counterId))
                    }
                }.build().toSpannable()
        builder.append(spannable)
    }

    fun appendIndicator(
            context: Context, builder: SpannableStringBuilder, element: Element,
            textSize: Float? = null, @ColorInt textColor: Int? = null
    ) {
        // Both deep-chart and deep-key elements land here. They are always clickable, with a
        // text_color_1 underline, and need chart_id and indicator_key for TrendSpan.
        val counterId = element.attributes().get("counter_id")
        val chartId = element.attributes().get("chart_id")
        val indicatorKey = element.attributes().get("indicator_key")
        val spannable = CounterSpan.CounterSpanBuilder(context)
                .setTextAndCounterId(element.text(), counterId)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(14f))
                .setTextColor(textColor)
                .setLineColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                .apply {
                    setClickableSpan(TrendSpan(context, counterId, chartId, indicatorKey))
                }.build().toSpannable()
        builder.append(spannable)
    }

    fun appendActivity(
            context: Context, builder: SpannableStringBuilder, element: Element, textSize: Float? = null
    ) {
        // Draws from attributes only; the text colour is not used, and the default size is 10dp
        // instead of the usual 14dp.
        val counterId = element.attributes().get("counter_id")
        val trend = element.attributes().get("trend")
        val url = element.attributes().get("url")
        val chg = element.attributes().get("chg")
        val date = element.attributes().get("date")
        val result = GuessSpan.GuessSpanBuilder(context)
                .setData(counterId, trend, chg, date, url)
                .setTextSize(textSize ?: DensityUtils.dp2pxFloat(10f))
                .apply {
                    setClickListener(LinkClickSpan(url))
                }
                .build().toSpannable()
        builder.append(result)
    }

    fun appendSuperscript(
            context: Context, builder: SpannableStringBuilder, element: Element, textSize: Float? = null
    ) {
        val attr = element.attributes()
        val itemId = attr.get("item_id")
        val itemType = attr.get("item_type")
        val name = attr.get("name")
        val result = ItemSpan.ItemSpanBuilder(context)
                .apply {
                    // Superscripts are three quarters of the body size, e.g. 14px gives 10.5px;
                    // with a null size the builder's own default applies.
                    textSize?.run {
                        setTextSize(this * 0.75f)
                    }
                }
                .setText(element.text())
                .setItemInfo(itemId, itemType, name)
                .apply {
                    // Receives the shared builder, so a click can collect every superscript item
                    // in the final text.
                    setClickableSpan(SuperscriptSpan(context, builder, name))
                }
                .build()
                .toSpannable()
        builder.append(result)
    }

    /**
     * Append common html tag
     *
     * @param element the html tag
     */
    fun appendHtml(context: Context, builder: SpannableStringBuilder, element: Element, @ColorInt textColor: Int? = null) {
        try {
            // Any exception while converting drops this element silently; textColor is not applied
            // here.
            builder.append(Html.fromHtml(element.outerHtml()))
        } catch (ignore: Exception) {
        }
    }

    private fun styleUrls(context: Context, builder: SpannableStringBuilder, textSize: Float? = null, @ColorInt textColor: Int? = null) {
        val size = textSize ?: DensityUtils.dp2pxFloat(14f)
        val color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)
        val spans = builder.getSpans(0, builder.length, URLSpan::class.java) ?: return
        if (spans.isEmpty()) return
        spans.forEach { span ->
            val href = span.url
            // Only URLs that start with one of the LinkSchemes prefixes are restyled; others keep
            // their default look.
            val headers = LinkSchemes.prefixes()
            val header = headers.firstOrNull {
                href.startsWith(it)
            } ?: ""
            if (!TextUtils.isEmpty(header)) {
                builder.setSpan(ForegroundColorSpan(color), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val length = header.length
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)

                // SpacerSpan covers the prefix characters. The colour and the spacer assume the
                // span's text is the URL itself, as it is for spans made in handleText.
                builder.setSpan(SpacerSpan(), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Beyond 25 characters after the prefix, the rest is covered by a "..." tag.
                // Example: prefix 8 and URL 40 gives 32 > 25, so the tag runs from start+33 to
                // end.
                if (href.length - length > 25) {
                    builder.setSpan(TextTagSpan("...", size, color), start + length + 25, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Highlights every case-insensitive match of key in the link colour, each search starting
     * after the previous match. Example: key "ab" in "abAB" colours 0–2 and 2–4; an empty key does
     * nothing.
     */
    fun handleKey(context: Context, builder: SpannableStringBuilder, key: String?) {
        if (TextUtils.isEmpty(key)) return
        val tempTag = key!!
        var startIndex = 0
        val color = SkinCompatResources.getColor(context, R.color.link_text_color)
        while ((startIndex != -1) || startIndex >= builder.length) {
            val start = builder.indexOf(tempTag, startIndex, true)
            if (start == -1) {
                return
            }
            val end = start + tempTag.length
            builder.setSpan(object : ForegroundColorSpan(color) {}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            startIndex = end
        }
    }

    fun appendTrendIcon(context: Context, builder: SpannableStringBuilder, kind: Int = 0) {
        // Only kind 1 (up) and kind 2 (down) add an icon; any other value leaves the text
        // unchanged.
        if (kind != 1 && kind != 2) return
        val dot = SpannableStringBuilder("     ")
        val userService = RouterTable.openAccountService().navigation().getService()!!
        val isNewUser = userService.isNewUser
        // The icon colour depends on isNewUser: for new users up is red and down is green,
        // otherwise up is green and down is red.
        val icon = if (kind == 1) {
            SkinCompatResources.getTargetResId(context, if (isNewUser) R.mipmap.icon_red_look_up else R.mipmap.icon_green_look_up)
        } else {
            SkinCompatResources.getTargetResId(context, if (isNewUser) R.mipmap.icon_green_look_down else R.mipmap.icon_red_look_down)
        }
        // The image covers the first four of the five spaces; the fifth stays as a gap before the
        // text, which the insert at index 0 pushes right.
        dot.setSpan(OffsetImageSpan(context, icon), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.insert(0, dot)
    }
}
