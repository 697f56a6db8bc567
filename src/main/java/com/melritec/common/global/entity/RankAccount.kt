package com.melritec.common.global.entity

/**
 * One account a member can rank with: name, icons for the dark and light skins, whether it is the
 * chosen one, and its holding and profit ranks (fractions as strings, 0.256 is 25%).
 */
data class RankAccount(
    val account_id: String? = null,
    val account_name: String? = null,
    val sub_account_name: String? = null,
    val dark_icon: String? = null,
    val light_icon: String? = null,
    val is_selected: Boolean? = null,
    val holding: Rank? = null,
    val profit: Rank? = null
) {
    data class Rank(val rank: String? = null)
}
