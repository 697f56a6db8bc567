/*
 * Holds one periodic-investment plan record as a mutable, parcelable value, so an instance can be
 * put into a Bundle or Intent. Every field is nullable, and all but aaid have defaults, so aaid
 * must always be passed when constructing.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary-constructor properties, so
 * adding or reordering a property here changes the parcel layout. Numeric fields default to -1 and
 * text fields to "".
 */
@Parcelize
data class PlanItem(
    var plan_id: String? = "",                // 定投计划ID
    var status: String? = "",                   // 状态
    var counter_id: String? = "",               // Counter ID
    var member_id: Long? = -1,                  // 	定投成员 ID
    var aaid: String?,                 // 	交易账号
    var account_channel: String? = "",          // 账户渠道
    var display_account: String? = "",          // Display Account ID
    var market: String? = "",                   // 交易市场
    var per_invest_amount: String? = "",        // 每期定投金额
    var invest_frequency: String? = "",         // 定投频率
    var invest_day_of_week: String? = "",       // 每周定投日
    var invest_day_of_month: String? = "",      // 每月定投日
    var allow_margin_finance: Boolean? = false, // 允许融资
    var alter_hours: Int? =-1,
    var created_at: String? = "",               // 创建时间
    var updated_at: String? ="",                // 修改时间
    var next_trd_date:String? ="",            // 下次交易日
    var stock_name:String? ="",
    var cum_amount: String? = "",
    var issue_number: Int? =-1,
    var average_cost: String? = "",
    var cum_profit:String? = "",
) : Parcelable
