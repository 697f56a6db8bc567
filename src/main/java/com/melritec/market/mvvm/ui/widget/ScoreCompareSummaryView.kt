/*
 * Shows a title and a description and hides the whole view when both are empty. When fiscal-year
 * text is present, a tap is throttled, logged through the tracking helper and then opens a tips
 * dialog with that text. bindSummary is the only entry point. It stores counterId, which
 * trackOverviewClick later reads, so a tap reports the id from the most recent bind that made the
 * view visible.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.databinding.MarketScoreCompareSummaryViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * Score compare summary view: title + description, with optional fiscal-year tips on click.
 */
class ScoreCompareSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs) {

    private val binding = MarketScoreCompareSummaryViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This is only assigned when the view is shown. A bind that hides the view leaves the earlier
     * id in place.
     */
    private var counterId: String? = null

    /**
     * Every event sends the fixed section name "overview-financial" with an empty fourth argument.
     * The rank defaults to empty when the caller omits it.
     */
    private fun trackOverviewClick(positionName: String, rank: String = "") {
        StockTrackEvents.trackStockRankClick(
            "overview-financial",
            positionName,
            counterId,
            "",
            rank
        )
    }

    fun bindSummary(
        title: String?,
        dec: String?,
        fiscal_year_txt: String?,
        counterId: String?
    ) {
        // For example, a title of "" and a null description hide the view and return early, so the
        // texts and click listener from an earlier bind stay as they were.
        if (title.isNullOrEmpty() && dec.isNullOrEmpty()) {
            this.setVisibleOrGone(false)
            return
        }
        this.setVisibleOrGone(true)
        this.counterId = counterId
        // Each text view is hidden on its own, so a bind with only a title shows just the title
        // line.
        binding.summaryTitle.setVisibleOrGone(!title.isNullOrEmpty())
        binding.summaryTitle.text = title
        binding.summaryDesc.setVisibleOrGone(!dec.isNullOrEmpty())
        binding.summaryDesc.text = dec

        // A listener from an earlier bind is cleared when this text is empty, so a reused
        // view cannot open the old tips.
        if (!fiscal_year_txt.isNullOrEmpty()) {
            setOnClickListener {
                // Rapid repeat taps are dropped before tracking, so they neither log nor open a
                // second dialog.
                if (ClickThrottle.isFastClick()) {
                    return@setOnClickListener
                }
                trackOverviewClick("fiscal-year")
                // The safe call means nothing is shown when the dialog factory returns null.
                StockDetailUtils.createPopTipsDialog(
                    context,
                    fiscal_year_txt,
                    R.color.text_color_1
                )?.show(context)
            }
        } else {
            setOnClickListener(null)
        }
    }
}
