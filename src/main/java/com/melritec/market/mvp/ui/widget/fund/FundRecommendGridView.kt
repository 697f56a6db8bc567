/*
 * Shows recommended funds, one per category, in a two-column grid that is fed by
 * FundMainViewModel's recommendGrid LiveData. bind stores the view model and lifecycle owner,
 * starts observing and hides the view. refreshData triggers a load. onRecommendChanged drops
 * emissions whose JSON equals the current value, and otherwise updateUi flattens the categories
 * into Fund items, sets an "updated at" title and shows or hides the grid. The empty flag set in
 * updateUi controls both visibility and whether a tap on the root opens the fund ranking page.
 * bind must be called before refreshData or observeData, because both read the lateinit fields.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.global.entity.Fund
import com.melritec.common.global.entity.FundRecommendGridVo
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketLayoutMarketFundRecItemBinding
import com.melritec.market.mvp.ui.adapter.FundRecCategoryAdapter
import com.melritec.market.mvvm.viewmodel.FundMainViewModel

/**
 * 基金-首页-精选分类推荐
 */
class FundRecommendGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: MarketLayoutMarketFundRecItemBinding
    private lateinit var viewModel: FundMainViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private var gridVo: FundRecommendGridVo? = null
    /**
     * A single adapter instance, whose data is replaced on each update.
     */
    private val categoryAdapter: FundRecCategoryAdapter = FundRecCategoryAdapter(null)
    /**
     * Stays true until a non-null value with a non-empty classes list arrives.
     */
    private var empty: Boolean = true

    init {
        binding = MarketLayoutMarketFundRecItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun requestData() {
        viewModel.loadRecommendGrid()
    }

    /**
     * A change is ignored only when both the old and new values are non-null and serialize to the
     * same JSON, so a null always passes through and empties the view.
     */
    private fun onRecommendChanged(it: FundRecommendGridVo?) {
        if (gridVo != null
            && it != null
            && TextUtils.equals(JsonUtils.objectToJson(gridVo!!), JsonUtils.objectToJson(it))) {
            return
        }
        gridVo = it
        updateUi()
    }

    private fun bindMoreClick() {
        // The listener is attached on every update that has a non-null value, and each time it
        // replaces the previous one.
        binding.rootView.setOnClickListener {
            // A listener left from earlier data stays attached after a null value, so this check
            // is what blocks navigation while empty.
            if (empty) return@setOnClickListener
            TrackReporter.reportFundsElementClick("home_best_performance", "more")
            LbTrackerManager.reportClick("20001", 24)
            RouterTable.openFundRank(null,
                context.getString(R.string.market_fund_shortcut_fund_ranking_title),
                "").navigate()
        }
    }

    /**
     * The position indexes categoryAdapter.data, which follows the order of classes, so position 0
     * is the first category's fund.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = categoryAdapter.data[position]
        WebNavigator.openCounterPage(data.counter_id, data.name)
        TrackReporter.reportFundsElementClick("home_best_performance", data.asset_class.toString(), data.counter_id)
        LbTrackerManager.reportClickWithValue("20001", 25, data.counter_id)
    }

    private fun updateUi() {

        val funds = mutableListOf<Fund>()
        // Either a null value or no classes marks the view as empty.
        empty = if (gridVo != null) CollectionUtils.isEmpty(gridVo!!.classes)
        else true

        if (gridVo != null) {
            for (itemBean in gridVo!!.classes) {
                // The category's time_interval is copied onto its Fund, changing the Fund held in
                // the bean, so each Fund item carries its own category's interval.
                itemBean.fund.timeInterval = itemBean.time_interval
                funds.add(itemBean.fund)
            }
            // updated_at is multiplied by 1000 before formatting, converting it from seconds to
            // milliseconds, so 60 is passed as 60000.
            binding.titleView.text = String.format(context.getString(R.string.market_fund_update_at),
                DateUtils.formatDate(gridVo!!.updated_at * 1000))
            categoryAdapter.setNeedSuffix(false)
            categoryAdapter.setNewData(funds)

            bindMoreClick()
        }

        binding.recyclerView.apply {
            // A new two-column vertical grid is set on each update, so positions 0 and 1 share the
            // first row and position 2 begins the second row.
            layoutManager = GridLayoutManager(this@FundRecommendGridView.context, 2, GridLayoutManager.VERTICAL, false)
            adapter = categoryAdapter
        }

        categoryAdapter.setOnItemClickListener { adapter2, view, position ->
            onItemClick(adapter2, view, position)
        }

        // Visibility is set last, so it follows the empty flag computed above.
        visibility = if (empty) View.GONE else View.VISIBLE
    }

    /**
     * Each call adds another observer, so calling it more than once runs onRecommendChanged once
     * per registration.
     */
    fun observeData() {
        viewModel.recommendGrid.observe(lifecycleOwner, {
            onRecommendChanged(it)
        })

    }

    fun bind(vm: FundMainViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        observeData()
        visibility = View.GONE
    }

    fun refreshData() {
        requestData()
    }

}
