/*
 * Decides whether a holding may show an opportunity entry. It returns true only for a non-leg,
 * non-options, non-dummy holding on a primary capital account that is not a day-trade account,
 * when both the remote flag and has_opportunity are true.
 */
package com.melritec.wealth.util

import android.text.TextUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig

object OpportunityHelper {
    fun isEligibleForOpportunity(stockHold: StockHold?): Boolean {
        if (stockHold == null) return false
        if (!TextUtils.isEmpty(stockHold.legKey) || stockHold.isOptions) return false
        if (stockHold.uiSortData?.isDummy == true) return false
        // A missing account service or primary capital account yields false instead of throwing.
        val accountService = RouterTable.openAccountService().navigation().getResult()
            ?: return false
        val capitalAccountItem = accountService.primaryCapital ?: return false
        if (capitalAccountItem.isDayTradeAccount) return false

        val fuseFlag = RemoteFeatureConfig.isPositionOpportunity
        val entryFlag = stockHold.has_opportunity
        return fuseFlag && entryFlag
    }
}
