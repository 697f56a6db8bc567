package com.melritec.common.uiLib.dialog

import com.melritec.common.global.entity.CapitalAccountItem

/**
 * A row of the capital account sheet: the account, whether it is the chosen one, whether it is
 * locked (a disabled item of the sheet), and its index in the list (reported back on taps).
 */
class AccountShowItem(val item: CapitalAccountItem, var isSelected: Boolean, val isLocked: Boolean) {
    var position = 0
}
