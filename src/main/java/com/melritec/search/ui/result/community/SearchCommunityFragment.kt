/*
 * Shows the community part of a search result as one list: at most three topic tags under a
 * header, then the matching posts under their own header, all fed by a view model shared with the
 * activity. Observers on the tag list and the post list each pair the new value with the other
 * list's current value and rebuild every Epoxy model, handing the result to a ResumeTask that
 * applies it through post. Taps open the hashtag, topic or post detail route, add the keyword to
 * search history and report the click, while post exposures are reported once per id.
 * Pull-to-refresh is off, so only loading more posts is possible. A sticky EventBus event for tab
 * index 3 scrolls the list to the post section.
 */
package com.melritec.search.ui.result.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.R
import com.melritec.search.databinding.FragSearchCommunityBinding
import com.melritec.search.entity.SearchTopic
import com.melritec.search.entity.SearchTopicTag
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.ui.result.community.view.HeaderCommunityModel
import com.melritec.search.ui.result.community.view.SearchTopicItemViewModel
import com.melritec.search.ui.result.community.view.SearchTopicTagModel
import com.melritec.search.viewmodel.GlobalSearchViewModel
import event.SearchLocationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchCommunityFragment : MBaseFragment<FragSearchCommunityBinding>() {
    /**
     * Obtained from the activity, so it is the same instance other search fragments of that
     * activity read.
     */
    private lateinit var model: GlobalSearchViewModel
    private lateinit var epoxyController: EmptySimpleEpoxyController
    private lateinit var mResumeTask: SearchAllFragment.ResumeTask
    private val visibilityTracker: EpoxyVisibilityTracker by lazy { EpoxyVisibilityTracker() }

    override fun getLayoutId(): Int {
        return R.layout.frag_search_community
    }

    override fun initDataBinding() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
        epoxyController = EmptySimpleEpoxyController()
        // Without an item animator, each rebuilt model list swaps in without change animations.
        mBinding.rvCommunity.itemAnimator = null
        val emptyView = mBinding.rvCommunity
        epoxyController.setEmptyLayout(emptyView.context, R.layout.empty_search_result)
        // The callback returns true only while the search keyword is non-empty.
        epoxyController.preShowEmptyCallBack = { !TextUtils.isEmpty(model.searchKeyword.value) }
    }

    override fun initObserver() {
        // Resolved on first use, which is the first post click or the first update that builds
        // post models, since each of those models asks it for favorite state.
        val mdNewsService: MdNewsService by lazy {
            NewsNavApi.api
                .getNewsService()
                .get() as MdNewsService
        }
        // ids of topics whose exposure has already been reported
        val cacheExposureList = mutableSetOf<String>()
        // Positions are indexes into the full tag list, so they match only for the first three
        // tags the list shows. Reported positions are one-based: index 0 is sent as "1".
        val clickItemListennerOfTag = BaseCallbacks.ValueCallback2<Int> { position ->
            model.topicTagList.value?.getOrNull(position!!)?.let { tag ->
                if (tag.isHashTag) {
                    RouterTable.hashtagDetail(tag.hashtag_id)
                        .start()
                    LbTrackerManager.reportBehaviorWithDetail("10008", 26, tag.hashtag_id)
                } else {
                    RouterTable.topicDetail(tag.id)
                        .start()
                    LbTrackerManager.reportBehaviorWithDetail("10008", 26, tag.id)
                }
                model.addSearchHistory(model.searchKeyword.value ?: "")

                TrackReporter.instance.reportSearchResultClick(
                    model.searchKeyword.value,
                    "社区",
                    "话题",
                    tag.id,
                    tag.title,
                    (position + 1).toString(),
                    model.currentTabDescription,
                    model.sessionId
                )
            }
        }
        // Tag visibility is received but reports nothing.
        val visivilityChangeedOfTag = BaseCallbacks.ValueCallback2<Int> { _ ->

        }
        val clickItemListennerOfTopic = BaseCallbacks.ValueCallback2<Int> { position ->
            model.topicList.value?.getOrNull(position!!)?.let { topic ->
                RouterTable.postDetail(topic.id, "")
                    .start()
                // Besides the post route, the news service is told to open the same id in its own
                // domain.
                mdNewsService.openNewsWithType(topic.id, mdNewsService.getNewsDomain())
                model.addSearchHistory(model.searchKeyword.value ?: "")
                // Falls back to the description when the post has no title.
                val title = if (TextUtils.isEmpty(topic.title)) topic.description else topic.title
                TrackReporter.instance.reportSearchResultClick(
                    model.searchKeyword.value,
                    "社区",
                    "帖子",
                    topic.id,
                    title,
                    (position + 1).toString(),
                    model.currentTabDescription,
                    model.sessionId
                )
                // Re-emitting the post list fires its observer again, which rebuilds every model
                // and re-reads each post's favorite state.
                model.topicList.refreshLiveData()
                LbTrackerManager.reportBehaviorWithDetail("10008", 26, topic.id)
            }
        }
        // Only the first exposure of each post id is reported. The set lives in this function's
        // closures, so a later call of initObserver starts with an empty one.
        val visivilityChangeedOfTopic = BaseCallbacks.ValueCallback2<Int> { position ->
            val topic = model.topicList.value?.getOrNull(position!!) ?: return@ValueCallback2
            if (cacheExposureList.contains(topic?.id)) {
                return@ValueCallback2
            }
            // Marks the exposure as part of the first load while initialLoading is true.
            val isFirst = if ((model.initialLoading.value == true))
                "1"
            else
                "0"
            val title = if (TextUtils.isEmpty(topic?.title)) topic?.description else topic?.title
            TrackReporter.instance.reportSearchResultExposure(
                model.searchKeyword.value,
                isFirst,
                "社区",
                "帖子",
                topic?.id,
                title,
                (position + 1).toString(),
                model.currentTabDescription,
                model.sessionId
            )
            // Recording the id after reporting means a post seen again while scrolling is skipped
            // at the check above.
            cacheExposureList.add(topic?.id ?: "")
        }

        // rebuilds the list: at most three tags with their header, then all topics with theirs
        val update: (List<SearchTopicTag>, List<SearchTopic>) -> Unit = { data1, data2 ->
            val key = model.searchKeyword.value ?: ""
            val tagModels = data1.subList(0, minOf(3, data1.size)).mapIndexed { index, tag ->
                SearchTopicTagModel()
                    .id("SearchTopicTagModel" + tag.hashtag_id + tag.id)
                    .item(tag)
                    .keyWord(key)
                    .itemClickListenner(clickItemListennerOfTag)
                    .position(index)
                    .visivilityChangeed(visivilityChangeedOfTag)
            }
            val tagHeader = tagModels.takeIf {
                // The tag header exists only when at least one tag model was built.
                it.isNotEmpty()
            }?.let {
                // For example, with five tags three are shown and the header gets a click listener
                // that opens the tag search for the keyword. With three or fewer tags there is no
                // listener.
                HeaderCommunityModel()
                    .id("headerOfTag")
                    .title(getString(R.string.common_topic))
                    .also { header ->
                        header.setClickListener(if (data1.size > 3) View.OnClickListener {
                            RouterTable.topicTagSearch(key).start()
                            LbTrackerManager.reportBehaviorDefault("10008", 29)
                        } else null)
                    }
            }

            val topicModels = data2.mapIndexed { index, topic ->
                SearchTopicItemViewModel()
                    .id("SearchTopicModel" + topic.id)
                    .setTopic(topic)
                    .setKeyword(key)
                    .setItemClickListener(clickItemListennerOfTopic)
                    .setVisibilityChangedCallback(visivilityChangeedOfTopic)
                    .setPosition(index)
                    .setFavorite(mdNewsService.isArticleMarked(topic.id, mdNewsService.getNewsDomain()))
            }
            val topicHeader = topicModels.takeIf {
                // The post header exists only when there is at least one post.
                it.isNotEmpty()
            }?.let {
                HeaderCommunityModel()
                    .id("headerOfTopic")
                    .title(getString(R.string.common_post))
            }
            val result = ArrayList<EpoxyModel<*>>()
            tagHeader?.run { result.add(this) }
            result.addAll(tagModels)
            topicHeader?.run { result.add(this) }
            result.addAll(topicModels)
            mResumeTask.post {
                // The list is built at once, but applying it waits for mResumeTask to run the
                // posted block.
                epoxyController.setModels(result)
            }
        }

        model.topicTagList.observe(this) { list ->
            LogUtils2.log("searchrefresh", "SearchCommunityFragment_topicTagList")
            // A new tag list is combined with the posts currently held, or an empty list if none
            // have arrived.
            update(list!!, model.topicList.value ?: arrayListOf())
        }

        model.topicList.observe(this) { list ->
            LogUtils2.log("searchrefresh", "SearchCommunityFragment_topicList")
            // Every post emission also closes the refresh state of the layout.
            mBinding.refreshLayout.refreshAndFinish()
            // A new post list is combined with the tags currently held, or an empty list if none
            // have arrived.
            update(model.topicTagList.value ?: arrayListOf(), list!!)
        }

        model.topicStatus.observe(this) {
            // Each status emission ends the load-more footer, and its value becomes the
            // no-more-data flag.
            mBinding?.refreshLayout?.finishLoadMore()
            mBinding?.refreshLayout?.setNoMoreData(it)
        }
    }

    override fun initViews() {
        // Attaches Epoxy's visibility tracking to the list so its models can receive visibility
        // events.
        visibilityTracker.attach(mBinding.rvCommunity)
        mBinding.rvCommunity.adapter = epoxyController.adapter
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Each load-more request asks the view model for more posts. The topicStatus observer
            // then closes the footer.
            model.loadMoreTopicsFromCurrent()
        }
    }


    private fun scrollToTopicSection() {
        // Waits 100 ms before reading the layout positions.
        runDelayed(time = 100) {
            val manager = mBinding.rvCommunity.layoutManager as LinearLayoutManager
            // position of the first item after the tag section (header plus at most three tags)
            val tagCount = minOf(model.topicTagList.value?.size ?: 0, 3)
            // The target is the index just past the tag section, capped by the adapter's item
            // count. For example, two tags give 2 + 1 = 3, and no tags give 0.
            val itemCount =
                minOf(epoxyController.adapter.itemCount, if (tagCount > 0) tagCount + 1 else 0)
            val firstItemPosition = manager.findFirstVisibleItemPosition()
            val lastItemPosition = manager.findLastVisibleItemPosition()
            // When the target row is off screen, the list scrolls until it comes into view.
            if (itemCount !in (firstItemPosition..lastItemPosition)) {
                mBinding.rvCommunity.smoothScrollToPosition(itemCount)
            } else {
                // When the target row is on screen, its child index is its position minus the
                // first visible position, and scrolling by its top offset moves it to the top
                // edge.
                val top = mBinding.rvCommunity.getChildAt(itemCount - firstItemPosition).top
                mBinding.rvCommunity.smoothScrollBy(0, top)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is kept from onCreate to onDestroy. Because the subscription is sticky, an
        // event posted before registration is delivered as soon as it happens.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSearchLocationEvent(event: SearchLocationEvent) {
        // Events for any other tab index are ignored and stay sticky.
        if (event.tabIndex != 3) return
        // Removing the sticky copy keeps the event from being delivered again to a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
        scrollToTopicSection()
    }


}
