package com.melritec.market.mvp.ui.widget.stockDetail.base

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

/**
 * The rise, fall and flat colours of the stock page's quote texts, from the account's colour
 * scheme as the binding adapters colour a change; the flag picks the virtual-asset (VAHK) scheme.
 */
object ColorPalette {
    private val accountService: AccountService
        get() = RouterTable.openAccountService().get() as AccountService

    @JvmStatic
    fun positiveColor(vahk: Boolean): Int = accountService.getBackgroundColor(vahk)

    @JvmStatic
    fun negativeColor(vahk: Boolean): Int = accountService.getSelectedColor(vahk)

    @JvmStatic
    fun flatColor(): Int = accountService.getThemeColor(false)
}
