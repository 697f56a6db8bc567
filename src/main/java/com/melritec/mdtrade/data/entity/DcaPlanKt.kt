/*
 * Defines the string codes that a plan's status, investment frequency and weekday fields are
 * compared against, plus extension functions on PlanItem that turn those fields into allowed
 * actions, display text and colors. The JvmName annotation lets Java callers reach these functions
 * as static methods of DcaPlanKt. The action checks read status alone. The text and color builders
 * pull localized strings and skin colors through AppContextHolder, so its context must be
 * available before they run. Date and weekday layout depends on whether the app language is
 * Chinese and on the counter's market.
 */
@file:JvmName("DcaPlanKt")

package com.melritec.mdtrade.data.entity

import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import java.util.Date

/**
 * PlanItem 以下统称为计划
 */

/**
 * 计划状态，
 * Active [计划进行中]
 * Suspended [计划已暂停]
 * Finished [计划已完成]
 */
val DCA_STATUS_ACTIVE = "Active"
/**
 * Status codes are matched by exact, case-sensitive string equality, so any other value makes
 * every can-check false and gives empty status text.
 */
val DCA_STATUS_SUSPENDED = "Suspended"
val DCA_STATUS_FINISHED = "Finished"

/**
 * 定投频率
 */
val DCA_INVEST_FREQUENCY_MONTHLY = "Monthly"
/**
 * Frequency codes choose the branch in getRegularInvestmentStr: Weekly and Fortnightly read
 * invest_day_of_week, Monthly reads invest_day_of_month, and Daily reads neither.
 */
val DCA_INVEST_FREQUENCY_WEEKLY = "Weekly"
val DCA_INVEST_FREQUENCY_DAILY = "Daily"
val DCA_INVEST_FREQUENCY_FORTNIGHTLY = "Fortnightly"

/**
 * 定投日期
 * Mon = 星期一
 * Tue = 星期二
 * Wed = 星期三
 * Thu = 星期四
 * Fri = 星期五
 */
val DCA_INVEST_DAY_OF_WEEK_MONDAY = "Mon"
/**
 * Only Mon to Fri are defined, so any other invest_day_of_week value renders as empty schedule
 * text.
 */
val DCA_INVEST_DAY_OF_WEEK_TUESDAY = "Tue"
val DCA_INVEST_DAY_OF_WEEK_WEDNESDAY = "Wed"
val DCA_INVEST_DAY_OF_WEEK_THURSDAY = "Thu"
val DCA_INVEST_DAY_OF_WEEK_FRIDAY = "Fri"

/**
 * 是否可以暂停
 */
fun PlanItem.canPause() = status == DCA_STATUS_ACTIVE

/**
 * 是否可以恢复
 */
fun PlanItem.canResume() = status == DCA_STATUS_SUSPENDED

/**
 * 是否可以取消
 */
fun PlanItem.canCancel() =
    status == DCA_STATUS_ACTIVE || status == DCA_STATUS_SUSPENDED

/**
 * 是否可以修改
 */
fun PlanItem.canModify() = status == DCA_STATUS_ACTIVE

/**
 * 计划状态文本
 */
fun PlanItem.getStatusStr(): String {
    // Finished maps to the terminated string, and a null or unknown status yields an empty string.
    return when (status) {
        DCA_STATUS_ACTIVE -> AppContextHolder.getContext()
            .getString(R.string.trade_plan_status_active)
        DCA_STATUS_SUSPENDED -> AppContextHolder.getContext()
            .getString(R.string.trade_plan_status_paused)
        DCA_STATUS_FINISHED -> AppContextHolder.getContext()
            .getString(R.string.trade_plan_status_terminated)
        else -> ""
    }
}

/**
 * 计划状态文本的颜色
 */
fun PlanItem.getStatusColor(): Int {
    // Active uses the brand color and Suspended the tip color; every other status, including
    // Finished and null, falls back to text_color_2, resolved through SkinCompatResources so it
    // follows the current skin.
    return when (status) {
        DCA_STATUS_ACTIVE -> SkinCompatResources.getColor(
            AppContextHolder.getContext(),
            R.color.common_color_new_brand
        )
        DCA_STATUS_SUSPENDED -> SkinCompatResources.getColor(
            AppContextHolder.getContext(),
            R.color.color_tip_40
        )
        else -> SkinCompatResources.getColor(
            AppContextHolder.getContext(),
            R.color.text_color_2
        )
    }
}

/**
 * 显示定投金额
 */
fun PlanItem.getShowPerInvestAmount(): String {
    // The result is the currency code from counter_id, one space, then the formatted
    // per_invest_amount.
    return "${StockMarketUtils.getCurrencyCode(counter_id)}" +
            " ${AmountFormatUtils.formatAmount(per_invest_amount)}"
}

