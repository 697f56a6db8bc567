/*
 * Encodes a price-trend guess as a tagged string and decodes it again, and turns that string into
 * a styled, clickable badge. The companion's format writes the start tag, a localized label, the
 * field separator, five values joined by the part separator, and the end tag. parse reads those
 * five values back, and isGuess detects a token inside larger text. GuessSpanBuilder needs setData
 * before build: setData stores the values and calls format to produce the text. build then lays a
 * TrendBadgeSpan over the tag and label and a SpacerSpan over the data, so the encoded values stay
 * in the text.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.text.SpannableUtils2
import com.melritec.android.mdcomment.export.R
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * Wraps an already-styled spannable together with the counter id it was built for; toSpannable
 * hands both to SpannableUtils2.
 */
class GuessSpan(val counterId: String, private val spannable: Spannable) : RichSpan() {
    override fun toSpannable(): Spannable {
        return SpannableUtils2.createSpannable(spannable, this)
    }

    companion object GuessSpanHelper {
        /**
         * Chooses between four string resources: trend "1" selects an up variant and any other
         * value a down variant. An empty chg selects the date-only form, otherwise the range form,
         * which takes date and chg as arguments.
         */
        private fun create(trend: String, chg: String, date: String): String {
            if (chg.isEmpty()) {
                val resId = if (trend == "1")
                    R.string.comment_guess_activity_up else
                    R.string.comment_guess_activity_down
                return AppContextHolder.getAppContext().getString(resId, date)
            } else {
                val resId = if (trend == "1")
                    R.string.comment_guess_activity_range_up else
                    R.string.comment_guess_activity_range_down
                return AppContextHolder.getAppContext().getString(resId, date, chg)
            }
        }

        /**
         * Empty or null-equivalent text returns false. Otherwise the pattern is compiled on every
         * call and find matches the first non-greedy start/end tag pair anywhere in the text.
         */
        fun isGuess(text: String): Boolean {
            if (TextUtils.isEmpty(text)) {
                return false
            }
            val matcher = Pattern.compile("${GuessTags.guessStart}(.*?)${GuessTags.guessEnd}").matcher(text)
            return matcher.find()
        }

        /**
         * Only a url whose parsed host is non-empty is URL-encoded as UTF-8. URL encoding escapes
         * non-ASCII characters as percent sequences, so the separators cannot appear inside it; a
         * url without a host is written as given.
         */
        fun format(counterId: String, trend: String, chg: String, date: String, url: String): String {
            // 带host的url使用URLEncoder转义
            var formatQid = url
            var host = Uri.parse(url).host
            if (host.isNullOrEmpty().not()) {
                formatQid = URLEncoder.encode(url, "UTF-8")
            }
            // The resulting layout is start tag, label, field separator, counterId, trend, chg,
            // date and url joined by part separators, then the end tag. build relies on this
            // layout when it looks up the field separator.
            return "${GuessTags.guessStart}${create(trend, chg, date)}${GuessSeparators.fieldSeparator}$counterId${GuessSeparators.partSeparator}$trend${GuessSeparators.partSeparator}$chg${GuessSeparators.partSeparator}$date${GuessSeparators.partSeparator}$formatQid${GuessTags.guessEnd}"
        }

        /**
         * Returns exactly five strings in the order counterId, trend, chg, date, url. Input
         * without a field separator, or with fewer than five parts, yields five empty strings. The
         * url is returned still encoded.
         */
        fun parse(guessText: String): List<String> {
            val result = mutableListOf<String>("", "", "", "", "")
            // Removes every start and end tag by regex, so text with several tokens merges into
            // one string before splitting.
            val source = guessText.replace("${GuessTags.guessStart}|${GuessTags.guessEnd}".toRegex(), "")
            val sourceParts = source.split(GuessSeparators.fieldSeparator)
            if (sourceParts.size >= 2) {
                // counterId, trend, chg, date, url
                val parts = sourceParts[1].split(GuessSeparators.partSeparator)
                val size = parts.size
                if (size >= 5) {
                    result[0] = parts[0]
                    result[1] = parts[1]
                    result[2] = parts[2]
                    result[3] = parts[3]
                    result[4] = parts[4]
                }
            }
            return result
        }
    }

    /**
     * Collects the guess data, then builds a GuessSpan whose badge colors and arrow depend on the
     * trend and on the account service's new-user flag.
     */
    class GuessSpanBuilder(private val mContext: Context) {
        /**
         * counterId: 股票id
         * trend: 1 为上升，其他为下降
         * chg: 粗略预测涨跌幅
         * date: 预测日期
         * qid: 链接url
         */
        private var counterId: String = ""
        private var trend: String = ""
        private var chg: String = ""
        private var date: String = ""
        private var qid: String = ""
        /**
         * Resolved once for each builder through the router; the cast fails if navigation returns
         * something that is not an AccountService.
         */
        private val conf: AccountService = RouterTable.openAccountService().build().navigation() as AccountService

