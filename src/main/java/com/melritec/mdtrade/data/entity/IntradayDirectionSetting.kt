/*
 * Holds a buy or sell direction setting: the chosen price tag, a quantity mode and quantity
 * choices, along with companion helpers that map price tags to order-book labels. getPriceTagList
 * chooses tags from the sub-market's depth level and passes them through filterMOList.
 * getPriceTabList labels those tags through getPriceTabByTag, and getIndex finds the position of a
 * stored tag. getMoLoTitle and getMoMoTitle build two-line MO labels that
 * IntradayClearPositionSetting also uses for its matching tags 11 and 12.
 */
package com.melritec.mdtrade.data.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.melritec.core.uitls.DensityUtils
import com.melritec.trade.R
import kotlinx.parcelize.Parcelize
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

@Parcelize
class IntradayDirectionSetting : IntradayBaseSetting() {

    /**
     * One of the price tags below, or null when none is chosen.
     */
    var price_tag: Int? = null

    /**
     * Starts as CASH_TAG (0), one of the four quantity-mode tags in the companion.
     */
    var qty_tag: Int? = CASH_TAG

    var qty_index: Int? = null

    var custom_qty: ArrayList<String>? = null

    companion object {
        /**
         * Quantity-mode tags 0 to 3 are numbered apart from price tags, so 1 means MARGIN_TAG in
         * qty_tag but SELL_1 in price_tag.
         */
        val CASH_TAG = 0

        val MARGIN_TAG = 1

        val BUYBACK_TAG = 2
        val CUSTOM_TAG = 3
        /**
         * Sell levels are 1 to 5 and buy levels 6 to 10, ordered so each list below runs from
         * SELL_5 through MO and LO to BUY_5.
         */
        val SELL_1 = 1  // 卖一
        val SELL_2 = 2  // 卖二
        val SELL_3 = 3  // 卖三
        val SELL_4 = 4  // 卖四
        val SELL_5 = 5  // 卖五
        val BUY_1 = 6   // 买一
        val BUY_2 = 7   // 买二
        val BUY_3 = 8   // 买三
        val BUY_4 = 9   // 买四
        val BUY_5 = 10  // 买五
        val MO = 11
        val LO = 12

        /**
         * A null or empty sub-market gives four tags. A depth of 5 or more gives all twelve, 1 to
         * 4 gives [1, 11, 12, 6], and 0 or below gives [11, 12].
         */
        private fun getPriceTagListInner(sub_market: String?): ArrayList<Int> = if (TextUtils.isEmpty(sub_market)) {
            arrayListOf(SELL_1, MO, LO, BUY_1)
        } else {
            when (QuoteDepth.getDepthLevel(sub_market)) {
                in 5..Int.MAX_VALUE -> arrayListOf(SELL_5, SELL_4, SELL_3, SELL_2, SELL_1, MO, LO, BUY_1, BUY_2, BUY_3, BUY_4, BUY_5)
                in 1..4 -> arrayListOf(SELL_1, MO, LO, BUY_1)
                else -> arrayListOf(MO, LO)
            }
        }


        /**
         * Returns the position of the first match, or null when value is null or not found; for
         * example, [11, 12] with value 12 gives 1.
         */
        fun getIndex(values: List<Int>, value: Int?): Int? {
            values.forEachIndexed { index, priceTag ->
                if (value != null && priceTag == value) {
                    return index
                }
            }
            return null
        }

        /**
         * Joins the MO and LO titles with a newline. With style on, both spans start at
         * moTitleStr.length, the newline, and run to the end, so only the second line is shrunk to
         * 10dp and tinted text_color_3. For example, a two-character MO title puts the spans on
         * indices 2 to the end.
         */
        fun getMoLoTitle(style: Boolean = false): CharSequence {

            val moTitleStr = AppContextHolder.getContext().getString(R.string.common_mo)
            val loTitleStr = AppContextHolder.getContext().getString(R.string.common_order_lo)

            val markStr = moTitleStr + "\n" + loTitleStr
            return if (style) {
                val markSpanStr = SpannableString(markStr)
                val moTitleSpan = AbsoluteSizeSpan(DensityUtils.dpToPx(10f))
                val loTitleSpan = ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3))
                markSpanStr.setSpan(moTitleSpan, moTitleStr.length, markSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                markSpanStr.setSpan(loTitleSpan, moTitleStr.length, markSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                markSpanStr
            } else {
                markStr
            }
        }

        /**
         * Uses the same two-line layout and spans as getMoLoTitle, but the second line comes from
         * common_order_mo.
         */
        fun getMoMoTitle(style: Boolean = false): CharSequence {
            val moTitleStr = AppContextHolder.getContext().getString(R.string.common_mo)
            val moMoTitleStr = AppContextHolder.getContext().getString(R.string.common_order_mo)
            val markStr = moTitleStr + "\n" + moMoTitleStr
            return if (style) {
                val markSpanStr = SpannableString(markStr)
                val moTitleSpan = AbsoluteSizeSpan(DensityUtils.dpToPx(10f))
                val loTitleSpan = ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3))
                markSpanStr.setSpan(moTitleSpan, moTitleStr.length, markSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                markSpanStr.setSpan(loTitleSpan, moTitleStr.length, markSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                markSpanStr
            } else {
                markStr
            }
        }

        /**
         * Takes a nullable tag; null or an unknown value falls through to an empty string. Levels
         * insert "1" to "5" into the sell or buy level resource, and style only affects MO and LO.
         */
        fun getPriceTabByTag(value: Int?, style: Boolean = false): CharSequence {
            return if (value == SELL_1) {
                AppContextHolder.getContext().getString(R.string.market_sell_handicap_level, "1")
            } else if (value == SELL_2) {
                AppContextHolder.getContext().getString(R.string.market_sell_handicap_level, "2")
            } else if (value == SELL_3) {
                AppContextHolder.getContext().getString(R.string.market_sell_handicap_level, "3")
            } else if (value == SELL_4) {
                AppContextHolder.getContext().getString(R.string.market_sell_handicap_level, "4")
            } else if (value == SELL_5) {
                AppContextHolder.getContext().getString(R.string.market_sell_handicap_level, "5")
            } else if (value == BUY_1) {
                AppContextHolder.getContext().getString(R.string.market_buy_handicap_level, "1")
            } else if (value == BUY_2) {
                AppContextHolder.getContext().getString(R.string.market_buy_handicap_level, "2")
            } else if (value == BUY_3) {
                AppContextHolder.getContext().getString(R.string.market_buy_handicap_level, "3")
            } else if (value == BUY_4) {
                AppContextHolder.getContext().getString(R.string.market_buy_handicap_level, "4")
            } else if(value ==BUY_5){
                AppContextHolder.getContext().getString(R.string.market_buy_handicap_level, "5")
            }else if (value == MO) {
                getMoMoTitle(style)
            } else if (value == LO) {
                getMoLoTitle(style)
            } else {
                ""
            }
        }

        /**
         * Passes style as true for every tag, so MO and LO entries are spannable; the result
         * matches the input in order and length.
         */
        fun getPriceTabList(values: List<Int>): List<CharSequence> {
            val result = arrayListOf<CharSequence>()
            values.forEach {
                result.add(getPriceTabByTag(it, true))
            }
            return result
        }


        /**
         * Labels and getIndex positions should come from this filtered list, so that they agree
         * with what the user is shown.
         */
        fun getPriceTagList(sub_market: String?): ArrayList<Int> = filterMOList(getPriceTagListInner(sub_market))
    }
}
