/*
 * Maps a fund risk level to a localized label through two parallel tables, one from the
 * market_find_fund_risk strings and one from the fund_risk_a strings. Both resolve resources
 * through the given Context and return an empty string for any level outside 1 to 5, so callers
 * check for an empty string rather than null.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.FundOrderValidate

class FundRiskLabels {
    companion object {
        fun getMarketRiskLabel(context: Context, @FundOrderValidate.FundRiskLevel riskLevel: Int): String {
            return when (riskLevel) {
                1 -> context.getString(R.string.market_find_fund_risk_1)
                2 -> context.getString(R.string.market_find_fund_risk_2)
                3 -> context.getString(R.string.market_find_fund_risk_3)
                4 -> context.getString(R.string.market_find_fund_risk_4)
                5 -> context.getString(R.string.market_find_fund_risk_5)
                else -> ""
            }
        }

        /**
         * Same range and fallback as getMarketRiskLabel; for example, level 3 yields fund_risk_a3,
         * while 0 or 6 yields an empty string.
         */
        fun getFundRiskLabel(context: Context, @FundOrderValidate.FundRiskLevel riskLevel: Int): String {
            return when (riskLevel) {
                1 -> context.getString(R.string.fund_risk_a1)
                2 -> context.getString(R.string.fund_risk_a2)
                3 -> context.getString(R.string.fund_risk_a3)
                4 -> context.getString(R.string.fund_risk_a4)
                5 -> context.getString(R.string.fund_risk_a5)
                else -> ""
            }
        }
    }
}
