/*
 * Shows a course banner carousel above a tab bar and view pager of course categories, with
 * pull-to-refresh and load-more. On the first resume it shows a skeleton and requests banners and
 * categories. The category response fills categoriesLiveData, rebuilds the pager adapter in
 * setCategories, and then syncTabSelection picks the starting tab. Refresh and load-more only set
 * flags on a CollegeMainViewModel shared through the activity, and this fragment stops the refresh
 * layout's animations when those flags turn false. EventBus events scroll the current page to the
 * top, trigger a refresh, or resync the tab selection.
 */
package com.melritec.libnews.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.manager.NewsThemeManager
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.epoxy.CommonEmptyView
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.CategoriesEntity
import com.melritec.libnews.entity.CourseBanner
import com.melritec.libnews.entity.CourseBannerEntity
import com.melritec.libnews.ui.activity.RecentlyCourseActivity
import com.melritec.libnews.ui.adapter.CollegeCourseFragmentAdapter
import com.melritec.libnews.uiLib.CourseBannerHolder
import com.melritec.libnews.viewmodel.CollegeMainViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import app.news.api.NewsApi
import app.event2.FeedTabEvent
import callback.RequestCallback2
import callback.RequestCallback3
import skin.support.content.res.SkinCompatResources
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each lazy view lookup runs on first access and the result is kept, so rootView must already be
 * inflated when a view is first touched.
 */
class CollegeNewsFragment : LazyBaseFragment<BasePresenter<*, *>>(), NewsThemeManager.ThemeWatcher, TraceInfoListener {
    private val emptyView by lazy {
        rootView.findViewById<CommonEmptyView>(R.id.common_empty_view)
    }
    private val rootContainer by lazy {
        rootView.findViewById<ViewGroup>(R.id.rootView)
    }

    private val recentlyStudyGroup by lazy {
        rootView.findViewById<View>(R.id.group_recently_study)
    }
    private val refreshLayout by lazy {
        rootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    }

    private val appBarLayout by lazy {
        rootView.findViewById<AppBarLayout>(R.id.appBarLayout)
    }
    private val tabIndicator by lazy {
        rootView.findViewById<TabPageIndicator>(R.id.tab_page_indicator)
    }

    private val viewPager by lazy {
        rootView.findViewById<ViewPager>(R.id.vp_college)
    }

    private val bannerPager by lazy {
        rootView.findViewById<BannerViewPager<CourseBanner, CourseBannerHolder>>(R.id.banner_view)
    }

    /**
     * The cast throws if the router returns an object that is not an AccountService.
     */
    private val accountService: AccountService by lazy {
        RouterTable.openAccountService().get() as AccountService
    }

    /**
     * Guards the first load in onResume, so later resumes only restart the banner loop.
     */
    private var hasLoaded = false

    /**
     * Scoped to the activity, so every fragment that asks ViewModelProvider(requireActivity()) for
     * this class gets the same instance and the same refresh flags.
     */
    private val collegeViewModel: CollegeMainViewModel by lazy {
        ViewModelProvider(requireActivity())[CollegeMainViewModel::class.java]
    }

    /**
     * Latest banner list from the network; it stays null until the first successful response and
     * is read by updateEmptyView.
     */
    private var courses: List<CourseBanner>? = null
    /**
     * The list inside is cleared and refilled in place rather than replaced, so its order matches
     * the pager positions built from it.
     */
    private val categoriesLiveData: MutableLiveData<ArrayList<CategoriesEntity.Categories>> =
        MutableLiveData(arrayListOf())

    private val collegeBgLayout by lazy {
        rootView.findViewById<ViewGroup>(R.id.ll_college_bg)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_college_news
    }

    override fun getSensorPageName(): String = "lb_content_course_list"

    override fun initParams(bundle: Bundle?) = Unit
    override fun initViews() {
        recentlyStudyGroup.setOnClickListener {
            RecentlyCourseActivity.start(context)
            LbTrackerManager.reportBehaviorDefault("20050", 1)
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
        refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        collegeBgLayout.backgroundTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.bg_color))
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicator in step with swipes; positions 0 and 1 each report their own
            // tracking value, and every position reports a tab click.
            override fun onPageSelected(position: Int) {
                tabIndicator?.setCurrentItem(position)
                when (position) {
                    0 -> LbTrackerManager.reportBehaviorDefault("20050", 2)
                    1 -> LbTrackerManager.reportBehaviorDefault("20050", 3)
                }
                // Indexes the same list the adapter was built from, so a position maps to its
                // category.
                TrackEvents.trackNewsTabClick("学堂", categoriesLiveData.value?.get(position)?.id, categoriesLiveData.value?.get(position)?.name)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Configures the carousel before any data arrives; the pages are created later by
        // loadBanners.
        initObserver()
        Banner()
    }


