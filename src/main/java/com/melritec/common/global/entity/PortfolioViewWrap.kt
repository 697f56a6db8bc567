/*
 * Wraps an optional PortfolioView under a portfolio field, null by default.
 */
package com.melritec.common.global.entity

data class PortfolioViewWrap(val portfolio: PortfolioView? = null)
