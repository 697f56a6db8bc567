/*
 * Shows a share list's change log as a scrolling list grouped by year, then month, then operation,
 * with pull-to-refresh and load-more. Data flows from loadLogs on the shared
 * ShareListDetailViewModel into logYearsLiveData. Each emission triggers requestModelBuild, and
 * the withModels block re-reads the current value to emit spacer, year, month, operation, stock
 * and divider models. Month expansion state lives in the view model: the month arrow calls
 * toggleLogMonth, and the list is rebuilt on the next emission. The first load is started from
 * onResume, after initViews has registered the observers.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailLogBinding
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailLogMonthItemViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailLogOperateItemViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailLogStockItemDashDividerViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailLogYearItemViewModel
import com.melritec.libcomment.ui.widget.ShareListStockItemModel
import com.melritec.libcomment.viewmodel.ShareListDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShareListDetailLogFragment : MBaseFragment<CommentFragmentShareListDetailLogBinding>() {

    /**
     * Set in initParams; every use goes through a safe call, so loads, toggles and stock-change
     * lookups are skipped while it is null.
     */
    private var viewModel: ShareListDetailViewModel? = null

    override fun getLayoutId() = R.layout.comment_fragment_share_list_detail_log

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(arguments: Bundle?) {
        // Fetched from the activity-scoped provider, so this fragment works on the same view model
        // instance as anything else that uses that activity's provider.
        viewModel = getActivityViewModelProvider(activity).get(ShareListDetailViewModel::class.java)
    }

    /**
     * Keeps the first loadLogs in onResume to once per fragment instance, so returning from a
     * stock detail screen does not reload the log.
     */
    private var initialLoadDone = false

    override fun initViews() {
        observeViewModel()

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes true and refresh passes false; both spinners are stopped in the
                // logYearsLiveData observer, not here.
                viewModel?.loadLogs(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.loadLogs(false)
            }
        })

        // Runs on every requestModelBuild and reads the LiveData value directly; while that value
        // is null, no models are added, not even the empty view.
        mBinding.rvEpoxy.withModels {
            viewModel?.logYearsLiveData?.value?.forEachIndexed { yearIndex, item ->
                val shareListDetailLogBottomView = SpaceViewModel()
                shareListDetailLogBottomView.idString("shareListDetailLogYearItemView-space$yearIndex")
                shareListDetailLogBottomView
                        .spaceDecoration(
                                LayoutSize(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        if (yearIndex == 0) 0 else 20.intDpToPx().toInt()
                                )
                        )
                add(shareListDetailLogBottomView)

                val itemYear = ShareListDetailLogYearItemViewModel()
                itemYear.stringId("shareListDetailLogYearItemView$yearIndex")
                itemYear.setLogTime(item.log_time)
                itemYear.setAddCount(item.add_count)
                itemYear.setRemoveCount(item.remove_count)
                add(itemYear)

                val logMonths = item.monthLogs
                // A year whose monthLogs is null or empty still shows its year header but gets no
                // month rows and no bottom spacer, since that spacer is added inside this branch.
                if (!logMonths.isNullOrEmpty()) {
                    logMonths.forEachIndexed { monthIndex, logMonth ->
                        val shareListDetailLogBottomView = SpaceViewModel()
                        shareListDetailLogBottomView.idString("shareListDetailLogMonthItemView-space$yearIndex$monthIndex")
                        shareListDetailLogBottomView
                                .spaceDecoration(
                                        LayoutSize(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                16.intDpToPx().toInt()
                                        )
                                )
                        add(shareListDetailLogBottomView)

                        // The first month of the first year is always shown expanded
                        val expandable = logMonth.isExpanded == true || (yearIndex == 0 && monthIndex == 0)

                        val logs = logMonth.logs

                        val itemMonth = ShareListDetailLogMonthItemViewModel()
                        itemMonth.id("shareListDetailLogMonthItemView$yearIndex$monthIndex")
                        // The month header is taken from the last entry of the month's logs;
                        // an empty logs list shows a blank header.
                        itemMonth.setLogTime(logs?.lastOrNull()?.log_time)
                        itemMonth.setOperate(logs?.lastOrNull()?.operate)
                        itemMonth.setExpanded(expandable)
                        // The count is the number of stocks in the month's last log entry; it is
                        // null when logs is empty or that entry has no stock list.
                        itemMonth.setAddCount(logs?.lastOrNull()?.let { logEntity -> logEntity.stocks?.let { stocks -> stocks.size } })
                        itemMonth.setClickArrowCallback {
                            // The year and month indices are captured when the model is built, so
                            // the toggle addresses the month by its position in the current list.
                            viewModel?.toggleLogMonth(index = yearIndex, logIndex = monthIndex, isExpanded = !expandable)
                        }
                        add(itemMonth)

                        // The spacer and operation rows are emitted only for an expanded month
                        // that has at least one log; an expanded but empty month shows just its
                        // header.
                        if (expandable && !logMonth.logs.isNullOrEmpty()) {
                            val shareListDetailLogBottomView = SpaceViewModel()
                            shareListDetailLogBottomView.idString("shareListDetailLogOperateItemView-space$yearIndex$monthIndex")
                            shareListDetailLogBottomView
                                    .spaceDecoration(
                                            LayoutSize(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    10.intDpToPx().toInt()
                                            )
                                    )
                            add(shareListDetailLogBottomView)

                            logMonth?.logs?.forEachIndexed { index, log ->

                                val itemOperate = ShareListDetailLogOperateItemViewModel()
                                itemOperate.withIdString("shareListDetailLogOperateItemView$yearIndex-$monthIndex-$index")
                                itemOperate.setLogTime(log.log_time)
                                itemOperate.setOperate(log.operate)
                                // The first operation of a month hides its top dash, and each
                                // later one shows it, linking it to the entry above.
                                itemOperate.setVisibleTopDash(index != 0)
                                add(itemOperate)

                                log.stocks?.forEachIndexed { index1, stock ->
                                    val stockItemView = ShareListStockItemModel()
                                    // Ids join indices with a separator, so year 1 month 12 and
                                    // year 11 month 2 give distinct ids.
                                    stockItemView.id("shareListDetailLogStockItemView$yearIndex-$monthIndex-$index-$index1")
                                    // The icon is picked by the stock's position in this entry's
                                    // stock list, not by the stock itself.
                                    stockItemView.setIconRes(index1)
                                    stockItemView.setSubtitle(stock.name)
                                    stockItemView.setName(stock.market)
                                    stockItemView.setDetail(
                                            viewModel?.stockItems?.get(stock.counter_id)
                                                    ?.this_year_chg
                                    )
                                    stockItemView.onClick {
                                        // Permission is checked at click time, so a change in
                                        // config takes effect without rebuilding the list; without
                                        // it, a toast is shown and no navigation happens.
                                        if (!ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                                            ToastUtils.showMessageToastRes(
                                                    R.string.comment_share_list_quote_permission_toast
                                            )
                                            return@onClick
                                        }
                                        // Opens stock detail with a one-element list holding this
                                        // stock's counter_id, starting at index 0.
                                        RouterTable.openStockDetailPlain(
                                                0,
                                                arrayListOf(stock.counter_id)
                                        )
                                                .navigate()
                                    }
                                    add(stockItemView)
                                }
                                // Dividers go only between operations, so a month with three logs
                                // gets two dividers and none after the last.
                                if (index != logMonth.logs.lastIndex) {
                                    val itemStockDashDivider =
                                            ShareListDetailLogStockItemDashDividerViewModel()
                                    itemStockDashDivider.id("shareListDetailLogStockItemDashDividerView$yearIndex-$monthIndex-$index")
                                    add(itemStockDashDivider)
                                }
                            }
                        }
                    }

                    val shareListDetailLogYearBottomView = SpaceViewModel()
                    shareListDetailLogYearBottomView.idString("shareListDetailLogBottomView-space$yearIndex")
                    shareListDetailLogYearBottomView
                            .spaceDecoration(
                                    LayoutSize(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            20.intDpToPx().toInt()
                                    )
                            )
                    add(shareListDetailLogYearBottomView)
                }
            }

            // The empty view appears only when the value is a non-empty-checked empty list; null,
            // before any load completes, shows nothing.
            if (viewModel?.logYearsLiveData?.value?.isEmpty() == true) {
                val simpleEmptyItemView = CommentListEmptyViewModel()
                simpleEmptyItemView.id("log_empty_to_create")
                simpleEmptyItemView.emptyTip(R.string.common_no_data)
                add(simpleEmptyItemView)
            }
        }
    }

    private fun observeViewModel() {
        // Every emission rebuilds the list and ends both the refresh and the load-more spinner,
        // since the observer cannot tell which one started the load.
        viewModel?.logYearsLiveData?.observe(this, Observer {
            mBinding.rvEpoxy.requestModelBuild()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        viewModel?.logEndLiveData?.observe(this, {
            // Once logEndLiveData reports true, load-more is turned off so the footer no longer
            // requests further pages.
            mBinding.refreshLayout.setEnableLoadMore(!it)
        })
        viewModel?.enabledLiveData?.observe(this, {
            // Passes the flag straight to the layout, controlling whether the footer follows the
            // content after no more data remains.
            mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // The first resume after initViews starts a non-paged load; the flag is set afterwards, so
        // later resumes skip it.
        if (!initialLoadDone) {
            viewModel?.loadLogs(isLoadMore = false)
            initialLoadDone = true
        }
    }
}
