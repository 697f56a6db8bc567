/*
 * Holds server-supplied open-quantity and margin figures as strings and converts them on request.
 * toBuyLimit wraps this instance in a BuyLimit whose market, limit and odd quantity fields are all
 * empty. Each margin getter turns one nullable field into a Double rounded to two decimals, and
 * returns 0.0 when that field is null or empty.
 */
package com.melritec.android.mdtrade.export.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.melritec.common.kotlin.extends_.toBigDecimal
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
@Parcelize
data class AvailableOpenQuantityV2(
    val cash_max_qty: String,
    val margin_max_qty: String,
    val im_margin: String? = null,
    val expiry_margin_raise: String? = null,
    val compose_margin_reduce: String? = null,
    val estimated_total_margin: String? = null,
) : Parcelable {
    override fun toString(): String {
        return "AvailableOpenQuantityV2(cash_max_qty=$cash_max_qty, margin_max_qty=$margin_max_qty, im_margin=$im_margin, expiry_margin_raise=$expiry_margin_raise, compose_margin_reduce=$compose_margin_reduce, estimated_total_margin=$estimated_total_margin)"
    }

    /**
     * With every market, limit and odd field empty, BuyLimit's quantity getters fall back to
     * cash_max_qty or margin_max_qty for any deal type. available_open_quantity is null, so its
     * margin getters see these figures only while margin_details_byserver is enabled.
     */
    fun toBuyLimit(): BuyLimit {
        return BuyLimit(
            cash_max_qty = cash_max_qty,
            margin_max_qty = margin_max_qty,
            odd_margin_max_qty = "",
            market_cash_max_qty = "",
            market_margin_max_qty = "",
            limit_cash_max_qty = "",
            limit_margin_max_qty = "",
            odd_cash_max_qty = "",
            available_open_quantity = null,
            available_open_quantity_v2 = this
        )
    }

    /**
     * The value is parsed, rounded with ROUND_HALF_UP and then converted, so "12.345" becomes
     * 12.35. The three getters below apply the same rule to their own field.
     */
    fun getAddMarginRequirements(qty: String?): Double {
        return if (expiry_margin_raise.isNullOrEmpty()) {
            0.0
        } else expiry_margin_raise.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    fun getAllMarginRequirement(qty: String?): Double {
        return if (estimated_total_margin.isNullOrEmpty()) {
            0.0
        } else estimated_total_margin.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    fun getNonDoomsdayMargin(qty: String?): Double {
        return if (im_margin.isNullOrEmpty()) {
            0.0
        } else im_margin.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    fun getPortfolioMarginRelief(qty: String?): Double {
        return if (compose_margin_reduce.isNullOrEmpty()) {
            0.0
        } else compose_margin_reduce.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

}