    /**
     * A skin change can change bg_color, so the tint set in initViews is applied again.
     */
    override fun applySkin() {
        super.applySkin()
        collegeBgLayout?.backgroundTintList = ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.bg_color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime; onNewsIconChange checks the RESUMED state
        // itself.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        if (isVisibleToUser) {
            LbTrackerManager.reportEvent("20050")
        } else {
            LbTrackerManager.reportAuth("20050")
        }
    }

    /**
     * Stops the carousel and ends any running refresh or load-more animation, so no spinner is
     * left running while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        bannerPager?.stopLoop()
        TrackEvents.trackNewsContentExposureAgain("学堂")
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun onThemeChanged(topicId: String?, isFollow: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            SkeletonHelper.showSkeleton(rootContainer, R.layout.comment_dynamic_college_list_skeleton)
            loadBanners()
            loadCategories(false)
            hasLoaded = true
        }
        bannerPager?.also {
            if (it.getVisibility() == View.VISIBLE) {
                it.startLoop()
            }
        }
        TrackEvents.endNewsContentExposure()
    }

    /**
     * Categories are requested again (forcing the network) only when none are held, banners are
     * always requested, and setting refreshing to true signals the shared view model; this
     * fragment's observer reacts only when the flag turns false.
     */
    fun refreshData() {
        if (ListUtils.isEmpty(categoriesLiveData.value)) {
            loadCategories(true)
        }
        loadBanners()
        collegeViewModel.refreshing.value = true
    }

    fun loadData() {
        // Only raises the flag; the loading itself is left to observers of the shared view model.
        collegeViewModel.loadingMore.value = true
    }

    private fun loadBanners() {
        val banner = bannerPager ?: return

        // bannerPager is checked again inside the callback because the response arrives after this
        // method has returned.
        NewsApi.api.getCourseBanners().bindLifecycle(this@CollegeNewsFragment)
            .enqueue(object : RequestCallback2<CourseBannerEntity> {
                override fun onReqSuccess(result: CourseBannerEntity?) {
                    if (result == null || bannerPager == null) return
                    courses = result.courses
                    val courseBanners = result.courses
                    // If the returned list is already fully contained in the current pages,
                    // nothing is recreated and the carousel keeps its position; an exception while
                    // reading banner.list becomes null and counts as changed.
                    if (CollectionUtils.isEmpty(courseBanners)) {
                        banner.stopLoop()
                        banner.setVisibility(View.GONE)
                    } else if (runCatching {
                            banner.list.containsAll(courseBanners)
                        }.getOrNull() != true) {
                        banner.setVisibility(View.VISIBLE)
                        banner.create(courseBanners)
                        banner.startLoop()
                    }
                }

                override fun onReqFailed(code: Int, message: String?) = Unit
            })
    }

    private fun loadCategories(forceRefresh: Boolean) {
        // 0 skips the cache and requests the network, 3 allows the cached result
        val strategy = if (forceRefresh) 0 else 3

        ApiCache.loadWithStrategy(
            strategy,
            NewsApi.api.getCourseCategories().bindLifecycle(this),
            object : RequestCallback3<CategoriesEntity> {
                override fun onReqSuccess(isCache: Boolean, result: CategoriesEntity?) {
                    // A response can arrive after the fragment is detached, and then no views are
                    // touched.
                    if (!isAdded) {
                        return
                    }

                    SkeletonHelper.hideSkeleton(rootContainer)
                    // A null result keeps the previous categories and pager.
                    result?.let {
                        categoriesLiveData.value?.clear()
                        categoriesLiveData.value?.addAll(it.categories)
                        setCategories(it.categories)
                    }
                    // Example: if banners came back empty (courses empty) and no categories are
                    // held, the empty view is shown.
                    updateEmptyView()
                }

                // On failure the held categories are kept, so the empty view appears only if none
                // were loaded before.
                override fun onReqFailed(code: Int, message: String) {
                    SkeletonHelper.hideSkeleton(rootContainer)
                    updateEmptyView()
                }
            })
    }

    /**
     * Observers are bound to the fragment's lifecycle and receive updates only while it is at
     * least started.
     */
    fun initObserver() {
        collegeViewModel.refreshing.observe(this) {
            if (it != true) {
                refreshLayout.finishRefresh()
            }
        }
        collegeViewModel.loadingMore.observe(this) {
            if (it != true) {
                refreshLayout.finishLoadMore()
            }
        }
        // tabStates is keyed by category slug; for example, with {"a": true} and searchText "a",
        // load-more is disabled, while a slug missing from the map leaves the setting unchanged.
        collegeViewModel.tabStates.observe(this) {
            if (it.containsKey(collegeViewModel.searchText.value)) {
                refreshLayout.setEnableLoadMore(it[collegeViewModel.searchText.value] == false)
            }
        }
    }

    /**
     * Builds a new adapter on every call; the offscreen limit equals the category count, so every
     * tab page stays alive, and a null list gives a limit of 1.
     */
    fun setCategories(categories: List<CategoriesEntity.Categories>?) {
        val adapter = CollegeCourseFragmentAdapter(categories, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        tabIndicator?.setPagerAdapter(adapter)
        viewPager?.offscreenPageLimit = categories?.size ?: 1
        viewPager?.adapter = adapter
        // A tab click moves the pager, sets searchText to that category's slug (the key used for
        // tabStates), and records the index with DynamicTabRouter.
        tabIndicator?.setOnTabChangeListener {
            viewPager?.currentItem = it
            collegeViewModel.searchText.value = categories?.get(it)?.slug
            DynamicTabRouter.selectCollegeTab(it)
        }
        syncTabSelection()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewsIconChange(event: DynamicTabScrollTopEvent) {
        // Acts only while resumed and after an adapter is set; the cached fragment may be null,
        // and the safe cast then skips the scroll.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && (viewPager != null && viewPager?.adapter != null)) {
            val adapter = viewPager.adapter as CollegeCourseFragmentAdapter
            val fragment = adapter.getCachedFragment(viewPager.currentItem)

            // Type 3 scrolls to the top, expands the app bar by resetting its offset to 0, ends
            // load-more, and starts a refresh; type 2 only scrolls; any other type does nothing.
            if (3 == event.eventType) {
                (fragment as? CollegeCourseFragment)?.scrollToTop()
                if (refreshLayout != null && appBarLayout != null) {
                    val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = layoutParams.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        val headerBehavior = behavior
                        if (headerBehavior.topAndBottomOffset != 0) {
                            headerBehavior.topAndBottomOffset = 0
                        }
                    }
                    refreshLayout.finishLoadMore()
                    refreshLayout.autoRefresh()
                }
            } else if (2 == event.eventType) {
                (fragment as? CollegeCourseFragment)?.scrollToTop()
            }
        }
    }


    /**
     * The empty view, whose button retries through refreshData, is shown only when both banners
     * and categories are empty.
     */
    private fun updateEmptyView() {
        if (ListUtils.isEmpty(courses) && ListUtils.isEmpty(categoriesLiveData.value)) {
            emptyView.visibility = View.VISIBLE
            emptyView.setShowButtonClick {
                refreshData()
            }
        } else {
            emptyView.visibility = View.GONE
        }
    }

    /**
     * Sets the holder factory, indicator style, click handling, and a fixed size for the carousel.
     */
    private fun Banner() {
        bannerPager?.apply {
            setHolderCreator {
                return@setHolderCreator CourseBannerHolder(
                    DensityUtils.dp2px(8f),
                    SkinCompatResources.getTargetResId(this@CollegeNewsFragment.context, R.mipmap.market_find_toutiao_banner),
                    accountService?.isDarkMode == true
                )
            }
            setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dp2px(3f))
                .setIndicatorSliderWidth(DensityUtils.dp2px(6f))
                .setIndicatorMargin(
                    DensityUtils.dp2px(2f),
                    0,
                    DensityUtils.dp2px(2f),
                    DensityUtils.dp2px(4f)
                )
            setOnPageClickListener { position ->
                if (CollectionUtils.isEmpty(list) || list.size <= position || list[position] == null) return@setOnPageClickListener

                val course = list[position]
                RouterTable.openCourseDetail(course.id).navigate()
                TrackEvents.trackNewsContentClick(course.id, "课程", "学堂")
            }
            val layoutParams = this.layoutParams
            // Example: a 1080 px wide screen at density 3 gives a width of 1080 - 96 = 984 and a
            // height of 984 * 9 / 16 = 553 after integer division.
            val width = (DensityUtils.getScreenWidth(this@CollegeNewsFragment.context) - DensityUtils.dp2px(32f))
            val height = width * 9 / 16 //16:9
            layoutParams.width = width
            layoutParams.height = height
        }
    }

    /**
     * Applies the tab index stored in DynamicTabRouter for the current slugs; an index outside 0
     * until tabCount, such as -1, is ignored.
     */
    private fun syncTabSelection() {
        val slugList = ArrayList<String>()
        categoriesLiveData.value?.forEach { slugList.add(it.slug) }
        val index = DynamicTabRouter.indexOfCollegeTab(slugList)
        if (index in 0 until tabIndicator.tabCount) {
            tabIndicator.setCurrentItem(index)
            viewPager.currentItem = index
        }
        // Defaults searchText to the first category's slug when none is set yet, so the tabStates
        // lookup has a key.
        if (TextUtils.isEmpty(collegeViewModel.searchText.value) && categoriesLiveData.value?.size!! > 0) {
            collegeViewModel.searchText.value = categoriesLiveData.value?.get(0)?.slug
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMainActivityTabEvent(event: FeedTabEvent?) {
        // A null event is ignored; any other FeedTabEvent reapplies the stored tab selection.
        if (event == null) {
            return
        }
        syncTabSelection()
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        if(properties==null) return
        // Uses the same page key that getSensorPageName returns.
        properties.key="lb_content_course_list"
    }

}
