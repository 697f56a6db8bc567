/*
 * Wraps a FundShortcutModel with an optional Option state, null by default.
 */
package com.melritec.market.mvvm.entity

data class ShortcutItem(
    var option: Option? = null,
    val data: FundShortcutModel
) {
    companion object {
        enum class Option {
            ADDABLE, REMOVEABLE, NOTEDIT, NONE
        }
    }
}
