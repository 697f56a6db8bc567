/*
 * Shows a stock's deep-topic area as a pager holding an article list page and, unless `singleTab`
 * is set, an institute view page, both inside one shared refresh layout. `initParams` reads the
 * arguments and decides `singleTab`. `onResume` then runs `initView` once per view creation to
 * wire the refresh layout, filter popup, mode switch, pager adapter and institute count request.
 * Refresh and load-more gestures are forwarded to the current child through the
 * `ArticleView`/`AttitudeView` interfaces. Children report back through the shared
 * `refreshListener`, which stores a per-tab no-more-data flag so the footer can be restored when
 * the tab changes.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.melritec.android.libui.scroll.FixedSpeedScroller
import com.melritec.android.mdcomment.export.event.TCLVScrollStateChangedEvent
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.android.mdcomment.export.inter.AnimatedView
import com.melritec.android.mdcomment.export.inter.AttitudeView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragTopicStockDeepBinding
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.community.api.SocialApi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import appcontext.AppContextHolder

class TopicStockDeepFragment : MBaseFragment<FragTopicStockDeepBinding>(), AnimatedView {

    /**
     * `TAB_ARTICLE` and `TAB_VIEW` double as pager positions and are compared directly with
     * `viewPager.currentItem`.
     */
    companion object {
        private const val TAB_ARTICLE = 0
        private const val TAB_VIEW = 1
        private const val OPINION_TYPE = "stock_opinion"
    }

    @Autowired(name = "counter_id")
    @JvmField
    var counterId: String? = null

    @Autowired(name = "stock_name")
    @JvmField
    var stockName: String? = null

    @Autowired(name = "tpl")
    @JvmField
    var tpl: Int? = null

    @Autowired(name = "first_kline_timestamp")
    @JvmField
    var firstKlineTimestamp: String? = null

    /**
     * Index into `filterItems`. It starts at 0, matching the item marked selected when the list is
     * built.
     */
    private var filterIndex: Int = 0
    /**
     * Per-tab footer flags written by `recordNoMoreData` and replayed by `updateFooterState` when
     * the mode switch changes tab.
     */
    private var topNoMoreData: Boolean = false
    private var viewNoMoreData: Boolean = false
    /**
     * When true the adapter reports one page and the mode switch is hidden, so only the article
     * list is reachable.
     */
    private var singleTab: Boolean = false
    private var selectedMode: Int = TAB_ARTICLE
    private var articleFragment: Fragment? = null
    private var viewFragment: Fragment? = null
    /**
     * Reset in `onDestroyView` so that a recreated view is wired again on its next resume.
     */
    private var needsInit: Boolean = true

    /**
     * Builds one item per string in the array, with its position as its value and only the first
     * marked selected. The array must not be empty, because `initView` reads `filterItems[0]`.
     */
    private val filterItems: List<PopupListItemBean> by lazy {
        val labels = AppContextHolder.getAppResources().getStringArray(R.array.deep_topic_filter)
        labels
            .mapIndexed { index, it ->
                PopupListItemBean(it, index, index == 0)
            }
            .toMutableList()
    }

    /**
     * Registered on both child fragments by the adapter. The children call it when their loading
     * ends.
     */
    private val refreshListener = object : RefreshLoadCallback {
        override fun finishRefresh(noMoreData: Boolean) {
            // With no more data the footer is finished in its no-more-data state; otherwise the
            // flag is cleared so loading can continue. In both cases the flag is stored for the
            // current tab.
            if (noMoreData) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setNoMoreData(false)
            }
            recordNoMoreData(noMoreData)
        }

        // Ends the header animation and disables pull-to-refresh again, undoing the temporary
        // enable in `startRefreshing` or `setAnimationEnabled`.
        override fun finishLoadMore(noMoreData: Boolean) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.setEnableRefresh(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_topic_stock_deep

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    override fun initViews() {}

    /**
     * Bundle values override the injected fields, with defaults of "" for names and ids, "0" for
     * the timestamp and 0 for `tpl`. `singleTab` is true for a tradable `tpl` or when
     * `StockMarketUtils` flags the counter id as a warrant or as `isOp`.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        stockName = bundle?.getString("stock_name") ?: ""
        firstKlineTimestamp = bundle?.getString("first_kline_timestamp") ?: "0"
        counterId = bundle?.getString("counter_id") ?: ""
        val tplValue = bundle?.getInt("tpl", 0) ?: 0
        tpl = tplValue
        singleTab = CommonConst.isTradable(tplValue) ||
            StockMarketUtils.isWarrant(counterId) ||
            StockMarketUtils.isOp(counterId)
    }

    /**
     * Called only from `onResume` while `needsInit` is true, so listeners and the adapter are set
     * once per view.
     */
    fun initView() {
        // Pull-to-refresh starts disabled and is only switched on from code before a programmatic
        // refresh.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mBinding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterReleased(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
            override fun onFooterFinish(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, success: Boolean) {}

            override fun onFooterMoving(
                footer: com.scwang.smart.refresh.layout.api.RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Passing the footer's drag offset to the scroll layout keeps its sticky section
                // moving with the footer.
                mBinding.scrollLayout.setStickyOffset(offset)
            }
        })

        mBinding.filterView.setItems(filterItems, filterIndex)
        mBinding.filterView.setText(filterItems[filterIndex].displayStr)
        mBinding.filterView.setOnClickListener(::onFilterClick)

        if (singleTab) {
            // `INVISIBLE` rather than `GONE` keeps the switch's space in the layout when there is
            // one tab.
            mBinding.switchView.setVisibility(View.INVISIBLE)
        } else {
            mBinding.switchView.setVisibility(View.VISIBLE)
            mBinding.switchView.setSelected(selectedMode == TAB_VIEW)
            mBinding.switchView.setOnClickListener(::onToggleClick)
        }

        // Sets the filter or count visibility for the initial mode before the pages are attached.
        updateTabVisibility()
        mBinding.viewPager.setAdapter(TopicStockDeepPageAdapter())
        FixedSpeedScroller.setViewPagerScrollSpeed(mBinding.viewPager, 1000)

        loadInstituteCount()
    }

    // Loads the institute count shown in the header
    private fun loadInstituteCount() {
        // The request runs on the IO dispatcher. The text is set after switching back to Main, and
        // only on a successful, non-null response.
        lifecycleScope.launch(Dispatchers.IO) {
            // Asks for the first page of institute views, but only `profile_count` is read,
            // falling back to 0 when it is null.
            val wrapper = SocialApi.api.getTopicViewsSorted(
                "Institute",
                counterId.orEmpty(),
                0,
                false,
                false,
                null,
                1
            ).await()

            if (wrapper.isSuccessWithData() && wrapper.body != null) {
                val data = wrapper.body
                withContext(Dispatchers.Main) {
                    mBinding.instituteCount.text = context?.getString(R.string.comment_deep_institute_count, data?.profile_count ?: 0)
                }
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshCurrent()
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadMoreCurrent()
    }

    private fun onFilterClick(view: View) {
        // The popup returns the chosen index. The label updates right away, but the list reloads
        // only when the mapped type differs from the article page's current display mode. If there
        // is no article page yet, the refresh still starts.
        mBinding.filterView.showPopup {
            filterIndex = it
            mBinding.filterView.setText(filterItems[filterIndex].displayStr)
            val targetFragment = articleFragment as? ArticleView
            val position = mapPositionToType(it)
            if (targetFragment != null && position == targetFragment.getDisplayMode()) return@showPopup
            startRefreshing()
            targetFragment?.setArticleType(position)
        }
    }

    private fun onToggleClick(view: View) {
        // With no article page the type counts as 0, which blocks the switch. For example, type 3
        // in article mode shows the toast and nothing changes. Switching from view mode back to
        // articles is never blocked.
        val articleType = (articleFragment as? ArticleView)?.getArticleType() ?: 0
        if (selectedMode == TAB_ARTICLE && articleType < 10) {
            ToastUtils.showDToastRes(R.string.topic_stock_detail_condition_declare)
            return
        }

        val newSelected = if (selectedMode == TAB_ARTICLE) TAB_VIEW else TAB_ARTICLE
        selectedMode = newSelected
        mBinding.switchView.setSelected(selectedMode == TAB_VIEW)
        // The pager position matches the new mode: 0 for articles and 1 for views.
        val pos = if (selectedMode == TAB_ARTICLE) 0 else 1
        // Restores the target tab's footer flag before the page change so the footer does not show
        // the other tab's state.
        updateFooterState(pos)
        mBinding.viewPager.setCurrentItem(pos, true)
        updateTabVisibility()
    }

    // Maps a filter position to the article type passed to the article list
    private fun mapPositionToType(position: Int): Int {
        // Positions 1 to 3 map to themselves and anything else maps to 0. For example, 2 gives 2,
        // while 5 or -1 gives 0.
        return when (position) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    private fun updateTabVisibility() {
        if (selectedMode == TAB_VIEW) {
            mBinding.filterView.setVisibility(View.GONE)
            mBinding.instituteCount.setVisibility(View.VISIBLE)
        } else {
            mBinding.instituteCount.setVisibility(View.GONE)
            mBinding.filterView.setVisibility(View.VISIBLE)
        }
    }

    private fun updateFooterState(position: Int) {
        // Position 0 reads the article flag; any other position reads the view flag.
        val noMoreData = if (position == 0) topNoMoreData else viewNoMoreData
        mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    private fun refreshCurrent() {
        // Dispatches by the visible page. The child scrolls to the top without animation, then its
        // `finishRefresh` is called.
        when (mBinding.viewPager.currentItem) {
            TAB_ARTICLE -> (articleFragment as? ArticleView)?.let {
                it.scrollToPosition(0, false)
                it.finishRefresh()
            }
            TAB_VIEW -> (viewFragment as? AttitudeView)?.let {
                it.scrollToPosition(0, false)
                it.finishRefresh()
            }
        }
    }

    private fun loadMoreCurrent() {
        // Load-more on the shared layout calls `startRefresh` on whichever child is on screen.
        when (mBinding.viewPager.currentItem) {
            TAB_ARTICLE -> (articleFragment as? ArticleView)?.startRefresh()
            TAB_VIEW -> (viewFragment as? AttitudeView)?.startRefresh()
        }
    }

    private fun onScrollChanged(view: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        // Posts true while the scroll state is non-zero and false once it returns to 0.
        EventBus.getDefault().post(TCLVScrollStateChangedEvent(scrollState != 0))
    }

    private fun startRefreshing() {
        // Pull-to-refresh must be enabled before the refresh call that follows; `finishLoadMore`
        // in `refreshListener` disables it again.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.b0()
    }

    private fun recordNoMoreData(noMoreData: Boolean) {
        // The flag is stored for the page showing when the callback arrives, not necessarily the
        // page that reported it.
        when (mBinding.viewPager.currentItem) {
            TAB_ARTICLE -> topNoMoreData = noMoreData
            TAB_VIEW -> viewNoMoreData = noMoreData
        }
    }

    override fun setAnimationEnabled(showAnimation: Boolean) {
        // Returns early when the binding is missing, then enables refresh and triggers an
        // automatic refresh on the layout.
        if (mBinding == null) return
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Views are wired on the first resume after each view creation. The pager adapter,
        // listeners and institute count request are never set up twice for one view.
        if (needsInit) {
            initView()
            needsInit = false
        }

        // The scroll listener is set on every resume, unlike the one-time wiring above it.
        mBinding?.scrollLayout?.setOnVerticalScrollChangeListener(::onScrollChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        needsInit = true
    }

    /**
     * `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` means only the visible page reaches the resumed
     * state.
     */
    inner class TopicStockDeepPageAdapter :
        FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private fun createArticleFragment(): Fragment? {
            return TopicStockArticleFragment.createFragment2(
                OPINION_TYPE,
                counterId ?: "",
                stockName ?: "",
                tpl
            )?.apply {
                // Child refresh is turned off so gestures are handled by this fragment's layout,
                // and the shared listener receives the child's load results.
                setRefreshEnabled(false, false)
                addRefreshListener(refreshListener)
            }
        }

        private fun createViewFragment(): Fragment? {
            return TopicStockViewFragment.newInstance(
                "Institute",
                counterId ?: "",
                stockName ?: "",
                firstKlineTimestamp
            )?.apply {
                setRefreshEnabled(false, false)
                addRefreshListener(refreshListener)
            }
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                TAB_ARTICLE -> {
                    // Reuses the cached page when present. The `!!` throws if the factory returns
                    // null.
                    articleFragment ?: createArticleFragment()!!.also { articleFragment = it }
                }
                else -> {
                    viewFragment ?: createViewFragment()!!.also { viewFragment = it }
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After state restore, `super` can return a fragment recreated by the manager instead
            // of one from `getItem`. The cache is therefore replaced and the listener re-attached;
            // the identity check keeps a known instance from being registered twice.
            val item = super.instantiateItem(container, position)
            if (position == TAB_ARTICLE && articleFragment !== item) {
                articleFragment = item as? Fragment
                (item as? TopicStockArticleFragment)?.apply {
                    setRefreshEnabled(false, false)
                    addRefreshListener(refreshListener)
                }
            } else if (position != TAB_ARTICLE && viewFragment !== item) {
                viewFragment = item as? Fragment
                (item as? TopicStockViewFragment)?.apply {
                    setRefreshEnabled(false, false)
                    addRefreshListener(refreshListener)
                }
            }
            return item
        }

        /**
         * One page in single-tab mode, otherwise both the article and view pages.
         */
        override fun getCount(): Int = if (singleTab) 1 else 2
    }
}
