/*
 * Hosts a vertical drawer of per-group watchlist news: a ViewPager of group pages kept in step
 * with a tab segment, plus a collapsed bar whose title or marquee previews the current group's
 * articles and live entries. A host pushes groups, the selected group id, containers and listeners
 * through the StockGroupView overrides. setStockGroups builds the pager adapter and selectGroup
 * moves to a group's page. Drawer state callbacks swap the bar between its open and closed
 * layouts, record tracking page names and post HighlightInfo on EventBus. EventBus events and
 * onResume decide whether the drawer is shown and how much bottom padding the content container
 * gets.
 */
package com.melritec.libnews.ui.fragment

import app.account.AppPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptGuideWatchListProxy
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.GroupSelectListener
import com.melritec.android.mdnews.export.inter.StockGroupView
import com.melritec.android.mdnews.export.inter.VisibilityListener
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.global.entity.LoadSocialProfileFinish
import com.melritec.common.global.entity.OptionalListScrolling
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.UpdateMarqueeView
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.track.TrackContext
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.libnews.R
import com.melritec.libnews.ui.widget.DrawerMarqueeView
import com.melritec.libnews.ui.widget.FollowNewsVoiceView
import com.melritec.watchlist.export.router.WatchListManagerService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.HighlightInfo
import com.melritec.core.concurrent.TaskExecutor
import helper.ViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import app.watchlist.WatchListRouter

@Route(
    name = "provider service for news module",
    path = "/news_single/optional_dynamic_drawer"
)
class OptionalDynamicDrawerFragment : LazyBaseFragment<IPresenter<*>>(), StockGroupView {

    /**
     * drawerOpen lives in the companion, so it is shared by every instance and holds whatever
     * value the last postDrawerOpen call from any of them wrote.
     */
    companion object {
        private var drawerOpen: Boolean = false

        fun isDrawerOpen() = drawerOpen
    }

    /**
     * Resolved when the fragment is constructed; it supplies the stock snapshot that decides
     * drawer visibility and the group names used for the title in selectGroup.
     */
    private val watchListManager: WatchListManagerService =
        WatchListRouter.instance.getManagerService().get() as WatchListManagerService
    private var tabAdapter: TabPageAdapter? = null
    private var contentView: View? = null
    private var containerView: FrameLayout? = null

    /**
     * Refreshed from the preference in updateDrawerVisibility; while false, trackDrawerState does
     * nothing.
     */
    private var drawerEnabled = false
    /**
     * Set when trackDrawerState starts with the drawer already open, and cleared when a later stop
     * call reports the exposure.
     */
    private var trackingDrawerOpen = false
    /**
     * May be stored before the fragment is added; initViews then replays it with forceRefresh set
     * to true.
     */
    private var stockGroups: List<StockGroup>? = null
    /**
     * Changed only by selectGroup; it picks the initial tab in setStockGroups and is passed on to
     * the chat proxy.
     */
    private var curGroupId: String? = null

    private var drawerListener: VisibilityListener? = null
    private var tabChangeListener: GroupSelectListener? = null

    /**
     * Each lookup runs once on first access, and Kotlin lazy keeps the result, so a null from
     * reading before rootView exists is kept for the fragment's life.
     */
    private val drawerLayout by lazy { rootView?.findViewById<VerticalDrawerLayout>(R.id.market_scroll_new_layout) }
    private val openHandleView by lazy { rootView?.findViewById<View>(R.id.market_tv_open_handle) }
    private val titleView by lazy { rootView?.findViewById<TextView>(R.id.tv_drawer_title) }
    private val voiceView by lazy { rootView?.findViewById<FollowNewsVoiceView>(R.id.news_voice_view) }
    private val marqueeView by lazy { rootView?.findViewById<DrawerMarqueeView>(R.id.drawer_marquee_view) }
    private val closeLayout by lazy { rootView?.findViewById<RelativeLayout>(R.id.rl_close) }
    private val openLayout by lazy { rootView?.findViewById<RelativeLayout>(R.id.rl_open) }
    private val segmentTab by lazy { rootView?.findViewById<LBTabSegment>(R.id.segment_tab) }
    private val viewPager by lazy { rootView?.findViewById<ViewPager>(R.id.view_pager) }
    private val chatIconView by lazy { rootView?.findViewById<ChatGptIconView>(R.id.iv_chat_icon) }

