/*
 * Shows the big-order detail list for one option underlying on one date, opened by route or by
 * launch with the same three extras. initParams copies the id and date into the detail view model,
 * initViews wires refresh and load-more to loadData, and LiveData observers update the list, the
 * empty view, the load-more state and the header time. A shared ScrollSyncManager links the
 * header's horizontal scroller with the rows, and a guide flag from a second view model can open a
 * switch dialog that ends the activity.
 */
package com.melritec.market.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.MarketActivityOptionsChangeDetailBigOrderBinding
import com.melritec.market.mvvm.adapter.OptionsChangeBigOrderDetailAdapter
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.setVisibleOrGone

@Route(path = "/market/option/bigOrder")
class OptionsChangeBigOrderDetailActivity : MBaseActivity<MarketActivityOptionsChangeDetailBigOrderBinding>() {
    private var adapter: OptionsChangeBigOrderDetailAdapter? = null

    private val detailModel: MarketOptionsChangeDetailDataModel by lazy {
        ViewModelProvider(this)[MarketOptionsChangeDetailDataModel::class.java]
    }
    /**
     * Registered with the header's horizontal scroller and also passed to the adapter, so header
     * and rows share one horizontal scroll sync.
     */
    private val scrollSync = ScrollSyncManager()
    private val optionsChangeModel: MarketOptionsChangeDataModel by lazy {
        ViewModelProvider(this)[MarketOptionsChangeDataModel::class.java]
    }

    @Autowired(name = UNDERLYING_COUNTER_ID_KEY)
    @JvmField
    var underlyingCounterId: String? = null

    @Autowired(name = CODE_KEY)
    @JvmField
    var code: String? = null

    @Autowired(name = DATE_KEY)
    @JvmField
    var date: String? = null

    override fun getLayoutId(): Int {
        return R.layout.market_activity_options_change_detail_big_order
    }

    override fun initDataBinding() {
    }

    /**
     * Missing extras become empty strings, so the view model never receives null for symbol or
     * date.
     */
    override fun initParams() {
        detailModel.symbol = underlyingCounterId.orEmpty()
        detailModel.date = date.orEmpty()
    }

    override fun initViews() {
        setupHeader()
        setupEmptyView()

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        scrollSync.addScroll(
            mBinding.horizontalScrollView
        )
        adapter = OptionsChangeBigOrderDetailAdapter(
            detailModel.bigOrderDetailList.value?.toMutableList(),
            scrollSync
        )
        mBinding.recyclerView.setAdapter(adapter)
        // Set to true before the observers are attached, so the first value the overlay observer
        // sees opens no dialog; only a later false does.
        optionsChangeModel.openAccountGuideVisible.setValue(true)
        observeViewModels()
        loadData()
    }

    fun setupHeader() {
        val paint = mBinding.textView7.paint
        // Filling and thinly stroking the glyphs thickens the title text without changing the
        // typeface.
        paint?.style = Paint.Style.FILL_AND_STROKE
        paint?.strokeWidth = 1.05f
        mBinding.imageView.setOnClickListener {
            finish()
        }
        mBinding.textView7.text = code.orEmpty().plus(" ").plus(
            getString(R.string.market_options_change_big_order)
        )
        // Shows the passed-in date until dateLiveData delivers a value through showUpdateTime.
        mBinding.textView6.text = detailModel.date.plus(" ").plus(
            getContext().getString(R.string.common_time_zone_us)
        )
    }

    fun setupEmptyView() {
        mBinding.emptyView.setDesc(
            getString(R.string.market_options_change_big_order_empty)
        )
        mBinding.emptyView.setImage(
            com.melritec.market.R.mipmap.common_list_empty
        )
    }

    private fun observeViewModels() {
        // The value says whether more big orders exist: true ends load-more normally, false shows
        // the no-more-data state.
        detailModel.hasBigOrders.observe(this) { loading ->
            onLoadingChanged(loading)
        }
        detailModel.bigOrderDetailList.observe(this) { detailList ->
            detailList ?: return@observe
            // An empty list shows the empty view and disables load-more; a null value returns
            // early and leaves the refresh state untouched.
            mBinding.emptyView.setVisibleOrGone(detailList.isEmpty())
            adapter?.setNewData(detailList)
            mBinding.refreshLayout.setEnableLoadMore(detailList.isNotEmpty())
            mBinding.refreshLayout.finishRefresh()
        }
        detailModel.dateLiveData.observe(this) { date ->
            showUpdateTime(date)
        }
        optionsChangeModel.openAccountGuideVisible.observe(this) { isShow ->
            showErrorOverlay(isShow)
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            mBinding.refreshLayout.finishLoadMore()
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun showErrorOverlay(isShow: Boolean) {
        if (!isShow) {
            // Only a false value opens the quote-level switch dialog, with a callback that
            // finishes this activity.
            QuoteLevelManager.getInstance().showSwitchDialog(this) {
                finish()
            }
        }
    }

    private fun showUpdateTime(date: String?) {
        date ?: return
        mBinding.textView6.text = date.plus(" ").plus(
            getContext().getString(com.melritec.market.R.string.common_time_zone_us)
        )
    }

    /**
     * Refresh (the default) and load-more differ only in the flag passed to the view model; each
     * call also makes the options model check the guide type again.
     */
    private fun loadData(isRefresh: Boolean = true) {
        detailModel.loadBigOrderDetail(isRefresh)
        optionsChangeModel.observeGuideType(this)
    }

    companion object {
        const val UNDERLYING_COUNTER_ID_KEY = "underlying_counter_id"
        const val CODE_KEY = "code"
        const val DATE_KEY = "date"
        fun launch(
            activity: Activity?,
            underlyingCounterId: String?,
            code: String?,
            date: String?
        ) {
            val intent = Intent(activity, OptionsChangeBigOrderDetailActivity::class.java)
            intent.putExtra(UNDERLYING_COUNTER_ID_KEY, underlyingCounterId)
            intent.putExtra(CODE_KEY, code)
            intent.putExtra(DATE_KEY, date)
            activity?.startActivity(intent)
        }
    }
}
