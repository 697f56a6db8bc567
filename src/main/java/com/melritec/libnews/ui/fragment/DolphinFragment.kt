/*
 * Hosts a tab strip and a ViewPager of sub-pages built by DolphinSubAdapter, and shows a
 * member-social reminder fed by DolphinViewModel. initViews sets up the adapter, the two change
 * listeners that keep tabs and pager in step, and the social observer, then setupInitialTab may
 * move to the research tab. Child pages report scrolls through scrollListener to the comment
 * service, and EventBus scroll-to-top events act on the current child page; both are dropped
 * unless this fragment is resumed. Member social data is loaded once, on the first onResume.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.android.mdcomment.export.inter.ScrollableView
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentDolphinBinding
import com.melritec.libnews.ui.adapter.DolphinSubAdapter
import com.melritec.libnews.viewmodel.DolphinViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import listener.OnPageScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.visibleOrGone

/**
 * 海豚页面
 */
class DolphinFragment : MBaseFragment<NewsFragmentDolphinBinding>(), TraceInfoListener {
    /**
     * Index of the shown page. Tab clicks, pager swipes and setupInitialTab write it, and
     * scrollToTopEvent reads it to pick which child page to reset.
     */
    private var currentTab: Int = 0
    private var subAdapter: DolphinSubAdapter? = null
    private val dolphinViewModel: DolphinViewModel by lazy { getActivityViewModel(DolphinViewModel::class.java) }
    private val commentService: CommentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get()
    }

    /**
     * The adapter hands this to the child pages, so their scrolls arrive here and are forwarded to
     * the comment service.
     */
    private val scrollListener = object : OnPageScrollListener {
        override fun onScroll(recyclerView: RecyclerView?, dy: Int, forcePostEvent: Boolean?) {
            // 只有当前 fragment 是展示着的情况下才需要处理 相应事件
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }
            commentService.postScrollEvent(recyclerView, dy, forcePostEvent)
        }
    }

    override fun getSensorPageName(): String {
        return "lb_content_research_feed"
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        if (properties == null) {
            return
        }
        // Overwrites whatever key the caller set with this page's sensor name.
        properties.key = sensorPageName
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_dolphin

    override fun initDataBinding() {
    }

    override fun initViews() {
        context?.run {
            // The info view is shown only while the "feed_research_account" feature is enabled.
            mBinding.info.visibleOrGone(ConfigManager.getInstance().isFeatureEnabled("feed_research_account"))

            mBinding.btnSearch.setOnClickListener { v ->
                onProfileClick(v)
            }
            subAdapter = DolphinSubAdapter(this, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, scrollListener)
            mBinding.vpPagerList.adapter = subAdapter
            // The limit equals the tab count, so once pages are created they all stay alive. If
            // there is no adapter, the limit falls back to 0.
            mBinding.vpPagerList.offscreenPageLimit = subAdapter?.tabCount ?: 0
            mBinding.tabType.setPagerAdapter(subAdapter)
            // A tab click moves the pager without animation, and a swipe moves the tab strip
            // through onPageSelected below. Between them, both views always point at the same
            // index.
            mBinding.tabType.setOnTabChangeListener {
                onTabSelected(it)
            }
            // 这里直接监听滑动 进行UI刷新， 配合切换 viewPager 滑动防抖
            mBinding.vpPagerList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    this@DolphinFragment.currentTab = position
                    mBinding.tabType.setCurrentItem(position)
                }
            })
            setupInitialTab()
            observeSocial()
        }
    }

    private fun onTabSelected(position: Int) {
        currentTab = position
        mBinding.vpPagerList.setCurrentItem(position, false)
    }

    private fun observeSocial() {
        dolphinViewModel.memberSocialLiveData().observe(viewLifecycleOwner) {
            mBinding.reminder.setData(it)
            // The reminder is hidden only when profile.scopes.following is true. Null data, a null
            // profile or null scopes leave it visible.
            val isFollowingScope = it?.profile?.scopes?.following == true
            mBinding.reminder.visibleOrGone(!isFollowingScope)
        }
    }

    private fun setupInitialTab() {
        val adapter = subAdapter ?: return
        val entity = adapter.tabs
        // Only an index above 0 acts. A result of 0 or less leaves the pager on its first page.
        val i = DynamicTabRouter.indexOfResearchTab(entity)
        if (i > 0) {
            currentTab = i
            // Both selections are posted, so they run after initViews returns rather than in the
            // middle of setup.
            mBinding.tabType.post {
                selectIndicatorItem(mBinding.tabType, i)
            }
            mBinding.vpPagerList.post { selectPagerItem(mBinding.vpPagerList, i) }
        }
    }

    private fun selectIndicatorItem(tabType: TabPageIndicator, i: Int) {
        tabType.setCurrentItem(i)
    }

    private fun selectPagerItem(vpPagerList: ViewPager, i: Int) {
        vpPagerList.setCurrentItem(i)
    }

    @SensorsDataInstrumented
    private fun onProfileClick(v: View) {
        val socialProfile = dolphinViewModel.memberSocialLiveData().value
        // Falls back to an empty nickname when no social data has been loaded yet.
        RouterTable.openDolphinProfileSearch(socialProfile?.profile?.nickname ?: "").start()
    }

    private var dataLoaded: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps this from registering twice on the default bus. onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the social load to the first resume of this instance. Later resumes
        // reuse the LiveData value.
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
        }
    }

    private fun loadData() {
        dolphinViewModel.loadMemberSocial(this, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTopEvent(event: DynamicTabScrollTopEvent) {
        // 只有当前 fragment 是展示着的情况下才需要处理 相应事件
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Types 3 and 4 both end load-more on the current page and jump to its top without
        // animation. Only type 3 also calls finishRefresh, which on DolphinSubBaseFragment pages
        // starts an automatic refresh. All other types are ignored.
        when (event.eventType) {
            3, 4 -> {
                val currentFrg = subAdapter?.getItem(currentTab)
                currentFrg?.run {
                    val scrollableView = this
                    if (scrollableView is ScrollableView) {
                        scrollableView.resetRefresh()
                        scrollableView.scrollToPosition(0, false)
                        if (3 == event.eventType) {
                            scrollableView.finishRefresh()
                        }
                    }
                    // The app bar is expanded for any non-null current page, even one that is not
                    // a ScrollableView.
                    mBinding.appBar.setExpanded(true)
                }
            }
            else -> {
            }
        }
    }

}
