/*
 * Base class for the fund distribution list's item providers. It holds a scroll-sync helper and a
 * total width, both assigned from outside and read by subclasses. It also offers shortcuts for
 * dimension lookup, opportunity eligibility and per-key expand state.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import androidx.annotation.DimenRes
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.OpportunityHelper
import com.melritec.wealth.util.SyncScrollGroups
import appcontext.AppContextHolder

abstract class BaseFundDistributionProvider<T, V : BaseViewHolder> : BaseItemProvider<T, V>(){

    /**
     * Subclasses attach their horizontal scroll views to this, and the attach is skipped while it
     * is null.
     */
    var syncScrollHelper: SyncScrollGroups? = null

    /**
     * Stays 0 until assigned; subclasses feed it into column-width calculations.
     */
    var totalWidth: Int = 0

    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        return AppContextHolder.getContext().resources.getDimensionPixelSize(id)
    }

    protected fun canOptionChanceAbility(stockHold: StockHold?): Boolean {
        return OpportunityHelper.isEligibleForOpportunity(stockHold)
    }

    /**
     * A null key returns false without asking HoldingColumnLayout; otherwise the flag stored for
     * that key decides.
     */
    open fun isExpandMode(key: String? = null): Boolean {
        return key?.let { HoldingColumnLayout.isKeyEnabled(it) }?: false
    }

    /**
     * Resolved through the router once, when each provider instance is constructed.
     */
    val accountService: AccountService =
        RouterTable.openAccountService().build().target() as AccountService

}
