/*
 * Holds one fund's descriptive details (profile, launch date, asset size with its date and
 * currency, region, benchmark, trading currency, risk, issuer and rating) as a parcelable value
 * extending StockStyleTextData.
 */
package com.melritec.market.mvvm.entity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so a new
 * field must go in this constructor to be carried; defaults allow a no-argument instance.
 */
@Parcelize
data class StockFundBaseInfoData(
    var name: String = "",                   // 标的名称
    var code: String = "",                   // 标的唯一标识
    var profile: String = "",                   // 基金情况
    var asset_class: Double = 0.0,   // 基金资产
    var launch_date: String = "",               // 成立日期
    var fund_asset: String = "",             // 基金资产规模
    var geography: String = "",              // 基金地域
    var benchmark_index: String = "",      // 基金标的指数名称
    var currency: String = "", // 基金交易币种
    var risk_level: String = "", // 风险程度
    var company_name: String = "", // 发行人
    var company_profile: String = "", // 发行人简介
    var fund_asset_date: String = "", // 基金规模日期
    var fund_asset_currency: String = "", // 基金规模币别
    var rating: Float = 0f // 基金评级
) : StockStyleTextData()
