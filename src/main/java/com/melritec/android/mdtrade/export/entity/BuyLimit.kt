/*
 * Carries the maximum buy and sell quantities from an order estimate and picks the one that fits a
 * deal type. It also exposes margin figures taken from one of two nested quantity objects.
 * convertPbToBuyLimit builds it from a protobuf response, and the quantity getters fall back to
 * the generic cash or margin field whenever a specific field they need is empty. The margin
 * getters read a feature flag on every call to choose available_open_quantity_v2 or
 * available_open_quantity, and return 0.0 when the chosen one is null. Results can differ between
 * calls because config, account state and remote config are read live.
 */
package com.melritec.android.mdtrade.export.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import kotlinx.parcelize.Parcelize
import lb.order.connect.OrderPB
import app.ordertype.OrderTypeRegistry

@SuppressLint("ParcelCreator")
@Parcelize
class BuyLimit(
    val cash_max_qty: String,
    val margin_max_qty: String,
    val odd_cash_max_qty: String,
    val odd_margin_max_qty: String,
    val market_cash_max_qty: String,
    val market_margin_max_qty: String,
    val limit_cash_max_qty: String,
    val limit_margin_max_qty: String,
    val available_open_quantity: AvailableOpenQuantity? = null,
    val available_open_quantity_v2: AvailableOpenQuantityV2? = null,
) : Parcelable {


    /**
     * When the account service reports expanded and RemoteFeatureConfig.isShowMaxBuy is set, the
     * result comes from the margin fields instead of the cash fields.
     */
    fun getCashMaxQty(dealType: String?): String {
        val bAccountExpanded =
            (RouterTable.openAccountService().get() as AccountService).isExpanded
        val bShowMaxBuy = RemoteFeatureConfig.isShowMaxBuy
        return if (bAccountExpanded && bShowMaxBuy) {
            getMarginMaxQty(dealType)
        } else {
            // All three specific cash fields must be non-empty before any deal type is routed. For
            // example, if odd_cash_max_qty is empty, "LIT" still yields cash_max_qty rather than
            // limit_cash_max_qty.
            if (TextUtils.isEmpty(market_cash_max_qty) || TextUtils.isEmpty(limit_cash_max_qty) || TextUtils.isEmpty(
                    odd_cash_max_qty
                )
            ) {
                cash_max_qty
            } else {
                // Branches are tried top-down, so the registry checks win over the literal codes.
                // A deal type that is both replaceable and cancellable gets the market quantity.
                when {
                    OrderTypeRegistry.isReplaceable(dealType) -> market_cash_max_qty
                    OrderTypeRegistry.isCancellable(dealType) -> limit_cash_max_qty
                    "LIT" == dealType -> limit_cash_max_qty
                    "TSL" == dealType -> limit_cash_max_qty
                    "ODD" == dealType -> odd_cash_max_qty
                    else -> cash_max_qty
                }
            }
        }
    }

    /**
     * Uses the same routing as the cash path, but over the margin fields and without the account
     * or remote-config override. A deal type matching no branch gets margin_max_qty.
     */
    fun getMarginMaxQty(dealType: String?): String {
        return if (TextUtils.isEmpty(market_margin_max_qty) || TextUtils.isEmpty(
                limit_margin_max_qty
            ) || TextUtils.isEmpty(odd_margin_max_qty)
        ) {
            margin_max_qty
        } else when {
            OrderTypeRegistry.isReplaceable(dealType) -> market_margin_max_qty
            OrderTypeRegistry.isCancellable(dealType) -> limit_margin_max_qty
            "LIT" == dealType -> limit_margin_max_qty
            "TSL" == dealType -> limit_margin_max_qty
            "ODD" == dealType -> odd_margin_max_qty
            else -> margin_max_qty
        }
    }

    /**
     * Only the market and limit cash fields are checked, and there is no ODD branch. So "ODD" gets
     * cash_max_qty even when odd_cash_max_qty is set.
     */
    fun getSellEmptyQty(dealType: String?): String {
        return if (TextUtils.isEmpty(market_cash_max_qty) || TextUtils.isEmpty(
                limit_cash_max_qty
            )
        ) {
            cash_max_qty
        } else when {
            OrderTypeRegistry.isReplaceable(dealType) -> market_cash_max_qty
            OrderTypeRegistry.isCancellable(dealType) -> limit_cash_max_qty
            "LIT" == dealType -> limit_cash_max_qty
            "TSL" == dealType -> limit_cash_max_qty
            else -> cash_max_qty
        }
    }

    /**
     * True when the quantity object that the flag selects, older or V2, is present.
     */
    fun isOptionMarginDetailsAvailable(): Boolean {
        return if (isMarginDetailsByServer()) {
            available_open_quantity_v2 != null
        } else {
            available_open_quantity != null
        }
    }

    /**
     * The flag decides which object is consulted, not which one is present. With the flag on and
     * only available_open_quantity set, this returns 0.0 even though that object holds data. The
     * three getters below follow the same rule.
     */
    fun getAddMarginRequirements(qty: String?): Double {
        return if (isMarginDetailsByServer()) {
            if (available_open_quantity_v2 != null) {
                available_open_quantity_v2.getAddMarginRequirements(qty)
            } else {
                0.0
            }
        } else {
            if (available_open_quantity != null) {
                available_open_quantity.getAddMarginRequirements(qty)
            } else {
                0.0
            }
        }
    }

    fun getAllMarginRequirement(qty: String?): Double {
        return if (isMarginDetailsByServer()) {
            if (available_open_quantity_v2 != null) {
                available_open_quantity_v2.getAllMarginRequirement(qty)
            } else {
                0.0
            }
        } else {
            if (available_open_quantity != null) {
                available_open_quantity.getAllMarginRequirement(qty)
            } else {
                0.0
            }
        }
    }

    fun getNonDoomsdayMargin(qty: String?): Double {
        return if (isMarginDetailsByServer()) {
            if (available_open_quantity_v2 != null) {
                available_open_quantity_v2.getNonDoomsdayMargin(qty)
            } else {
                0.0
            }
        } else {
            if (available_open_quantity != null) {
                available_open_quantity.getNonDoomsdayMargin(qty)
            } else {
                0.0
            }
        }
    }

    fun getPortfolioMarginRelief(qty: String?): Double {
        return if (isMarginDetailsByServer()) {
            if (available_open_quantity_v2 != null) {
                available_open_quantity_v2.getPortfolioMarginRelief(qty)
            } else {
                0.0
            }
        } else {
            if (available_open_quantity != null) {
                available_open_quantity.getPortfolioMarginRelief(qty)
            } else {
                0.0
            }
        }
    }

    override fun toString(): String {
        return "BuyLimit(cash_max_qty='$cash_max_qty', margin_max_qty='$margin_max_qty', odd_cash_max_qty='$odd_cash_max_qty', odd_margin_max_qty='$odd_margin_max_qty', market_cash_max_qty='$market_cash_max_qty', market_margin_max_qty='$market_margin_max_qty', limit_cash_max_qty='$limit_cash_max_qty', limit_margin_max_qty='$limit_margin_max_qty', available_open_quantity=$available_open_quantity , available_open_quantityV2=$available_open_quantity_v2)"
    }


    companion object {

        /**
         * A null response produces all-empty quantity strings, so every quantity getter returns
         * "". Neither nested object is set, so the margin getters return 0.0 and
         * isOptionMarginDetailsAvailable is false.
         */
        fun convertPbToBuyLimit(data: OrderPB.EstimateAvailableBuyLimitResponse?): BuyLimit {
            return BuyLimit(
                cash_max_qty = data?.cashMaxQty ?: "",
                margin_max_qty = data?.marginMaxQty ?: "",
                odd_cash_max_qty = data?.oddCashMaxQty ?: "",
                odd_margin_max_qty = data?.oddMarginMaxQty ?: "",
                market_cash_max_qty = data?.marketCashMaxQty ?: "",
                market_margin_max_qty = data?.marketMarginMaxQty ?: "",
                limit_cash_max_qty = data?.limitCashMaxQty ?: "",
                limit_margin_max_qty = data?.limitMarginMaxQty ?: ""
            )
        }

        // When enabled, margin details come from the server-side V2 quantities
        fun isMarginDetailsByServer(): Boolean {
            // The flag is queried on each call here. Toggling it switches which nested object
            // every margin getter uses on an existing BuyLimit.
            return AppConfigManager.getInstance().isFeatureEnabled("margin_details_byserver")
        }

    }
}
