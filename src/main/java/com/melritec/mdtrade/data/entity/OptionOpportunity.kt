/*
 * Turns a stock holding into text and amounts for one of two option strategies, COVERED or
 * PROTECTIVE, picking strings by whether the holding is long or short. Each constant overrides the
 * same set of methods. Most take either a plain isLongPosition flag or an OptionOpportunityData,
 * and a null data object or a missing stockHold always yields an empty description. The English
 * and non-English branches use different format resources, and the arguments go in a different
 * order in each. Money values are built as strings with DecimalUtils.multiplyStrings, formatted by
 * AmountFormatUtils and given a "$" prefix.
 */
package com.melritec.mdtrade.data.entity

import android.annotation.SuppressLint
import android.text.SpannableString
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.setBoldParts
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.trade.R
import appcontext.AppContextHolder

/**
 * The constructor properties are declared var, so an assignment changes the single shared enum
 * constant for every caller in the process.
 */
enum class OptionOpportunity(var action: Int, var sampleUrlEnding: String, var posTag: Int) {
    /**
     * For COVERED, a long holding maps to a call and a short holding to a put, as both
     * getOpportunityName and getContractDirection show.
     */
    COVERED(2, "income", 2) {
        override fun getDes(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_yield_long_pos_tip)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_yield_short_pos_tip)
            }
        }

        // The resource text is wrapped in a SpannableString so setBoldParts can style it. Outside
        // English, the substring given by the point resource is bolded; English text stays plain.
        override fun getActionDes(isLongPosition: Boolean): CharSequence {
            return SpannableString(if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_yeild_action_des_long_pos)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_yeild_action_des_short_pos)
            }).apply {
                if (!LanguageUtils.isEnglish()) {
                    setBoldParts(this.toString(),
                        AppContextHolder.getContext().getString(R.string.trade_yeild_action_des_point)
                    )
                }
            }
        }

        // Falls back to "0" when there is no holding or its interestEligibleQty is null, so the
        // quantity is never null.
        override fun getOptionQty(stockHold: StockHold?): String {
            return stockHold?.interestEligibleQty ?: "0"
        }

        override fun getOpportunityName(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_covered_call)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_covered_put)
            }
        }

        override fun getOpportunitySubTitle(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_covered_sub_title_call)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_covered_sub_title_put)
            }
        }

        // Returns a pair of (heading, body). The heading is always the take-profit string, and
        // only the body depends on the language and on the side of the position.
        override fun getEffectDes(data: OptionOpportunityData?): Pair<String, String> {
            return if (LanguageUtils.isEnglish()) {
                // In English, a missing holding returns early with an empty body, so data is known
                // to be non-null below.
                if (data?.stockHold == null) {
                    val effect = AppContextHolder.getContext().getString(R.string.trade_take_profit)
                    return Pair(effect, "")
                }
                val desc = if (data.isLongPosition) {
                    // The English formats take the quantity first and the strike price second,
                    // unlike the non-English formats further down.
                    AppContextHolder.getContext().getString(R.string.trade_yield_covered_call_effect_des_s_en,
                        data.getStockHoldCalQty(), data.strikePrice)
                } else {
                    AppContextHolder.getContext().getString(R.string.trade_yield_covered_put_effect_des_s_en,
                        data.getStockHoldCalQty(), data.strikePrice)
                }
                val effect = AppContextHolder.getContext().getString(R.string.trade_take_profit)
                Pair(effect, desc)

            } else {
                var desc = ""
                data?.stockHold?.let {
                    val descFormat = if (data.isLongPosition) {
                        R.string.trade_yield_covered_call_effect_des_s
                    } else {
                        R.string.trade_yield_covered_put_effect_des_s
                    }
                    // The strike price is passed twice, before and after the quantity and show
                    // code, to fill four placeholders. Like the English branch, this one needs
                    // data.stockHold to be non-null, so without a holding the description stays
                    // empty.
                    desc = AppContextHolder.getContext().getString(descFormat, data.strikePrice, data.getStockHoldCalQty(), data.stockHold?.showCode, data.strikePrice)
                }
                val effect = AppContextHolder.getContext().getString(R.string.trade_take_profit)
                Pair(effect, desc)
            }
        }

        override fun getDialogEffectDes(data: OptionOpportunityData?): String {
            // With no data or no holding, no dialog text is shown.
            if (data?.stockHold == null) {
                return ""
            }

            // Uses the same four-argument order as the non-English effect description: strike,
            // quantity, show code, strike.
            val descFormat = if (data.isLongPosition) {
                R.string.trade_yield_covered_call_effect_des_s_dialog
            } else {
                R.string.trade_yield_covered_put_effect_des_s_dialog
            }
            return AppContextHolder.getContext().getString(descFormat, data.strikePrice, data.getStockHoldCalQty(), data.stockHold?.showCode, data.strikePrice)
        }

        override fun getPriceIncomeDes(data: OptionOpportunityData?): Pair<String, String> {
            var value = ""
            data?.let {
                // An empty or "--" last price is shown as "0" in the formula text, so the
                // displayed expression always has a number in it.
                val optionPrice = if (it.optionLastDone.isNullOrEmpty() || it.optionLastDone == "--") "0" else it.optionLastDone
                // Builds the text "quantity × $price × multiplier = income", where the right side
                // comes from getPriceIncome on the same data.
                value = String.format("%s × $%s × %s = %s",
                    TradeDisplayUtils.formatShareQty(it.getOptionQty()),
                    optionPrice,
                    it.contractMultiplier,
                    getPriceIncome(it))
            }

            val desc = AppContextHolder.getContext().getString(R.string.trade_estimated_premium_income)
            return Pair(desc, value)
        }

        // A null data returns an empty string rather than "$0".
        override fun getPriceIncome(data: OptionOpportunityData?): String {
            if (data == null) {
                return ""
            }
            //收益 = 数量 * 单价 * 合约乘数
            val income =
                DecimalUtils.multiplyStrings(data.getOptionQty(), DecimalUtils.multiplyStrings(data.optionLastDone, data.contractMultiplier).toString()).toString()

            return "$" + AmountFormatUtils.formatAmount(income)
        }

        // Long gives "C" and short gives "P", matching the covered call and covered put names
        // above.
        override fun getContractDirection(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                "C"
            } else {
                "P"
            }
        }

        // Only COVERED overrides this. A null holdQty gives an empty tip, and otherwise the
        // quantity string fills the single placeholder of the chosen resource. The lint
        // suppression silences the format-string check on that call.
        @SuppressLint("StringFormatInvalid")
        override fun getNoticeTip(isLongPosition: Boolean, holdQty: String?): String {
            if (holdQty == null) {
                return ""
            }
            val format = if (isLongPosition) {
                R.string.trade_yield_covered_call_s
            } else {
                R.string.trade_yield_covered_put_s
            }
            return AppContextHolder.getContext().getString(format, holdQty)
        }
    },

    /**
     * PROTECTIVE maps the sides the opposite way from COVERED: a long holding is paired with a put
     * and a short holding with a call.
     */
    PROTECTIVE(1, "insurance", 1) {
        override fun getDes(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_shield_long_pos_tip)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_shield_short_pos_tip)
            }
        }

        override fun getActionDes(isLongPosition: Boolean): CharSequence {
            return SpannableString(if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_shield_action_des_long_pos)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_shield_action_des_short_pos)
            }).apply {
                if (!LanguageUtils.isEnglish()) {
                    setBoldParts(this.toString(),
                        AppContextHolder.getContext().getString(R.string.trade_shield_action_des_point)
                    )
                }
            }
        }

        // Reads insurableQuantityQty from the holding, with the same "0" fallback as COVERED.
        override fun getOptionQty(stockHold: StockHold?): String {
            return stockHold?.insurableQuantityQty ?: "0"
        }

        override fun getOpportunityName(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_protective_put)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_protective_call)
            }
        }

        override fun getOpportunitySubTitle(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                AppContextHolder.getContext().getString(R.string.trade_protective_sub_title_put)
            } else {
                AppContextHolder.getContext().getString(R.string.trade_protective_sub_title_call)
            }
        }

        // The heading is always the shield-expires string. In English, the short-position body
        // takes no format arguments, while the long one takes the quantity.
        override fun getEffectDes(data: OptionOpportunityData?): Pair<String, String> {
            return if (LanguageUtils.isEnglish()) {
                if (data?.stockHold == null) {
                    val effect = AppContextHolder.getContext().getString(R.string.trade_shield_expires)
                    return Pair(effect, "")
                }
                val desc = if (data.isLongPosition) {
                    AppContextHolder.getContext().getString(
                        R.string.trade_shield_effect_long_des_s_en,
                        data.getStockHoldCalQty(),
                    )
                } else {
                    AppContextHolder.getContext().getString(R.string.trade_shield_effect_short_des_s_en)
                }
                val effect = AppContextHolder.getContext().getString(R.string.trade_shield_expires)
                Pair(effect, desc)

            } else {
                var desc = ""
                data?.stockHold?.let {
                    val descFormat = (if (data.isLongPosition) {
                        R.string.trade_shield_effect_long_des_s
                    } else {
                        R.string.trade_shield_effect_short_des_s
                    })
                    // The non-English format takes strike, quantity and show code, in that order.
                    desc = AppContextHolder.getContext().getString(descFormat,
                        data.strikePrice,
                        data.getStockHoldCalQty(),
                        data.stockHold?.showCode                    )
                }
                val effect = AppContextHolder.getContext().getString(R.string.trade_shield_expires)
                Pair(effect, desc)
            }
        }

        // Always empty for PROTECTIVE, the same as the base default.
        override fun getDialogEffectDes(data: OptionOpportunityData?): String {
            return ""
        }

        // For this strategy, the (heading, body) pair describes when the protection is activated
        // rather than an income. The heading is always the shield-activated string.
        override fun getPriceIncomeDes(data: OptionOpportunityData?): Pair<String, String> {
            return if (LanguageUtils.isEnglish()) {
                if (data?.stockHold == null) {
                    val effect = AppContextHolder.getContext().getString(R.string.trade_shield_activated)
                    return Pair(effect, "")
                }
                // In English, both sides pass the quantity and then the strike price, each to its
                // own resource.
                val desc = if (data.isLongPosition) {
                    AppContextHolder.getContext().getString(
                        R.string.trade_shield_price_income_long_des_s_en,
                        data.getStockHoldCalQty(),
                        data.strikePrice
                    )
                } else {
                    AppContextHolder.getContext().getString(R.string.trade_shield_price_income_short_des_s_en,
                        data.getStockHoldCalQty(),
                        data.strikePrice
                    )
                }
                val effect = AppContextHolder.getContext().getString(R.string.trade_shield_activated)
                Pair(effect, desc)

            } else {
                var desc = ""
                data?.stockHold?.let {
                    // The non-English long format gets strike, quantity, show code and strike. The
                    // short side uses the absolute quantity from getStockHoldCalQtyAbs, so a
                    // negative short count is not shown with its sign.
                    desc = if (data.isLongPosition) {
                        AppContextHolder.getContext().getString(R.string.trade_shield_price_income_long_des_s, data.strikePrice, data.getStockHoldCalQty(), data.stockHold?.showCode, data.strikePrice)
                    } else {
                        if (LanguageUtils.isEnglish()) {
                            AppContextHolder.getContext().getString(R.string.trade_shield_price_income_short_des_s, data.strikePrice, data.stockHold?.showCode, data.getStockHoldCalQtyAbs(), data.strikePrice)
                        } else {
                            AppContextHolder.getContext().getString(R.string.trade_shield_price_income_short_des_s, data.strikePrice, data.strikePrice, data.stockHold?.showCode, data.getStockHoldCalQtyAbs())
                        }
                    }
                }

                val effect = AppContextHolder.getContext().getString(R.string.trade_shield_activated)
                Pair(effect, desc)
            }
        }

        // Cost is last price × multiplier × insurable_quantity. For example, 1.2 × 100 gives 120,
        // and × 300 gives 36000. A null data, a null last price or a null insurable_quantity
        // returns an empty string.
        override fun getPricePay(data: OptionOpportunityData?): String {
            if (data == null) {
                return ""
            }
            var result = ""
            try {
                val optionLastDone = data.optionLastDone ?: return ""
                // Reads the insurable_quantity field, not the insurableQuantityQty that
                // getOptionQty uses.
                val insurableQty = data.stockHold?.insurable_quantity ?: return ""
                // 支出 = 数量 * 单价 * 合约乘数
                val total = DecimalUtils.multiplyStrings(DecimalUtils.multiplyStrings(optionLastDone, data.contractMultiplier).toString(), insurableQty).toString()
                result = AmountFormatUtils.formatAmount(total)
            } catch (e: Exception) {
            }

            // The "$" is added only when formatting produced text, so a failure never shows a bare
            // "$".
            return if (result.isNotEmpty()) "$" + result else ""
        }

        // Long gives "P" and short gives "C", the reverse of COVERED.
        override fun getContractDirection(isLongPosition: Boolean): String {
            return if (isLongPosition) {
                "P"
            } else {
                "C"
            }
        }
    };

    /**
     * Title of the strategy for the given side of the position.
     */
    abstract fun getOpportunityName(isLongPosition: Boolean): String

    abstract fun getOpportunitySubTitle(isLongPosition: Boolean): String

    /**
     * Explanatory tip text chosen by the side of the position.
     */
    abstract fun getDes(isLongPosition: Boolean): String

    /**
     * Returns a CharSequence so that implementations can return styled spans.
     */
    abstract fun getActionDes(isLongPosition: Boolean): CharSequence

    /**
     * Quantity, as a string, that the strategy can act on for the holding. Both implementations
     * return "0" rather than null.
     */
    abstract fun getOptionQty(stockHold: StockHold?): String

    /**
     * Both this method and getPriceIncomeDes return (heading, body). Implementations leave the
     * body empty when data or its stockHold is missing.
     */
    abstract fun getEffectDes(data: OptionOpportunityData?): Pair<String, String>
    abstract fun getPriceIncomeDes(data: OptionOpportunityData?): Pair<String, String>

    /**
     * Defaults to empty. Only PROTECTIVE computes a cost.
     */
    open fun getPricePay(data: OptionOpportunityData?): String {
        return ""
    }

    /**
     * Defaults to empty. Only COVERED computes an income.
     */
    open fun getPriceIncome(data: OptionOpportunityData?): String {
        return ""
    }

    /**
     * Covered_call: C
     * Covered_put: P
     * Protective_call: C
     * Protective_Put: P
     */
    abstract fun getContractDirection(isLongPosition: Boolean): String

    /**
     * Defaults to empty. Only COVERED supplies dialog text.
     */
    open fun getDialogEffectDes(data: OptionOpportunityData?): String {
        return ""
    }

    /**
     * Defaults to empty. Only COVERED builds a tip from the held quantity.
     */
    open fun getNoticeTip(isLongPosition: Boolean, holdQty: String?): String {
        return ""
    }
}
