/*
 * Shows a card listing a company's investment-portfolio relations, fetched through an
 * activity-scoped StockDetailDataViewModel. The adapter wraps the relations list and gets a header
 * row in initView, which init calls after the binding is inflated. loadData asks the view model
 * for the relations and shows at most five of them. It also stores a relation counter id that the
 * title bar's "more" action later opens in a web view. When the list comes back empty, the card
 * hides itself.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewInvestRelationsBinding
import com.melritec.market.mvvm.adapter.StockInvestRelationAdapter
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

class StockDetailCompanyInvestRelationView constructor(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private var binding: StockNewDetailviewInvestRelationsBinding
    private var relations: MutableList<CompanyInvestRelationBean> = mutableListOf()
    private val adapter = StockInvestRelationAdapter(relations)
    /**
     * Stays null when the hosting context is not an FBaseActivity, and then loadData fetches
     * nothing.
     */
    private var viewModel: StockDetailDataViewModel? = null
    private var counterId: String = ""
    /**
     * Set by the load callback. Until that callback runs, the "more" action does nothing.
     */
    private var relationCounterId: String? = null

    fun getMAdapter(): StockInvestRelationAdapter {
        return this.adapter
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_invest_relations, this, true)
        orientation = LinearLayout.VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        initView()
    }

    override fun onInit() {
        sensorModeName = "投资组合"
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
    }

    /**
     * The title bar's buttons are handed back so sharing can hide them from the shared image.
     */
    override fun getShareHideViews(): MutableList<View>? {
        return binding.titleBar.needHideBtnViews.toMutableList()
    }

    /**
     * The argument is not used. The id is read from stockDetail, and nothing loads while
     * stockDetail is null.
     */
    override fun loadData(counterId: String) {
        if (stockDetail != null) {
            binding.shareTitleView.text = context?.getString(R.string.stock_detail_stock_share_title, stockDetail?.stock_name)
            StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
            this.counterId = stockDetail?.counter_id ?: ""
            // Page index 0 is requested. The callback passes the relation list, the relation
            // counter id and a total count that drives the "more" control.
            viewModel?.loadInvestRelations(this.counterId, 0) { list, relationCounterId, totals ->
                this.relationCounterId = relationCounterId

                // For example, with 12 relations returned and totals of 12, the adapter shows the
                // first 5 and the title bar shows "more" with 12. With 3 relations returned and
                // totals of 3, all 3 are shown and "more" stays off.
                if (list.size > 0) {
                    visibility = VISIBLE
                    if (list.size > 5) {
                        adapter.setNewData(list.subList(0, 5))


                    } else {
                        adapter.setNewData(list)
                    }
                    binding.titleBar.hideEmptyDesc()
                    binding.titleBar.setMore(totals > 5, totals, null)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    fun initView() {
        binding.titleBar.init(context.getString(R.string.stock_detail_invset_portfolio), true, false, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onTipsClick() {

            }

            override fun onMoreClick() {
                openPortfolio()
            }

            override fun onShareClick() {
                shareStockDetail()
            }

        })
        binding.recyclerView.adapter = adapter
        addPortfolioHeader()
    }

    private fun openPortfolio() {
        relationCounterId?.let {
            RouterTable.openWebview(it).navigate()
        }
    }

    private fun addPortfolioHeader() {
        // The view is inflated with no parent because the adapter attaches it as a header above
        // the relation rows.
        val view = LayoutInflater.from(context).inflate(R.layout.item_stock_invest_portfolio_header, null)
        adapter.addHeaderView(view)
    }

    override fun refreshData() {

    }
}