        /**
         * Remains null until setData runs, and while it is null build returns an empty span.
         */
        private var text: String? = null
        private var clickSpan: ClickableSpan? = null
        /**
         * The default size is 10sp in pixels; the badge text is drawn at 10/16 of this value.
         */
        private var textSize = DensityUtils.sp2px(10f).toFloat()

        fun setTextSize(textSize: Float): GuessSpanBuilder {
            this.textSize = textSize
            return this
        }

        /**
         * When there is no text, or when trend and chg are both empty, build returns a span with
         * an empty counter id and empty content.
         */
        fun build(): GuessSpan {
            if (text.isNullOrEmpty() || (trend.isEmpty() && chg.isEmpty())) {
                return GuessSpan("", SpannableStringBuilder())
            }
            val textPaint = TextPaint()
            textPaint.textSize = textSize
            val fontMetricsInt = textPaint.fontMetricsInt
            // The badge height is the full ascent-to-descent height of a paint at textSize, so the
            // badge scales with textSize.
            val height: Int = fontMetricsInt.descent - fontMetricsInt.ascent
            val builder = SpannableStringBuilder(text)
            // The click span covers the whole token, so taps on either the badge or the data
            // region reach the listener.
            clickSpan?.apply { builder.setSpan(this, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // format always writes the field separator, so this index marks where the label ends.
            val fieldSeparatorIndex = builder.indexOf(GuessSeparators.fieldSeparator)
            // The arrow direction follows the trend, and the new-user flag switches between the
            // red and green artwork.
            val trendArrow = if (trend == "1") {
                if (this.conf.isNewUser()) R.mipmap.comment_red_up_arrow_up else R.mipmap.comment_green_up_arrow_up
            } else {
                if (this.conf.isNewUser()) R.mipmap.comment_red_up_arrow_down else R.mipmap.comment_green_up_arrow_down
            }
            val trendArrowBitmap: Bitmap = StockSpan.StockSpanBuilder.loadScaledDrawable(mContext, 4.toPx(), trendArrow).toBitmap()
            // The badge covers the start tag plus the label, [0, separator), and draws its own
            // text from create instead of the characters it covers. Example: with a textSize of
            // 16px the badge text is 10px.
            builder.setSpan(TrendBadgeSpan(height, trendArrowBitmap, GuessSpanHelper.create(trend, chg, date), textSize * 10 / 16, this.textColor, this.backgroundColor), 0, fieldSeparatorIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers the separator and the data fields through the end tag, so the encoded values
            // stay in the text for parse.
            builder.setSpan(SpacerSpan(8.toPx()), fieldSeparatorIndex, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return GuessSpan(counterId, builder)
        }

        /**
         * Read on each access, so the color follows the current trend and the account service's
         * rise and fall colors.
         */
        private val textColor: Int
            get() {
                return if (trend == "1") conf.getRiseColor() else conf.getFallColor()
            }

        /**
         * The new-user flag swaps the two background colors between the up and down trends.
         */
        private val backgroundColor: Int
            get() {
                return if (trend == "1") {
                    SkinCompatResources.getColor(mContext, if (conf.isNewUser()) R.color.color_FFEDE5 else R.color.color_cyan_11)
                } else {
                    SkinCompatResources.getColor(mContext, if (conf.isNewUser()) R.color.color_cyan_11 else R.color.color_FFEDE5)
                }
            }

        /**
         * Wraps the listener so that drawing uses the builder's trend color without an underline;
         * the wrapper reads that color lazily.
         */
        fun setClickListener(clickableSpan: ClickableSpan): GuessSpanBuilder {
            clickSpan = GuessClickSpan(clickableSpan, this)
            return this
        }

        /**
         * A null argument keeps the previously stored value, so partial updates are possible;
         * every call rebuilds the text from the merged values.
         */
        fun setData(
            counterId: String?,
            trend: String?,
            chg: String?,
            date: String?,
            url: String?
        ): GuessSpanBuilder {
            this.counterId = counterId ?: this.counterId
            this.trend = trend ?: this.trend
            this.chg = chg ?: this.chg
            this.date = date ?: this.date
            this.qid = url ?: this.qid
            this.text = GuessSpanHelper.format(this.counterId, this.trend, this.chg, this.date, this.qid)

            return this
        }

        private class GuessClickSpan(private val span: ClickableSpan, private val builder: GuessSpanBuilder) : ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick(widget)
            }

            /**
             * Reads the builder's textColor at draw time, not at construction, so a later setData
             * that changes the trend also changes the link color.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = builder.textColor
                ds.isUnderlineText = false
            }
        }
    }
}
