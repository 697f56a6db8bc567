/*
 * Shows the user's watchlist groups in a two-column grid and lets them pick one, reorder groups by
 * dragging in a sort mode, create a group or open the management screen. The adapter shares the
 * `groups` list with this view. That list is loaded from the watchlist manager on inflate and
 * reloaded when sorting is cancelled or a GROUP or ALL list result arrives. While sort mode is on,
 * item clicks are ignored, a long press starts a drag, and closing or navigating away first asks
 * whether to save. Callers use setLifecycle to receive list updates, setSelectCallback to learn
 * the chosen group id, and dismissCallback to hear when the view hides.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.StockListManageActivity
import com.melritec.market.mvp.ui.adapter.StockListDragItemTouchHelper
import com.melritec.market.mvp.ui.adapter.StockListManagerAdapter
import com.melritec.market.mvp.ui.utils.StockGroupHelper
import com.melritec.watchlist.export.router.WatchListManagerService
import event2.StockGroupAutoCreateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatLinearLayout

class FollowGroupManagerView(context: Context?, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {

    private val ivClose by lazy { findViewById<View>(R.id.iv_follow_action) }

    private val tvStockListCount by lazy { findViewById<TextView>(R.id.tv_stock_list_count) }
    private val tvManualSortTip by lazy { findViewById<TextView>(R.id.tv_stock_list_sort_tip) }
    private val tvManualSort by lazy { findViewById<TextView>(R.id.tv_manual_sort) }
    /**
     * Backing list that the adapter and the drag helper read and reorder in place, so its order
     * after a drag is the order that gets saved.
     */
    private val groups = arrayListOf<StockGroup>()
    private var sortEdit = false
    /**
     * Built on first access, which is in initView during onFinishInflate, so it captures sortEdit
     * as false; later mode changes go through isEditMode instead.
     */
    private val adapter by lazy { StockListManagerAdapter(sortEdit, groups, currentGroupId) }
    private val rvStockList by lazy { findViewById<RecyclerView>(R.id.rv_stock_list) }

    private val tvCreateStockList by lazy { findViewById<TextView>(R.id.tv_create_stock_list) }
    private val tvManageStockList by lazy { findViewById<TextView>(R.id.tv_manage_stock_list) }
    /**
     * Used only to pick which group set to load via isSecureMode.
     */
    private val accountService = RouterTable.openAccountService().build().get() as AccountService
    private val watchListManager = WatchListRouter.instance.getManagerService().get() as WatchListManagerService
    private var currentGroupId: String? = null
    private var selectCallback: ((String) -> Unit)? = null
    var dismissCallback: ((Unit?) -> Unit)? = null
    var lifecycleOwner: LifecycleOwner? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.follow_group_manager_view, this, true)
        background =
            ShapeDrawables.createSolidDrawable(R.color.color_neutral_colour_30, intDpToPx(18))
    }

    /**
     * Every exit path ends here: the view hides itself rather than being removed, and
     * dismissCallback receives null.
     */
    private fun dismissView() {
        visibility = View.GONE
        dismissCallback?.invoke(null)
    }

    private fun onCloseClick(view: View) {
        handleClose()
    }

    /**
     * Toggling off means the user tapped the complete label, so the current drag order is
     * submitted at that moment.
     */
    private fun onSortEditClick(view: View) {
        setSortEdit(!sortEdit)
        if (!sortEdit) {
            saveSortOrder()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while sorting so that reordering cannot also select a group.
        if (sortEdit) return
        selectCallback?.invoke(groups[position].id)
        dismissView()
    }

    /**
     * Always returns true, so the long press is consumed in both modes; a drag starts only in sort
     * mode, using the view holder of the pressed child.
     */
    private fun onItemLongClick(itemHelper: ItemTouchHelper, adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        if (!sortEdit) return true
        view?.let {
            rvStockList?.getChildViewHolder(it)?.let { itemHelper.startDrag(it) }
        }
        return true
    }

    private fun onManageGroupsClick(view: View) {
        val action = {
            StockListManageActivity.start(context)
        }
        // Leaving for the management screen while sorting first asks whether to keep the new
        // order.
        if (sortEdit) {
            showSortSaveDialog(action)
        } else {
            action()
        }
    }

    private fun showSortSaveDialog(nextCall: () -> Unit) {
        CommonDialog.create(
            null,
            context.getString(R.string.stock_list_group_manual_sort_save_tip)
        ).apply {
            setLeftBtn(R.string.comm_cancel) {
                // Cancel throws away the dragged order by reloading groups from the manager before
                // leaving sort mode.
                groups.replaceListContents(watchListManager.getAllGroups(accountService.isSecureMode()))
                setSortEdit(false)
                nextCall()
                this.dialog?.dismiss()
            }
            setRightBtn(R.string.common_save) {
                // Save reuses the sort toggle's click path, which turns sort mode off and calls
                // saveSortOrder, before running the follow-up action.
                tvManualSort?.performClick()
                nextCall()
                this.dialog?.dismiss()
            }
        }.show(context)
    }

    // 按当前顺序提交分组排序
    private fun saveSortOrder() {
        // Group ids are strings on the model but are sent as numbers, in the list's current order.
        val newIds = groups.map { NumberUtils.parseLong(it.id) }.toMutableList()
        watchListManager.removeGroups(newIds, object : RustEngine.EngineCallback {
            override fun onSuccess() {
                // On success, GROUP listeners are notified, including the callback registered in
                // setLifecycle, so displayed lists reload.
                watchListManager.notifyFollowListCallBack(WatchlistType.GROUP)
            }

            override fun onError(code: Long, msg: String) {
                ToastUtils.showToast(msg)
            }

        })
    }


    private fun setSortEdit(value: Boolean) {
        // An early return keeps repeated calls from rebinding the whole grid.
        if (sortEdit == value) {
            return
        }

        sortEdit = value
        tvManualSort?.setText(if (sortEdit) R.string.common_complete else R.string.stock_list_group_sort_action)
        tvManualSortTip?.isVisible = sortEdit
        adapter.isEditMode = sortEdit
        // The full refresh is needed because every cell's look depends on isEditMode, not just one
        // item's.
        adapter.notifyDataSetChanged()
    }

    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 右侧和底部间距
            outRect.right = DensityUtils.dpToPx(8f)
            // Each cell gets these offsets, including the last column and last row, so the grid
            // carries a trailing margin on both edges.
            outRect.bottom = DensityUtils.dpToPx(12f)
        }
    }

    fun handleClose() {
        // In sort mode the dialog runs saveSortOrder and then dismisses the view after either
        // button; outside sort mode the view simply hides.
        if (sortEdit) {
            showSortSaveDialog {
                saveSortOrder()
                dismissView()
            }
        } else {
            dismissView()
        }
    }

    fun initView() {
        ivClose?.setOnClickListener(::onCloseClick)
        tvManualSort?.setOnClickListener(::onSortEditClick)

        // The grid is wired up and filled in a set order: layout, spacing, adapter, then data load
        // and count label.
        rvStockList?.layoutManager = GridLayoutManager(context, 2)
        rvStockList?.addItemDecoration(ItemSpacingDecoration())
        rvStockList?.adapter = adapter
        groups.addAll(watchListManager.getAllGroups(accountService.isSecureMode()))
        adapter.notifyDataSetChanged()
        tvStockListCount?.text = context.getString(R.string.stock_list_group_mine_selection_count, groups.size)

        // The touch helper is built over the same adapter, so drags reorder the shared groups
        // list.
        val itemHelper = ItemTouchHelper(StockListDragItemTouchHelper(adapter))
        itemHelper.attachToRecyclerView(rvStockList)

        adapter.setOnItemClickListener(::onItemClick)
        // The long-click listener needs the helper created above to start drags, so it is wrapped
        // in a lambda instead of a method reference.
        adapter.setOnItemLongClickListener { adapter, view, position -> onItemLongClick(itemHelper, adapter, view, position) }

        tvCreateStockList?.setOnClickListener(::onCreateGroupClick)
        tvManageStockList?.setOnClickListener(::onManageGroupsClick)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so auto-create events reach the view only while
        // it is on screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Wiring happens here because the child views exist only after inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupAutoCreateEvent(event: StockGroupAutoCreateEvent?) {
        // Simulating the create tap means an auto-create request while sorting still goes through
        // the save prompt.
        tvCreateStockList?.performClick()
    }

    /**
     * 设置选中的id
     */
    fun setCurrGroupId(groupId: String?) {
        // Forwarded straight to the adapter; the view's own currentGroupId field is left
        // unchanged.
        adapter.setCurrentGroupId(groupId)
    }

    fun setLifecycle(life: LifecycleOwner?) {
        lifecycleOwner = life
        // The listener is tied to the given owner, so updates arrive only while that lifecycle
        // allows.
        watchListManager.registerFollowListCallBack(lifecycleOwner, object : ListResultCallback {
            override fun onResult(fromCache: Boolean, type: WatchlistType, ids: MutableList<String>) {
                // Only group-level or full refreshes touch this list; other watchlist types are
                // ignored.
                if (type == WatchlistType.GROUP || type == WatchlistType.ALL) {
                    groups.replaceListContents(watchListManager.getAllGroups(accountService.isSecureMode()))
                    adapter.notifyDataSetChanged()
                    tvStockListCount?.text = context.getString(R.string.stock_list_group_mine_selection_count, groups.size)
                }
            }
        })
    }

    /**
     * 选中分组时的回调
     */
    fun setSelectCallback(callback: ((String) -> Unit)?) {
        selectCallback = callback
    }

    private fun onCreateGroupClick(view: View) {
        val action = {

            StockGroupHelper.showCreateDialog(
                context as? FBaseActivity<*>,
                object : StockGroupHelper.GroupActionListener {
                    override fun onGroupActionSuccess(action: Any?, group: StockGroup?) {
                        // The new group's id is reported as text; a null group yields the string
                        // "null".
                        selectCallback?.invoke(group?.id.toString())
                        dismissView()
                    }
                }
            )
        }
        if (sortEdit) {
            showSortSaveDialog(action)
        } else {
            action()
        }
    }
}
