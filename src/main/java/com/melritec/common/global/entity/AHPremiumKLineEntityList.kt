/*
 * Holds an optional list of AH premium entries for a K-line series.
 */
package com.melritec.common.global.entity

data class AHPremiumKLineEntityList(
        val klines: List<AHPremiumEntity>?
)
