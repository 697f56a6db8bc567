/*
 * Same nullable wrapper shape, but holding an OptionDetailInfoDataV2.
 */
package com.melritec.common.quoteCenter.entity

data class OptionDetailDataV2(
    val optionDetailInfoData: OptionDetailInfoDataV2?
)
