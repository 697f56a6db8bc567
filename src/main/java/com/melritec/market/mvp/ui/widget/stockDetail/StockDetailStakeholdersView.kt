/*
 * A stock-detail card that combines a supply-chain section and a fund-holders section under one
 * title bar with a disclaimer tip. loadData asks the view model for reverse-stock and
 * company-relation data through a callback. It binds the fund-holders section from whichever
 * source has data, preferring reverse stocks, and hides that section when neither does. The
 * supply-chain section binds itself and reports visibility changes through a listener. Both paths
 * end in updateVisibility, which decides whether the spacer shows and whether the whole card
 * shows.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockStakeholdersViewBinding
import com.melritec.market.mvvm.viewmodel.StakeholdersViewModel
import unnamed.isVisible
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

class StockDetailStakeholdersView : BaseStockDetailView {

    private val binding: MarketStockStakeholdersViewBinding

    /**
     * Created lazily on first use in loadData. The cast requires the hosting context to be a
     * ViewModelStoreOwner.
     */
    private val viewModel: StakeholdersViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(StakeholdersViewModel::class.java)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MarketStockStakeholdersViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL
        initView()

        // An 8-unit bottom margin, converted to pixels, separates this card from the next one.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 8.toPx())
        }

        // The same dimension is used for top and bottom padding, so the content sits evenly inside
        // the card background.
        val verticalPadding = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
        setPadding(0, verticalPadding, 0, verticalPadding)

        setBackgroundResource(R.color.front_bg_color_1)
    }

    // The spacer shows only when both sections are visible; the whole view hides when neither is.
    private fun updateVisibility() {
        binding.spacerView.setVisibleOrGone(binding.supplyChainView.isVisible() && binding.fundHoldersView.isVisible())
        setVisibleOrGone(binding.supplyChainView.isVisible() || binding.fundHoldersView.isVisible())
    }

    private fun initView() {
        binding.titleBarView.init(context.getString(R.string.market_stakeholders), false, true, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {}
            override fun onTipsClick() {
                // The dialog body is the disclaimer label, a colon and a newline, followed by the
                // stakeholders tip text.
                val prefix = context.getString(R.string.common_disclaimer) + ":\n"
                BottomTipDialog().setTitleText(context.getString(R.string.market_stakeholders)).setContent1Text(prefix + resources.getString(R.string.market_stakeholders_tip)).show(context)
            }

            override fun onMoreClick() {}

        })
    }

    override fun loadData(counterId: String?) {
        // For a null id nothing is requested and the current visibility is left as it is.
        if (counterId == null) return
        viewModel.loadStakeholderData(counterId) { reverseStockList, companyRelationData ->
            if (isAttachedToWindow.not()) return@loadStakeholderData
            // A non-empty reverse stock list takes priority, and company relation data is only
            // checked when it is absent. If the host is not a FragmentActivity, the callback
            // returns before updateVisibility runs.
            if (reverseStockList != null && reverseStockList.lists.isNotEmpty()) {
                (context as? FragmentActivity)?.let { activity ->
                    (activity.supportFragmentManager)?.let { fm ->
                        binding.fundHoldersView.bindReverseStocks(counterId, stockDetail, reverseStockList, fm)
                    } ?: return@loadStakeholderData
                } ?: return@loadStakeholderData
            } else if (companyRelationData != null) {
                val data = companyRelationData
                // A null or empty invest_securities hides the fund-holders section and the spacer,
                // just like having no data at all.
                if (data.invest_securities?.isEmpty() == false) {
                    (context as? FragmentActivity)?.let { activity ->
                        (activity.supportFragmentManager)?.let { fm ->
                            binding.fundHoldersView.bindInvestRelation(counterId, stockDetail, data, fm)
                        } ?: return@loadStakeholderData
                    } ?: return@loadStakeholderData
                } else {
                    binding.fundHoldersView.setVisibleOrGone(false)
                    binding.spacerView.setVisibleOrGone(false)
                }
            } else {
                binding.fundHoldersView.setVisibleOrGone(false)
                binding.spacerView.setVisibleOrGone(false)
            }
            // This recomputes visibility once the fund-holders section has been resolved.
            updateVisibility()
        }
        // The listener is registered before bindCounter so that any visibility change the
        // supply-chain section reports while binding reaches updateVisibility.
        binding.supplyChainView.setVisibleListener {
            updateVisibility()
        }
        // An empty name is passed when stockDetail or its stock_name is null.
        binding.supplyChainView.bindCounter(counterId, stockDetail?.stock_name ?: "", stockDetail)
    }

    companion object {
        const val TAB_COUNT = 3
    }
}
