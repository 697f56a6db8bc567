/*
 * Shows a stock's topic articles in two pager tabs, latest and hot, and answers the ArticleView
 * calls by forwarding them to whichever tab fragment is current. initParams reads the arguments
 * into fields and a Stock, and initViews then builds the pager, restores the tab last chosen for
 * this counterId and may flag new hot content. Tab switches and filter picks update the pager, the
 * filter view and the tracking values in PageState and TrackReferrer. Each child receives the
 * listeners and the Stock only when the adapter creates it, so the listener setters must run
 * before the children are created.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.melritec.android.libui.scroll.FixedSpeedScroller
import com.melritec.android.libui.view.CommonFilterChooseView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.ActionListener
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.PageState
import com.melritec.common.utils.track.TrackReferrer
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragTopicStockArticleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import global.melritec.libpierui.adapter.BaseTabAdapter
import unnamed.setVisibleOrGone

class TopicStockArticleFragment : MBaseFragment<FragTopicStockArticleBinding>(), ArticleView {

    private var slug: String? = null
    private var counterId: String? = null
    private var stockName: String? = null
    private var tpl: Int? = null

    private var stock: Stock? = null

    private var actionListener: ActionListener? = null
    private var refreshCallback: RefreshLoadCallback? = null
    private var tabAdapter: TabPageAdapter? = null
    /**
     * Used only for the hot tab: checks whether it has new content and saves the slug once that
     * tab is viewed.
     */
    private val dataLoader = HotNewArticleTracker()

    override fun getLayoutId() = R.layout.frag_topic_stock_article

    override fun initDataBinding() {

    }

    override fun initObserver() {
        // The isAdded/!isDetached guard keeps a late "topic_create" event from touching mBinding
        // after the fragment has left its host.
        LiveEventBusUtils.observeAnyEvent<Article>(this, "topic_create") {
            if (isAdded && !isDetached) {
                showNewArticle(it)
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // slug falls back to "" while the other fields stay null; getInt gives 0 for a missing
        // "tpl", so a bundle without it still yields tpl 0 and stock.tpl "0".
        slug = bundle?.getString("slug") ?: ""
        counterId = bundle?.getString("counter_id")
        stockName = bundle?.getString("stock_name")
        tpl = bundle?.getInt("tpl")
        stock = Stock().also {
            it.counter_id = counterId
            it.name = stockName
            it.tpl = tpl?.toString() ?: ""
        }
    }

    override fun initViews() {
        tabAdapter = TabPageAdapter()
        mBinding.viewPager.adapter = tabAdapter

        FixedSpeedScroller.setViewPagerScrollSpeed(mBinding.viewPager, 1000)
        // 恢复上一次查看的 tab
        val latestPosition = TabSelectHelper.getLastSelectedIndex(counterId)
        mBinding.segmentTab.setChecked(latestPosition)
        mBinding.segmentTab.applyTabTypeface()
        mBinding.viewPager.currentItem = latestPosition
        // The new-content check runs only when opening on a tab other than hot. When the callback
        // arrives, the user may already be on hot, so it hides the dot and saves the slug, as
        // onSwitchChanged does.
        if (latestPosition != TAB_HOT) {
            dataLoader.checkHasNew(counterId, slug) {
                // 当前已在热门 tab 时隐藏红点并保存 slug
                if (mBinding.viewPager.currentItem == TAB_HOT) {
                    setVisibleOrGone(mBinding.hotRedDot, false)
                    dataLoader.saveSlug()
                } else {
                    setVisibleOrGone(mBinding.hotRedDot, it)
                }
            }
        }
        setupSwitch()
    }

    /**
     * The pager is moved to the latest tab first, so getCurrentFragment hands the new article to
     * that tab.
     */
    private fun showNewArticle(article: Article) {
        mBinding.segmentTab.setChecked(TAB_LATEST)
        mBinding.viewPager.currentItem = TAB_LATEST
        getCurrentFragment()?.updateArticle(article)
    }

    /**
     * Maps a filter position to an article type. For example, position 1 gives type 5, and any
     * position missing from the map gives 0.
     */
    private val tabTypeMap = mapOf<Int, Int>(
        1 to 5,
        2 to 2,
        3 to 3,
        0 to 0,
    )
    private fun positionToType(position: Int): Int {
        return tabTypeMap[position] ?: 0
    }

    private fun typeToPosition(articleType: Int?): Int {
        if (articleType == null) {
            return 0
        }
        // Reverse lookup: type 5 gives position 1; a null type or a type that is not in the map
        // gives position 0.
        return tabTypeMap.filterValues {
            it == articleType
        }.keys.firstOrNull() ?: 0
    }

    private fun getCurrentFragment(): TopicStockArticleNewFragment? {
        // Both tabs qualify, since the hot fragment extends TopicStockArticleNewFragment; the safe
        // cast gives null for anything else.
        return tabAdapter?.getItem(mBinding.viewPager.currentItem) as? TopicStockArticleNewFragment
    }

    private fun getHotFragment(): TopicStockArticleNewFragment? {
        return tabAdapter?.getItem(TAB_HOT) as? TopicStockArticleNewFragment
    }

    private fun getLatestFragment(): TopicStockArticleNewFragment? {
        return tabAdapter?.getItem(TAB_LATEST) as? TopicStockArticleNewFragment
    }

    /**
     * Hides the filter when the current tab offers no items. Otherwise it preselects the position
     * matching the tab's current type and sets the click listener again on each call.
     */
    private fun updateFilterView() {
        val filterItems = getCurrentFragment()?.filter
        if (filterItems.isNullOrEmpty()) {
            setVisibleOrGone(mBinding.chooseFilter, false)
            return
        }
        setVisibleOrGone(mBinding.chooseFilter, true)
        val tplPosition = typeToPosition(getCurrentFragment()?.getArticleType())
        mBinding.chooseFilter.apply {
            setItems(filterItems, tplPosition)
            this.setText("")
            this.setOnClickListener { onFilterClick(this, it) }
        }
    }

    fun refreshAndScrollToTop() {
        getCurrentFragment()?.refreshAndScrollToTop()
    }

    override fun startRefresh() {
        getCurrentFragment()?.refreshData()
    }

    /** The next page of the tab shown. */
    fun loadMore() {
        getCurrentFragment()?.loadMore()
    }

    /** The posts of the latest tab's full list (the host asks for enough of them before its views tab). */
    fun getArticleCount(): Int {
        return getLatestFragment()?.getArticleCount() ?: 0
    }

    override fun setAnimationEnabled(showAnimation: Boolean) {
    }

    override fun setThemeColor(color: Int) {
    }

    override fun resetRefresh() {
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        getCurrentFragment()?.scrollToPosition(position, smooth)
    }

    override fun onPause() {
        super.onPause()
        // onResume only sets PageState.pageId again, through trackCurrentTab.
        PageState.clear()
        TrackReferrer.clear()
    }

    override fun onResume() {
        super.onResume()
        trackCurrentTab()
    }

    override fun addRefreshListener(listener: RefreshLoadCallback?) {
        refreshCallback = listener
    }

    override fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    override fun getDisplayMode(): Int {
        return getCurrentFragment()?.getArticleType() ?: 0
    }

    /**
     * 0 : 全部
     * 5 : 关注
     *
     */
    override fun setArticleType(articleType: Int) {
        // Choosing the type already shown only ends the host's load-more with false; a different
        // type is passed to the current tab.
        if (getDisplayMode() == articleType) {
            refreshCallback?.finishLoadMore(false)
        } else {
            getCurrentFragment()?.setArticleType(articleType)
        }
    }

    override fun getArticleType(): Int {
        // Takes the larger of the two tabs' types, and an absent tab counts as 0. For example,
        // latest 0 and hot 5 give 5.
        return Math.max(getLatestFragment()?.getArticleType() ?: 0, getHotFragment()?.getArticleType()?: 0)
    }

    @SensorsDataInstrumented
    private fun onFilterClick(filterView: CommonFilterChooseView, v: View) {
        // The callback receives the chosen position. The dot shows for any position but 0. For
        // example, position 2 maps to type 2, "最近看涨", unless that type is already shown.
        filterView.showPopupSelector {
            filterView.setText("")
            setVisibleOrGone(mBinding.dot, it != 0)
            val itemType = positionToType(it)
            // 点击过程中返回当前的参数
            if (itemType == getDisplayMode()) {
                return@showPopupSelector
            }
            // This label becomes both the referrer id and the page source before the type is
            // applied.
            val arrName = when (itemType) {
                1 -> "热门"
                2 -> "最近看涨"
                3 -> "最近看跌"
                5 -> "仅看关注"
                else -> {
                    //点击全部
                    "全部"
                }
            }
            TrackReferrer.referrerId = arrName
            PageState.pageSource = arrName
            setArticleType(itemType)
            trackCurrentTab()
        }
    }

    private fun setupSwitch() {
        mBinding.segmentTab.setOnSwitchChangeListener { position ->
            onSwitchChanged(position)
        }

        // 110 or 84 dp, converted to px. Assigning layoutParams back makes the new width take
        // effect.
        mBinding.segmentTab.layoutParams.apply {
            width = if (LanguageUtils.isEnglish()) {
                110.toPx()
            } else {
                84.toPx()
            }
            mBinding.segmentTab.layoutParams = this
        }
        // Runs after the tab is restored, so the filter matches the tab that opens.
        updateFilterView()
    }

    private fun onSwitchChanged(position: Int) {
        mBinding.segmentTab.applyTabTypeface()
        // The pager is moved first, because trackCurrentTab and updateFilterView both read the
        // current item.
        mBinding.viewPager.currentItem = position
        trackCurrentTab()
        // Read back by initViews the next time this stock opens.
        TabSelectHelper.saveLastSelectedIndex(counterId, position)

        if (position == TAB_HOT) {
            setVisibleOrGone(mBinding.hotRedDot, false)
            dataLoader.saveSlug()
            updateFilterView()

            TrackReferrer.referrerPage = "热门"
        } else {
            updateFilterView()

            TrackReferrer.referrerPage = "最新"
        }
    }

    private fun trackCurrentTab() {
        // Compares against 0, which is TAB_LATEST: 0 gives "最新", and any other position gives
        // "最热".
        PageState.pageId = if (mBinding.viewPager.currentItem == 0) "最新" else "最热"
    }

    inner class TabPageAdapter : BaseTabAdapter(childFragmentManager, context) {
        override fun getCount() = 2

        /**
         * Position TAB_LATEST gets the plain list, and any other position gets the hot subclass.
         */
        override fun createFragment(position: Int): TopicStockArticleNewFragment {
            return if (position == TAB_LATEST) {
                TopicStockArticleNewFragment.newInstance(slug, counterId).also {
                    bindFragment(it)
                }
            } else {
                TopicStockArticleHotFragment.newInstance(slug, counterId).also {
                    bindFragment(it)
                }
            }
        }

        /**
         * Passes the listener, callback and stock held at creation time; later changes to these
         * fields do not reach a child that already exists.
         */
        private fun bindFragment(it: TopicStockArticleNewFragment) {
            it.setDataActionListener(actionListener)
            it.setParentListener(refreshCallback)
            it.setShareStock(stock)
        }
    }

    companion object {
        /**
         * @param counterId 股票 Id
         * @param stockName 股票 名称
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            slug: String,
            counterId: String? = null,
            stockName: String? = null,
            tpl: Int? = null,
        ): TopicStockArticleFragment {
            // An empty counterId or stockName, or a null tpl, is left out of the bundle, so
            // initParams reads null for the first two and 0 for tpl.
            val fragment = TopicStockArticleFragment()
            val bundle = Bundle()
            bundle.putString("slug", slug)
            if (!TextUtils.isEmpty(counterId)) {
                bundle.putString("counter_id", counterId)
            }
            if (!TextUtils.isEmpty(stockName)) {
                bundle.putString("stock_name", stockName)
            }
            if (tpl != null) {
                bundle.putInt("tpl", tpl)
            }

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Pager positions, which are also the indexes saved by TabSelectHelper.
         */
        const val TAB_LATEST = 0
        const val TAB_HOT = 1

    }
}
