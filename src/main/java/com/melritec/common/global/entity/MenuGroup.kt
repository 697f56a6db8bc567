/*
 * Groups wealth functions under a key and an optional name, and its companion holds the known
 * group keys.
 */
package com.melritec.common.global.entity

open class MenuGroup(
    val groupKey: String,
    val nameStr: String?,
    entries: List<WealthFunction>?
) {
    /**
     * Stored as passed, so it may be null.
     */
    val entries: List<WealthFunction>? = entries

    companion object {
        const val TRADE = "trade"
        const val ACCOUNT = "account"
        const val FUNDS = "funds"
        const val RECORD = "record"
        const val ACTION = "action"
        const val WEALTH = "wealth"
    }
}
