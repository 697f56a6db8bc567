/*
 * Maps integer price tags to display labels for a clear-position setting, and picks which tags a
 * sub-market offers. getPriceTagList builds a candidate list from the sub-market's quote depth
 * level and passes it through filterMOList. getPriceTabList turns such a list into styled labels
 * through getPriceTabByTag, and getIndex finds where a stored tag sits in the list. The MO and LO
 * labels come from IntradayDirectionSetting, whose price tags use the same numbers 1 to 12.
 */
package com.melritec.mdtrade.data.entity

import android.text.TextUtils
import com.melritec.trade.R
import appcontext.AppContextHolder

class IntradayClearPositionSetting : IntradayBaseSetting() {

    /**
     * Holds one of the companion tag values, or null when none is chosen; getIndex reports null
     * for a null tag.
     */
    var price_tag: Int? = null

    companion object {
        /**
         * Tags 1 to 5 are opponent levels and 6 to 10 are own levels, so each list below runs from
         * the deepest opponent level through MO and LO to the deepest own level.
         */
        val OPPONENT_1 = 1
        val OPPONENT_2 = 2
        val OPPONENT_3 = 3
        val OPPONENT_4 = 4
        val OPPONENT_5 = 5
        val OWN_1 = 6
        val OWN_2 = 7
        val OWN_3 = 8
        val OWN_4 = 9
        val OWN_5 = 10
        val MO = 11
        val LO = 12

        /**
         * A null or empty sub-market gives four tags. Otherwise a depth level of 5 or more gives
         * all twelve, 1 to 4 gives four, and 0 or below gives only MO and LO. For example, depth 3
         * gives [1, 11, 12, 6].
         */
        private fun getPriceTagListInner(sub_market: String?): ArrayList<Int> = if (TextUtils.isEmpty(sub_market)) {
            arrayListOf(OPPONENT_1, MO, LO, OWN_1)
        } else {
            when (QuoteDepth.getDepthLevel(sub_market)) {
                in 5..Int.MAX_VALUE -> arrayListOf(OPPONENT_5, OPPONENT_4, OPPONENT_3, OPPONENT_2, OPPONENT_1, MO, LO, OWN_1, OWN_2, OWN_3, OWN_4, OWN_5)
                in 1..4 -> arrayListOf(OPPONENT_1, MO, LO, OWN_1)
                else -> arrayListOf(MO, LO)
            }
        }


        /**
         * Returns the position of the first match, or null when value is null or absent; for
         * example, values [1, 11, 12, 6] with value 6 gives 3.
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
         * Levels insert the digit "1" to "5" into the opponent or own string resource. Only the MO
         * and LO labels react to style, and an unknown tag yields an empty string.
         */
        fun getPriceTabByTag(value: Int, style: Boolean = false): CharSequence {

            return if (value == OPPONENT_1) {
                 AppContextHolder.getContext().getString(R.string.trade_opponent_s, "1")


            } else if (value == OPPONENT_2) {
                AppContextHolder.getContext().getString(R.string.trade_opponent_s, "2")


            } else if (value == OPPONENT_3) {
                AppContextHolder.getContext().getString(R.string.trade_opponent_s, "3")


            } else if (value == OPPONENT_4) {
                AppContextHolder.getContext().getString(R.string.trade_opponent_s, "4")


            } else if (value == OPPONENT_5) {
                AppContextHolder.getContext().getString(R.string.trade_opponent_s, "5")


            } else if (value == OWN_1) {
                AppContextHolder.getContext().getString(R.string.trade_own_s, "1")


            } else if (value == OWN_2) {
                AppContextHolder.getContext().getString(R.string.trade_own_s, "2")


            } else if (value == OWN_3) {
                AppContextHolder.getContext().getString(R.string.trade_own_s, "3")


            } else if (value == OWN_4) {
                AppContextHolder.getContext().getString(R.string.trade_own_s, "4")


            } else if (value == OWN_5) {
                AppContextHolder.getContext().getString(R.string.trade_own_s, "5")


            } else if (value == MO) {
                IntradayDirectionSetting.getMoMoTitle(style)
            } else if (value == LO) {
                IntradayDirectionSetting.getMoLoTitle(style)
            } else {
                ""
            }


        }

        /**
         * Always asks for styled labels, so MO and LO entries come back as SpannableString; the
         * output keeps the input's order and length.
         */
        fun getPriceTabList(values: List<Int>): List<CharSequence> {
            val result = arrayListOf<CharSequence>()
            values.forEach {
                result.add(getPriceTabByTag(it, true))
            }
            return result
        }
        /**
         * Index lookups against labels from getPriceTabList must use this filtered list, not the
         * inner one, so that positions line up.
         */
        fun getPriceTagList(sub_market: String?): ArrayList<Int> = filterMOList(getPriceTagListInner(sub_market))
    }
}
