/*
 * Hosts one stock's tabbed pages ("comment", "announce", "news", "opinion") in a ViewPager inside
 * a vertical drawer, and keeps the drawer's open or folded state, tab red dots, the chat guide
 * proxy and exposure tracking in step. The host should call setLifecycleOwner so the live events
 * are observed, and optionally setDrawerLayoutScrollView. Then it calls setupDrawer for each
 * stock, which builds the tab list from config, resolves tab indexes, wires listeners and the
 * adapter, and fetches the latest-release data that drives the red dots. Open and close callbacks
 * from the base layout flip isFolded through collapseContent and expandContent and post
 * StockDrawerViewStateEvent. release undoes the adapter, cache and EventBus registration.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.drawer.DrawerAttachListener
import com.melritec.android.libui.drawer.DrawerLayoutScrollView
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.HotRedEntity
import com.melritec.android.mdcomment.export.event.TCLVScrollStateChangedEvent
import com.melritec.android.mdcomment.export.inter.AnimatedView
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.android.mdcomment.export.inter.MacdDrawer
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptGuideStockDetailProxy
import com.melritec.common.base.FBaseFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.track.TrackContext
import com.melritec.common.utils.track.TrackReferrer
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.ViewDynamicStockDetailDrawerBinding
import com.melritec.market.mvp.stockdetail.DrawerGuideDialog
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity
import com.melritec.market.mvp.ui.fragment.NewCompanyListFragment
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockTabRedDotUtils
import com.melritec.market.mvvm.ui.fragment.StockDetailDeepTabFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.stock.event.StockDrawerViewStateEvent
import callback.RequestCallback2
import java.lang.ref.WeakReference
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources

/**
 * The constructor throws if context is not an AppCompatActivity, because init casts it. It also
 * expects that activity to hold a RelativeLayout with id drawer_root_layout for the chat guide
 * proxy.
 */
class StockDetailVerticalDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VerticalDrawerLayout(context, attrs, defStyleAttr), MacdDrawer {
    /**
     * True while the drawer is up and the pages show in their folded style with the expand mask
     * visible. collapseContent sets it, expandContent clears it, and both return early when it
     * already has the target value, so their side effects run once per transition.
     */
    private  var isFolded=false

    /**
     * Forwarded from the state listener: open() on onOpened and close() on onClose, and only when
     * drawCloseOPenListener is set.
     */
    interface DrawCloseOpenListener {
        fun open()
        fun close()
    }

    /**
     * Start stamp for the current exposure window, set by trackExposure and compared in
     * isExposureDue.
     */
    var currentStartTime: Long = 0

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Reset by each initDrawer and mixed into adapter item ids, so each setup gives every page a
     * new id.
     */
    private var initTime: Long = 0
    /**
     * Set in onDetachedFromWindow or through setDetached; switchTabDelayed checks it so a delayed
     * tab switch posted by openTabsFromList does nothing once the view has left the window.
     */
    private var detached = false
    /**
     * Guards addStateListener so repeated setupDrawer calls do not stack state listeners; release
     * does not reset it.
     */
    private var stateListenerAdded = false



    /**
     * Positions of each tab key inside tabs, or -1 when that tab is not shown; set by
     * initTabIndexes after tabs is rebuilt.
     */
    private var commentTabIndex = 0
    private var announceTabIndex = 0
    private var newsTabIndex = 0
    private var opinionTabIndex = 0
    private var drawerScrollView:DrawerLayoutScrollView?=null
    private var transMachine: ObjectAnimator? = null

    var drawCloseOPenListener: DrawCloseOpenListener? = null
    var mHasStockViewRatio = false
    /**
     * Runs for pager selections from swipes or setCurrentItem. trackDrawerExposure is called
     * before currentPosition is updated, so the exposure event carries the tab being left. For
     * example, moving from position 0 to 1 reports getTabTitle(0).
     */
    private val pageChangeListener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            tabTouched = false
            binding.tabIndicator.setCurrentItem(position)
            selectTab(position)

