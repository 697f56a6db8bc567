/*
 * Picks the account service's rise, fall or flat colour for a change string. Null or "--" gives
 * flat, "+∞" gives rise, and any other value is read as a number by its sign.
 */
package com.melritec.market.mvp.ui.utils

import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

object ChangeColorResolver {

    fun colorForValue(value: String?): Int {
        val accountService: AccountService = RouterTable.openAccountService().build().get() as AccountService
        return if (value == null || value == "--") {
            accountService.flatColor
        } else if (value == "+∞") {
            accountService.riseColor
        } else {
            // The "%" is stripped before parsing, so "-1.5%" reads as -1.5 and gives the fall
            // colour.
            val float = value.replace("%", "").toFloat()
            when {
                float > 0 -> accountService.riseColor
                float < 0 -> accountService.fallColor
                else -> accountService.flatColor
            }
        }
    }
}
