/*
 * Mutable, Parcelable holder for one stock's rating scores. Cash, growth, operation, profit and
 * security each carry a factor, a letter grade and a field string. Scale and investment style
 * carry a factor only, beside the current and previous composite scores. Scores stay nullable
 * strings. Only update_time, a Long defaulting to 0, and invest_style_grid, an Int defaulting to
 * 1, are not strings.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class StockRatingScoreData(
    // 现金流
    var cash_factor: String? = null,      //因子
    var cash_letter: String? = null,      //评级
    var cash_field: String? = null,       // 字段

    // 成长
    var growth_factor: String? = null,        //因子
    var growth_letter: String? = null,        //评级
    var growth_field: String? = null,         // 字段

    var invest_style_description: String? = null,

    // 投资风格
    var invest_style_factor: String? = null, //因子
    // 上次综合因子
    var last_multi_score: String? = null,
    // 综合因子
    var multi_score: String? = null,
    // 综合评级
    var multi_score_letter: String? = null,

    // 经营因子
    var operation_factor: String? = null,
    // 经营因子评级
    var operation_letter: String? = null,
    // 经营因子 - 字段
    var operation_field: String? = null,


    var profit_factor: String? = null,
    var profit_letter: String? = null,
    var profit_field: String? = null,

    // 规模因子
    var scale_factor: String? = null,

    // 安全因子
    var security_factor: String? = null,
    // 安全因子评级
    var security_letter: String? = null,
    // 安全因子 - 字段
    var security_field: String? = null,

    // 数据更新时间
    var update_time: Long = 0,

    // 投资风格对应的格子位置
    var invest_style_grid: Int = 1
) : Parcelable
