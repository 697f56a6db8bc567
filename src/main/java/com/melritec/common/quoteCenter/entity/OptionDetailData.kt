/*
 * Wraps a single nullable OptionDetailInfoData, so the detail may be absent.
 */
package com.melritec.common.quoteCenter.entity

data class OptionDetailData(
    val optionDetailInfoData: OptionDetailInfoData?
)
