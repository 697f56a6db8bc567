/*
 * Shows the news tab of search results as an Epoxy list driven by the activity-scoped
 * GlobalSearchViewModel. Each newsList emission becomes SearchNewsItemModel2 instances carrying
 * the item, its index, a read flag and two shared callbacks, and setModels is handed to
 * mResumeTask.post rather than run at once. Clicks open the article, save the keyword to history,
 * send two tracking reports and refresh newsList; exposures are reported once per id.
 * Pull-to-refresh asks the view model for more news, and newsStatus ends the refresh and sets the
 * no-more-data state.
 */
package com.melritec.search.ui.result.news

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.entity.SearchNewsInfo
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel

/**
 *- @Description : 搜索页面 -> 相关资讯
 */
class SearchNewsFragment : MBaseFragment<FragNormalListBinding>() {

    private lateinit var model: GlobalSearchViewModel

    private lateinit var epoxyController: EmptySimpleEpoxyController
    private val visibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }
    private lateinit var mResumeTask: SearchAllFragment.ResumeTask

    override fun getLayoutId(): Int {
        return R.layout.frag_normal_list
    }

    /**
     * Sets the lateinit fields that initObserver and initViews read, so it has to run before
     * either of them.
     */
    override fun initDataBinding() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
        epoxyController = EmptySimpleEpoxyController().apply {
            setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
            // Returns true only when the keyword is non-null and non-empty.
            preShowEmptyCallBack = {
                !TextUtils.isEmpty(model.searchKeyword.value)
            }
        }
        // With no animator, no item animations run when a rebuilt model list replaces the old one.
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = epoxyController.adapter
    }

    override fun initObserver() {
        model.newsList.observe(this, object : Observer<ArrayList<SearchNewsInfo>> {
            // These are fetched and created once per observer, so every emission and every model
            // shares them; trackedIds lasts as long as this observer.
            private val mdNewsService = NewsNavApi.api.getNewsService().get() as MdNewsService
            private val trackedIds = mutableSetOf<String>()

            // Each callback receives the model's list index, which is resolved against
            // newsList.value when it fires.
            private val exposureCallback = BaseCallbacks.ValueCallback2<Int> {
                onItemExposed(this@SearchNewsFragment, it)
            }
            private val clickCallback = BaseCallbacks.ValueCallback2<Int> {
                onItemClick(this@SearchNewsFragment, it)
            }

            override fun onChanged(t: ArrayList<SearchNewsInfo>) {
                LogUtils2.print("searchrefresh", "SearchNewsFragment")
                mBinding?.refreshLayout?.finishRefresh()
                // Each model's Epoxy id is info.id, and highlighted is recomputed from
                // isArticleRead on every emission.
                val list = t.mapIndexed { index, info ->
                    SearchNewsItemModel2().apply {
                        id(info.id)
                        item = info
                        highlighted = mdNewsService.isArticleRead(info.id)
                        position = index
                        itemClickListenner = clickCallback
                        visivilityChangeed = exposureCallback
                    }
                }
                mResumeTask.post {
                    epoxyController.setModels(list)
                }
            }

            private fun onItemClick(fragment: SearchNewsFragment, integer: Int) {
                fragment.model.newsList.value?.let {
                    // As on the exposure path, getOrNull drops a stale position if the list has
                    // shrunk since the model was built.
                    it.getOrNull(integer)?.let { info ->
                        mdNewsService.openNews(info.id)
                        RouterTable.openNewsDetail(info.id, 0, "").start()
                        fragment.model.searchKeyword.value?.let { k ->
                            fragment.model.addSearchHistory(k)
                        }
                        val map = HashMap<String, String>(3)
                        // Positions are reported 1-based: index 0 is sent as "1".
                        map["news_order"] = (integer + 1).toString()
                        // On a nullable String, toString gives "null" when no keyword is set.
                        map["search_query"] = fragment.model.searchKeyword.value.toString()
                        map["source"] = "news"
                        LbTrackerManager.reportBehaviorMap("10008", 24, info.id, map)

                        val newTitle = if (TextUtils.isEmpty(info.title)) info.description else info.title
                        TrackReporter.reportSearchResultClick(fragment.model.searchKeyword.value,
                                "资讯",
                                "资讯",
                                info.id,
                                newTitle,
                                (integer + 1).toString(),
                                fragment.model.currentTabDescription,
                                fragment.model.sessionId)
                        // If this re-emits the current list, onChanged rebuilds every model and
                        // picks up the read state that openNews may have changed.
                        fragment.model.newsList.refreshLiveData()
                    }
                }
            }

            private fun onItemExposed(fragment: SearchNewsFragment, integer: Int) {
                fragment.model.newsList.value?.let { ns ->
                    ns.getOrNull(integer)?.let { it ->
                        if (!trackedIds.contains(it.id ?: "")) {
                            val newTitle = if (TextUtils.isEmpty(it.title)) it.description else it.title
                            // Reports "1" only while initialLoading is exactly true; false or null
                            // gives "0".
                            val reportLocalSearch = if (fragment.model.initialLoading.value == true) "1" else "0"
                            TrackReporter.reportSearchResultExposure(fragment.model.searchKeyword.value,
                                    reportLocalSearch,
                                    "资讯",
                                    "资讯",
                                    it.id,
                                    newTitle,
                                    (integer + 1).toString(),
                                    fragment.model.currentTabDescription,
                                    fragment.model.sessionId)
                            trackedIds.add(it.id ?: "")
                        }
                    }
                }
            }
        })

        // The emitted Boolean goes straight to setNoMoreData after any running refresh is
        // finished.
        model.newsStatus.observe(this) {
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.setNoMoreData(it)
        }
    }

    override fun initViews() {
        // The tracker reports item visibility to the models, which is what fires their
        // visivilityChangeed exposure callback.
        visibilityTracker.attach(mBinding.rvList)
        mBinding?.refreshLayout?.setEnableRefresh(true)
        mBinding?.refreshLayout?.setEnableLoadMore(false)
        // Load-more is turned off, so the pull-down refresh gesture is what calls
        // loadMoreNewsFromCurrent; a later newsList or newsStatus emission ends it.
        mBinding?.refreshLayout?.setOnRefreshListener {
            model.loadMoreNewsFromCurrent()
        }
    }
}
