/*
 * Displays the share-list search results held by GlobalSearchViewModel in an Epoxy list, with
 * load-more paging and no pull-to-refresh. Each emission of stockListInfoList becomes a list of
 * SearchShareModel rows that carry the item, its index, the keyword, the dark-mode flag and two
 * callbacks shared by all rows. Those callbacks look the item up again by index in the model's
 * current list to navigate, record history and report clicks and first exposures. mResumeTask and
 * epoxyController are lateinit and are set in initViews, so that must run before the first list
 * emission reaches the observer.
 */
package com.melritec.search.ui.result.sharelist

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.R
import com.melritec.search.databinding.FragSearchSharelistBinding
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel

class SearchSharelistFragment : MBaseFragment<FragSearchSharelistBinding>() {

    /**
     * Set in initDataBinding; every observer and callback below reads it, so it must be set before
     * any of them runs.
     */
    private lateinit var model: GlobalSearchViewModel
    private lateinit var epoxyController: EmptySimpleEpoxyController
    /**
     * Built in initViews; all setModels calls go through it rather than straight to the
     * controller.
     */
    private lateinit var mResumeTask: SearchAllFragment.ResumeTask

    override fun getLayoutId(): Int {
        return R.layout.frag_search_sharelist
    }

    override fun initDataBinding() {
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
    }

    override fun initObserver() {
        // Resolved through the router only on the first dark-mode read, which happens at the first
        // list emission; the cast throws if the router returns any other type.
        val accountService: AccountService by lazy {
            RouterTable.openAccountService().navigate().getResult() as AccountService
        }

        // One instance is shared by every row; the position is the row's index in the list at
        // build time, so index 0 is reported as rank "1".
        val itemClickListnner = object : BaseCallbacks.ValueCallback2<Int> {
            override fun onValue(position: Int) {
                val list = model.stockListInfoList.value
                list?.getOrNull(position)?.let {
                    RouterTable.openSharelistDetail(it.id, false).navigate()
                    // A null keyword is stored as an empty string.
                    model.addSearchHistory(model.searchKeyword.value ?: "")
                    TrackReporter.instance.reportItemClick(
                            model.searchKeyword.value,
                            "股单",
                            "股单",
                            it.id,
                            it.title,
                            "${position + 1}",
                            model.currentTabDescription,
                            model.sessionId
                    )
                }
            }
        }
        // Created once per initObserver call, so reportedIds is kept across every later list
        // emission and is never cleared here.
        val visivilityChangeed = object : BaseCallbacks.ValueCallback2<Int> {
            // ids already reported, so each item is tracked once
            private val reportedIds: MutableSet<String> = mutableSetOf()
            override fun onValue(position: Int) {
                val list = model.stockListInfoList.value
                // As on the click path, getOrNull drops a stale position if the list has shrunk
                // since the model was built.
                list?.getOrNull(position)?.takeIf { reportedIds.contains(it.id ?: "").not() }?.apply {
                    // The flag is "1" only while initialLoading is true; false or null gives "0".
                    val hasKeywordInit = if (model.initialLoading.value == true) {
                        "1"
                    } else {
                        "0"
                    }
                    TrackReporter.instance.reportItemExposure(
                            model.searchKeyword.value,
                            hasKeywordInit,
                            "股单",
                            "股单",
                            id,
                            title,
                            "${position + 1}",
                            model.currentTabDescription,
                            model.sessionId
                    )
                    reportedIds.add(id ?: "")
                }
            }
        }

        model.stockListInfoList.observe(this) { list ->
            LogUtils2.log("searchrefresh", "SearchSharelistFragment")
           // Stops the load-more indicator as soon as data arrives, before the models are built.
           mBinding?.refreshLayout?.finishLoadMore()
            val keyWord = model.searchKeyword.value ?: ""
            // The list index becomes the row position, and the item id gives Epoxy the row's
            // identity for diffing.
            val modes = list.mapIndexed { index, stockListInfo ->
                SearchShareModel().apply {
                    id(stockListInfo.id)
                    item(stockListInfo)
                    position(index)
                    nightMode(accountService.isDarkMode())
                    keyWord(keyWord)
                    itemClickListenner(itemClickListnner)
                    visivilityChangeed(visivilityChangeed)
                }
            }
            // The models are built before posting, so the task only hands over the finished list.
            mResumeTask.post {
                epoxyController.setModels(modes)
            }
        }

        // completed is passed straight to setNoMoreData, so true marks the end of paging and false
        // allows further loads.
        model.stockListStatus.observe(this, Observer<Boolean> { completed ->
            mBinding?.refreshLayout?.finishLoadMore()
            mBinding?.refreshLayout?.setNoMoreData(completed)
        })
    }

    override fun initViews() {

        mResumeTask = SearchAllFragment.ResumeTask(this)
        epoxyController = EmptySimpleEpoxyController()
        // The callback below returns false for a null or empty keyword and true otherwise.
        epoxyController.setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
        epoxyController.preShowEmptyCallBack = {
            TextUtils.isEmpty(model.searchKeyword.value).not()
        }
        // The tracker drives onVisibilityStateChanged on the rows, which is where exposure reports
        // start.
        visibilityTracker.attach(mBinding.rvList)
        mBinding.rvList.adapter = epoxyController.getAdapter()
        mBinding.rvList.itemAnimator = null
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        // Only load-more is enabled, and each load-more request is passed to the model; the list
        // then updates through the observers above.
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            model.loadMoreStockListsFromCurrent()
        }

    }

    /**
     * Lazy, so it is created on its first use in initViews.
     */
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }
}
