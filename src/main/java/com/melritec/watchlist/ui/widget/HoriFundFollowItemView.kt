/*
 * Renders one fund row for the horizontal watchlist: a primary and a secondary label built from
 * the fund's name and code, a currency tag and a scrolling column strip. bindStock stores the
 * fund, updates the strip's date label, sets the labels and then passes the fund to the strip's
 * setData, which fills the columns. scrollTo forwards a shared horizontal offset to the strip so
 * rows can scroll in step.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.MarketViewWatchlistFundHoriBinding
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import global.longbridge.libpierui.widget.LBHorizontalScrollView
import skin.support.constraint.SkinCompatConstraintLayout

class HoriFundFollowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), ScrollCallbackHolder {
    private var binding: MarketViewWatchlistFundHoriBinding =
        MarketViewWatchlistFundHoriBinding.inflate(LayoutInflater.from(context), this, true)

    private var pendingBind = false

    private val showCodeFirst = true

    private val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.RECTANGLE
        cornerRadius = DensityUtils.dpToPx(2.5f).toFloat()
    }
    private var accountService: AccountService = RouterTable.openAccountService().provider().target()!!
    private var positiveColor = accountService.getRiseColor()
    private var negativeColor = accountService.getFallColor()
    private var fundInfo: FundInfo? = null
    var changeShowRate: (() -> Unit)? = null
    /**
     * The same instance as binding.scrollerFundListItem, exposed for callers that sync scrolling
     * across rows.
     */
    val scrollLayout: HoriScrollerFundListItem = binding.scrollerFundListItem

    override fun scrollTo(scrollX: Int) {
        scrollLayout!!.syncScroll(scrollX)
    }

    fun setOnScrollerListener(listener: LBHorizontalScrollView.SelfScrollChangeListener) {
        // The listener is not applied to this view.
    }

    fun setShowDiffDate(showDiffDate: Boolean) {
        if (showDiffDate) {
            binding.scrollerFundListItem.lastDate.visibility = VISIBLE
            // Without a bound fund, the date label becomes visible but keeps its old text;
            // nav_timestamp is multiplied by 1000 before formatting.
            fundInfo?.let {
                binding.scrollerFundListItem.lastDate.text =
                    DateUtils.formatTimestamp(it.nav_timestamp * 1000)
            }

        } else {
            binding.scrollerFundListItem.lastDate.visibility = GONE
        }
    }

    fun bindStock(stock: FundInfo, showDiffTime: Boolean) {
        // Must come before setShowDiffDate, which reads the stored fund for the date text.
        this.fundInfo = stock
        setShowDiffDate(showDiffTime)
        // Because showCodeFirst is true, the label order depends only on isBetaUser: beta users
        // see the code first and the name second, and others see the reverse.
        if (showCodeFirst) {
            if (accountService.isBetaUser()) {
                binding.tvPrimary.text = stock.code
                binding.tvSecondary.text = stock.name
            } else {
                binding.tvPrimary.text = stock.name
                binding.tvSecondary.text = stock.code
            }
        } else {
            binding.tvPrimary.text = stock.name
            binding.tvSecondary.text = stock.code
        }
        binding.scrollerFundListItem.setData(stock)
        // A missing currency leaves the tag INVISIBLE rather than GONE, so it still takes up its
        // space.
        if (stock.currency.isNullOrEmpty()) {
            binding.tvCurrency.visibility = View.INVISIBLE
        } else {
            binding.tvCurrency.visibility = View.VISIBLE
            StockMarketUtils.bindTextWithColor(binding.tvCurrency, stock.currency, false)
        }
    }
}
