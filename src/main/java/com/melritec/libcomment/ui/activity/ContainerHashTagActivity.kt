/*
 * Shows a community topic detail page that merges a container and a hashtag. Route extras are
 * injected into the four autowired fields, and ContainerViewModel loads the container. Each
 * container emission rebinds the header: cover, title with hot tag and label, HTML description,
 * report date with a calendar toggle, affected stocks and watch list. The tab pager of trend and
 * discussion fragments is built only from the first emission. The discussion fragment reports new
 * posts back through hasNew, which drives the switch button's red dot. Follow state comes from the
 * container's is_star and is overridden by the separate starred LiveData.
 */
package com.melritec.libcomment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.TypeReference
import com.google.android.material.appbar.AppBarLayout
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.libui.textview.TagSpan
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.ContainerCounter
import com.melritec.android.mdcomment.export.entity.ContainerModuleStocksGroup
import com.melritec.android.mdcomment.export.entity.ContainerTab
import com.melritec.android.mdcomment.export.inter.HotArticlesView
import com.melritec.android.mdcomment.export.inter.RedDotListener
import com.melritec.android.mdcomment.export.uilib.widget.TaskShareBubbleView
import com.melritec.android.mdcomment.export.util.CommunityTopicTracker
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.CalendarEventHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityContainerHashtagBinding
import com.melritec.libcomment.ui.fragment.HashtagTrendFragment
import com.melritec.libcomment.ui.view.ContainerCountersViewModel
import com.melritec.libcomment.util.HashtagHelper
import com.melritec.libcomment.util.HtmlSpanRenderer
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.viewmodel.ContainerViewModel
import app.appbar.AppBarStateListener
import app.appbar.AppBarStateListener.AppBarState
import skin.support.content.res.SkinCompatResources
import ui.drawable.DrawableHelper
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder
import kotlin.math.abs

/**
 *@desc 社区话题详情（合并hashtag与container）
 */
// 进入时，带过来容器ID，hashtag id,hashtag code
@Route(path = "/community/comment_container_hashtag")
class ContainerHashTagActivity : MBaseActivity<ActivityContainerHashtagBinding>(), TraceInfoListener{
    /**
     * Filled from the "container_id" extra; initParams turns a null or empty value into "0" before
     * initViews passes it to loadContainer.
     */
    @Autowired(name = "container_id")
    @JvmField
    var containerId: String? = null

    @Autowired(name = "hashtag_id")
    @JvmField
    var hashtagId: String? = null

    @Autowired(name = "hashtag")
    @JvmField
    var hashtag: String? = null

    @Autowired(name = "subPage")
    @JvmField
    var subPage: String? = null

    /**
     * Cached so that getItem hands back the same fragment whenever the state adapter asks for a
     * page again.
     */
    private var newsFragment: Fragment? = null
    /**
     * Also receives the switch button's popular/latest choice through HotArticlesView.
     */
    private var discussFragment: Fragment? = null
    private var topicsCount = 0
    /**
     * Container id for plain containers, otherwise the hashtag id; it stays null until the first
     * container emission, and tracking calls send it as is or as "".
     */
    private var currentId: String? = null
    private var containerTitle: String? = null
    /**
     * Taken from setting.topic and combined with the current tab type to decide whether the
     * compose button shows.
     */
    private var showTopicTab = false
    private var statusBarHeight = 0
    private lateinit var viewModel: ContainerViewModel
    /**
     * Set by the discussion fragment's red dot listener and cleared when the switch moves to
     * position 1.
     */
    private var hasNew = false

    /**
     * 是否是普通话题
     */
    private var isContainer: Boolean = true
    override fun getLayoutId() = R.layout.activity_container_hashtag

    /**
     * initObserver and initViews dereference the lateinit viewModel, so it must be assigned here
     * before they run.
     */
    override fun initDataBinding() {
        viewModel = getActivityViewModel(ContainerViewModel::class.java)
        mBinding.setActivity(this)
    }

