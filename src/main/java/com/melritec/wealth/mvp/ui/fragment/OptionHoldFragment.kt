/*
 * Shows option holdings in a list whose columns scroll sideways in step with a sort header.
 * Holdings are read from WealthDataManager, then filtered and sorted on a background executor. The
 * result is posted to a main-looper handler, which replaces the contents of the list the adapter
 * reads and notifies the adapter. Resume, scroll idle, event-bus events, header clicks and pull
 * refresh all lead into onWealthDataUpdate, which puts the work off through a delayed MSG_UPDATE
 * while the fragment is not alive or a scroll is running. checkColumnOrder must set totalCount
 * before updateWidth runs, and setScrollListener reads the totalWidth and expandWidth that
 * updateWidth sets.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.melritec.common.global.entity.StockHold
import com.melritec.common.mvp.IPresenter
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentOptionHoldBinding
import com.melritec.wealth.mvp.ui.adapter.OnSyncContentScrollListener
import com.melritec.wealth.mvp.ui.adapter.OptionHoldAdapter
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.mvp.widget.StockHoldListSortHeaderView
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.SyncScrollController
import com.melritec.wealth.util.SyncScrollGroups
import app.events.EventBusHelper
import global.longbridge.libpierui.utils.ScreenUtils
import app.event.HoldingDelistShowEvent
import app.event.HoldingZeroShowEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.stock.event.StockSettingChangeEvent
import app.event2.GlobalUIEvent
import app.event2.PairHolder
import app.event2.WealthTabModules

class OptionHoldFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {
    companion object {
        const val groupName = "option_hold"
        private const val DELAY = 1000L
        /**
         * This is the only message code that handleMessage acts on. Every send is preceded by a
         * remove or guarded by hasMessages, so at most one deferred update is pending.
         */
        private const val MSG_UPDATE = 715827882

        fun createFragment(): OptionHoldFragment {
            return OptionHoldFragment()
        }
    }

    lateinit var mBinding: WealthFragmentOptionHoldBinding

    private val syncScrollHelper = SyncScrollGroups()
    /**
     * This list instance is handed to the adapter and is only cleared and refilled in place, so
     * the adapter always reads the current rows.
     */
    private var data: MutableList<StockHold> = mutableListOf()

    private var distAdapter: OptionHoldAdapter? = null

    /**
     * The handler serves both as the retry timer for deferred updates and as the way back to the
     * main thread from arrangeData.
     */
    private val delayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE) {
                onWealthDataUpdate(true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wealth_fragment_option_hold

    override fun initParams(bundle: Bundle?) {
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentOptionHoldBinding.inflate(inflater, container, false)

        // For a 2000 px screen the list is kept at least 1600 px tall. Heights of 100 px or less
        // are ignored.
        val top = ScreenUtils.getScreenHeight(context) * 4 / 5
        if (top > 100) {
            mBinding.fundDistRecycler.minimumHeight = top
        }

        return mBinding.root
    }

    override fun doSmartPullRefresh() {
        super.doSmartPullRefresh()
        // Forced, and with the idle check skipped, so a pull refresh reloads even while a scroll
        // is still settling.
        onWealthDataUpdate(true, false)
    }

    override fun initViews() {
    }

    private var totalWidth = 0 // 滚动列表有效表格总宽度
    private var totalCount = 0 // 滚动表格列的总个数
    private var expandWidth = 0 // 列的扩展宽度

    private fun checkColumnOrder() {
        mBinding.sortHeader.isOptionItem = true
        mBinding.sortHeader.setDirectionWithModule(groupName)
        totalCount = HoldingColumnLayout.getColumnCount(true)
    }

    private fun setScrollListener() {
        val scrollController = syncScrollHelper.attachScrollView(
            groupName,
            mBinding.sortHeader.scrollView
        )
        val (_, _, visibleCount) = HoldingColumnLayout.computeColumnLayout(
            totalWidth,
            HoldingColumnLayout.getOptionWidth(),
            totalCount
        )
        val scrollable = mBinding.sortHeader.columnCount > visibleCount
        // For example, with expandWidth 100, six header columns and four visible, the limit is
        // 190, so the arrow stays visible until scrollX passes 190.
        val limitDistance = (expandWidth * (mBinding.sortHeader.columnCount - visibleCount) - 10)
        mBinding.sortHeader.scrollEnabled = scrollable
        updateArrow(mBinding.sortHeader, mBinding.arrowRight, mBinding.sortHeader.scrollView.scrollX, limitDistance)

        val listener: OnSyncContentScrollListener? = if (!scrollable) {
            null
        } else {
            object : OnSyncContentScrollListener {
                override fun onScroll(scrollXOffset: Int) {
                    // Offsets that differ from the header's own scroll position are ignored, so
                    // the arrow follows the header only.
                    if (scrollXOffset == mBinding.sortHeader.scrollView.scrollX) {
                        updateArrow(mBinding.sortHeader, mBinding.arrowRight, scrollXOffset, limitDistance)
                    }
                }
            }
        }
        scrollController.setContentScrollListener(listener)
    }

    private fun updateArrow(header: StockHoldListSortHeaderView, ivRight: View, scrollXOffset: Int, limitDistance: Int) {
        val scrollable1 = header.scrollEnabled && (scrollXOffset <= limitDistance)
        ivRight.visibility = if (scrollable1) View.VISIBLE else View.GONE
        header.onScroll(scrollXOffset)
    }

    /**
     * This runs when the shared sync scroll state changes, and it triggers a deferred update once
     * that state returns to 0.
     */
    private val listener: ((Int) -> Unit) = {
        if (it == 0) {
            onWealthDataUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        onWealthDataUpdate(false)
        // The listener is a shared static slot, so it is set on resume and cleared on pause, which
        // leaves only the resumed fragment receiving sync-state changes.
        SyncScrollController.sharedSyncListener = listener
    }

    override fun onPause() {
        super.onPause()
        SyncScrollController.sharedSyncListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkColumnOrder()
        SyncScrollController.sharedSyncListener = listener
        mBinding.sortHeader.setOnDirectionClickListener {
            // A new sort direction clears menuShowCounter and then reloads straight away, without
            // waiting for idle.
            distAdapter?.menuShowCounter = null
            onWealthDataUpdate(true, false)
        }

        distAdapter = OptionHoldAdapter(data).apply {
            setSyncScrollHelper(syncScrollHelper, groupName)
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Every full data change drops all registered row scroll views and re-attaches
                    // only the header, which rebuilds the sync group from scratch.
                    syncScrollHelper.clearAll()
                    syncScrollHelper.attachScrollView(groupName, mBinding.sortHeader.scrollView)
                }
            })
        }
        // Without an item animator, notifyDataSetChanged does not play change animations on each
        // refresh.
        mBinding.fundDistRecycler.itemAnimator = null
        mBinding.fundDistRecycler.setItemViewCacheSize(15)
        // This raises the pool limit for view type 0 to 15, matching the item cache size above.
        mBinding.fundDistRecycler.recycledViewPool.setMaxRecycledViews(0, 15)
        mBinding.fundDistRecycler.adapter = distAdapter
        mBinding.fundDistRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onWealthDataUpdate()
                }
            }
        })

        // The full screen width is used here, while forced updates later use the module width.
        updateWidth(ScreenUtils.getScreenWidth(AppContextHolder.getContext()))
        setScrollListener()
        initDataWatcher()
    }

    private fun initDataWatcher() {
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * Both the horizontal sync state and the vertical list must be at rest before data is rebuilt.
     */
    private fun isIdle(): Boolean =
        SyncScrollController.getSyncState() == 0 && mBinding.fundDistRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE

    private fun updateWidth(initialWidth: Int) {
        var width = initialWidth
        // A module width of zero or less falls back to the screen width. If that is also not
        // positive, the stored widths are left unchanged.
        if (width <= 0) {
            width = ScreenUtils.getScreenWidth(AppContextHolder.getContext())
        }

        if (width > 0) {
            // The usable table width is 32 dp narrower than the given width, and it is passed to
            // computeColumnLayout together with totalCount and a 30 dp value.
            totalWidth = width - ScreenUtils.dp2px(32F)

            val triple = HoldingColumnLayout.computeColumnLayout(
                totalWidth,
                HoldingColumnLayout.getOptionWidth(),
                totalCount,
                DensityUtils.dpToPx(30F)
            )
            expandWidth = triple.second
            distAdapter?.setColumnWidth(triple.first, triple.second)
            mBinding.sortHeader.setColumnWidth(triple.first, triple.second)
        }
    }

    private fun arrangeData() {
        // This local shadows the field. It runs on the background executor, so the shared list is
        // only touched inside the posted block.
        var data = WealthDataManager.getInstance().getHolds()
        data = WealthColumnManager.filterHolds(data)
        WealthColumnManager.sortHolds(data, "ALL", groupName)

        // Clearing, refilling and notifying all happen on the main thread, so the adapter never
        // sees a half-filled list.
        delayHandler.post {
            this.data.clear()
            this.data.addAll(data)
            distAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWealthHeaderSet(value: PairHolder) {
        // Only this event key reloads the column order, and the update is forced.
        if ("wealth_option_column_order" != value.first) return

        checkColumnOrder()
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingZeroEvent(event: HoldingZeroShowEvent) = onWealthDataUpdate(true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingDelistEvent(event: HoldingDelistShowEvent) = onWealthDataUpdate(true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockSettingChangeEvent(event: StockSettingChangeEvent) {
        if ("stock_style" != event.settingName) return
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalUIEvent(event: GlobalUIEvent) {
        // Events for other modules are ignored. For this one the column order is re-read, and the
        // update is deferred rather than forced.
        if (event.module != WealthTabModules.moduleWealthTab) return

        checkColumnOrder()
        onWealthDataUpdate(false)
    }

    override fun onWealthDataUpdate() {
        onWealthDataUpdate(false)
    }

    fun onWealthDataUpdate(force: Boolean, checkIdle: Boolean = true) {
        // While the fragment is not resumed, the call is dropped and nothing is scheduled.
        if (!isResumed) return
        // This reads as not alive, or as checkIdle while busy. Either case replaces any pending
        // update with one due a second later.
        if (!isAlive() || checkIdle && !isIdle()) {
            delayHandler.removeMessages(MSG_UPDATE)
            delayHandler.sendEmptyMessageDelayed(MSG_UPDATE, DELAY)
            return
        }
        if (force) {
            delayHandler.removeMessages(MSG_UPDATE)
            // A forced update cancels the pending message, recomputes the widths and the arrow
            // state on the main thread, and then rebuilds the data in the background.
            updateWidth(WealthTabModules.getModuleWidth(WealthTabModules.moduleWealthTab))
            setScrollListener()
            TaskExecutor.BACKGROUND.submit(Runnable {
                arrangeData()
            })
        } else if (!delayHandler.hasMessages(MSG_UPDATE)) {
            // an empty list is refreshed almost at once
            delayHandler.sendEmptyMessageDelayed(MSG_UPDATE, if (data.isEmpty()) 20L else DELAY)
        }
    }

    override fun enableHoldingQuote(enable: Boolean) {
    }

    /**
     * Unregistering, clearing the shared listener and removing the pending message stop any
     * further update callbacks into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
        SyncScrollController.sharedSyncListener = null
        delayHandler.removeMessages(MSG_UPDATE)
    }
}
