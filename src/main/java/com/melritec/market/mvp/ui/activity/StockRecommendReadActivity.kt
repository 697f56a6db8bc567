/*
 * Shows a list of descriptions for the stock whose counter id arrives in the "counter_id" extra,
 * with a disclaimer footer and inset dividers. The adapter is built over the activity's own
 * descriptions list, so the view model callback only has to clear and refill that list and then
 * notify the adapter. initViews reads model, so model must already have been assigned by
 * initDataBinding.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.market.R
import com.melritec.market.databinding.ActStockRecommendReadBinding
import com.melritec.market.mvp.model.entity.StockDescription
import com.melritec.market.mvp.ui.adapter.StockRecommendReadAdapter
import com.melritec.market.mvvm.viewmodel.StockApagerViewModel

@Route(path = "/market/stock/recommend_read")
class StockRecommendReadActivity : MBaseActivity<ActStockRecommendReadBinding>() {

    /**
     * Assigned in initDataBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: StockApagerViewModel
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the screen would stop reflecting new data.
     */
    private val descriptions = ArrayList<StockDescription>()

    override fun getLayoutId(): Int = R.layout.act_stock_recommend_read
    override fun initDataBinding() {
        model = getActivityViewModel(StockApagerViewModel::class.java)

    }

    override fun initParams() {
    }

    override fun initViews() {
        val adapter: BaseQuickAdapter<StockDescription, BaseViewHolder> =
            StockRecommendReadAdapter(descriptions, padding = intDpToPx(20))
        // Passing the RecyclerView with attachToRoot false gives the footer matching layout params
        // without adding it to the list, since the adapter attaches it.
        adapter.addFooterView(layoutInflater.inflate(R.layout.market_disclaimer_tip_layout, mBinding.recyclerView, false).apply {
            findViewById<View>(R.id.market_stock_div).visibility = View.GONE
        })
        adapter.footerLayout.setTag(R.id.adapter_position, "footer")
        mBinding.recyclerView.adapter = adapter
        // A 1f line in line_color, inset 20dp on both sides to match the 20dp padding passed to
        // the adapter.
        mBinding.recyclerView.addColorDivider(1f, R.color.line_color,
                paddingStart = intDpToPx(20), paddingEnd = intDpToPx(20))
        model.loadStockDescriptions(getStringExtra("counter_id"), 2) {
            // The list is cleared before the null check, so a null result shows an empty list
            // rather than stale rows.
            descriptions.clear()
            it?.apply {
                descriptions.addAll(it)
            }
            mBinding.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
        开启简介详情页
         */
        fun start(
                context: Context?,
                counterId: String
        ) {
            // The extra key must match the one read by getStringExtra in initViews; if context is
            // null, the safe call skips startActivity and nothing opens.
            val intent = Intent(context, StockRecommendReadActivity::class.java)
            intent.putExtra("counter_id", counterId)
            context?.startActivity(intent)
        }
    }
}