    /**
     * Each container emission rebinds the header, follow state and tracking ids, but the tab pager
     * is built only once per activity instance, so a recreated activity builds its own.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.getContainer().observe(this, { container ->
            container.cover?.let { cover ->
                ImageLoader2.loadImage(mBinding.background, cover)
            }

            containerTitle = container.title
            bindHotTag(container)
            bindDescription(container.description_html)
            bindTimeInfo(container)
            bindStockGroups(container)
            bindWatchList(container)

            // Relies on bindStockGroups and bindWatchList having just set the visibility of their
            // sections, so it must stay after them.
            mBinding.targetContent.setVisibleOrGone(
                    mBinding.stocks.visibility == View.VISIBLE || mBinding.shareList.visibility == View.VISIBLE)

            // A null topics_count is stored as 0.
            topicsCount = container.topics_count?.toInt() ?: 0
            // isInvisible keeps the button's space in the layout; a null setting counts as not
            // starable.
            mBinding.follow.isInvisible = !(container.setting?.starable ?: false)
            val isFollow = container.is_star ?: false
            updateFollowButton(isFollow)

            // 调整header高度
            syncHeaderHeight()
            val tabs: ArrayList<ContainerTab> = arrayListOf()
            isContainer = container.inDetailIsContainer
            // Read from the remote switch on every emission, so a change in config shows up on the
            // next reload.
            mBinding.share.visibility = if (AppConfigManager.getInstance().isSwitchOn("community_container_shareicon")) View.VISIBLE else View.GONE
            // This must run before trackPageView, which reads both isContainer and currentId.
            currentId = if (isContainer) container.id else container.hashtag_id
            showTopicTab = container.setting?.topic == true
            trackPageView()

            // A non-null adapter means an earlier emission already built the tabs, so later
            // emissions only refresh the header.
            if (mBinding.tabPager.adapter != null) {
                return@observe
            }

            // The trend tab needs both the container setting and the half-day counter check;
            // appending at tabs.size keeps trend before topic.
            if (container.setting?.trend_tab == true &&
                    AppConfigManager.getInstance().isHalfDayCounter("community_hot_topics")) {
                tabs.add(tabs.size, ContainerTab("post", getString(R.string.comment_container_trend),
                        currentId ?: ""))
            }
            if (container.setting?.topic_tab == true) {
                tabs.add(tabs.size, ContainerTab("topic", getString(R.string.comment_container_topics),
                        currentId ?: ""))
            }
            // The same tabs list is indexed by the page change listener below, so pager positions
            // and tab types stay aligned.
            mBinding.tabPager.adapter = PageAdapter(context as FragmentActivity, isContainer, tabs, container.hashtag)
            mBinding.tabPageIndicator.setPagerAdapter(mBinding.tabPager.adapter)
            mBinding.tabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding.tabPageIndicator.setCurrentItem(position)
                    // The popular/latest switch only makes sense on the discussion tab.
                    mBinding.switchButton.isVisible = tabs[position].type == "topic"
                    updateTabVisibility(tabs[position])
                }
            })
            mBinding.tabPageIndicator.setOnTabChangeListener { position: Int -> mBinding.tabPager.currentItem = position }
            // A ViewPager does not fire onPageSelected for the initial page, so the first page's
            // switch and compose button state is applied by hand here.
            if (tabs.firstOrNull()?.type == "topic") {
                mBinding.switchButton.isVisible = true
            }
            val currentItem = mBinding.tabPager.currentItem
            // This guards against an empty tab list, where currentItem 0 has no tab to read.
            if (currentItem >= 0 && tabs.size > currentItem) {
                updateTabVisibility(tabs[currentItem])
            }
            // This is reached only on the emission that built the pager.
            viewModel.getShowContent().value = true
        })

        // 关注
        viewModel.getStarred().observe(this, {
            // The latest follow toggle result overrides the is_star value drawn from the
            // container.
            updateFollowButton(it)
        })
    }

    /**
     * 处理关注按钮状态
     */
    private fun updateFollowButton(isStart: Boolean) {
        mBinding.follow.apply {
            // The same 18 dp radius is used for all four corners in both states.
            val radius = 18.intDpToPx()
            if (isStart) {
                text = getText(R.string.comment_followed)
                setTextColor(resources.getColor(R.color.color_82888D))
                background = DrawableHelper.createCornerDrawable(context,
                        R.color.color_neutral_colour_50_night,
                        floatArrayOf(radius, radius, radius, radius))
            } else {
                text = getText(R.string.comment_follow)
                background = DrawableHelper.createCornerDrawable(context,
                        R.color.common_color_new_brand,
                        floatArrayOf(radius, radius, radius, radius))
                setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * 处理切换按钮红点展示逻辑
     */
    private fun updateTopicButtonVisibility() {
        // The dot needs both conditions: the switch on position 1 and pending news reported by the
        // discussion fragment.
        if (mBinding.switchButton.checkPostion == 1 && hasNew) {
            mBinding.hotRedDot.setVisibleOrGone(true)
        } else {
            mBinding.hotRedDot.setVisibleOrGone(false)
        }
    }

    /**
     * Left empty because initViews draws under the system bars and offsets the toolbar by the
     * status bar height itself.
     */
    override fun setFitsSystemWindows() {}
    /**
     * 处理placeholder高度
     */
    private fun syncHeaderHeight() {
        // 调整header高度
        mBinding.desc.postDelayed({
            mBinding.placeholder.layoutParams = mBinding.placeholder.layoutParams.apply {
                height = mBinding.topContent.height
            }
        }, 100)
    }

    override fun initParams() {
        // Must hold a value before initViews uses it as the toolbar's top margin.
        statusBarHeight = QMUIStatusBarHelper.getStatusBarHeight(context)

        // 设置containerId默认值
        containerId = if (containerId.isNullOrEmpty()) "0" else containerId
    }

    override fun initViews() {
        // Content draws behind the status bar; the top margin applied to the toolbar below
        // compensates for it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        SystemUiUtils.fitNavigationBar(mBinding.hashtagListContent, true)

        initListener()
        setupShareBubble()

        (mBinding.toolBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = statusBarHeight

        // The placeholder is synced once before data arrives; the observer syncs it again after
        // each container bind.
        syncHeaderHeight()
        viewModel.loadContainer(this, containerId, hashtagId, hashtag)
        // The switch is 104 dp wide in English and 80 dp otherwise.
        mBinding.switchButton.layoutParams.width = (if (LanguageUtils.isEnglish()) 104 else 80).intDpToPx().toInt()
    }

    private fun initListener() {
        mBinding.back.setOnClickListener { finish() }
        // Expanding or collapsing changes the header height, so the placeholder has to follow.
        mBinding.desc.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onExpand(textView: CollapsibleTextView?) {
                syncHeaderHeight()
            }

            override fun onCollapse(textView: CollapsibleTextView?) {
                syncHeaderHeight()
            }
        })
        mBinding.desc.setOnClickListener {
            mBinding.desc.toggleState(0)
        }
        // The same listener is also added in onStart and onResume. AppBarLayout ignores a listener
        // that is already registered, so callbacks are not doubled.
        mBinding.appBar.addOnOffsetChangedListener(offsetListener)
        // Position 1 asks the discussion fragment for popular posts and clears the pending red
        // dot. The cast assumes the created fragment implements HotArticlesView.
        mBinding.switchButton.setOnSwitchChangeListener { position ->
            discussFragment?.apply {
                (this as HotArticlesView).setPopular(position == 1)
            }
            if (position == 1) {
                hasNew = false
                updateTopicButtonVisibility()
            }
        }
        mBinding.follow.setOnClickListener {
            // Clicks are ignored until the container has loaded.
            val container = viewModel.getContainer().value ?: return@setOnClickListener
            // The LiveData's latest toggle wins over the container's is_star, defaulting to false,
            // and the request asks for the opposite state.
            val isFollowing = viewModel.getStarred().value ?: container.is_star ?: false
            viewModel.followTopic(container.id, !isFollowing, container.hashtag_id)
        }
        mBinding.share.setOnClickListener {
            HashtagHelper.shareHashtag(this, viewModel.getContainer().value)
        }
        mBinding.toComment.setOnClickListener {
            showAddArticleDialog()
        }

        // placeholder 用于接收滑动事件
        mBinding.placeholder.setOnTouchListener { _, event ->
            mBinding.topContent.dispatchTouchEvent(event)
        }
    }

    private fun bindDescription(descriptionHtml: String?) {
        // A null or empty description hides both the text and its divider line.
        if (descriptionHtml != null && descriptionHtml.isNotEmpty()) {
            mBinding.topLine.visibility = View.VISIBLE
            mBinding.desc.visibility = View.VISIBLE
            // The text is rendered in a posted runnable and uses desc's own text size, so inline
            // spans match the surrounding text.
            mBinding.desc.post {
                mBinding.desc.text = HtmlSpanRenderer.fromHtml(this@ContainerHashTagActivity,
                        descriptionHtml, textSize = mBinding.desc.textSize)
            }
        } else {
            mBinding.topLine.visibility = View.GONE
            mBinding.desc.visibility = View.GONE
        }
    }

    private fun bindHotTag(container: Container) {
        val hotType = container.hot_type
        val title = container.title

        // The helper builds the title from the hot type; the optional label tag is appended after
        // it.
        val titleWithTag = HashtagHelper.buildHashtagTitle(hotType, title)
        val combinedTitle = SpannableStringBuilder()
        combinedTitle.append(titleWithTag)

        // The label becomes a TagSpan covering its whole length, with the brand color behind white
        // text at 12 converted to pixels.
        if (!container.label_text.isNullOrEmpty()) {
            val tagName = SpannableString(container.label_text)
            // 构造tag
            TagSpan(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_new_brand), Color.WHITE).apply {
                setTextSize(12.toPx().toFloat())
                tagName.setSpan(this, 0, tagName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            combinedTitle.append(tagName)
        }

        mBinding.title.text = combinedTitle
        mBinding.toolbarTitle.text = combinedTitle

        // Hot types 2 and 3 pick the hot backgrounds; any other value, including null, gets the
        // normal one.
        val tagBg = when(hotType) {
            2 -> SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_second_hot_bg)
            3 -> SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_first_hot_bg)
            else -> SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_tag_normal_bg)
        }
        mBinding.flexCover.background = tagBg
    }

