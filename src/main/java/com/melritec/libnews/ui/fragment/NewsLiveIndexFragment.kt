package com.melritec.libnews.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.LiveUnReadEntity
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.LiveUnreadCache
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ListUtils
import global.longbridge.libpierui.utils.ScreenUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentLiveIndexBinding
import com.melritec.libnews.entity.LiveCategory
import com.melritec.libnews.ui.adapter.NewsLiveIndexFragmentAdapter
import com.melritec.libnews.uiLib.NewsLiveBannerItem
import com.melritec.libnews.viewmodel.LiveModelState
import com.melritec.libnews.viewmodel.LiveNewsViewModel
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.event2.LiveUnReadHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisible

@Route(path = "/news_live/index")
class NewsLiveIndexFragment : MBaseFragment<NewsFragmentLiveIndexBinding>(), MavericksView {
    private val viewModel: LiveNewsViewModel by fragmentViewModel()

    private val bannerLives = arrayListOf<LiveEntity>()
    private var skeletonShown = false

    private var unreadSent = false

    override fun getSensorPageName(): String {
        return "lb_content_live_category"
    }

    override fun applySkin() {
        super.applySkin()
        updateSkinBackground()
    }

    private fun updateSkinBackground() {
        mBinding.container.background = SkinCompatResources.getDrawable(context,R.drawable.common_sp_front_color1_top_r16)
    }
    override fun getLayoutId(): Int {
        return R.layout.news_fragment_live_index
    }

    override fun invalidate() {
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {


        viewModel.onEach(LiveModelState::bannerLives, UniqueOnly("bannerLives")) { lives ->
            if (isDetached || !isAdded) return@onEach

            if (!lives.isNullOrEmpty()) {
                // Skip the update when nothing shown in the banner has changed
                if (!isListChanged(bannerLives, lives)) return@onEach

                bannerLives.clear()
                bannerLives.addAll(lives)
                mBinding.bannerView.visibility = View.VISIBLE
                mBinding.bannerBottomSpace.visibility = View.VISIBLE
                mBinding.bannerView.create(lives)
            } else {
                bannerLives.clear()
                mBinding.bannerView.visibility = View.GONE
                mBinding.bannerBottomSpace.visibility = android.view.View.GONE
            }

            refreshEmptyState()
        }

        viewModel.onEach(LiveModelState::categories, UniqueOnly("categories")) { categories ->
            if (isDetached || !isAdded) return@onEach
            showCategories(categories)
            setupViewPager(categories)

            refreshEmptyState()
        }

        viewModel.onEach(LiveModelState::dataRequest, UniqueOnly("dataRequest")) {
            if (isDetached || !isAdded) return@onEach

            val isDataRequestFinished = it is Success<*> || it is Fail<*>

            if (isDataRequestFinished) {
                SkeletonHelper.hideSkeleton(mBinding.container)
                mBinding.refreshLayout.finishRefresh()
            }

            if (it is Success<*>) {
                sendUnreadEvent()
            }
        }


        LiveEventBusUtils.observeEvent(viewLifecycleOwner, "news_live_subscribe", LiveEntity::class.java, this::updateBookedState)
        LiveEventBus.get("news_live_load_finish", Boolean::class.javaObjectType).observe(this, this::onLiveLoadFinish)
        LiveEventBus.get("news_live_has_more", Boolean::class.javaObjectType).observe(this, this::onLiveHasMore)

    }

    private fun refreshEmptyState() {
        var isDataEmpty = false
        withState(viewModel) { state ->
            // Empty only when both the banner list and the categories are empty
            isDataEmpty = CollectionUtils.isEmpty(state.bannerLives) && CollectionUtils.isEmpty(state.categories)
        }

        if (isDataEmpty) {
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.emptyView.visibility = View.GONE
        }
    }

    override fun initViews() {
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreRequested(it)
        }
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterFinish(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, success: Boolean) {
            }

            override fun onFooterReleased(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterMoving(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                mBinding.scrollerLayout.setStickyOffset(offset)

                mBinding.overlayView.setVisible(offset>0)
            }
        })
        mBinding.emptyView.setShowButtonClick {
            mBinding.refreshLayout.autoRefresh()
        }

