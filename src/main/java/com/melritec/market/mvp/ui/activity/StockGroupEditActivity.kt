/*
 * Edits one stock list on screen, either a watchlist group passed as a StockGroup extra or a
 * shared list passed as a StockListInfo extra. The user can reorder it by drag, search it, check
 * stocks, and remove them or pass them to other lists. initParams loads a working copy into
 * stocks, and initViews wires the adapter. The adapter's check callbacks read and write
 * checkedStates, keyed by counter id, so checks survive switching between the full list and the
 * filtered searchResults view. Whichever list is visible drives button labels, counts and
 * removals. Saving sends the adapter's current order to the server API for shared lists or to the
 * watchlist manager for groups, and finish publishes whether anything changed through a shared
 * view model.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.libui.widget.DividerItemDecoration
import com.melritec.common.base.MBaseTrackActivity
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.api.StockListApi
import com.melritec.market.databinding.MarketActivityStockGroupEditBinding
import com.melritec.market.mvp.ui.adapter.StockGroupEditAdapter
import com.melritec.market.mvp.ui.dialog.StockDeleteConfirmDialog
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.market.mvp.ui.utils.StockGroupUtils
import com.melritec.market.mvvm.viewmodel.ShareListChangeModel
import com.melritec.market.mvvm.viewmodel.ShareListChangeViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import app.stock.event.StockGroupChangedEvent
import global.longbridge.libpierui.adapter.drag.TouchCallback
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import java.util.Locale

/**
 * 股票列表编辑页面
 */