            // Opens directly with open2 unless the drawer is both folded and opened already.
            if (!isFolded || !isOpened()) {
                open2()
            }
            collapseContent()
            // Clears the dot a second time after the open and collapse calls.
            binding.tabIndicator.setTabRedPointVisible(position, false)
            trackDrawerExposure()
             setEnableDrag(true)
            currentPosition = position
            notifyStockSelected()
        }
    }


    var isFirst = false

    /**
     * Starts true and is only ever set to false by a page selection or tab touch. Until then,
     * updateRedDot does not auto-clear the dot on the currently shown tab.
     */
    private var tabTouched = true

    /**
     * Inflated with attachToParent true, so the layout becomes this drawer's child during
     * construction.
     */
    private val binding: ViewDynamicStockDetailDrawerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_dynamic_stock_detail_drawer,
        this,
        true,
    )
    private val globalCommentService: GlobalCommentService =
        RouterTable.openGlobalCommentService().build().get() as GlobalCommentService
    private val commentService: CommentService =
        MdCommentApi.instance.getCommentService().get()
    private val chatGptGuideProxy: ChatGptGuideStockDetailProxy

    /**
     * Runs after binding is initialised, since property initialisers execute in declaration order,
     * so the binding views are available to the proxy.
     */
    init {
        val activity = context as AppCompatActivity
        val guideContainer = activity.findViewById<View>(R.id.drawer_root_layout) as RelativeLayout
        val chatIconBar = binding.ivChatIconBar
        val chatIcon = binding.ivChatIcon
        val chatIconBubble = binding.root.findViewById<View>(R.id.iv_chat_icon_bubble)
        chatGptGuideProxy = ChatGptGuideStockDetailProxy(activity, guideContainer, chatIconBar, chatIcon, chatIconBubble)
    }

    /**
     * Empty until setupDrawer runs; saveTabRedDotTime skips saving while it is empty.
     */
    var counterId = ""
        private set
    private var template = -1
    private var stockName = ""
    /**
     * Passed to the comment fragment; setupDrawer falls back to "0" when given null.
     */
    private var firstKlineTimestamp = "0"

    /**
     * Keyed by tab key ("comment", "news", "opinion", "announce"). Weak references let a fragment
     * be re-created by getFragment once it is collected. initDrawer and release clear the map.
     */
    private val fragmentCache: MutableMap<String, WeakReference<Fragment>> = HashMap()

    /**
     * After setupDrawer it holds exactly the current counterId; the news fragment receives it, and
     * its hash is part of that fragment's key.
     */
    val sourceIds = ArrayList<String>()

    val tabs = ArrayList<String>()

    var tableName = "\u8d44\u8baf"

    /**
     * Latest response from getStockRedDot; saveTabRedDotTime copies its values into local storage
     * when a tab is viewed, so the next comparison in updateRedDot uses them.
     */
    private var hotRedEntity: HotRedEntity? = null

    /**
     * Does nothing if no lifecycle owner was set, so setLifecycleOwner must be called for these
     * observers to exist. Both observers follow the owner's lifecycle.
     */
    private fun observeLiveEvents() {
        val owner = lifecycleOwner ?: return
        LiveEventBus.get("topic_create", Article::class.java)
            .observe(owner, Observer { article: Article -> this.onTopicCreated(article) })
        LiveEventBus.get("live_stock_has_live", Boolean::class.javaObjectType)
            .observe(owner, Observer { state: Boolean -> this.onLiveStatusChanged(state) })
    }

    private fun onTopicCreated(article: Article) {
        // Type 3 in switchToTab means the "comment" tab.
        switchToTab(3)
    }

    /**
     * A false value is ignored, so a live icon set earlier stays until something else changes the
     * news tab's dot.
     */
    private fun onLiveStatusChanged(state: Boolean) {
        if (state) {
            // Replaces the news tab's dot with the live drawable and hides its plain red point, so
            // only one marker shows.
            binding.tabIndicator.setTabDotDrawable(newsTabIndex, SkinCompatResources.getDrawable(context, R.mipmap.news_live_redpoint_play))
            binding.tabIndicator.setTabDotVisible(newsTabIndex, true)
            binding.tabIndicator.setTabRedPointVisible(newsTabIndex, false)
        }
    }

    private fun switchTabDelayed(index: Int) {
        if (!detached) {
            switchToTab(index)
        }
    }
    private fun notifyHostActivity() {
        if (context is DynamicStockDetailActivity) {
            (context as DynamicStockDetailActivity).onDrawerGuideDismissed()
        }
    }

    /**
     * Must run after tabs is filled; a key that is absent yields -1. Because getDisplayTabs always
     * removes "opinion", opinionTabIndex is always -1 after setupDrawer.
     */
    private fun initTabIndexes() {
        commentTabIndex = indexOfTab(tabs, "comment")
        announceTabIndex = indexOfTab(tabs, "announce")
        newsTabIndex = indexOfTab(tabs, "news")
        opinionTabIndex = indexOfTab(tabs, "opinion")
    }

    @SensorsDataInstrumented
    private fun onPrimaryClick(view: View) {
        toggleDrawer()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSecondaryClick(view: View) {
        toggleDrawer()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When the drawer is already folded or opened, it first scrolls the current page to the top
     * and rotates the right icon. It then always opens and folds. switchToTab triggers this path
     * through expandMask.performClick().
     */
    @SensorsDataInstrumented
    private fun onExpandClick(view: View) {
        if (isFolded || isOpened()) {
            expandCurrentFragment(true)
        }
        openDrawer()
        collapseContent()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A drawer that is folded or opened closes and unfolds; otherwise it opens and folds.
     */
    private fun toggleDrawer() {
        if (isFolded || isOpened()) {
            closeDrawer()
            expandContent()
        } else {
            openDrawer()
            collapseContent()
        }
    }

    /**
     * When the base layout follows an outer scroll, opening means scrolling the outer scroll view
     * to the top and flagging the drawer as open. Otherwise the layout animates itself with open2.
     */
    private fun openDrawer() {
        if (isFollowingScroll()) {
            drawerScrollView?.scrollToTopIfNeeded()
            setOpenDrawer(true)
        } else {
            open2()
        }
    }

    /**
     * ArticleView pages jump to position 0 and get the animation flag. AnimatedView pages only get
     * the flag. Other fragments are left alone, but the tab is still marked seen and the icon
     * still spins.
     */
    private fun expandCurrentFragment(animate: Boolean) {
        val currentTab = binding.viewPager.getCurrentItem()
        selectTab(currentTab)
        val fragment = getFragment(currentTab)
        if (fragment is ArticleView) {
            (fragment as ArticleView).scrollToPosition(0, false)
            (fragment as ArticleView).setAnimationEnabled(animate)
        } else if (fragment is AnimatedView) {
            (fragment as AnimatedView).setAnimationEnabled(animate)
        }
        rotateView(binding.ivRightIocn)
    }

    /**
     * Marks a tab as seen: it hides the dot and stores the server's latest values as this tab's
     * last-seen marker.
     */
    private fun selectTab(position: Int) {
        binding.tabIndicator.setTabRedPointVisible(position, false)
        saveTabRedDotTime(position)
    }

    /**
     * Null unless the shown page is an FBaseFragment; used as the page name registered and removed
     * with TrackDataManager.
     */
    private val currentFragmentSensorName: String?
        get() {
            val fragment = getFragment(binding.viewPager.getCurrentItem())
            return if (fragment is FBaseFragment<*>) fragment.sensorPageName else null
        }

    /**
     * 记录该 tab 已看过的红点时间
     */
    private fun saveTabRedDotTime(
        lastIndex: Int,
    ) {
        // Without a counterId there is no storage key, so nothing is saved.
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        // The "announce" tab stores two markers, company id and notice time, because updateRedDot
        // types 4 and 2 both drive that same tab's dot.
        if (lastIndex == announceTabIndex) {
            hotRedEntity?.company_act?.id?.let {
                StockTabRedDotUtils.setLastTabCompanyId(counterId, it)
            }
            hotRedEntity?.notice?.at?.let {
                StockTabRedDotUtils.setLastTabNoticeId(counterId, it.toString())
            }
        } else if (lastIndex == newsTabIndex) {
            hotRedEntity?.news?.at?.let {
                StockTabRedDotUtils.setLastTabNewsId(counterId, it.toString())
            }
        } else if (lastIndex == opinionTabIndex) {
            hotRedEntity?.opinion?.at?.let {
                StockTabRedDotUtils.setLastTabDeepId(counterId, it.toString())
            }
        } else if (lastIndex == commentTabIndex) {
            hotRedEntity?.topic?.at?.let {
                StockTabRedDotUtils.setLastTabTopicId(counterId, it.toString())
            }
        }
    }

    /**
     * 初始化 drawer
     *
     * @param fragManager
     */
    private fun initDrawer(fragManager: FragmentManager) {

        // Dropping cached fragments and using the new initTime ids keeps pages from a previous
        // stock from being reused.
        fragmentCache.clear()
        // Removed before being added again below, so repeated setups keep a single page listener.
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        // Keeps up to four pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 4
        initTime = System.currentTimeMillis()
        binding.viewPager.adapter = object : FragmentPagerAdapter(fragManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItemId(position: Int): Long {
                // FragmentPagerAdapter looks up existing fragments by this id, so mixing in
                // counterId and initTime makes each setup create fresh pages. Out-of-range
                // positions map to 0.
                return if (position >= 0 && position < count) counterId.hashCode().toLong() + position + initTime else 0
            }

            override fun getItem(position: Int): Fragment {

                return getFragment(position)
            }

            override fun getCount(): Int {
                return tabs.size
            }
        }
        // Titles come from StockDetailTabUtil.buildTabItems in the same order as tabs, so
        // indicator and pager positions match.
        binding.tabIndicator.setPagerAdapter(StockDetailTabUtil.buildTabItems(tabs).map { it.title }.toTypedArray())

        binding.tabIndicator.requestFocus()
        // Restores the position kept from earlier use of this drawer, which starts at 0.
        binding.viewPager.currentItem = currentPosition
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // A tap goes through setCurrentItem, which fires pageChangeListener when the page changes,
        // then opens, folds and resets the page. The exposure timer restarts here only when
        // currentPosition is 0.
        binding.tabIndicator.setOnTabTouchListener { position: Int, _: Int ->
            binding.viewPager.setCurrentItem(position)
            tabTouched = false
            selectTab(position)
            if (!isFolded || !isOpened()) {
                openDrawer()
            }
            collapseContent()
            expandCurrentFragment(true)
            if (currentPosition == 0) {
                trackExposure()
            }
        }
        binding.tabIndicator.setCurrentItem(currentPosition)
    }

    /**
     * Bound to lifecycleOwner, which may be null if setLifecycleOwner was not called. A failed
     * request leaves the dots and hotRedEntity as they were.
     */
    private fun getStockRedDot() {
        MarketApi3.instance.getLatestReleases(counterId)
            .bindLifecycle(lifecycleOwner)
            .enqueue(object : RequestCallback2<HotRedEntity> {
                override fun onReqSuccess(entity:HotRedEntity?) {
                    hotRedEntity = entity
                    // Types follow updateRedDot's numbering. Type 4 and type 2 both set the
                    // "announce" dot, so the type 2 result, applied second, is what the dot
                    // finally shows.
                    updateRedDot(4, entity?.company_act?.id)
                    updateRedDot(2, entity?.notice?.at.toString())
                    updateRedDot(0, entity?.news?.at.toString())
                    updateRedDot(1, entity?.opinion?.at.toString())
                    updateRedDot(3, entity?.topic?.at.toString())
                    commentService.saveDraftTime(counterId, entity?.topic_hot?.at)
                }

                override fun onReqFailed(code: Int, message: String) {
                }
            })
    }

    /**
     * 红点的相关逻辑
     *
     * @param type 0 资讯, 1 深度, 2 公告, 3 讨论, 4 公司动态
     */
    fun updateRedDot(type: Int?, firstItemTime: String?) {
        // An empty value skips any change to the dot.
        if (TextUtils.isEmpty(firstItemTime)) {
            return
        }
        // When the refreshed tab is the one on screen and a page selection has already happened,
        // the dot is cleared and the marker saved right away.
        val currentTabIndex = binding.viewPager.getCurrentItem()
        when (type) {
            4 -> {
                // Company ids are compared for any difference rather than order. For example,
                // stored 7 and new 5 still shows the dot.
                val shouldShow = isNewerTime(firstItemTime, getRedDotTime(4), false)
                if (announceTabIndex >= 0) {
                    binding.tabIndicator.setTabRedPointVisible(announceTabIndex, shouldShow)
                    // 如果该tab当前被选中，则保存时间和清除红点
                    if (currentTabIndex == announceTabIndex && !tabTouched) {
                        selectTab(currentTabIndex)
                    }
                }
            }
            2 -> {
                // Times are compared by size. For example, new "1700" against stored "1600" shows
                // the dot, while an equal value hides it.
                val shouldShow = isNewerTime(firstItemTime, getRedDotTime(2), true)
                if (announceTabIndex >= 0) {
                    binding.tabIndicator.setTabRedPointVisible(announceTabIndex, shouldShow)
                    if (currentTabIndex == announceTabIndex && !tabTouched) {
                        selectTab(currentTabIndex)
                    }
                }
            }
            0 -> {
                val shouldShow = isNewerTime(firstItemTime, getRedDotTime(0), true)
                if (newsTabIndex >= 0) {
                    binding.tabIndicator.setTabRedPointVisible(newsTabIndex, shouldShow)
                    if (currentTabIndex == newsTabIndex && !tabTouched) {
                        selectTab(currentTabIndex)
                    }
                }
            }
            1 -> {
                // 深度分析不要红点
                binding.tabIndicator.setTabRedPointVisible(opinionTabIndex, false)
            }
            3 -> {
                val shouldShow = isNewerTime(firstItemTime, getRedDotTime(3), true)
                if (commentTabIndex >= 0) {
                    binding.tabIndicator.setTabRedPointVisible(commentTabIndex, shouldShow)
                    if (currentTabIndex == commentTabIndex && !tabTouched) {
                        selectTab(currentTabIndex)
                    }
                }
            }
        }
    }

    /**
     * 获取某个tab上次红点时间
     *
     * @param tabType
     * @return
     */
    private fun getRedDotTime(tabType: Int): String {
        // Returns "" when nothing is stored for this stock and type, or when the type is unknown.
        var lastItemTime = ""

        when (tabType) {
            0 -> {
                lastItemTime = StockTabRedDotUtils.getLastTabNewsId(counterId) ?: ""
            }
            1 -> {
                lastItemTime = StockTabRedDotUtils.getLastTabDeepId(counterId) ?: ""
            }
            2 -> {
                lastItemTime = StockTabRedDotUtils.getLastTabNoticeId(counterId) ?: ""
            }
            3 -> {
                lastItemTime = StockTabRedDotUtils.getLastTabTopicId(counterId) ?: ""
            }
            4 -> {
                lastItemTime = StockTabRedDotUtils.getLastTabCompanyId(counterId) ?: ""
            }
        }
        return lastItemTime
    }

    /**
     * 新的数据id是否更新, firstItemTime 是否比 localItemTime 时间更晚
     *
     * @param firstItemTime
     * @param localItemTime
     * @param isBig
     */
    private fun isNewerTime(firstItemTime: String?, localItemTime: String?, isBig: Boolean?): Boolean {
        // Both strings go through NumberUtils.parseLong before comparing. With isBig true, 5
        // against a stored 7 gives false; with isBig false or null, any unequal pair gives true.
        val localTime = NumberUtils.parseLong(localItemTime)
        val firstTime = NumberUtils.parseLong(firstItemTime)
        var result: Boolean
        result = if (isBig == true) {
            // 数字越大表示时间越新
            firstTime > localTime
        } else {
            firstTime != localTime
        }
        return result
    }

    /**
     * Starts from the template's drawer tags. It drops "announce" and "news" when their features
     * are off, always drops "opinion", and drops "comment" when posts are off or the allow-list is
     * non-empty without this counterId. For example, with list ["A","B"] and counterId "C",
     * "comment" is removed; with an empty list it stays.
     */
    private fun getDisplayTabs(): MutableList<String> {
        val mutableList: MutableList<String> = StockDetailTabUtil.getDrawerTags(template).toMutableList()
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_announce")) {
            mutableList.remove("announce")
        }

        if (!ConfigManager.getInstance().isFeatureEnabled("stock_drawer_news")) {
            mutableList.remove("news")
        }


        mutableList.remove("opinion")

        val configIds = ConfigManager.getInstance().getListConfig("community_stock_posts")
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_drawer_posts") || (configIds.isNotEmpty() && !configIds.contains(counterId))) {
            mutableList.remove("comment")
        }

        return mutableList
    }

    /**
     * Out-of-range positions give tabName "", so they and any unknown key fall to the else branch
     * and return the "announce" fragment.
     */
    private fun getFragment(position: Int): Fragment {
        val tabName = if (tabs.size > position) tabs[position] else ""
        var fragment: Fragment?

        when (tabName) {
            "comment" -> {
                fragment = fragmentCache["comment"]?.get()
                if (fragment == null) {
                    // Fragments built through the router are cast directly to Fragment, so the
                    // router must return a Fragment here.
                    fragment = RouterTable.openCommentTopicStock(counterId, stockName, template, firstKlineTimestamp).build().get() as Fragment
                    fragmentCache["comment"] = WeakReference(fragment)
                }
                (fragment as? DrawerAttachListener)?.onAttached(this)
                return fragment
            }
            "news" -> {
                fragment = fragmentCache["news"]?.get()
                if (fragment == null) {
                    fragment = RouterTable.openCommentArticleWithConcept(
                        "Post",
                        "stock_news",
                        sourceIds,
                        null,
                        "stock_detail_news${sourceIds.hashCode()}",
                    ).build().navigation() as Fragment
                    (fragment as? ArticleView)?.apply {
                        setProgressRate(1f)
                        setThemeColor(0)
                    }
                    fragmentCache["news"] = WeakReference(fragment)
                }
                return fragment
            }
            "opinion" -> {
                fragment = fragmentCache["opinion"]?.get()
                if (fragment == null) {
                    fragment = StockDetailDeepTabFragment.newInstance(counterId)
                    fragmentCache["opinion"] = WeakReference(fragment)
                }
                return fragment!!
            }
            else -> {
                fragment = fragmentCache["announce"]?.get()
                if (fragment == null) {
                    fragment = NewCompanyListFragment.newInstance(counterId)
                    fragmentCache["announce"] = WeakReference(fragment)
                }
                (fragment as? DrawerAttachListener)?.onAttached(this)
                return fragment!!
            }
        }
    }

    private fun indexOfTab(
        tabs: List<String>,
        tab: String,
    ): Int {
        // Linear scan over the tab keys, returning -1 when the key is missing.
        for (i in 0 until tabs.size) {
            if (tabs[i] == tab) {
                return i
            }
        }
        return -1
    }

    /**
     * Maps a tab key to its display title, returning "" for an empty list, an out-of-range index
     * or an unknown key.
     */
    fun getTabTitle(index: Int): String {
        if (tabs.size == 0) {
            return ""
        }
        val tab = tabs.getOrNull(index)
        return when {
            "news" == tab -> "资讯"
            "comment" == tab -> "讨论"
            "opinion" == tab -> "深度"
            "announce" == tab -> "公告"
            else -> ""
        }
    }

    private fun hasTab(tab: String): Boolean {
        return tabs.contains(tab)
    }

    /**
     * Counts as a real exposure only after 2000 ms. For example, a start at 10000 checked at 11500
     * gives 1500 and returns false.
     */
    fun isExposureDue(): Boolean {
        val endTime = System.currentTimeMillis()
        val duration = endTime - currentStartTime
        return duration >= 2000L
    }

    /**
     * Two bands qualify, because && binds tighter than ||: up to edgeWidth from the left and
     * within edgeWidth of the drawer's right screen edge. With xy[0]=0, width 1080 and edgeWidth
     * 40, x in 0..40 or 1040..1080 returns true.
     */
    protected fun isInEdge(rawX: Float): Boolean {
        val xy = IntArray(2)
        getLocationOnScreen(xy)

        return (
            rawX <= edgeWidth &&
                rawX >= xy[0] ||
                rawX >= (xy[0] + drawerView.width - edgeWidth) &&
                rawX <= xy[0] + drawerView.width
            )
    }

    override fun isTouchOnEdge(x: Float): Boolean {
        return isInEdge(x)
    }

    /**
     * Reverses collapseContent: hides the mask, restores the unfolded background and removes the
     * page name that collapseContent registered.
     */
    fun expandContent() {
        if (isFolded) {
            isFolded = false
            binding.expandMask.setVisibility(View.GONE)
            chatGptGuideProxy.updateDrawerState(false)
            binding.viewPager.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_17))
            TrackDataManager.removePageName(currentFragmentSensorName)
        }
    }

    /**
     * Hides the news tab's live or extra dot and registers the current page name with
     * TrackDataManager. A repeat call while already folded only shows the top line again.
     */
    fun collapseContent() {
        if (!isFolded) {
            isFolded = true
            binding.topLine.setVisibility(View.INVISIBLE)
            binding.viewPager.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
            binding.expandMask.setVisibility(View.VISIBLE)
            chatGptGuideProxy.updateDrawerState(true)
            binding.tabIndicator.setTabDotVisible(newsTabIndex, false)
            val sensorName = currentFragmentSensorName
            TrackDataManager.putPageName(sensorName, sensorName)
        } else {
            binding.topLine.setVisibility(View.VISIBLE)
        }
    }

    /**
     * @param type 0 资讯, 1 深度, 2 公告, 3 讨论, 4 公司动态, 5 讨论(展开)
     */
    fun switchToTab(type: Int) {
        // Types 4, 5, 1 and 2 click the expand mask, so they always open and scroll the page to
        // the top. Types 3 and 0 open only when not both folded and opened. A type whose tab is
        // absent does nothing.
        when {
            type == 4 && hasTab("announce") -> {
                binding.tabIndicator.setCurrentItem(announceTabIndex)
                binding.viewPager.setCurrentItem(announceTabIndex, false)
                binding.expandMask.performClick()
            }
            type == 3 && hasTab("comment") -> {
                binding.tabIndicator.setCurrentItem(commentTabIndex)
                binding.viewPager.setCurrentItem(commentTabIndex, false)
                if (!isFolded || !isOpened()) {
                    open2()
                    collapseContent()
                }
            }
            type == 5 && hasTab("comment") -> {
                binding.tabIndicator.setCurrentItem(commentTabIndex)
                binding.viewPager.setCurrentItem(commentTabIndex, false)
                binding.expandMask.performClick()
            }
            type == 0 && hasTab("news") -> {
                binding.tabIndicator.setCurrentItem(newsTabIndex)
                binding.viewPager.setCurrentItem(newsTabIndex, false)
                if (!isFolded || !isOpened()) {
                    openDrawer()
                    collapseContent()
                }
            }
            type == 1 && hasTab("opinion") -> {
                binding.tabIndicator.setCurrentItem(opinionTabIndex)
                binding.viewPager.setCurrentItem(opinionTabIndex, false)
                binding.expandMask.performClick()
            }
            type == 2 && hasTab("announce") -> {
                binding.tabIndicator.setCurrentItem(announceTabIndex)
                binding.viewPager.setCurrentItem(announceTabIndex, false)
                binding.expandMask.performClick()
            }
        }
    }

    /**
     * Each known key is mapped to a switchToTab type and posted after 2000 ms; unknown keys are
     * skipped. All posts share the same delay and run in list order, so for "news,comment" the
     * comment tab ends up selected.
     */
    fun openTabsFromList(tabs: String) {
        val split = tabs.split(",")
        if (split.isNotEmpty()) {
            for (open in split) {
                var index = -1
                when (open) {
                    "news" -> index = 0
                    "opinion" -> index = 1
                    "announce" -> index = 2
                    "comment" -> index = 3
                }
                if (index != -1) {
                    val tab = index
                    binding.tabIndicator.postDelayed({ switchTabDelayed(tab) }, 2000)
                }
            }
        }
    }

    /**
     * Mirror of openDrawer: with a following scroll it scrolls the outer view back to the drawer
     * and flags closed, otherwise the layout settles on its own.
     */
    fun closeDrawer() {
        if (isFollowingScroll()) {
            drawerScrollView?.scheduleScrollToDrawer()
            setOpenDrawer(false)
        } else {
            scheduleSettle()
        }
    }

    /**
     * 设置个股 drawer 的个股信息
     * @param tpl 个股类型
     * @param counterId counterId
     * @param stockName 个股名称
     * @param firstKlineTimestamp 首根K线时间
     * @param tabList 该个股需要显示的 tab
     * @param fragManager fm
     */
    @Suppress("UNUSED_PARAMETER")
    fun setupDrawer(tpl: Int, counterId: String?, stockName: String?, firstKlineTimestamp: String?, tabList: List<String>?, fragManager: FragmentManager) {
        // The same template and counterId keep the current tabs and pages; any change rebuilds
        // everything below.
        if (tpl == this.template && this.counterId == counterId) {
            return
        }
        this.template = tpl
        this.counterId = counterId ?: ""
        this.stockName = stockName ?: ""
        this.firstKlineTimestamp = firstKlineTimestamp ?: "0"
        // Makes the next trackDrawerExposure only clear the flag, so no event is sent for the
        // period before the new stock is shown.
        isFirst = true
        // Order matters here: tabs must be filled before initTabIndexes, and both before
        // initDrawer builds the adapter and getStockRedDot maps results to tab positions.
        sourceIds.clear()
        sourceIds.add(this.counterId)
        tabs.clear()
        tabs.addAll(getDisplayTabs())

        initTabIndexes()
        initView()
        initDrawer(fragManager)

        getStockRedDot()
        showGuidelineIfNeeded()
        chatGptGuideProxy.hide()
        chatGptGuideProxy.updateStockInfo(isOpened(), counterId, stockName)
        notifyStockSelected()
        observeRatioEvents()
    }


    /**
     * Uses the view's context as the lifecycle owner; the constructor already requires an
     * AppCompatActivity there. Each call registers an observer.
     */
    private fun observeRatioEvents() {
        LiveEventBus.get("has_stock_view_ratio", Boolean::class.javaObjectType)
            .observe(context as LifecycleOwner, Observer { state: Boolean -> this.setRatioFlag(state) })
    }
    private fun setRatioFlag(state: Boolean) {
        this.mHasStockViewRatio = state
    }
    private fun notifyStockSelected() {
        chatGptGuideProxy.targetType = "stock"
    }

    private fun initView() {
        // Checked so repeated setups, or a setup after release, register with EventBus exactly
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Click listeners are simply replaced on each setup; header and title both toggle the
        // drawer.
        binding.drawerHeader.setOnClickListener { view: View -> this.onPrimaryClick(view) }
        binding.drawerTitle.setOnClickListener { view: View -> this.onSecondaryClick(view) }

        binding.expandMask.setOnClickListener { view: View -> this.onExpandClick(view) }

        if (stateListenerAdded) return
        stateListenerAdded = true
        addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onSlideStopped() {
            }

            override fun onOpened() {
                if (drawCloseOPenListener != null) {
                    drawCloseOPenListener!!.open()
                }
                // 抽屉打开时，清除当前tab上的红点并折叠内容
                val currentTab = binding.viewPager.getCurrentItem()
                selectTab(currentTab)
                // A swipe-close sets isScrollViewPager, so the next open skips folding once and
                // then resets the flag.
                if (!isScrollViewPager) {
                    collapseContent()
                }
                isScrollViewPager = false
                trackExposure()
                chatGptGuideProxy.updateDrawerState(true)
                EventBus.getDefault().post(StockDrawerViewStateEvent(true))
            }

            override fun onClose() {
                if (drawCloseOPenListener != null) {
                    drawCloseOPenListener!!.close()
                }
                // 关闭抽屉时，展开内容
                expandContent()
                trackDrawerExposure()
                chatGptGuideProxy.updateDrawerState(false)
                EventBus.getDefault().post(StockDrawerViewStateEvent(false))
            }

            override fun onScrolled(scrollOffset: Int) {
                // An offset of measuredHeight minus visHeight is treated as fully closed. For
                // example, with height 1200 and visHeight 200, offset 1000 unfolds and any other
                // offset folds.
                if (scrollOffset == measuredHeight - visHeight) {
                    expandContent()
                } else {
                    collapseContent()
                }
                chatGptGuideProxy.hide()
            }
        })
    }

    /**
     * The animator is created once for the first view passed and reused afterwards. A running spin
     * is ended before restarting; hidden views are not animated.
     */
    fun rotateView(view: View) {
        if (view.visibility == VISIBLE) {
            if (transMachine == null) {
                transMachine = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
                transMachine!!.setDuration(800)
                transMachine!!.setRepeatCount(0)
            } else if (transMachine!!.isRunning) {
                transMachine!!.end()
            }
            transMachine!!.start()
        }
    }

    private var downX2 = 0f
    private var downY2 = 0f
    private var touchStartTab = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tracking context is given fixed page and tab names while attached and cleared on detach.
        TrackContext.lastPageName = "个股页面"
        TrackContext.lastTabName = "资讯"
    }

    override fun onDetachedFromWindow() {
        // Set before super so that any delayed tab switch still queued sees the view as detached.
        detached = true
        super.onDetachedFromWindow()
        TrackContext.clear()
    }

    /**
     * Only a horizontal move on the first tab is stolen. The touch must start on tab 0 or the last
     * tab, the page must be unchanged and currently 0, dx must exceed 50 and |dy| must not exceed
     * |dx|. For example, down at (100,300) and move to (170,320) gives dx 70 and dy 20, so the
     * drawer closes and true is returned.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX2 = ev.x
                downY2 = ev.y
                touchStartTab = binding.viewPager.getCurrentItem()
            }

            MotionEvent.ACTION_MOVE -> {
                val tabsSize = tabs.size
                val currentItem = this.binding.viewPager.getCurrentItem()
                if (tabsSize > 0) {
                    if ((touchStartTab == 0 || touchStartTab == tabsSize - 1) && this.touchStartTab == currentItem) {
                        val x = ev.x
                        val y = ev.y
                        val leftScroll = x - downX2 < 50f
                        val rightScroll = x - downX2 > 50f
                        val yScroll = abs(y - downY2) > abs(x - downX2)
                        LogUtils2.i("asdsd-move", "$x   $y   $leftScroll   $rightScroll")
                        // 第一个 tab 上横向右滑时收起抽屉
                        if (currentItem == 0 && rightScroll && !yScroll) {
                            handleSwipeSwitch()
                            return true
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    var isScrollViewPager = false

    /**
     * Ignored while the list reports scrolling, so a fling inside a page does not close the
     * drawer.
     */
    private fun handleSwipeSwitch() {
        if (isScrolling) {
            return
        }
        isScrollViewPager = true
        expandContent()
        closeDrawer()
    }

    /**
     * Leaves stateListenerAdded true, so a later setupDrawer re-registers with EventBus but does
     * not add a second state listener.
     */
    fun release() {
        binding.viewPager.adapter = null
        fragmentCache.clear()
        lifecycleOwner = null
        drawerScrollView=null
        if (transMachine != null) {
            transMachine!!.cancel()
        }
        transMachine = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; it stores the scroll flag that handleSwipeSwitch checks and
     * dims the chat icon to 0.6 alpha while scrolling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTCLVScrollStateChanged(event: TCLVScrollStateChangedEvent) {
        isScrolling = event.isScrolling
        binding.ivChatIcon.alpha = if (isScrolling) 0.6f else 1.0f
    }

    var isScrolling = false

    var currentPosition = 0
    /**
     * Starts the "drawer_exposure" timer and stamps the local start time used by isExposureDue.
     */
    fun trackExposure() {
        TrackDataManager.trackTimerStart2("drawer_exposure")
        currentStartTime = System.currentTimeMillis()
        LogUtils2.i("drawer_exposure", "start")
    }
    /**
     * Sends the timed event with tab name, counter id, whether the comment tab showed the ratio
     * view, and the referrer fields when present. It then restarts the timer, so consecutive
     * windows do not overlap.
     */
    fun trackDrawerExposure() {
        if (isFirst) {
            isFirst = false
        } else {
            if (!isExposureDue()) {
                return
            }
            val tab_name = getTabTitle(currentPosition)
            val is_attitude = commentTabIndex == currentPosition && mHasStockViewRatio
            val map = HashMap<String, Any>()
            map["tab_name"] = tab_name
            map["is_attitude"] = is_attitude
            map["counter_id"] = counterId
            val referrerPage = TrackReferrer.referrerPage
            if (referrerPage != null && referrerPage.isNotEmpty()) {
                map["list_level_1"] = referrerPage
            }
            val referrerId = TrackReferrer.referrerId
            if (referrerId != null && referrerId.isNotEmpty()) {
                map["list_level_2"] = referrerId
            }
            TrackDataManager.trackTimerEnd2("drawer_exposure", map)
            LogUtils2.i("drawer_exposure", "end==  $tab_name   $is_attitude")
            trackExposure()
        }
    }
    /**
     * Posts the guide dialog when GuideManager reports this key as shown, then resets that key
     * after showing.
     */
    private fun showGuidelineIfNeeded() {
        if (GuideManager.getInstance().isGuideShown("stock_detail_drawer_new_guideline")) {
            this.binding.tabIndicator.post {
                this.showNewGuideline()
            }
        }
    }
    private fun showNewGuideline() {
        val companyTip = DrawerGuideDialog()
        companyTip.bindTarget(context as Activity, binding.tabIndicator)
        companyTip.setExtraDismissListener {
            onGuideDismissed()
        }
        // Queued through DialogManager rather than shown directly, so it follows that manager's
        // ordering and priority.
        val task = DialogTask.Builder().IDialog(companyTip).popupInsertType(0).priority("P-500").build()
        DialogManager.getInstance().show(task)
        GuideManager.getInstance().resetGuide("stock_detail_drawer_new_guideline")
    }
    private fun onGuideDismissed() {
        this.notifyHostActivity()
    }

    fun isDetached(): Boolean {
        return detached
    }

    override fun setDetached(detached: Boolean) {
        this.detached = detached
    }

    fun registerDrawCloseOpenListener(drawCloseOPenListener: DrawCloseOpenListener?) {
        this.drawCloseOPenListener = drawCloseOPenListener
    }

    fun setDrawerLayoutScrollView(drawerScrollView: DrawerLayoutScrollView?) {
        this.drawerScrollView = drawerScrollView
    }

    /**
     * Also starts the live-event observers, which need an owner, so it should be called before
     * those events are expected.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
        observeLiveEvents()
    }
}