    private var guideHelper: DrawerHintAnimator? = null

    private var chatGptProxy: ChatGptGuideWatchListProxy? = null

    override fun getSensorPageName(): String = "lb_stock_watchlist_drawer"

    override fun getLayoutId(): Int = R.layout.news_fragmen_optional_dynamic_drawer


    /**
     * Supplies the third argument to marqueeView.setData; null when no group page is current.
     */
    private fun getArticles(): List<Article>? {
        val groupFragment = getCurrentGroupFragment() ?: return null
        return groupFragment.getPendingArticles()
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber is
     * registered twice.
     */
    override fun initParams(bundle: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initViews() {
        startGuideAnimation()
        titleView?.let { ViewHelper.styleTextView(it) }
        voiceView?.setVisibleOrGone(ConfigManager.getInstance().isFeatureEnabled("news_audio_player"))
        openHandleView?.setOnClickListener { onOpenHandleClick(it) }
        drawerLayout?.setCloseOnEdge(false)
        // Opened registers the page name and shows the open layout; close removes it and rebuilds
        // the collapsed bar from current content; open-state changes drive tracking and the shared
        // flag.
        drawerLayout?.addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onOpened() {
                TrackDataManager.putPageName(sensorPageName, sensorPageName)
                showOpenState()
            }

            override fun onClose() {
                TrackDataManager.removePageName(sensorPageName)
                updateContentState()
            }

            override fun onOpenStateChanged(openClose: Boolean) {
                trackDrawerState(openClose)
                postDrawerOpen(openClose)
            }

            override fun onScrolled(top: Int) {
                // Only a user drag collapses the bar and stops the hint; the chat proxy is hidden
                // on every scroll, dragged or not.
                if (drawerLayout?.isDragging == true) {
                    showClosedState()
                    guideHelper?.stopHint()
                }
                chatGptProxy?.hide()
            }
        })
        marqueeView?.setTextColor(SkinCompatResources.getColor(activity, R.color.text_color_1))
        marqueeView?.setLivesDrawable(R.mipmap.market_mv_follow_dynamic_left_icon)
        marqueeView?.setNewsDrawable(R.mipmap.market_mv_follow_dynamic_left_icon)
        setupChatGuide()
        // The tab and pager listeners keep each other in sync and both notify tabChangeListener,
        // so one user change can reach onGroupSelected twice with the same id.
        segmentTab?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                viewPager?.currentItem = position
                // getOrNull keeps a position past the end of stockGroups from throwing; no group
                // id means no callback.
                stockGroups?.getOrNull(position)?.id?.let {
                    tabChangeListener?.onGroupSelected(it)
                }
            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                segmentTab?.setCurrentItem(position)
                stockGroups?.getOrNull(position)?.id?.let {
                    tabChangeListener?.onGroupSelected(it)
                }
            }
        })
        // Replays groups that arrived before the views existed, forcing the tabs to be rebuilt.
        stockGroups?.let { setStockGroups(it, true) }
    }

    private fun setupChatGuide() {
        // The lambda lets the proxy ask whether the hint animation is running; it is seeded with
        // the current group id.
        chatGptProxy = ChatGptGuideWatchListProxy(
            this, containerView,
            rootView?.findViewById(R.id.iv_chat_icon_bar),
            chatIconView,
            rootView?.findViewById(R.id.iv_chat_icon_bubble)
        ) { guideHelper?.isAnimating() ?: false }.also {
            it.updateGroupId(curGroupId)
        }
    }

    private fun onOpenHandleClick(view: View) {
        drawerLayout?.toggle()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Writes the shared flag before posting HighlightInfo, so subscribers reading isDrawerOpen see
     * the new value.
     */
    private fun postDrawerOpen(open: Boolean) {
        drawerOpen = open
        EventBus.getDefault().post(HighlightInfo(open))
    }

    /**
     * Builds the collapsed bar: with no visible articles only the title shows; otherwise the
     * marquee shows, resumes flipping and gets fresh data.
     */
    private fun updateContentState() {
        val isEmpty = getCurrentArticles().isNullOrEmpty()
        titleView?.setVisibleOrGone(isEmpty)
        openLayout?.setVisibleOrGone(false)
        closeLayout?.setVisibleOrGone(true)
        if (isEmpty) {
            marqueeView?.setVisibleOrGone(false)
        } else {
            marqueeView?.setVisibleOrGone(true)
            marqueeView?.startFlipIfNeeded()
            marqueeView?.setData(getCurrentArticles(), getCurrentLiveEntities(), getArticles())
        }
        chatGptProxy?.dismiss()
    }

    /**
     * Used while the user drags: the title replaces the marquee, tabs are hidden and flipping
     * stops.
     */
    private fun showClosedState() {
        titleView?.setVisibleOrGone(true)
        marqueeView?.setVisibleOrGone(false)
        openLayout?.setVisibleOrGone(true)
        closeLayout?.setVisibleOrGone(false)
        segmentTab?.setVisibleOrGone(false)
        marqueeView?.stopFlipping()
    }

    /**
     * Tabs are shown and marquee flipping stops while the drawer is open; the chat proxy is
     * refreshed for the open layout.
     */
    private fun showOpenState() {
        titleView?.setVisibleOrGone(false)
        openLayout?.setVisibleOrGone(true)
        closeLayout?.setVisibleOrGone(false)
        segmentTab?.setVisibleOrGone(true)
        marqueeView?.stopFlipping()
        chatGptProxy?.refresh()
    }

    private fun startGuideAnimation() {
        // Runs before the early return, so the bar reflects current content even when the hint is
        // skipped.
        refreshMarquee()
        // The hint runs at most once per fragment instance, because guideHelper stays set after
        // the first run. It is also skipped when this is called off the UI thread.
        if (guideHelper != null || !TaskExecutor.isMainThread()) {
            return
        }
        // The drawer is reported as open before the hint starts, which posts HighlightInfo(true)
        // to subscribers.
        postDrawerOpen(true)
        val animator = DrawerHintAnimator()
        guideHelper = animator
        animator.setDrawerLayout(drawerLayout)
        animator.setAnimationListener(object : DrawerHintAnimator.HintAnimationListener {
            override fun onHintStart() {
                // INVISIBLE keeps the close layout's space, so the bar does not shift while the
                // hint plays.
                closeLayout?.let { it.visibility = View.INVISIBLE }
            }

            override fun onAnimationEnd() {
                updateContentState()
            }
        })
        animator.showHint()
    }

    // Drawer exposure is only tracked while the drawer entrance is enabled
    private fun trackDrawerState(start: Boolean) {
        if (!drawerEnabled) {
            return
        }
        // Example: onResume with the drawer open sets the flag; the next onPause or close sees it
        // set, reports once and clears it, so a second stop call does nothing.
        if (!start && trackingDrawerOpen) {
            TrackEvents.trackHomeDrawerExposure()
            trackingDrawerOpen = false
        } else if (start && drawerLayout?.isOpened == true) {
            trackingDrawerOpen = true
            TrackEvents.endHomeDrawerExposure()
        }
    }

    /**
     * Three cases: during the hint only the title shows; with visible articles the marquee gets
     * data; otherwise the title shows and the marquee is cleared with nulls.
     */
    private fun refreshMarquee() {
        if (guideHelper?.isAnimating() == true) {
            titleView?.setVisibleOrGone(true)
            marqueeView?.setVisibleOrGone(false)
        } else if (!getCurrentArticles().isNullOrEmpty()) {
            titleView?.setVisibleOrGone(false)
            marqueeView?.setData(getCurrentArticles(), getCurrentLiveEntities(), getArticles())
        } else {
            titleView?.setVisibleOrGone(true)
            marqueeView?.setData(null, null, null)
        }
    }

    /**
     * Shows the drawer only when the preference enables it and the watchlist has stocks; every
     * path ends by telling drawerListener the result.
     */
    private fun updateDrawerVisibility() {
        drawerEnabled = AppPreferences.isNewsWatchlistEntrance()
        if (!drawerEnabled) {
            drawerLayout?.setVisibility(View.GONE)
            drawerListener?.onVisibilityChanged(false)
            // Only the bottom padding changes; the other sides keep their current values.
            contentView?.setPadding(
                contentView?.paddingLeft ?: 0, contentView?.paddingTop
                    ?: 0, contentView?.paddingRight ?: 0, 0
            )
            return
        }
        val hasStocks = watchListManager.getStocksSnapshot().isNotEmpty()
        if (hasStocks) {
            // Bottom padding of 44 dp, converted to pixels, leaves room for the collapsed drawer
            // bar over the content.
            contentView?.setPadding(
                contentView?.paddingLeft ?: 0, contentView?.paddingTop
                    ?: 0, contentView?.paddingRight ?: 0, 44.toPx()
            )
            drawerLayout?.visibility = View.VISIBLE
        } else {
            drawerLayout?.visibility = View.GONE
            contentView?.setPadding(
                contentView?.paddingLeft ?: 0, contentView?.paddingTop
                    ?: 0, contentView?.paddingRight ?: 0, 0
            )
        }
        drawerListener?.onVisibilityChanged(drawerLayout?.visibility == View.VISIBLE)
    }

    /**
     * Returns null when there is no pager, the adapter is not a TabPageAdapter, or the current
     * item is not a group page.
     */
    private fun getCurrentGroupFragment(): OptionalDynamicGroupFragment? {
        val viewPager = viewPager ?: return null
        val adapter = viewPager.adapter as? TabPageAdapter ?: return null
        return adapter.getItem(viewPager.currentItem) as? OptionalDynamicGroupFragment
    }

    private fun getCurrentArticles(): List<Article>? {
        return getCurrentGroupFragment()?.getVisibleArticles()
    }

    private fun getCurrentLiveEntities(): List<LiveEntity>? {
        return getCurrentGroupFragment()?.getVisibleLiveEntities()
    }

    /**
     * Before the fragment is added, only a copy is stored; views are built later from initViews.
     */
    override fun setStockGroups(stockGroups: List<StockGroup>, forceRefresh: Boolean) {
        if (!isAdded) {
            this.stockGroups = stockGroups.toList()
            return
        }
        // Skip rebuilding the tabs when the group ids are unchanged
        if (!forceRefresh && this.stockGroups?.map { it.id }
                ?.toString() == stockGroups.map { it.id }.toString()) {
            return
        }
        // The ids are compared as strings, so order counts: ids [a, b] after [b, a] are treated as
        // changed and the tabs are rebuilt.
        this.stockGroups = stockGroups.toList()
        val ids = stockGroups.map { it.id }
        if (ids.isNotEmpty()) {
            tabAdapter = TabPageAdapter(childFragmentManager, ids)
            viewPager?.adapter = tabAdapter
            val tabs = stockGroups.map { it.show_name }
            // Reselects the remembered group; for groups [g1, g2] and curGroupId g2 the index is
            // 1, while a missing or null id falls back to 0.
            val index = stockGroups.indexOfFirst { it.id == curGroupId }.takeIf { it >= 0 } ?: 0
            segmentTab?.setTabs(tabs, index)
            viewPager?.currentItem = index
            titleView?.let {
                val title = stockGroups.getOrNull(index)?.show_name ?: ""
                it.text = title + resources.getString(R.string.news_follow_dynamic_new)
            }
            // Visibility is recomputed only when at least one group exists. With an empty list the
            // drawer is hidden, drawerListener is told so and the content bottom padding is reset
            // to 0.
            updateDrawerVisibility()
        } else {
            drawerLayout?.visibility = View.GONE
            contentView?.setPadding(
                contentView?.paddingLeft ?: 0, contentView?.paddingTop
                    ?: 0, contentView?.paddingRight ?: 0, 0
            )
            drawerListener?.onVisibilityChanged(false)
        }

    }

    /**
     * Repeating the current id does nothing.
     */
    override fun selectGroup(curGroupId: String?) {
        if (this.curGroupId == curGroupId) {
            return
        }
        this.curGroupId = curGroupId
        // The chat proxy is updated even when the id is not found among the tabs below.
        chatGptProxy?.apply {
            updateGroupId(curGroupId)
            updateDrawerState(drawerLayout?.isOpened)
        }
        // Without an adapter or a matching tab, the method stops before moving the pager or
        // changing the title.
        val ids = tabAdapter?.groupIds ?: return
        val index = ids.indexOfFirst { it == curGroupId }.takeIf { it >= 0 } ?: return
        viewPager?.currentItem = index
        refreshMarquee()
        // The name comes from the watchlist manager, not stockGroups; an unknown id leaves only
        // the suffix string as the title.
        val title = curGroupId?.let { watchListManager.findGroupById(it)?.show_name } ?: ""
        titleView?.text = title + resources.getString(R.string.news_follow_dynamic_new)
        (tabAdapter?.getItem(index) as? OptionalDynamicGroupFragment)?.refreshData()
    }

    override fun attachToContainer(
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int
    ) {
        // commitAllowingStateLoss lets this run after the host saved its state, at the cost of the
        // transaction being dropped if that state is restored.
        fragmentManager.beginTransaction()
            .replace(containerViewId, this, "OptionalDynamicDrawerFragment")
            .commitAllowingStateLoss()
    }

    override fun setContainer(containerView: FrameLayout?) {
        this.containerView = containerView
    }

    override fun applySkin() {
        super.applySkin()
        marqueeView?.setTextColor(SkinCompatResources.getColor(activity, R.color.text_color_1))
    }

    override fun setHeaderView(view: View) {
        // Back while the drawer is open is consumed and lets the drawer settle; any other key, or
        // back while closed, returns false so the event passes on.
        view.setOnKeyListener { _, code, _ ->
            if (code == KeyEvent.KEYCODE_BACK && drawerLayout?.isOpened == true) {
                drawerLayout?.scheduleSettle()
                true
            } else {
                false
            }
        }
    }

    override fun setContentContainer(viewContentContainer: View?) {
        contentView = viewContentContainer
    }

    override fun setVisibilityListener(listener: VisibilityListener) {
        drawerListener = listener
    }

    override fun setGroupListener(listener: GroupSelectListener) {
        tabChangeListener = listener
    }

    /**
     * Balances the registration made in initParams.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadSocialProfileFinished(event: LoadSocialProfileFinish) {
        // A finished profile load may change the entrance preference or the watchlist, so
        // visibility is recomputed.
        updateDrawerVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionalListScrolling(event: OptionalListScrolling) {
        // The chat icon is dimmed to 60% while the list scrolls and restored to full opacity when
        // scrolling stops.
        chatIconView?.alpha = if (event.scrolling) 0.6f else 1.0f
    }

    override fun onPause() {
        super.onPause()
        // Stops exposure tracking and marquee flipping while the fragment is not in the
        // foreground.
        trackDrawerState(false)
        TrackContext.clear()
        marqueeView?.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is recomputed first so drawerEnabled is current before trackDrawerState
        // checks it.
        updateDrawerVisibility()
        trackDrawerState(true)
        TrackContext.lastPageName = "自选动态"
        marqueeView?.startFlipIfNeeded()
        // Resyncs the chat proxy with the group and drawer state, which may have changed while
        // paused.
        chatGptProxy?.apply {
            updateGroupId(curGroupId)
            updateDrawerState(drawerLayout?.isOpened)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMarqueeView(event: UpdateMarqueeView) {
        // Lets other code request a rebuild of the bar from the current group's content.
        refreshMarquee()
    }
}
