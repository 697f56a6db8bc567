/*
 * A stock-detail card that lists a company's share holders. The view model is fetched only when
 * the hosting context is an FBaseActivity; loadData then asks it for holders of the current
 * counter id and, through a callback, fills the adapter with at most five rows under a fixed
 * header, or switches the data-bound flags to an empty state. The same callback stores
 * holderCounterId, which the title bar's "more" action later opens in a web view.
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
import com.melritec.market.databinding.StockNewDetailviewStockholderBinding
import com.melritec.market.mvvm.adapter.StockHolderNewAdapter
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

class StockDetailStockHolderView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private val binding: StockNewDetailviewStockholderBinding
    /**
     * Stays null when the context is not an FBaseActivity; loadData then requests nothing and the
     * card keeps its initial state.
     */
    private var viewModel: StockDetailDataViewModel? = null
    private var counterId: String? = null
    /**
     * Replaced on every load callback, including with null; while null, the "more" action does
     * nothing.
     */
    private var holderCounterId : String? = null
    val mAdapter: StockHolderNewAdapter = StockHolderNewAdapter()

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.stock_new_detailview_stockholder,
                this,
                true
            )
        orientation = VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context)[StockDetailDataViewModel::class.java]
        }

        initView()
    }

    fun initView() {
        // Info is shown by default, so the list area is visible before the first load result.
        binding.showInfo = true
        binding.titleBar.init(context.getString(R.string.stock_detail_share_holder), clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
            }

            override fun onMoreClick() {
                openHolderList()
            }

            override fun onTipsClick() {
            }
        })
        binding.recyclerView.adapter = mAdapter
        addHeader()
    }

    private fun openHolderList() {
        holderCounterId?.let {
            RouterTable.openWebview(it).navigate()
        }
    }

    private fun addHeader() {
        // Inflated with no parent, so root-level layout params in that header layout are not
        // applied; the adapter then owns the view as its header.
        val header = LayoutInflater.from(context).inflate(R.layout.item_stock_stockholder_header, null)
        mAdapter.addHeaderView(header)
    }

    override fun onInit() {
        // Module name used for analytics on this card.
        sensorModeName = "持股股东"
    }

    override fun applySkin() {
        super.applySkin()
        // The cast assumes the parent is a LinearLayout; any other parent type throws here and in
        // loadData.
        val param = layoutParams as LinearLayout.LayoutParams
        StockDetailUtils.setLinearCardBackground(param, this)
    }

    override fun refreshData() {
    }

    override fun getShareHideViews(): MutableList<View>? {
        return binding.titleBar.needHideBtnViews.toMutableList()
    }

    /**
     * pCounterId is not used; the id comes from stockDetailInterface and becomes an empty string
     * when that returns null.
     */
    override fun loadData(pCounterId: String) {
        stockDetailInterface?.let { model ->
            val param = layoutParams as LinearLayout.LayoutParams
            StockDetailUtils.setLinearCardBackground(param, this)
            counterId = model.getCounterId() ?: ""
            viewModel?.loadShareHoldersV2(counterId!!) { shareHolderBeans: List<CompanyShareHolderBean>, holderCounterIdTmp: String? ->
                holderCounterId = holderCounterIdTmp
                if (shareHolderBeans.size > 0) {
                    // At most five holders are shown, but setMore gets the full count; for 8
                    // holders, rows 1–5 appear and setMore receives 8.
                    if (shareHolderBeans.size > 5) {
                        mAdapter.setNewData(shareHolderBeans.subList(0, 5))
                    } else {
                        mAdapter.setNewData(shareHolderBeans)
                    }
                    binding.showInfo = true
                    binding.showEmpty = false
                    binding.titleBar.hideEmptyDesc()
                    binding.titleBar.setMore(true, shareHolderBeans.size)
                } else {
                    // An empty result hides the list, shows the empty flag and puts the no-data
                    // text in the title bar.
                    binding.showInfo = false
                    binding.showEmpty = true
                    binding.titleBar.showEmpty(context?.getString(R.string.stock_detail_overview_no_data))
                }
            }
        }
    }
}
