/*
 * Holds one account's overview figures as an immutable data class. Every field is nullable and
 * defaults to null, so any subset can be supplied and absent values stay null. Amounts, limits and
 * margins are kept as strings, while the update times and t_times are Long values.
 */
package com.melritec.common.global.entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM. The fund, bond and other balance lists share the Balance element type, and cash uses
 * CashBalance.
 */
data class AccountOverviewAccount(val account_no: String? = null,
                                  val available_cash: String? = null,
                                  val channel_currency: String? = null,
                                  val credit_limit: String? = null,
                                  val credit_limit_update_time: Long? = null,
                                  val f_indicator: String? = null,
                                  val initial_margin: String? = null,
                                  val interest_update_time: Long? = null,
                                  val maintenance_margin: String? = null,
                                  val margin_call: String? = null,
                                  val margin_within_day: String? = null,
                                  val max_purchase: String? = null,
                                  val t_times: Long? = null,
                                  val today_pl: String? = null,
                                  val cash_balance: List<CashBalance>? = null,
                                  val fund_balance: List<Balance>? = null,
                                  val bond_balance: List<Balance>? = null,// 债券
                                  val other_balance: List<Balance>? = null)//其他资产
