package com.melritec.common.global.entity

/**
 * The member's accounts that can stand for them in the badge ranks (/social/member_accounts).
 */
data class RankAccountWrap(val accounts: List<RankAccount>? = null)
