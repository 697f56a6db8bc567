/*
 * Wraps a nullable list of RateAdapt entries.
 */
package com.melritec.common.global.entity

data class ExchangeRateAdapt(val list: List<RateAdapt>?)
