/*
 * Shows a paged list of unusual-volume rows for one underlying on one date. initParams copies the
 * injected underlyingCounterId and date into MarketOptionsChangeDetailDataModel, and code is used
 * only in the title. Pull-to-refresh and load-more both go through loadData, which asks the detail
 * model for a page. The list, the has-more flag and the date come back through LiveData observers
 * that update the adapter, empty view, refresh footer and time text. If openAccountGuideVisible
 * turns false, a QuoteLevelManager dialog opens, and its callback closes the activity.
 */
package com.melritec.market.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.MarketActivityOptionsChangeDetailVolumeBinding
import com.melritec.market.mvvm.adapter.OptionsChangeVolumeDetailAdapter
import com.melritec.market.mvp.ui.fragment.market.entity.VolumeDetailItem
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.visibleOrGone

@Route(path = "/market/option/unusualvol")
class OptionsChangeVolumeDetailActivity : MBaseActivity<MarketActivityOptionsChangeDetailVolumeBinding>() {
    @Autowired(name = CODE_KEY)
    @JvmField
    var code: String? = null

    @Autowired(name = UNDERLYING_COUNTER_ID_KEY)
    @JvmField
    var underlyingCounterId: String? = null

    @Autowired(name = DATE_KEY)
    @JvmField
    var date: String? = null

    private var adapter: OptionsChangeVolumeDetailAdapter? = null

    /**
     * The same instance is registered with the indicator scroll group and handed to the adapter,
     * which ties both to one manager.
     */
    private val scrollSyncHelper: ScrollSyncManager = ScrollSyncManager()

    private val detailDataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDetailDataModel::class.java)
    }

    private val dataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDataModel::class.java)
    }

    private val binding get() = mBinding

    override fun getLayoutId() = R.layout.market_activity_options_change_detail_volume

    override fun initDataBinding() {
    }

    override fun initParams() {
        // Null extras become empty strings, so the model never receives null symbol or date
        // values.
        detailDataModel.symbol = underlyingCounterId.orEmpty()
        detailDataModel.date = date.orEmpty()
    }

    override fun initViews() {
        setupToolbar()
        setupEmptyView()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        val group = binding.groupIndicatorScroll
        scrollSyncHelper.addScroll(group)
        // The adapter starts from a copy of the current list value, or from null if nothing has
        // loaded yet, and is filled later by updateList.
        adapter = OptionsChangeVolumeDetailAdapter(detailDataModel.volumeDetailList.value?.toMutableList(), scrollSyncHelper)
        binding.dataRecyclerView.adapter = adapter
        // Setting true before the observers attach means the first delivered value is true, so
        // showRetryOnError returns without opening the dialog on entry.
        dataModel.openAccountGuideVisible.value = true
        observeViewModels()
        // The first load counts as a refresh.
        loadData(true)
    }

    private fun observeViewModels() {
        detailDataModel.hasVolumeDetails.observe(this) {
            updateRefreshState(it)
        }
        detailDataModel.volumeDetailList.observe(this) {
            updateList(it)
        }
        detailDataModel.volumeDate.observe(this) {
            updateTimeText(it)
        }
        dataModel.openAccountGuideVisible.observe(this) {
            showRetryOnError(it)
        }
    }

    private fun updateRefreshState(b1: Boolean) {
        // True lets load-more continue, while false switches the footer to its no-more-data state.
        if (b1) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun updateList(list: List<VolumeDetailItem>?) {
        if (list == null) {
            return
        }
        // The empty view is visible only when the delivered list is empty.
        binding.emptyView.visibleOrGone(list.isEmpty())
        adapter?.setNewData(list)
        // Load-more is disabled on an empty list, so the footer does not page a result with no
        // rows.
        binding.refreshLayout.setEnableLoadMore(list.isNotEmpty())
        // Runs on every delivery, including load-more pages, so any active refresh spinner is
        // always ended.
        binding.refreshLayout.finishRefresh()
    }

    private fun updateTimeText(s: String?) {
        // Unlike the list screen, an empty string is still written here and only null is skipped.
        if (s == null) {
            return
        }
        binding.timeText.text = "$s ${context.getString(R.string.common_time_zone_us)}"
    }

    private fun showRetryOnError(b1: Boolean) {
        // A false value is what opens the switch dialog, and closing that dialog finishes this
        // activity.
        if (b1) {
            return
        }
        QuoteLevelManager.getInstance().showSwitchDialog(this) {
            onCloseClick(it)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        detailDataModel.loadVolumeDetail(isRefresh)
        // Called on every refresh and load-more, not only once.
        dataModel.observeGuideType(this)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    fun setupEmptyView() {
        binding.emptyView.setDesc(getString(R.string.market_options_change_volumn_empty))
        binding.emptyView.setImage(R.mipmap.common_list_empty)
    }

    fun setupToolbar() {
        val titlePaint = binding.titleText.paint
        titlePaint?.setStyle(Paint.Style.FILL_AND_STROKE)
        titlePaint?.setStrokeWidth(1.05F)
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.titleText.text = "$code ${getString(R.string.market_options_change_volumn)}"
        // Initially shows the date set in initParams, which relies on initParams having already
        // run. The volumeDate observer replaces this text once a value arrives.
        binding.timeText.text =
            "${detailDataModel.date} ${context.getString(R.string.common_time_zone_us)}"
    }

    companion object {
        const val UNDERLYING_COUNTER_ID_KEY = "underlying_counter_id"
        const val CODE_KEY = "code"
        const val DATE_KEY = "date"

        fun start(
            activity: Activity?,
            underlyingCounterId: String?,
            code: String?,
            date: String?
        ) {
            // A null activity starts nothing, while null ids, codes or dates are still put as
            // extras.
            activity?.run {
                startActivity(
                    Intent(this, OptionsChangeVolumeDetailActivity::class.java).apply {
                        putExtra(UNDERLYING_COUNTER_ID_KEY, underlyingCounterId)
                        putExtra(CODE_KEY, code)
                        putExtra(DATE_KEY, date)
                    }
                )
            }
        }
    }
}
