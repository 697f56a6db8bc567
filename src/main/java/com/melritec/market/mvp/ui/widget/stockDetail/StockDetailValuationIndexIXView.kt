/*
 * A valuation-index card that shows itself only when the loaded entry sets index_show, and trims
 * its base view down to a price-only display. bindCounter hides the card before delegating to the
 * base. onEntryLoaded shows the card and passes the entry on only when the flag is true. initView
 * removes type-5 tabs before the base builds its UI, then selects the price option and hides the
 * rank, range and median rows. The title bar gets its own share and tips handlers.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.ValuationV2Entry
import com.melritec.market.mvp.ui.utils.PageUrls
import unnamed.setVisibleOrGone

class StockDetailValuationIndexIXView(
    context: Context,
    attrs: AttributeSet? = null,
) : StockDetailValuationIndexView(context, attrs) {

    /**
     * A null result, or an index_show that is false or null, keeps the card gone and skips the
     * base handling, so the base never renders that entry.
     */
    override fun onEntryLoaded(finalType: Int, result: ValuationV2Entry?) {
        if (result?.index_show == true) {
            setVisibleOrGone(true)
            super.onEntryLoaded(finalType, result)
        } else {
            setVisibleOrGone(false)
        }
    }

    /**
     * Hiding first keeps the card gone for a new counter until onEntryLoaded confirms index_show.
     */
    override fun bindCounter(counterId: String?, lifecycleOwner: LifecycleOwner?) {
        setVisibleOrGone(false)
        super.bindCounter(counterId, lifecycleOwner)
    }

    /**
     * The base logic runs first, and setMore(false) then replaces whatever it decided.
     */
    override fun updateMoreButton() {
        super.updateMoreButton()
        titleBarView.setMore(false)
    }

    /**
     * This runs after the base visibility rules, so these three views stay hidden whatever the
     * base set.
     */
    override fun updateVisibility() {
        super.updateVisibility()
        llValues.isVisible = false
        llTips.isVisible = false
        tvTipWarning.isVisible = false
    }

    override fun initView() {
        // The removal must come before super.initView() so the base never sees type-5 tabs; a null
        // tabs list skips it.
        tabs?.removeAll { it?.type == 5 }
        super.initView()
        // 默认选中价格选项
        llPrice.performClick()

        // 以下需要隐藏
        tvRankDesc.setVisibleOrGone(false)
        llRange.setVisibleOrGone(false)
        llMedian.setVisibleOrGone(false)
    }

    override fun initTitleBar() {
        titleBarView.init(context.getString(R.string.medium_valuation_ix), true, true, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onMoreClick() {}

            override fun onShareClick() {
                StockTrackEvents.trackStockElementClick(
                    "overview-valuation",
                    "share",
                    counterId,
                )
                shareSecurity(
                    PageUrls.buildCounterPageUrl(
                        "/stock/detail",
                        stockDetail.counter_id,
                        "quote",
                    ),
                    R.string.medium_valuation_ix,
                )
            }

            override fun onTipsClick() {
                // The second content block is the disclaimer label, a colon and a newline,
                // followed by the index tips text.
                val content = context.getString(R.string.common_disclaimer) + ":" + "\n"
                BottomTipDialog().setTitleText(context.getString(R.string.medium_valuation_ix))
                    .setContent1Text(context.getString(R.string.market_stock_valuation_index_tantile_tips))
                    .setContent2Text(
                        content + resources.getString(R.string.market_stock_valuation_ix_tips),
                    )
                    .show(context)
            }
        })
    }
}