/**
 * 定投文本
 */
fun PlanItem.getRegularInvestmentStr(): String {
    // Conditions are tried top to bottom and the first match wins; a null or unrecognised
    // frequency returns an empty string.
    return when {
        invest_frequency == DCA_INVEST_FREQUENCY_DAILY -> {
            AppContextHolder.getContext().getString(R.string.trade_plan_daily)
        }
        invest_frequency == DCA_INVEST_FREQUENCY_MONTHLY -> {
            // A null or empty day of month yields empty text instead of a half-filled template.
            if (invest_day_of_month.isNullOrEmpty()) {
                ""
            } else {
                val day = invest_day_of_month
                // In Chinese the day goes through DateUtils.toDayOrdinal before filling the
                // template; otherwise the raw day string is passed in unchanged.
                if (LanguageUtils.isChinese()) {
                    AppContextHolder.getContext().getString(
                            R.string.trade_plan_every_month_s,
                            DateUtils.toDayOrdinal(day)
                    )
                } else {
                    AppContextHolder.getContext().getString(
                            R.string.trade_plan_every_month_s,
                            invest_day_of_month
                    )
                }
            }
        }
        invest_frequency == DCA_INVEST_FREQUENCY_WEEKLY -> {
            // Each weekday code maps to its localized day name, which fills the every-week
            // template; Thursday uses the _thur resource.
            when (invest_day_of_week) {

                DCA_INVEST_DAY_OF_WEEK_MONDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_mon)
                )
                DCA_INVEST_DAY_OF_WEEK_TUESDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_tue)
                )
                DCA_INVEST_DAY_OF_WEEK_WEDNESDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_wed)
                )
                DCA_INVEST_DAY_OF_WEEK_THURSDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_thur)
                )
                DCA_INVEST_DAY_OF_WEEK_FRIDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_fri)
                )
                else -> ""
            }
        }
        invest_frequency == DCA_INVEST_FREQUENCY_FORTNIGHTLY -> {
            // This mirrors the weekly mapping but fills the every-two-weeks template, so a change
            // to the weekday codes must be made in both blocks.
            when (invest_day_of_week) {
                DCA_INVEST_DAY_OF_WEEK_MONDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_two_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_mon)
                )
                DCA_INVEST_DAY_OF_WEEK_TUESDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_two_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_tue)
                )
                DCA_INVEST_DAY_OF_WEEK_WEDNESDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_two_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_wed)
                )
                DCA_INVEST_DAY_OF_WEEK_THURSDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_two_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_thur)
                )
                DCA_INVEST_DAY_OF_WEEK_FRIDAY -> AppContextHolder.getContext().getString(
                        R.string.trade_plan_every_two_week_s,
                        AppContextHolder.getContext().getString(R.string.trace_create_dca_period_fri)
                )
                else -> ""
            }
        }
        else -> ""
    }
}

/**
 * 下次定投日期文本
 */
fun PlanItem.getNextDeductionStr(): String {
    // next_trd_date is treated as seconds and scaled to milliseconds, e.g. "1700000000" becomes
    // 1700000000000; anything toLongOrZero turns into 0 stays 0.
    val timeStamp = next_trd_date.toLongOrZero() * 1000L
    // A next deduction is shown only for an active plan with a non-zero timestamp; suspended and
    // finished plans get an empty string.
    if (status != DCA_STATUS_ACTIVE || timeStamp == 0L) {
        return ""
    } else {
        // The market code is used only by the non-Chinese branch to pick the time zone.
        val marketCode = StockMarketUtils.getMarketCode(counter_id)
        var dateStr = if (LanguageUtils.isChinese()) {
            // Chinese layout is long date, space, time of day, comma, weekday, all built from the
            // same timestamp without passing a market zone.
            DateUtils.formatLongDate(timeStamp) + " " + DateUtils.formatTimeOfDay(Date(timeStamp)) + "," + DateUtils.formatWeekday(
                Date(timeStamp)
            )
        } else {
            // Other languages format the timestamp in the market's zone using the
            // core_time_style_new pattern.
            MarketDateUtils.formatDateInZone(timeStamp, marketCode, AppContextHolder.getContext().getString(R.string.core_time_style_new), false)
        }
        // For US counters, the date string from either language branch is wrapped in the
        // eastern-time template; other markets return it as is.
        return if (StockMarketUtils.isUsCounter(counter_id)) AppContextHolder.getContext().getString(
                R.string.dca_create_eastern_time,
                dateStr
        ) else dateStr
    }
}
