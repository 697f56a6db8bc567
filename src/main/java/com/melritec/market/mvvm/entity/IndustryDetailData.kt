/*
 * Holds industry detail: total, currency, optional indicators and required industry jump info.
 */
package com.melritec.market.mvvm.entity

data class IndustryDetailData(val total: String?,
                              val currency: String?,
                              val indicators: Array<IndustryIndicatorItem>?,
                              val industry: IndustryJumpInfo)