    /**
     * The toolbar title shows only when fully collapsed; for example, offset -300 with a
     * totalScrollRange of 300 makes it visible. The collapsed state also dims the compose button
     * to 0.6 alpha.
     */
    private val offsetListener = object : AppBarStateListener() {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            super.onOffsetChanged(appBarLayout, verticalOffset)
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                mBinding.toolbarTitle.visibility = View.VISIBLE
            } else {
                mBinding.toolbarTitle.visibility = View.INVISIBLE
            }
        }

        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
            when (state) {
                AppBarState.COLLAPSED -> {
                    mBinding.toComment.alpha = 0.6f
                }
                else -> {
                    mBinding.toComment.alpha = 1f
                }
            }
        }
    }

    private fun bindWatchList(container: Container) {
        // The first module of kind "WatchList" is used, and its targets JSON is parsed into
        // StockListInfo entries. A null or empty result hides the section; otherwise only the
        // first entry is shown.
        val item = container.modules?.find { it.kind == "WatchList" }
        val data = JsonUtils.jsonToObjectByType<List<StockListInfo>?>(item?.targets,
                object : TypeReference<List<StockListInfo>>() {}.type)
        if (data.isNullOrEmpty()) {
            mBinding.shareList.setVisibleOrGone(false)
            return
        }
        mBinding.shareList.setVisibleOrGone(true)
        val group = data.first()
        mBinding.shareListText.text = item?.title
        mBinding.stockGroupView.setData(group)
    }

    private fun bindStockGroups(container: Container) {
        // The grouped module is preferred. If it yields nothing, a legacy "AffectedStocks" flat
        // list is wrapped as one untitled group.
        val stocksGroupContainerModule = container.modules?.find { it.kind == "AffectedStocksGroup" }
        var stocks = JsonUtils.jsonToObjectByType<List<ContainerModuleStocksGroup>?>(stocksGroupContainerModule?.targets,
                object : TypeReference<List<ContainerModuleStocksGroup>>() {}.type)
        if (stocks.isNullOrEmpty()) {
            val stockModule = container.modules?.find { it.kind == "AffectedStocks" }
            val oldStocks = JsonUtils.jsonToObjectByType<List<ContainerCounter>?>(stockModule?.targets,
                    object : TypeReference<List<ContainerCounter>>() {}.type)
            if (!oldStocks.isNullOrEmpty()) {
                stocks = listOf(ContainerModuleStocksGroup(null, oldStocks))
            }
        }
        if (stocks.isNullOrEmpty()) {
            mBinding.stocks.setVisibleOrGone(false)
            return
        }
        mBinding.stocks.setVisibleOrGone(true)
        val tabs: MutableList<CharSequence?> = mutableListOf()
        stocks.forEach { tabs.add(it.title) }
        // The group indicator appears only for two or more groups, and selecting a tab shows that
        // group's stocks.
        if (tabs.isEmpty() || tabs.size == 1) {
            mBinding.stockPageIndicator.setVisibleOrGone(false)
        } else {
            mBinding.stockPageIndicator.setVisibleOrGone(true)
            mBinding.stockPageIndicator.setPagerAdapter(tabs.toTypedArray())
            mBinding.stockPageIndicator.setOnTabChangeListener { position ->
                val selectStocks = stocks.getOrNull(position)
                setStockRecycle(selectStocks?.stocks)
            }
        }
        // The layout manager is replaced on every bind, which happens with each container
        // emission.
        mBinding.stockRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The first group is shown until a tab is chosen.
        setStockRecycle(stocks.firstOrNull()?.stocks)
    }

    private fun setStockRecycle(stocks: List<ContainerCounter>?) {
        if (stocks.isNullOrEmpty()) {
            mBinding.stockRecyclerView.setVisibleOrGone(false)
            return
        }
        mBinding.stockRecyclerView.setVisibleOrGone(true)
        val recyclerView = mBinding.stockRecyclerView
        val models = arrayListOf<ContainerCountersViewModel>()
        // Up to 4 stocks get one model each. More are paired: 7 stocks give 4 models holding 2, 2,
        // 2 and 1. The on-screen count is then 1 for one model, 2 for two to four models, and 2.1
        // beyond, so a partial item hints at scrolling.
        if (stocks.size <= 4) {
            stocks.forEachIndexed { index, stock ->
                models.add(ContainerCountersViewModel().id("ContainerCountersView$index")
                        .setContainers(listOf(stock)))
            }
        } else {
            val chunks = stocks.chunked(2)
            chunks.forEachIndexed { index, data ->
                models.add(
                        ContainerCountersViewModel().id("ContainerCountersView$index")
                                .setContainers(data)
                )
            }
        }

        recyclerView.setNumViewsToShowOnScreen(if (models.size == 1) 1f else if (models.size <= 4) 2f else 2.1f)
        recyclerView.setSpacingBetweenItemsDp(8)
        recyclerView.setModels(models)
    }

    /**
     * Both choices dismiss the dialog and build a HashTag from the loaded container, whose hashtag
     * code becomes the topic id. If the container is not loaded yet, the HashTag is left unfilled.
     */
    private fun showAddArticleDialog() {
        val addArticleDialog = ChooseAddArticleDialog()
        addArticleDialog.setChooseAddArticleDialogListener(object : ChooseAddArticleDialog.ChooseAddArticleDialogListener {
            override fun onPostClick() {
                addArticleDialog.dismiss()
                val topic = HashTag()
                viewModel.getContainer().value?.let {
                    topic.name = it.title
                    topic.id = it.hashtag
                    topic.feature_type = "Hashtag"
                    topic.hot_type = it.hot_type
                }
                // The member id comes from the account service resolved through the router.
                val accountService = RouterTable.openAccountService().build().target() as AccountService
                RichEditLauncher.openRichEditor(
                        this@ContainerHashTagActivity,
                        accountService.getMemberId(),
                        "Member",
                        "",
                        "",
                        topic,
                        "话题详情页"
                )
            }

            override fun onTweetClick() {
                addArticleDialog.dismiss()
                val topic = HashTag()
                viewModel.getContainer().value?.let {
                    topic.name = it.title
                    topic.id = it.hashtag
                    topic.feature_type = "Hashtag"
                    topic.hot_type = it.hot_type
                }
                val accountService = RouterTable.openAccountService().build().target() as AccountService
                RichEditLauncher.openTopicEditor(
                        this@ContainerHashTagActivity,
                        accountService.getMemberId(),
                        "Member",
                        topic
                )
            }

            override fun onDismiss() {}
        })
        addArticleDialog.show(this)
    }

    private fun bindTimeInfo(container: Container) {
        // Without a title or time_value nothing is bound, and reportDate keeps whatever visibility
        // it already had.
        val containerTitle = container.title ?: return
        val timeTitle = container.time_title
        val timeValue = container.time_value ?: return
        val timestamp = timeValue
        mBinding.reportDate.setVisibleOrGone(true)
        mBinding.reportDateText.text = "${DateUtils.formatDate(timestamp)} ${timeTitle ?: ""}"
        // The icon check is kept as a runnable so it can be re-run after a calendar add or remove
        // succeeds.
        val bindCalendarView: Runnable = Runnable {
            if (CalendarEventHelper.hasEvent(context, containerTitle)) {
                mBinding.reportCalendar.setImageResource(R.mipmap.common_calendar_icon_subscribed)
            } else {
                mBinding.reportCalendar.setImageResource(R.mipmap.common_calendar_icon)
            }
        }
        bindCalendarView.run()
        mBinding.reportDate.setOnClickListener {
            // A zero timestamp opens no calendar request.
            if (timestamp == 0L) {
                return@setOnClickListener
            }
            val hasEvent = CalendarEventHelper.hasEvent(context, containerTitle)
            // time_value is multiplied by 1000, so it is treated as seconds, and the event lasts
            // 60 seconds. The helper adds the event when none exists and removes it otherwise; a
            // failure shows the no-permission toast.
            val calendarEventHelper = CalendarEventHelper(this, false).setTitle(containerTitle)
                    .setTime(timestamp * 1000, (timestamp + 60) * 1000)
                    .setAddMode(!hasEvent).setResultListener { success, addMode ->
                        if (!success) {
                            ToastUtils.showMessageToastRes(R.string.common_no_calendar_permission)
                            return@setResultListener
                        }
                        if (addMode) ToastUtils.showMessageToastRes(R.string.common_add_calendar_success) else ToastUtils.showMessageToastRes(R.string.common_remove_calendar_success)
                        bindCalendarView.run()
                    }
            calendarEventHelper.requestPermission()
        }
    }

    private fun updateTabVisibility(container: ContainerTab) {
        // PageAdapter.getItem also sets this visibility whenever it creates a page.
        mBinding.toComment.isVisible = showTopicTab && container.type == "topic"
    }

    private fun setupShareBubble() {
        // The bubble is anchored to the share icon with dp offsets converted to pixels.
        TaskShareBubbleView.showBubble(mBinding.share, DensityUtils.dpToPx(8.0f), -DensityUtils.dpToPx(10.0f),
                -DensityUtils.dpToPx(8.0f))
    }

    private fun trackPageView() {
        // HashTag pages track the routed hashtagId, while container pages track currentId.
        var trackId = hashtagId
        val trackType = if (isContainer) {
            trackId = currentId
            "Container"
        } else {
            "HashTag"
        }
        mBinding.floatActivityView.show(trackId, trackType, this)
    }

    /**
     * 话题详情页点击埋点
     *
     * @param position_name 点击位置按钮名字
     */
    private fun trackPositionClick(position_name: String) {
        CommunityTopicTracker.trackTopicDetailClick(currentId ?: "",
                viewModel.getContainer().value?.title ?: "",
                position_name)
    }

    /**
     * The page name is also written into trace keys by onTraceInfo.
     */
    override fun getSensorPageName(): String {
        return "lb_community_topic_detail"
    }

    override fun onTraceInfo(key: TraceKeyValue?) {
        // The key is filled with the page name and currentId; a null key is left alone.
        key?.key = sensorPageName
        key ?: return
        key.value = currentId
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener only runs while the activity is in
        // the foreground.
        mBinding.appBar.addOnOffsetChangedListener(offsetListener)

        // The timer starts on resume; onPause reports the view with currentId, the title and a
        // type label.
        TrackDataManager.trackTimerStart2("topic_detail_view")
    }

    override fun onPause() {
        super.onPause()
        mBinding.appBar.removeOnOffsetChangedListener(offsetListener)

        CommunityTracker.trackTopicDetailView(currentId, containerTitle ?: "",
                if (isContainer) "普通话题" else "hash_tag")
    }

    override fun onStart() {
        super.onStart()
        mBinding.appBar.addOnOffsetChangedListener(offsetListener)
    }

    override fun translucentStatusBarColor() {
        QMUIStatusBarHelper.translucent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper's pre-create hook must run before super.onCreate.
        ActivityUtils2.onPreCreate(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The inner class writes the activity's cached fragments and toggles the compose button as a
     * side effect of creating pages. Any tab type other than "post" or "topic" gets an
     * EmptyFragment.
     */
    inner class PageAdapter(fa: FragmentActivity, private val inContainer: Boolean,
            val tabs: ArrayList<ContainerTab>, val hashtag: String?) :
            FragmentStatePagerAdapter(fa.supportFragmentManager) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            val tab = tabs[position]
            return when (tab.type) {
                "post" -> {
                    mBinding.toComment.visibility = View.GONE

                    if (newsFragment == null) {
                        // 趋势
                        newsFragment = HashtagTrendFragment.newInstance(tab.data.toString(), hashtag)
                    }
                    newsFragment!!
                }
                "topic" -> {
                    mBinding.toComment.visibility = View.VISIBLE

                    if (discussFragment == null) {
                        // The discussion fragment is created through the router from inContainer,
                        // the tab's id and the hashtag. When it implements HotArticlesView, it
                        // gets a red dot listener.
                        discussFragment = RouterTable.openCommentContainer(inContainer,
                                2,
                                tab.data.toString(),
                                hashtag).build().target() as Fragment

                        (discussFragment as? HotArticlesView)?.apply {
                            setRedDotListener(object : RedDotListener {
                                override fun onRedDotChanged(hasNew: Boolean) {
                                    // The qualified this is needed because the callback parameter
                                    // shadows the activity's hasNew field.
                                    this@ContainerHashTagActivity.hasNew = hasNew
                                    updateTopicButtonVisibility()
                                }

                            })
                        }
                    }
                    discussFragment!!
                }
                else -> {
                    mBinding.toComment.visibility = View.GONE
                    EmptyFragment()
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Tab labels come straight from each ContainerTab's text.
            return tabs[position].text
        }
    }
}
