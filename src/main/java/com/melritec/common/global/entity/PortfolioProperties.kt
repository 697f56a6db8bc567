/*
 * Holds three optional portfolio strings, each defaulting to null; equality compares all three.
 */
package com.melritec.common.global.entity

data class PortfolioProperties(val account_channel: String? = null, val aaid: String? = null, val currency: String? = null)
