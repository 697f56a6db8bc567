/*
 * Shows a pager of tabs built from DynamicTab, with a TabPageIndicator kept in step with the pager
 * in both directions. The tabs, adapter and listeners are set up the first time onResume runs. A
 * stored router flag then decides whether the routed slug or a default slug is selected, and later
 * FeedTabEvent posts select the routed slug again. A social notice watcher, added in
 * onViewCreated, shows or hides the red point on the follow tab, and the view model's badges feed
 * the comment service's badge queue. onDestroy removes the EventBus and watcher registrations.
 */
package com.melritec.libnews.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.hometab.HomeTabTitleView
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.viewmodel.SocialProfileViewModel
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.dataCenter.SocialNoticeCenter
import com.melritec.common.dataCenter.base.DataWatcher
import com.melritec.common.global.entity.LBSocialNotice
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.cache.RequestCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libnews.R
import app.account.AppPreferences
import app.event2.FeedTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

@Route(path = "/news_single/news_tab")
class FindDynamicMainFragment : LazyBaseFragment<BasePresenter<*, *>>() {
    /**
     * Scoped to this fragment, so it outlives the view; LazyThreadSafetyMode.NONE assumes it is
     * first used on the main thread.
     */
    private val profileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SocialProfileViewModel::class.java)
    }
    private val commentService =
        MdCommentApi.instance.getCommentService().get() as CommentService

    /**
     * Each view is looked up on first access and then cached, including a null result, so the
     * first access must come after rootView exists.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<HomeTabTitleView>(R.id.ll_news_title)
    }
    private val gradientView by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<View>(R.id.v_gradient)
    }
    private val indicatorView by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<TabPageIndicator>(R.id.indicator_news_view)
    }
    private val viewPager by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<ViewPager>(R.id.vp_news_main)
    }
    private val noticeView by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<NoticeFrameView>(R.id.tip_frame)
    }
    /**
     * Filled once by initViewPager and shared by the adapter, the page listener, the badge watcher
     * and slug-to-index lookups.
     */
    private val tabs = mutableListOf<DynamicTab>()
    /**
     * Guards initViewPager so that resumes after the first do not add tabs or listeners again.
     */
    private var initialized = false
    private val socialNoticeListener = object : DataWatcher<LBSocialNotice> {
        // Only "watchlistUnreadCount" notices with data are handled. A CommunityMessage of 3 shows
        // the follow tab's red point, while 0 or a missing or non-Int value hides it. The work is
        // posted to the main thread because it touches views.
        override fun onDataChanged(lbSocialNotice: LBSocialNotice?, meta: Boolean) {
            if (lbSocialNotice == null) return
            if ("watchlistUnreadCount" == lbSocialNotice.type) {
                if (lbSocialNotice.data != null) {
                    TaskExecutor.runOnMainThread(Runnable {
                        try {
                            val map = lbSocialNotice.data as? HashMap<*, *>
                            val count: Int = (map?.get("CommunityMessage") as? Int) ?: 0
                            setTabBadgeVisible(DynamicTab.indexOfSlug(tabs, "slug_follow"), count > 0)
                        } catch (e: Exception) {
                            // a malformed notice payload is ignored
                        }

                    })
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.frag_news_main
    }

    /**
     * The ViewInflaterFactory is set on a clone, so the inflater passed in stays unchanged.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val cloneInflater = inflater.cloneInContext(context)
        cloneInflater.factory2 = ViewInflaterFactory()
        return super.initContentView(cloneInflater, container)
    }

    override fun initParams(bundle: Bundle?) = Unit

    override fun initViews() {
        // Registered per view but unregistered only in onDestroy, so an existing registration is
        // kept when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        applySkin()
        titleView?.observeFoldState(viewLifecycleOwner)
    }

    /**
     * Paints the gradient strip from transparent on the left to the background color on the right,
     * and is redone when the skin changes.
     */
    override fun applySkin() {
        super.applySkin()
        gradientView?.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.bg_color,
            null,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    private fun initObserver() {
        // Uses the fragment, not viewLifecycleOwner, as the owner, so badge lists keep reaching
        // the comment service while no view exists.
        profileViewModel.badges.observe(this, Observer {
            commentService.showBadgeQueue(activity as? AppCompatActivity, it, true)
        })
    }

    /**
     * Runs once per fragment instance: it subscribes to badges, then starts the profile and topic
     * loads before any view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
        refreshTabName()
        loadFeaturedTopics()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        SocialNoticeCenter.getInstance().removeWatcher(socialNoticeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        noticeView?.stopQuoteNotifyView()
    }

    /**
     * The first resume builds the pager; every resume then republishes the watchlist count (which
     * the watcher turns into the red point) and reloads badges.
     */
    override fun onResume() {
        super.onResume()
        initViewPager()
        SocialNoticeCenter.getInstance().publishWatchlistCount()
        profileViewModel.loadBadges()
    }

    private fun initViewPager() {
        if (initialized) return
        initialized = true
        // The tab set depends on the ipRegion value present at this moment; later changes to it do
        // not rebuild the tabs.
        tabs.addAll(DynamicTab.createTabs(profileViewModel.ipRegion.value))
        // A limit equal to the tab count keeps every page alive once it has been created.
        viewPager?.offscreenPageLimit = tabs.size
        val adapter = DynamicPageAdapter(tabs, childFragmentManager, 1)
        indicatorView?.setPagerAdapter(adapter)
        indicatorView?.setOnTabChangeListener { position -> selectTab(position) }
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // Keeps the indicator, the router's selected slug and click tracking in step with
            // swipes.
            override fun onPageSelected(position: Int) {
                indicatorView?.setCurrentItem(position)
                DynamicTabRouter.selectMainTab(DynamicTab.getSlugAt(tabs, position))
                TrackEvents.trackNewsTabClick(DynamicTab.getChineseTitleAt(tabs, position), null, null)
            }

        })
        // Runs after the adapter is attached, so the selected position refers to existing pages.
        handleRouterFlag()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SocialNoticeCenter.getInstance().addWatcher(socialNoticeListener)
    }

    /**
     * 处理跳转情况
     */
    private fun handleRouterFlag() {
        // The flag is used once: it is cleared after either branch, so later builds fall back to
        // the default selection.
        if (AppPreferences.isPrefixedFlag("key_main_dynamic_tab_router_open")) {
            selectRouterTab()
        } else {
            selectDefaultTab()
        }
        AppPreferences.setPrefixedBoolean("key_main_dynamic_tab_router_open", false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMainActivityTabEvent(event: FeedTabEvent?) {
        // A null event is ignored; otherwise the slug currently held by DynamicTabRouter is
        // selected.
        event ?: return
        selectRouterTab()
    }

    private fun selectTab(position: Int) {
        // Indicator taps move the pager and record the index in the router as pending.
        viewPager?.setCurrentItem(position)
        DynamicTabRouter.setPendingTabIndex(position)
    }

    private fun refreshTabName() {
        // The profile is loaded only when a localized tab name is configured; an empty text skips
        // the request.
        if (ConfigManager.getInstance().getLocalizedText("feed_customizable_tab_name").isNotEmpty()) {
            profileViewModel.loadProfile(this)
        }
    }

    /**
     * Queues two requests, each with a count of 25, through RequestCache, and clears any badges
     * queued earlier.
     */
    private fun loadFeaturedTopics() {
        SocialApi.instance.let {
            RequestCache.getInstance().enqueue(it.getFeaturedActivities(true, true, 25, null))
            RequestCache.getInstance().enqueue(it.getActivities(true, 25, null))
        }
        (MdCommentApi.instance.getCommentService().get() as CommentService).clearBadgeQueue()
    }

    private fun selectTabPosition(tabPosition: Int) {
        // Out-of-range indexes do nothing. For example, -1, or any index while the indicator has 0
        // tabs, is dropped.
        if (tabPosition in 0 until (indicatorView?.tabCount ?: 0)) {
            indicatorView?.setCurrentItem(tabPosition)
            viewPager?.setCurrentItem(tabPosition)
        }
    }

    private fun setTabBadgeVisible(tabPosition: Int, visible: Boolean) {
        // The same range check protects the badge watcher when the follow slug is not among the
        // tabs.
        if (tabPosition in 0 until (indicatorView?.tabCount ?: 0)) {
            indicatorView?.setTabRedPointVisible(tabPosition, visible)
        }
    }

    // An unknown slug falls back to recommend; without a slug, news or recommend is picked at random
    private fun selectDefaultTab() {
        // For example, a stored "slug_dolphin" is kept, while "slug_live" becomes
        // "slug_recommend".
        var slug: String? = DynamicTabRouter.getSelectedMainSlug()
        if (!slug.isNullOrEmpty()) {
            if (!listOf("slug_follow", "slug_recommend", "slug_news", "slug_dolphin").contains(slug)) {
                slug = "slug_recommend"
            }
        } else {
            slug = if (Random().nextBoolean()) {
                "slug_recommend"
            } else {
                "slug_news"
            }
        }
        selectTabPosition(DynamicTab.indexOfSlug(tabs, slug ?: ""))
    }

    private fun selectRouterTab() {
        // Unlike selectDefaultTab, the slug is not checked against a list; an index that does not
        // fit is dropped by selectTabPosition.
        val slug: String? = DynamicTabRouter.getSelectedMainSlug()
        selectTabPosition(DynamicTab.indexOfSlug(tabs, slug ?: ""))
    }


    companion object {
        const val TAG = "FindDynamicMainFragment"
    }
}
