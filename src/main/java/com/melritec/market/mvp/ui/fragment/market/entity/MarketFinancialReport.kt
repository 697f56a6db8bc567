/*
 * Parcelable holder for a list of financial report items.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketFinancialReport(
    val items: List<MarketFinancialReportItem>
) : Parcelable
