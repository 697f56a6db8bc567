/*
 * Groups panorama sections; each field defaults to null, so callers must handle any section, or
 * all of them, being absent.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.global.entity.re.ReStockQuote

data class PanoramaBean(
        val logo: CompanyOneWordData? = null,
        val unlisted_logo: UnQuoteDetail? = null,
        val belonged_industry: StockRelatedConcept? = null,
        val tags: List<StockLabelChildData>? = null,
        val concepts: StockRelatedConceptList? = null,
        val securities: List<ReStockQuote>? = null
)
