/*
 * Decides whether the order in dealInfo qualifies for special handling when it is modified. Checks
 * run in a fixed order, and any MOC type, kc activity, missing or non-1 orderAction, amendable
 * type or LEVEL_FOUR force_only_rth rejects it.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.common.global.constant.CommonConst
import app.ordertype.OrderTypeRegistry
import com.melritec.android.mdtrade.export.util.DealUtils

/**
 * 修改订单时，判断当前订单类型是否满足条件
 */
fun StockDealViewModel.isEligibleForSpecialOrder(): Boolean {
    val mOrderTypeApiTag = DealUtils.toApiOrderType(dealInfo.dealType)
    val mChangeOrderType: Int? = dealInfo.orderAction
    val force_only_rth = dealInfo.force_only_rth
    if ("MOC".equals(mOrderTypeApiTag, ignoreCase = true)) {
        return false
    }
    //kc活动单
    if (isKcActivity()) {
        return false
    }
    if (mChangeOrderType == null) {
        return false
    }
    // Only orderAction 1 can pass; a null action was already rejected above.
    if (mChangeOrderType != 1) {
        return false
    }
    //特殊单
    if (OrderTypeRegistry.isAmendable(mOrderTypeApiTag)) {
        // Amendable types are rejected before the final check.
        return false
    }
    if (force_only_rth == CommonConst.LEVEL_FOUR) {
        return false
    }
    // After all rejections pass, the result is true only for cancellable or replaceable registry
    // types, or the "ODD" tag.
    return OrderTypeRegistry.isCancellable(mOrderTypeApiTag)
            || OrderTypeRegistry.isReplaceable(mOrderTypeApiTag)
            || "ODD" == mOrderTypeApiTag
}
