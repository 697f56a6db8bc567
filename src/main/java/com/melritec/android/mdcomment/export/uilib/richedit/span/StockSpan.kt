/*
 * Encodes a stock mention as a tagged string and turns that string into a styled, clickable span.
 * StockSpanUtils writes the tagged form: START_TAG, the display text, IMAGE_MARK, then ⊙, the
 * ♢-separated fields and END_TAG. It also detects that form and parses it back. StockSpanBuilder
 * rebuilds the same string through formatStockTag. In build() it styles the display text, puts a
 * trend icon or a spacer on IMAGE_MARK, and covers the tags and fields with SpacerSpan, relying on
 * the character layout formatStockTag produces.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.text.SpannableUtils2
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.R
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DimenUtils
import java.util.regex.Pattern
import skin.support.content.res.SkinCompatResources

/**
 * trend 1 means up and 2 means down; ignoreTrend 1 suppresses the trend icon.
 */
class StockSpan(
    private val spannable: Spannable,
    val stockName: String,
    val counterId: String,
    val trend: Int = 0,  //1 - 涨， 2 - 跌
    val ignoreTrend: Int = 0,  //1 - 忽略升跌
    var spanClickListener: SpanClickListener? = null
) : RichSpan() {

    companion object StockSpanUtils {
        /**
         * 判断是否是个股Span文本
         * @param stockText 文本
         */
        fun isStockText(stockText: String): Boolean {
            if (TextUtils.isEmpty(stockText)) {
                return false
            }
            // This is true when any START_TAG…END_TAG pair appears anywhere in the string, even
            // one with an empty body, because the group is lazy and may be empty.
            val pattern = Pattern.compile("${StockSpanTags.START_TAG}(.*?)${StockSpanTags.END_TAG}")
            val matcher = pattern.matcher(stockText)
            return matcher.find()
        }

        /**
         * 创建文本
         */
        fun createStockText(
            stockName: String,
            counterId: String,
            trend: Int = 0,
            ignoreTrend: Int = 0
        ): String {
            // With an empty market code the display text is PREFIX plus the name; otherwise the
            // code follows a dot, so name N and code M give $N.M.
            val marketCode = StockMarketUtils.getMarketCode(counterId)
            val stock = "${StockSpanTags.PREFIX}${
                if (TextUtils.isEmpty(marketCode)) stockName else "${stockName}.${marketCode}"
            }"
            return formatStockTag(stock, stockName, counterId, trend, ignoreTrend)
        }

        fun formatStockTag(
            stockText: String,
            stockName: String,
            counterId: String,
            trend: Int = 0,
            ignoreTrend: Int = 0
        ): String {
            // The display text appears twice: once before IMAGE_MARK for showing, and again as the
            // first ♢ field after ⊙. For (S, N, C, 1, 0) the result is START_TAG S IMAGE_MARK
            // ⊙S♢N♢C♢1♢0 END_TAG.
            return "${StockSpanTags.START_TAG}${stockText}${StockSpanTags.IMAGE_MARK}⊙${stockText}♢${stockName}♢${counterId}♢${trend}♢${ignoreTrend}${StockSpanTags.END_TAG}"
        }

        fun parseStockText(packageStockText: String): List<String> {
            // These defaults are returned unchanged for malformed input: empty text, name and
            // counter id, and "0" for both flags.
            val result = mutableListOf<String>("", "", "", "0", "0")  //0-stockText;1-stockName;2-counterId;3-trend;4-ignoreTrend
            val stockText = packageStockText.replace(Regex("${StockSpanTags.START_TAG}|${StockSpanTags.END_TAG}"), "")
            // Only the second ⊙-separated piece is read. Fewer than five ♢ fields there leave
            // every default, and a field that itself holds ⊙ or ♢ shifts the pieces.
            val stockPairs = stockText.split("⊙")
            if (stockPairs.size >= 2) {
                val stockPair = stockPairs[1]
                val strings = stockPair.split("♢")
                if (strings.size >= 5) {
                    result[0] = strings[0]
                    result[1] = strings[1]
                    result[2] = strings[2]
                    result[3] = strings[3]
                    result[4] = strings[4]
                }
            }
            return result
        }
    }

    class StockSpanBuilder(private val mContext: Context) {
        private var textColor = SkinCompatResources.getColor(mContext, R.color.link_text_color)
        private var stockText: String? = null
        private var clickableSpan: ClickableSpan? = null
        private var stockName = ""
        private var counterId = ""
        private var textSize = DimenUtils.sp2px(16f).toFloat()
        private var trend = 0//0 - 默认，1 - 涨， 2 - 跌
        private var ignoreTrend = 0//0 - 默认，1 - 忽略升跌
        private var isShare = false

        fun setTextColor(@ColorInt textColor: Int?): StockSpanBuilder {
            textColor?.let {
                this.textColor = it
            }
            return this
        }

        fun setTextSize(textSize: Float): StockSpanBuilder {
            this.textSize = textSize
            return this
        }

        fun setStockInfo(
            stockText: String,
            stockName: String,
            counterId: String,
            trend: Int = 0,
            ignoreTrend: Int = 0,
            isShare: Boolean = false
        ): StockSpanBuilder {
            this.stockName = stockName
            this.counterId = counterId
            this.trend = trend
            this.ignoreTrend = ignoreTrend
            this.isShare = isShare
            // The passed stockText is only the display part and is wrapped into the full tagged
            // form here. Without this call, build() returns an empty span.
            this.stockText = formatStockTag(stockText, stockName, counterId, trend, ignoreTrend)
            return this
        }

        fun setClickableSpan(clickableSpan: ClickableSpan): StockSpanBuilder {
            // Clicks pass through to the given span, but the colour and the missing underline come
            // from this builder when drawing.
            this.clickableSpan = StockClickableSpan(clickableSpan, this)
            return this
        }

        // 分享样式的涨跌图标
        private fun getShareTrendIconRes(trend: Int): Int {
            val accountProvider =
                RouterTable.openAccountService().provider().get() as AccountService
            return when (trend) {
                1 -> SkinCompatResources.getTargetResId(
                    mContext,
                    if (accountProvider.isNewUser()) R.mipmap.icon_stock_share_red_look_up
                    else R.mipmap.icon_stock_share_green_look_up
                )
                2 -> SkinCompatResources.getTargetResId(
                    mContext,
                    if (accountProvider.isNewUser()) R.mipmap.icon_stock_share_green_look_down
                    else R.mipmap.icon_stock_share_red_look_down
                )
                else -> -1
            }
        }


        fun build(): StockSpan {
            if (TextUtils.isEmpty(stockText))
                return StockSpan(SpannableStringBuilder(), "", "", 0, 0)
            val spannable = SpannableString(stockText)
            clickableSpan?.let {
                spannable.setSpan(it, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // A standalone TextPaint at textSize gives the text height the icon is scaled to,
            // apart from whatever paint the view uses later.
            val textPaint = TextPaint()
            textPaint.textSize = textSize
            val metrics = textPaint.fontMetricsInt
            val textHeight = metrics.descent - metrics.ascent
            // 4 is the length of START_TAG. end and endPrefix are the first IMAGE_MARK and the
            // first ⊙, so they fall after the display text only if it contains neither.
            val start = 4
            val end = spannable.indexOf(StockSpanTags.IMAGE_MARK)
            val spacerEnd = end + StockSpanTags.IMAGE_MARK.length
            val endPrefix = spannable.indexOf("⊙")
            // Size and colour cover everything from the display text up to ⊙, including
            // IMAGE_MARK.
            spannable.setSpan(
                AbsoluteSizeSpan(textSize.toInt()),
                start,
                endPrefix,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                start,
                endPrefix,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The icon appears only when ignoreTrend is not 1 and trend is 1 or 2. The branch's
            // value is the spacing for the trailing SpacerSpan: 10dp with an icon and 2dp without.
            val lastSpace = if (ignoreTrend != 1 && (trend == 1 || trend == 2)) {
                val defPadding = DimenUtils.dp2px(10f)
                val trendIconRes = if (isShare) getShareTrendIconRes(trend) else StockIconHelper.getTrendIconRes(mContext, trend)
                // Share icons are 80% of the text height, so a text height of 50px gives 40px.
                val scaledDrawable = StockIconHelper.loadScaledDrawable(
                    mContext,
                    if (isShare) (textHeight * 0.8f).toInt() else textHeight,
                    trendIconRes
                )
                // The first IMAGE_MARK character becomes a 2dp spacer, and the icon sits on the
                // remaining IMAGE_MARK characters.
                spannable.setSpan(SpacerSpan(DimenUtils.dp2px(2f)), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    OffsetImageSpan(scaledDrawable),
                    end + 1,
                    spacerEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                defPadding
            } else {
                val defPadding = DimenUtils.dp2px(2f)
                spannable.setSpan(SpacerSpan(null), end, spacerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                defPadding
            }
            // START_TAG and everything from ⊙ onward (the stored fields and END_TAG) are given to
            // SpacerSpan, leaving the display text and the icon styled.
            spannable.setSpan(SpacerSpan(null), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(SpacerSpan(lastSpace), endPrefix, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return StockSpan(spannable, stockName, counterId, trend, ignoreTrend)
        }

        private class StockClickableSpan(
            private val span: ClickableSpan,
            private val builder: StockSpanBuilder
        ) : ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = builder.textColor
                ds.isUnderlineText = false
            }
        }

        companion object StockIconHelper {
            fun loadScaledDrawable(
                context: Context,
                recommendHeight: Int,
                @DrawableRes resourceId: Int
            ): Drawable {
                val drawable =
                    ResourcesCompat.getDrawable(context.resources, resourceId, null) ?: ShapeDrawable()
                val scaledHeight = recommendHeight * 1f
                // The height becomes recommendHeight and the width keeps the intrinsic aspect
                // ratio, so a 30×20 icon at height 40 becomes 60×40.
                drawable.setBounds(
                    0, 0,
                    (scaledHeight / drawable.intrinsicHeight * drawable.intrinsicWidth).toInt(), scaledHeight.toInt()
                )
                return drawable
            }

            @DrawableRes
            fun getTrendIconRes(context: Context, trend: Int): Int {
                val accountProvider =
                    RouterTable.openAccountService().provider().get() as AccountService
                return when (trend) {
                    1 -> {
                        if (accountProvider.isNewUser()) R.mipmap.icon_stock_red_look_up
                        else R.mipmap.icon_stock_green_look_up
                    }
                    2 -> {
                        if (accountProvider.isNewUser()) R.mipmap.icon_stock_green_look_down
                        else R.mipmap.icon_stock_red_look_down
                    }
                    else -> -1
                }
            }
        }
    }

    override fun toSpannable(): Spannable {
        return SpannableUtils2.createSpannable(spannable, this)
    }
}
