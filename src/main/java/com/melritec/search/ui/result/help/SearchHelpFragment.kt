/*
 * Shows help-article search results in an Epoxy list that can load more at the bottom but has
 * pull-to-refresh turned off. Data comes from GlobalSearchViewModel: each helpList emission
 * becomes SearchHelpItemViewModel rows, which are handed to the controller through
 * mResumeTask.runOnResume. Row clicks and visibility changes come back to the observer by row
 * position, which opens the article, saves search history and reports click or exposure events.
 * signalStatus and newsStatus set the footer's no-more-data state. initDataBinding has to run
 * before initObserver and initViews, because both use the lateinit model and epoxyController it
 * sets.
 */
package com.melritec.search.ui.result.help

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.router.PageOpener
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.entity.SearchHelpResult
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchHelpFragment : MBaseFragment<FragNormalListBinding>() {
    /**
     * Fetched with getActivityViewModel; the keyword, help list, session id and status LiveData
     * all come from it.
     */
    private lateinit var model: GlobalSearchViewModel
    private lateinit var mResumeTask: SearchAllFragment.ResumeTask

    /**
     * Lazy, and attached to rvList in initViews; Epoxy's visibility tracker is what calls the
     * rows' onVisibilityStateChanged listeners.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
    private lateinit var epoxyController: EmptySimpleEpoxyController

    override fun getLayoutId(): Int = R.layout.frag_normal_list

    override fun initDataBinding() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
        epoxyController = EmptySimpleEpoxyController().apply {
            setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
            // The empty layout is allowed only for a non-empty keyword; a null or "" keyword makes
            // this return false.
            preShowEmptyCallBack = { !TextUtils.isEmpty(model.searchKeyword.value) }
        }
        // Turns off item animations, so rebuilding every row on each helpList emission does not
        // animate.
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = epoxyController.adapter
    }


    override fun initObserver() {
        model.signalStatus.observe(this, Observer(::onModelLoadChanged))
        // An anonymous observer, so seenIds and both callbacks keep their state across every
        // helpList emission it receives.
        model.helpList.observe(this, object : Observer<List<SearchHelpResult>> {

            // A hard cast: a service of any other type throws here when the observer is created.
            private val mdNewsService = (NewsNavApi.api.getNewsService().get() as MdNewsService)

            /**
             * 已上报过曝光的文章 id，避免重复上报
             */
            private val seenIds = mutableSetOf<String>()

            private val exposureCallback: BaseCallbacks.ValueCallback2<Int> = BaseCallbacks.ValueCallback2 {
                trackExposure(it)
            }

            private val clickCallback: BaseCallbacks.ValueCallback2<Int> = BaseCallbacks.ValueCallback2 {
                onItemClick(it)
            }

            private fun onClick(position: Int, view: View) {
                clickCallback.onValue(position)
            }

            // Only state 0 leads to an exposure report; trackExposure then drops ids it has
            // already reported.
            private fun onItemBound(position: Int, model: SearchHelpItemViewModel, view: SearchHelpItemView, state: Int) {
                if (state == 0) {
                    exposureCallback.onValue(position)
                }
            }

            private fun submitModels(remodels: List<SearchHelpItemViewModel>) {
                epoxyController.setModels(remodels)
            }

            // Each row captures its own index, so click and visibility callbacks report the
            // position the row had when this list was built.
            override fun onChanged(t: List<SearchHelpResult>) {
                mBinding?.refreshLayout?.finishLoadMore()
                // A null keyword is highlighted as an empty string.
                val blurKeyword = model.searchKeyword.value ?: ""
                val helpHomeItemList = t.mapIndexed { index, searchNewsResult ->
                    SearchHelpItemViewModel()
                        .id(searchNewsResult.id)
                        .keyWord(blurKeyword)
                        .helpResult(searchNewsResult)
                        .itemClickListener { view -> onClick(index, view) }
                        .onVisibilityStateChanged { itemModel, view, state -> onItemBound(index, itemModel, view, state) }
                        .readed(mdNewsService.isArticleRead(searchNewsResult.id))
                }
                // The rows are submitted only through runOnResume, not straight from the LiveData
                // callback.
                mResumeTask.runOnResume { submitModels(helpHomeItemList) }
            }

            /**
             * 点击文章
             */
            private fun onItemClick(position: Int) {
                // Reads the current helpList value at the captured position; nothing happens if
                // the value is null.
                model.helpList.value?.apply {
                    this[position]?.let {
                        mdNewsService.openNews(it.id)
                        // 点击列表项，打开网页，或者APP
                        PageOpener.openCurrentPageUrl(it.url)

                        // Search history is saved only when a keyword is present.
                        model.searchKeyword.value?.let {
                            model.addSearchHistory(it)
                        }
                        val trackMap = HashMap<String, String>(3)
                        // The order is 1-based: position 0 is sent as "1".
                        trackMap["news_order"] =
                            "${position + 1}"
                        // toString() on a null keyword sends the text "null".
                        trackMap["search_query"] =
                            model.searchKeyword.value.toString()
                        trackMap["source"] =
                            "help"
                        LbTrackerManager.reportBehaviorMap(
                            "10008",
                            24,
                            it.id,
                            trackMap
                        )
                        // Falls back to the content when the title is null or empty.
                        val name = if (TextUtils.isEmpty(it.title)) {
                            it.content
                        } else {
                            it.title
                        }
                        TrackReporter.reportSearchResultClick(
                            model.searchKeyword.value,
                            "帮助",
                            "帮助",
                            it.id,
                            name,
                            (position + 1).toString(),
                            model.currentTabDescription,
                            model.sessionId
                        )
                        // When helpList emits again, onChanged rebuilds the rows and queries
                        // isArticleRead for each one.
                        model.helpList.refreshLiveData()
                    }
                }
            }

            /**
             * 监听曝光文章
             */
            private fun trackExposure(position: Int) {
                // getOrNull skips positions that are outside the current list.
                model.helpList.value?.getOrNull(position)?.apply {
                    if (!seenIds.contains(id)) {
                        val name = if (TextUtils.isEmpty(title)) {
                            content
                        } else {
                            title
                        }
                        // Anything other than true, including null, reports "0".
                        val refresh = if (model.initialLoading.value == true) "1" else "0"
                        TrackReporter.reportSearchResultExposure(
                            model.searchKeyword.value,
                            refresh,
                            "帮助",
                            "帮助",
                            id,
                            name,
                            (position + 1).toString(),
                            model.currentTabDescription,
                            model.sessionId
                        )
                        // seenIds lives in the observer, so the same article is not reported again
                        // even after the rows are rebuilt.
                        seenIds.add(id ?: "")
                    }
                }


            }

        })
        model.newsStatus.observe(this, Observer(::onRefreshChanged))
    }

    override fun initViews() {
        visibilityTracker.attach(mBinding.rvList)
        // Paging works only through load-more; refresh is disabled on the next line.
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            onRefresh(it)
        }
    }


    /**
     * The layout argument is ignored; the footer is finished by onChanged or onRefreshChanged.
     */
    private fun onRefresh(it: RefreshLayout) = model.loadMoreHelp()

    private fun onModelLoadChanged(isLoading: Boolean) {
        // true shows the no-more-data footer, and false allows loading more again.
        mBinding?.refreshLayout?.setNoMoreData(isLoading)
    }

    private fun onRefreshChanged(isLoading: Boolean) {
        // Ends any running load-more before setting the no-more-data state.
        mBinding?.refreshLayout?.finishLoadMore()
        mBinding?.refreshLayout?.setNoMoreData(isLoading)
    }

}