        initBanner()
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)


    }

    private fun initBanner() {
        mBinding.bannerView.setHolderCreator {
            NewsLiveBannerItem(ScreenUtils.dp2px(8F), SkinCompatResources.getTargetResId(context, R.mipmap.market_find_toutiao_banner))
        }
        mBinding.bannerView.setIndicatorStyle(2).setIndicatorSliderGap(ScreenUtils.dp2px(3F)).setIndicatorSliderWidth(ScreenUtils.dp2px(6F)).setIndicatorMargin(ScreenUtils.dp2px(2F), 0, ScreenUtils.dp2px(2F), ScreenUtils.dp2px(4F))
        mBinding.bannerView.setOnPageClickListener { position ->
            if (!ListUtils.isEmpty(bannerLives) && bannerLives.size > position) {
                bannerLives.safeGet(position)?.let {
                    RouterTable.openNewsLiveDetailById(it.id).navigate()
                    LbTrackerManager.reportClickWithValue("20070", 1, it.id.toString())

                    CommunityTracker.trackContentClick(it.id.toString(), "动态直播", "直播", null, null)
                }

            }
        }

        mBinding.bannerView.layoutParams.apply {
            val bannerW = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(40F)
            val bannerH = bannerW * 9 / 16
            width = bannerW
            height = bannerH
        }
    }

    private fun showCategories(categories: List<LiveCategory>?) {
        val availableCategories = categories?.filter { !TextUtils.isEmpty(it.title) }
        if (!availableCategories.isNullOrEmpty()) {
            mBinding.noticeTabView.visibility = View.VISIBLE
            val tabs = availableCategories.map { it.title }
            mBinding.noticeTabView.setItemsWith(tabs, 0) { selectTab(it) }
        } else {
            mBinding.noticeTabView.visibility = View.GONE
        }
    }

    private fun selectTab(pos: Int) {
        mBinding.viewPager.currentItem = pos
    }

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun setupViewPager(categories: List<LiveCategory>?) {
        if (categories.isNullOrEmpty()) {
            return
        }
        val fragmentAdapter = NewsLiveIndexFragmentAdapter(categories, childFragmentManager, 1)

        mBinding.viewPager.offscreenPageLimit = categories.size
        mBinding.viewPager.adapter = fragmentAdapter
        if (pageChangeListener == null) {
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.noticeTabView.setCheckedPosition(position)
                    val adapter = mBinding.viewPager.adapter as? NewsLiveIndexFragmentAdapter
                    val fragment = adapter?.getCachedFragment(position) as? NewsLiveIndexCategoryFragment
                    val total = fragment?.hasMore()==true

                    mBinding.refreshLayout.setNoMoreData(!total)

                }
            }
            mBinding.viewPager.addOnPageChangeListener(pageChangeListener!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onJump(event: LiveUnReadHolder?) {
        if (event?.hasUnread() == true || event?.isOnline() == true) {
            unreadSent = false
        }
    }

    private fun onRefreshRequested(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel.loadLives(true)
        withState(viewModel) { state ->
            if (CollectionUtils.isEmpty(state.categories)) {
                viewModel.loadCategories(true)
            }
        }
        val adapter = mBinding.viewPager.adapter as? NewsLiveIndexFragmentAdapter
        val fragment = adapter?.getCachedFragment(mBinding.viewPager.currentItem) as? NewsLiveIndexCategoryFragment
        fragment?.refresh()


    }

    private fun onLoadMoreRequested(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val adapter = mBinding.viewPager.adapter as? NewsLiveIndexFragmentAdapter
        val fragment = adapter?.getCachedFragment(mBinding.viewPager.currentItem) as? NewsLiveIndexCategoryFragment
        fragment?.loadMore()
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onNewsIconChange(event: DynamicTabScrollTopEvent) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        if (mBinding.viewPager == null && mBinding.viewPager.adapter == null) {
            return
        }

        val adapter = mBinding.viewPager.adapter as? NewsLiveIndexFragmentAdapter
        val fragment = adapter?.getCachedFragment(mBinding.viewPager.currentItem)
        if (3 == event.eventType) {
            (fragment as? NewsLiveIndexCategoryFragment)?.scrollToTop()
            mBinding.scrollerLayout.scrollToChildWithOffset(mBinding.bannerView, 0)
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.autoRefresh()
        } else if (2 == event.eventType) {
            (fragment as? NewsLiveIndexCategoryFragment)?.scrollToTop()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.bannerView.stopLoop()
        LbTrackerManager.reportPageStop()
        TrackEvents.trackNewsContentExposure("直播")
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()

        LbTrackerManager.reportPageStart()
        TrackEvents.endNewsContentExposure()

        if (mBinding.bannerView.visibility == View.VISIBLE) {
            mBinding.bannerView.startLoop()
        }

        if (skeletonShown) return

        SkeletonHelper.showSkeleton(mBinding.container, R.layout.comment_dynamic_live_list_skeleton)

        viewModel.loadLives(false)
        viewModel.loadCategories(false)

        skeletonShown = true
        updateSkinBackground()
    }

    private fun onLiveLoadFinish(it: Boolean) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun updateBookedState(liveEntity: LiveEntity) {
        for (item in mBinding.bannerView.getList()) {
            if (item is LiveEntity && item.id == liveEntity.id) {
                item.setBooked(liveEntity.isBooked())
                break
            }
        }
    }

    private fun onLiveHasMore(it: Boolean) {
        mBinding.refreshLayout.setNoMoreData(!it)
    }

    // Returns true when any field shown by the banner differs between the two lists
    private fun isListChanged(oldList: List<LiveEntity>, newList: List<LiveEntity>): Boolean {
        if (oldList.size != newList.size) return true

        for (i in oldList.indices) {
            val oldItem = oldList[i]
            val newItem = newList[i]

            if (oldItem.id != newItem.id ||
                    oldItem.isBooked() != newItem.isBooked() ||
                        oldItem.status != newItem.status ||
                            oldItem.red_envelop_flag != newItem.red_envelop_flag ||
                                oldItem.started_at != newItem.started_at ||
                                    !TextUtils.equals(oldItem.cover, newItem.cover) ||
                        !TextUtils.equals(oldItem.title, newItem.title) ||
                    !TextUtils.equals(oldItem.user?.name, newItem.user?.name)
            ) {
                return true
            }
        }

        return false
    }

    private fun sendUnreadEvent(){
        if (isVisible && !unreadSent){
            LiveUnreadCache.getInstance().saveStoredId(LiveUnreadCache.getInstance().getUnreadId())
            LiveUnreadCache.getInstance().setCachedId(LiveUnreadCache.getInstance().getUnreadId())
            LiveUnreadCache.getInstance().resetUnreadCount()
            EventBus.getDefault().post(LiveUnReadHolder(LiveUnReadEntity()))
            unreadSent = true
        }
    }

}
