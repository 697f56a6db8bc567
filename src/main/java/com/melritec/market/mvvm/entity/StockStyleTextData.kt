/*
 * Carries a stock's investment style and scale text as descriptions, names and values, plus an
 * integer style grid.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so a subclass must parcel any state it adds.
 */
@Parcelize
open class StockStyleTextData(var scale_description: String? = null, //投资规模描述
                              var invest_style_description: String? = null, //投资风格描述
                              var style_txt_name: String? = null, //  风格名称
                              var style_txt_value: String? = null, // 风格数值
                              var scale_txt_name: String? = null, // 投资规模名称
                              var scale_txt_value: String? = null, // 投资规模数值
                              var invest_style_grid: Int = 0
) : Parcelable
