/*
 * Shows a card with up to two senior executives for the current stock, paged one at a time, under
 * a title bar whose more action opens a web page. init wires up the view model, snap helper,
 * adapter and title bar. loadData then fetches the executive records for the counter id from
 * stockDetailInterface and either fills the adapter or switches to the empty state. The more click
 * opens the forward URL that loadData stored.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.PagerSnapHelper
import com.melritec.common.base.FBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewSeniorExecutiveBinding
import com.melritec.market.mvvm.adapter.StockSeniorExecutiveAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

class StockDetailSeniorExecutiveView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private val binding: StockNewDetailviewSeniorExecutiveBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_senior_executive, this, true)
    private var viewModel: StockDetailDataViewModel? = null
    private var forwardUrl: String? = null
    private var counterId: String = ""
    /**
     * Receives at most the first two professionals from loadData.
     */
    val mAdapter: StockSeniorExecutiveAdapter = StockSeniorExecutiveAdapter()

    /**
     * pCounterId is not used; the id comes from stockDetailInterface.
     */
    override fun loadData(pCounterId: String) {
        if (stockDetailInterface == null) {
            return
        }
        // The cast requires the parent to be a LinearLayout, and applySkin repeats the same call.
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
        val counterId = stockDetailInterface?.counterId ?: ""
        this.counterId = counterId

        // Only the first record of the result is used, and an empty result shows the empty state.
        viewModel?.loadSeniorExecutivesV2(counterId) {
            if (it.size > 0) {
                val item = it[0]
                // forwardUrl is taken from that record even when its professionals list is empty.
                forwardUrl = item.forward_url
                val items = item.professionals
                // When professionals is null, nothing here changes, so the view keeps its current
                // state.
                if (items != null) {
                    if (items.size > 0) {
                        // Example: with five professionals the adapter gets items 0 and 1, while
                        // setMore below still receives five.
                        if (items.size > 2) {
                            mAdapter.setNewData(items.subList(0, 2))
                        } else {
                            mAdapter.setNewData(items)
                        }
                        binding.setShowInfo(true)
                        binding.setShowEmpty(false)
                        binding.titleBar.hideEmptyDesc()
                        binding.titleBar.setMore(true, items.size)
                    } else {
                        showNoData()
                    }
                }
            } else {
                showNoData()
            }
        }
    }

    override fun refreshData() {

    }

    init {
        orientation = VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
        initView()
    }

    fun initView() {
        binding.setShowInfo(true)
        // Snaps scrolling so that a single item settles into place at a time.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.adapter = mAdapter

        // Only the more action does anything here; share and tips clicks are ignored.
        binding.titleBar.init(context.getString(R.string.stock_detail_senior_executive), clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {

            override fun onShareClick() {

            }

            override fun onTipsClick() {

            }

            override fun onMoreClick() {
                openForwardUrl()
            }

        })

    }

    private fun showNoData() {
        binding.setShowInfo(false)
        binding.setShowEmpty(true)
        // Hides the list and shows the no-data message through the title bar.
        binding.titleBar.showEmpty(context?.getString(R.string.stock_detail_overview_no_data))
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
    }

    private fun openForwardUrl() {
        // If no forwardUrl was stored, the more click does nothing.
        forwardUrl?.let {
            RouterTable.openWebview(it).navigate()
        }
    }


    override fun getShareHideViews(): MutableList<View>? {
        // toMutableList returns a new list, so callers can change it without touching the title
        // bar's own list.
        return binding.titleBar.needHideBtnViews.toMutableList()
    }

    override fun onInit() {
        // Sets the module label during onInit.
        sensorModeName = "公司高管"
    }
}