@Route(path = "/market/stock_group_edit")
class StockGroupEditActivity(
) : MBaseTrackActivity<MarketActivityStockGroupEditBinding>() {
    /**
     * Working copy of every stock in the list being edited, in display order; it is the source
     * that filterStocks searches and what the adapter shows when no query is typed.
     */
    private val stocks: MutableList<BaseStock> = mutableListOf()
    /**
     * Subset of stocks whose name or code matches the query; while the search field is non-empty,
     * checks, counts, select-all and removals act on this list instead of stocks.
     */
    private val searchResults: MutableList<BaseStock> = mutableListOf()
    /**
     * Check state per counter id, shared by both views; null or empty ids are never written, and a
     * missing entry reads as unchecked.
     */
    private val checkedStates: HashMap<String, Boolean> = HashMap()
    val accountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Built on first access, so isCollectGroup and isAiSort are read at that moment; both must
     * hold their final values before anything touches adapter.
     */
    private val adapter: StockGroupEditAdapter by lazy {
        StockGroupEditAdapter(this, ArrayList(), isCollectGroup, ArrayList(), isAiSort)
    }
    private val mWatchListManager =
        WatchListRouter.instance.managerService.get()

    private var stockGroup: StockGroup? = null
    private var shareListInfo: StockListInfo? = null
    private var isShareListMode = false // 是否是共享列表模式
    private var isAiSort = false // 是否是AI排序模式
    /**
     * Set by drag start, move and end, and by successful removals; it gates saving on the right
     * button and is reported in finish.
     */
    private var dataChanged = false // 数据是否发生变更
    /**
     * Empty state that the adapter shows when a search matches nothing; it is created lazily and
     * stays hidden until filterStocks finds no result.
     */
    private val emptyView: DataEmptyView by lazy {
        DataEmptyView(this)
    }

    /**
     * False when no group was passed, which is always the case in shared-list mode.
     */
    private val isCollectGroup get() = stockGroup?.isCollect ?: false

    override fun getPageId(): String? {
        // Returns null in shared-list mode, since only a group supplies a page id; otherwise one
        // of two fixed ids is chosen by isSystem. Every tracker call in this class passes this
        // value.
        return stockGroup?.run {
            if (isSystem) {
                "10004"
            } else "10006"
        }
    }

    override fun getControlValue(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.market_activity_stock_group_edit
    }

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so its work precedes the base class's creation steps.
        ActivityUtils2.onPreCreate(this)
        super.onCreate(savedInstanceState)
        // Swipe-back is turned off, so the screen closes only through the title-bar buttons or the
        // system back path.
        setSwipeBackEnable(false)
    }

    override fun initParams() {
        // AI sort mode is fixed to false here, before the lazily built adapter reads it.
        isAiSort = false
        stockGroup = intent?.getParcelableExtra("stockGroup")
        shareListInfo = intent?.getParcelableExtra("shareList")
        // Without either extra there is nothing to edit, so the screen is closed.
        if (stockGroup == null && shareListInfo == null) {
            finish()
        }
        // A shared list takes precedence over a group when both extras are present; its stocks are
        // copied into the working list.
        if (shareListInfo != null) {
            isShareListMode = true
            stocks.replaceListContents(shareListInfo!!.stocks)
        } else {
            // Group stocks come from the watchlist manager; clearing first keeps the working list
            // free of any earlier entries.
            mWatchListManager.getStockListByGroup(stockGroup, true).let {
                stocks.clear()
                stocks.addAll(it)
            }
        }
    }

    override fun setFitsSystemWindows() {

    }
    override fun initViews() {
        SystemUiUtils.fitsStatusBar(mBinding.rootLayout, true)

        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            LbTrackerManager.reportBehaviorDefault(pageId, 3)
            finish()
        }
        // While searching, this button only clears the query and hides the keyboard. Collect
        // groups close without saving. Otherwise a changed, non-empty list is saved, and the
        // screen closes only on success, so a failed save keeps the edits on screen. Because the
        // searching case is handled first, a save always runs with the full list in the adapter.
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            LbTrackerManager.reportBehaviorDefault(pageId, 2)
            if (isSearching) {
                mBinding.searchEdit.setText("")
                KeyboardUtils.hideSoftInput(this)
            } else if (isCollectGroup) {
                finish()
            } else if (dataChanged && stocks.size > 0) {
                saveStockGroup {
                    if (it) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
        mBinding.addNumText.setOnClickListener {
            showListSelectionDialog()
        }
        mBinding.deleteNumText.setOnClickListener {
            showRemoveDialog()
        }
        mBinding.clearSearchImage.setOnClickListener {
            mBinding.searchEdit.setText("")
        }
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each keystroke schedules a filter 50 ms later; filterStocks returns early when the
            // text it receives differs from the field's current text, ignoring case.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 延迟筛选，筛选时若输入已变化则忽略
                mBinding.searchEdit.postDelayed({
                    filterStocks(
                        s.toString()
                    )
                }, 50L)

                // The clear icon is shown only while the query is non-empty.
                mBinding.clearSearchImage.setVisibility(
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
                )
            }
        })
        // For this id on either source, the add action is hidden.
        if ("-12" == stockGroup?.id ||
            "-12" == shareListInfo?.id
        ) {
            mBinding.addNumText.setVisibility(View.GONE)
        }

        // Collect groups cannot remove stocks; with delete gone, the add button is aligned to the
        // right end of its row.
        if (isCollectGroup) {
            mBinding.deleteNumText.setVisibility(View.GONE)
            // The layout is changed only if the add button is still visible, that is, only if the
            // id check above did not hide it.
            if (mBinding.addNumText.getVisibility() != View.GONE) {
                val addLayoutParams = mBinding.addNumText.getLayoutParams()
                (addLayoutParams as LinearLayout.LayoutParams).apply {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL // 靠右对齐
                }
                mBinding.addNumText.setLayoutParams(addLayoutParams)
            }
        }

        // The group's display name is used first, otherwise the shared list's name.
        mBinding.titleBar.titleBarTitle.setText(stockGroup?.show_name ?: shareListInfo?.name)

        //Recycler View
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1
            ).apply {
                // The divider is inset 48 dp from the left and runs flush on the right.
                setMargins(
                    DensityUtils.dp2px(48F),
                    0,
                    0,
                    0
                )
            }
        )

        //拖拽排序
        val itemTouchHelper = ItemTouchHelper(TouchCallback(adapter))
        // The helper is kept so that the drag-handle click below can start a drag on a given row.
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
        // Check state lives in checkedStates: toggles are written there, and rows query it through
        // isSelected.
        adapter.setCheckListener(object : StockGroupEditAdapter.StockGroupEditCheckListener {
            override fun onCheckedChange(counterId: String?, check: Boolean) {
                setStockChecked(counterId, check)
            }

            override fun isSelected(counterId: String?): Boolean {
                return isCounterChecked(counterId)
            }

        })
        adapter.bindToRecyclerView(mBinding.recyclerView)
        adapter.setOnDragFlagClickListener { viewHolder ->
            itemTouchHelper.startDrag(viewHolder!!)
            LbTrackerManager.reportInteraction(pageId, 6)
        }
        // Whenever the adapter reports a change, the labels and the select-all box are recomputed.
        adapter.setChangeListener {
            updateButtons()
        }
        // Every drag start, move and end marks the list as changed, which later lets the right
        // button save the new order.
        adapter.setDragListener(object : StockGroupEditAdapter.StockGroupEditDragListener {
            override fun onDragStart() {
                dataChanged = true

                LbTrackerManager.reportBehaviorDefault(pageId, 5)
            }

            override fun onMove(fromPosition: Int, toPosition: Int) {
                dataChanged = true
            }

            override fun onDragEnd() {
                dataChanged = true
                LbTrackerManager.reportBehaviorDefault(pageId, 5)
            }
        })
        // The empty view starts hidden with the no-result message preset; filterStocks shows it
        // only for a search that matches nothing.
        adapter.setEmptyView(emptyView)
        emptyView.showImageAndMessage(
            R.mipmap.common_list_empty,
            R.string.market_search_result_empty
        )
        emptyView.setVisibility(View.GONE)
        // Toggling select-all applies to whichever list is visible.
        mBinding.selectAllCheckBox.setOnCheckedChangeListener { button, isChecked ->
            LbTrackerManager.reportBehaviorDefault(pageId, 7)
            selectAll(isChecked)
        }
        // Initial fill with the full working list, followed by labels computed for zero checked
        // stocks.
        adapter.replaceData(stocks)
        updateButtons()
    }


    /**
     * Removal targets the checked ids of the visible list, captured when the dialog is built, so
     * later check changes do not affect them. Shared lists confirm through a generic dialog and
     * delete through the server API. Groups hand the ids to StockDeleteConfirmDialog and react in
     * its success listener.
     */
    private fun showRemoveDialog() {
        if (isShareListMode) {
            if (isSearching) {
                val removeCounterIds: Array<String?> =
                    searchResults.filter { isCounterChecked(it.getCounter_id()) }
                        .map { it.getCounter_id() }.toTypedArray()

                val dialog = CommonDialog.createFromResources(
                    R.string.market_remove_stock,
                    R.string.market_remove_stock_from_share_list_confirm
                )
                dialog.setDismissLeftBtn(R.string.comm_cancel)
                dialog.setRightBtn(R.string.comm_confirm) {
                    dialog.dismiss()
                    removeStocksFromShareList(removeCounterIds)
                }
                dialog.show(supportFragmentManager)
            } else {
                val removeCounterIds: Array<String?> =
                    stocks.filter { isCounterChecked(it.getCounter_id()) }
                        .map { it.getCounter_id() }.toTypedArray()

                val dialog = CommonDialog.createFromResources(
                    R.string.market_remove_stock,
                    R.string.market_remove_stock_from_share_list_confirm
                )
                dialog.setDismissLeftBtn(R.string.comm_cancel)
                dialog.setRightBtn(R.string.comm_confirm) {
                    dialog.dismiss()
                    removeStocksFromShareList(removeCounterIds)
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            if (isSearching) {
                val removeCounterIds: Array<String?> =
                    searchResults.filter { isCounterChecked(it.getCounter_id()) }
                        .map { it.getCounter_id() }.toTypedArray()
                StockDeleteConfirmDialog.newInstanceWithRemoveAll(
                    stockGroup,
                    removeCounterIds,
                    true
                )
                    .setListener(StockDeleteConfirmDialog.DeleteSuccessListener {
                        // On a successful deletion, other screens are notified through
                        // StockGroupChangedEvent, and the local list is pruned by the same checked
                        // states that produced the ids.
                        EventBus.getDefault().post(StockGroupChangedEvent())
                        dataChanged = true
                        removeCheckedStocks()
                        LbTrackerManager.reportBehaviorDefault(pageId, 10)
                    }).show(supportFragmentManager)
            } else {
                val removeCounterIds: Array<String?> =
                    stocks.filter { isCounterChecked(it.getCounter_id()) }
                        .map { it.getCounter_id() }.toTypedArray()
                StockDeleteConfirmDialog.newInstanceWithRemoveAll(
                    stockGroup,
                    removeCounterIds,
                    true
                )
                    .setListener(StockDeleteConfirmDialog.DeleteSuccessListener {
                        EventBus.getDefault().post(StockGroupChangedEvent())
                        dataChanged = true
                        removeCheckedStocks()
                        LbTrackerManager.reportBehaviorDefault(pageId, 10)
                    }).show(supportFragmentManager)
            }

            // This is reported when the group dialog is shown, before the user confirms; the
            // shared-list branch does not report it.
            LbTrackerManager.reportBehaviorDefault(pageId, 9)
        }
    }

    /**
     * Collects the checked counter ids of the visible list and passes them as varargs to
     * StockListSelectionDialog.
     */
    private fun showListSelectionDialog() {
        val counterIds = if (isSearching) {
            searchResults.filter { isCounterChecked(it.counter_id) }.map { it.counter_id }
        } else {
            stocks.filter { isCounterChecked(it.getCounter_id()) }.map { it.getCounter_id() }
        }
        StockListSelectionDialog.newInstance(*counterIds.toTypedArray())
            .show(
                supportFragmentManager, "StockListSelectionDialog"
            )
        LbTrackerManager.reportBehaviorDefault(pageId, 8)
    }

    /**
     * Search mode is defined only by the field being non-empty; every choice between stocks and
     * searchResults depends on it.
     */
    private val isSearching: Boolean
        get() = !TextUtils.isEmpty(mBinding.searchEdit.text)

    /**
     * Counts checks only within the visible list. For example, with 5 stocks, 2 of them checked,
     * and a search showing 3 stocks of which 1 is checked, the result is 1.
     */
    private val checkedCount: Int
        get() {
            return if (isSearching) {
                searchResults.filter { isCounterChecked(it.getCounter_id()) }.size
            } else {
                stocks.filter { isCounterChecked(it.getCounter_id()) }.size
            }
        }

    private fun isCounterChecked(counterId: String?): Boolean {
        if (counterId.isNullOrEmpty()) return false
        return checkedStates[counterId] ?: false
    }

    /**
     * Recomputed after changes to checks, filtering or removal; each call also sends a tracker
     * event.
     */
    private fun updateButtons() {
        LbTrackerManager.reportBehaviorDefault(pageId, 4)
        val stocksCheckedCount = checkedCount
        mBinding.addNumText.setText(
            getString(
                R.string.market_add_num_to_s,
                stocksCheckedCount.toString()
            )
        )
        // System groups word the remove action as unfollow; the count shown is the same.
        if (stockGroup?.isSystem == true) {
            mBinding.deleteNumText.setText(getString(R.string.market_unfollow_num_s, stocksCheckedCount.toString()))
        } else {
            mBinding.deleteNumText.setText(getString(R.string.market_remove_num_s, stocksCheckedCount.toString()))
        }
        val accentColor = SkinCompatResources.getColor(this, R.color.link_text_color)
        val disableColor = SkinCompatResources.getColor(this, R.color.text_color_3)
        // Both actions are enabled and shown in the accent color only when at least one stock is
        // checked.
        if (stocksCheckedCount > 0) {
            mBinding.addNumText.setTextColor(accentColor)
            mBinding.deleteNumText.setTextColor(accentColor)

            mBinding.addNumText.setEnabled(true)
            mBinding.deleteNumText.setEnabled(true)
        } else {
            mBinding.addNumText.setTextColor(disableColor)
            mBinding.deleteNumText.setTextColor(disableColor)

            mBinding.addNumText.setEnabled(false)
            mBinding.deleteNumText.setEnabled(false)
        }

        val totalStockCount = if (isSearching) {
            searchResults.size
        } else {
            stocks.size
        }
        // The select-all box shows checked only when every visible row is checked and there is at
        // least one row. For example, 3 of 3 gives checked, while 2 of 3 or 0 of 0 gives
        // unchecked. The box is set through setCheckedSilent rather than a plain setChecked.
        if (stocksCheckedCount > 0 && stocksCheckedCount == totalStockCount) {
            mBinding.selectAllCheckBox.setCheckedSilent(true)
        } else {
            mBinding.selectAllCheckBox.setCheckedSilent(false)
        }
    }

    private fun filterStocks(searchText: String) {
        // A delayed call is ignored when its text differs, ignoring case, from what the field
        // holds now.
        if (!mBinding.searchEdit.text.toString().equals(searchText, ignoreCase = true)) {
            return
        }
        // An empty query restores the full list, resets the filter text and re-enables editing.
        if (TextUtils.isEmpty(searchText)) {
            searchResults.clear()
            adapter.setFilterText("")
            adapter.setSuppressEdit(false)
            adapter.replaceData(stocks)
        } else {
            //筛选
            val filteredStocks: MutableList<BaseStock> = ArrayList()
            for (stock in stocks) {
                // Matching is a case-insensitive substring test on name or code using Locale.ROOT,
                // so "aap" matches the code "AAPL"; a null name or code only makes that half of
                // the test fail.
                if ((stock.name != null && stock.name.lowercase(Locale.ROOT)
                        .contains(
                            searchText.lowercase(Locale.ROOT)
                        )) || (stock.code != null && stock.code.lowercase(Locale.ROOT)
                        .contains(searchText.lowercase(Locale.ROOT)))
                ) {
                    filteredStocks.add(stock)
                }
            }
            searchResults.replaceListContents(filteredStocks)
            if (searchResults.isEmpty()) {
                emptyView.showImageAndMessage(
                    R.mipmap.common_list_empty,
                    R.string.market_search_result_empty
                )
                emptyView.setVisibility(View.VISIBLE)
            } else {
                emptyView.setVisibility(View.GONE)
            }
            adapter.setFilterText(searchText)
            // While filtering, the adapter gets the query and has editing suppressed, then shows
            // only the matches.
            adapter.setSuppressEdit(true)
            adapter.replaceData(searchResults)
        }
        updateButtons()
    }

    /**
     * Sends the adapter's current order and reports the outcome through b. An empty list reports
     * false without any request, and the progress indicator is dismissed on every outcome that
     * starts a request.
     */
    private fun saveStockGroup(b: ((result: Boolean) -> Unit)?) {
        if (CollectionUtils.isEmpty(adapter.data)) {
            b?.invoke(false)
            return
        }
        showProgress()
        if (isShareListMode) {
            // Shared lists send the order as a counter-id string built by StockGroupUtils from the
            // adapter's rows.
            StockListApi.api.sortStocks(
                shareListInfo!!.id,
                StockGroupUtils.toCounterIdString(adapter.data)
            )
                .bindLifecycle(this).request(object : RequestCallback2<Any?> {
                    override fun onReqFailed(code: Int, message: String?) {
                        dismissProgress()
                        b?.invoke(false)
                    }

                    override fun onReqSuccess(result: Any?) {
                        dismissProgress()
                        b?.invoke(true)
                    }
                })
        } else {
            // Groups are written through addStocksToGroup with the counter ids in display order.
            mWatchListManager.addStocksToGroup(stockGroup!!.id, adapter.data
                .map { baseStockItem -> baseStockItem.counter_id }, object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    dismissProgress()
                    //同步完构建成功，才发送同步自选的事件
                    mWatchListManager.notifyFollowListCallBack(WatchlistType.STOCK)
                    b?.invoke(true)
                }

                override fun onError(code: Long, message: String) {
                    dismissProgress()
                    b?.invoke(false)
                }
            })
        }
    }

    /**
     * Rebuilds the visible list without its checked stocks, then redraws it and recounts. While
     * searching, only searchResults is rebuilt; otherwise stocks is rebuilt.
     */
    private fun removeCheckedStocks() {
        if (isSearching) {
            val filteredResults: MutableList<BaseStock> = ArrayList()
            for (item in searchResults) {
                val counterId = item.counter_id
                if (!isCounterChecked(counterId)) {
                    filteredResults.add(item)
                }
            }
            searchResults.replaceListContents(filteredResults)
            adapter.replaceData(searchResults)
        } else {
            val filteredStocks: MutableList<BaseStock> = ArrayList()
            for (item in stocks) {
                val counterId = item.counter_id
                if (!isCounterChecked(counterId)) {
                    filteredStocks.add(item)
                }
            }
            stocks.replaceListContents(filteredStocks)
            adapter.replaceData(stocks)
        }
        updateButtons()
    }

    /**
     * Deletes the given ids from the shared list, sent as a JSON array. On success it shows a
     * toast, marks the data as changed and prunes the checked rows locally. On failure it only
     * hides the progress indicator and leaves the list as it was.
     */
    private fun removeStocksFromShareList(stockIdList: Array<out String?>) {
        showProgress()
        StockListApi.api.deleteStocks(shareListInfo!!.id, JsonUtils.toJson(stockIdList))
            .bindLifecycle(this)
            .request(object : RequestCallback2<Any> {
                override fun onReqSuccess(result: Any?) {
                    dismissProgress()
                    ToastUtils.showIconToastResSized(R.string.market_remove_success, R.mipmap.common_check_white)
                    dataChanged = true
                    removeCheckedStocks()
                }

                override fun onReqFailed(code: Int, message: String) {
                    dismissProgress()
                }
            })
    }

    /**
     * Null or empty ids are ignored, so rows with such ids can never become checked.
     */
    private fun setStockChecked(counterId: String?, check: Boolean) {
        if (counterId.isNullOrEmpty()) return
        checkedStates[counterId] = check
    }

    /**
     * Sets every visible stock to the same state, then calls replaceData so rows rebind and
     * re-read their state through isSelected; stocks hidden by the search keep their previous
     * state.
     */
    private fun selectAll(isChecked: Boolean) {
        if (isSearching) {
            for (stock in searchResults) {
                setStockChecked(stock.counter_id, isChecked)
            }
            adapter.replaceData(searchResults)
        } else {
            for (stock in stocks) {
                setStockChecked(stock.counter_id, isChecked)
            }
            adapter.replaceData(stocks)
        }
        updateButtons()
    }

    /**
     * Before closing, posts a ShareListChangeModel carrying dataChanged and the source id to the
     * ShareListChangeViewModel of the current activity; nothing is posted when the source that
     * matches the mode is null.
     */
    override fun finish() {
        ModelManager.getInstance()
            .getViewModelProvider(AppContextHolder.getCurrentActivity())
            .get(ShareListChangeViewModel::class.java).run {
                if (isShareListMode && shareListInfo != null) {
                    this.shareList.value = ShareListChangeModel(dataChanged,shareListInfo?.id.orEmpty())
                } else if (!isShareListMode && stockGroup != null) {
                    this.shareList.value = ShareListChangeModel(dataChanged,stockGroup?.id.orEmpty())
                }
            }
        super.finish()
        // The close uses the bottom slide-out animation pair.
        overridePendingTransition(R.anim.slide_silent_from_bottom, R.anim.slide_out_from_bottom)

    }

    companion object {
        /**
         * Request code used by start when it is launched from an activity.
         */
        const val REQUEST_CODE = 666

        fun start(context: Context?, stockGroup: StockGroup?, isAISort: Boolean) {
            val intent = Intent(context, StockGroupEditActivity::class.java)
            intent.putExtra("stockGroup", stockGroup)
            intent.putExtra("isAISort", isAISort)
            // Activity contexts launch for a result with REQUEST_CODE; any other non-null context
            // uses a plain startActivity.
            if (context is Activity) {
                context.startActivityForResult(
                    intent,
                    REQUEST_CODE
                )
            } else {
                context?.startActivity(intent)
            }
        }

        fun startWithShareList(context: Context?, shareList: StockListInfo?) {
            val intent = Intent(context, StockGroupEditActivity::class.java)
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("shareList", shareList as Parcelable)
            context?.startActivity(intent)
        }
    }
}
