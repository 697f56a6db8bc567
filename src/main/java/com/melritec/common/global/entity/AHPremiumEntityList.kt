/*
 * Wraps a nullable, mutable list of AHPremiumEntity records under klines.
 */
package com.melritec.common.global.entity

data class AHPremiumEntityList(

        val klines : MutableList<AHPremiumEntity>?
)
