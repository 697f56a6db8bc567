/*
 * Shows a bottom sheet that lists the user's watchlist groups in a two-column grid. Outside edit
 * mode, tapping a group picks it; in edit mode, groups can be dragged. The groups come from the
 * watchlist manager service into a mutable list that the adapter displays, and an observer reloads
 * that list whenever group or all-watchlist data changes. The sort button toggles edit mode. While
 * edit mode is on, closing, back press, creating a group or opening the manage screen first go
 * through a save-or-cancel prompt. Saving leaves edit mode and then passes the current group ids
 * to the manager.
 */
package com.melritec.market.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.BackPressBottomSheetDialog
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.dialog.Validatable
import com.melritec.common.utils.StatusBarUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockListDragItemTouchHelper
import com.melritec.market.mvp.ui.adapter.StockListManagerAdapter
import com.melritec.watchlist.export.router.WatchListManagerService
import event2.StockGroupAutoCreateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockListManagerDialog(
    topOffset: Int,
    private val groupId: String?,
    private val selectCallback: ((String) -> Unit)?
) : BaseBottomSheetDialog<IPresenter<*>>(false, false, topOffset) {
    /**
     * Starts false, and only setEditMode changes it, so the adapter's flag and the sort button
     * label stay in step with it.
     */
    private var editMode: Boolean = false
    /**
     * The as cast throws ClassCastException when the dialog is constructed if the service returns
     * a manager of another type.
     */
    private val watchlistManager =
        WatchListRouter.instance.getManagerService().watchListManager().get() as WatchListManagerService
    /**
     * Each view lookup is lazy and reads the fragment's view on first use. Kotlin's lazy also
     * caches a null result, so these properties must not be read before the view exists, as they
     * are in initView.
     */
    private val closeViewLazy = lazy {
        view?.findViewById<View>(R.id.iv_stock_list_close)
    }
    private val countViewLazy = lazy {
        view?.findViewById<TextView>(R.id.tv_stock_list_count)
    }
    private val sortTipViewLazy = lazy {
        view?.findViewById<TextView>(R.id.tv_stock_list_sort_tip)
    }
    private val manualSortViewLazy = lazy {
        view?.findViewById<TextView>(R.id.tv_manual_sort)
    }
    /**
     * Holds the groups the grid shows. It is refilled in place from watchlistManager.getGroups()
     * on first load, on cancel and on change notifications.
     */
    private val groups = mutableListOf<StockGroup>()
    /**
     * The adapter is built on first access, with editMode still false. Later mode changes reach it
     * through adapter.editMode in setEditMode.
     */
    private val adapterLazy = lazy { StockListManagerAdapter(editMode, groups, groupId) }
    private val recyclerViewLazy = lazy {
        view?.findViewById<RecyclerView>(R.id.rv_stock_list)
    }
    private val createListViewLazy = lazy {
        view?.findViewById<TextView>(R.id.tv_create_stock_list)
    }
    private val manageListViewLazy = lazy {
        view?.findViewById<TextView>(R.id.tv_manage_stock_list)
    }

    private val adapter: StockListManagerAdapter by adapterLazy
    private val closeView: View? by closeViewLazy
    private val recyclerView: RecyclerView? by recyclerViewLazy
    private val createListView: TextView? by createListViewLazy
    private val manageListView: TextView? by manageListViewLazy
    private val manualSortView: TextView? by manualSortViewLazy
    private val sortTipView: TextView? by sortTipViewLazy
    private val countView: TextView? by countViewLazy

    private fun onCloseClicked(v: View) {
        dismissWithConfirm()
    }

    /**
     * Toggles edit mode. Turning it off here is the save path, so the group ids are sent to the
     * manager only on that transition.
     */
    private fun onEditClicked(v: View) {
        setEditMode(!editMode)
        if (editMode.not()) syncGroupOrder()
    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Taps select a group only outside edit mode; the chosen group's id goes to
        // selectCallback, and then the sheet closes.
        if (editMode) return
        selectCallback?.invoke(groups[position].id)
        this.dismiss()
    }

    private fun onItemLongClicked(
        itemHelper: ItemTouchHelper,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ): Boolean {
        // Always returns true, so the long press is consumed; a drag can start only in edit mode.
        if (!editMode) return true
        // The system group whose name StockMarketUtils.isAllType accepts cannot be dragged.
        if (StockMarketUtils.isAllType(groups[position].name) && groups[position].isSystem) {
            return true
        }
        view?.let {
            // If recyclerView is null, the let block returns without starting a drag.
            itemHelper.startDrag(
                recyclerView?.getChildViewHolder(it) ?: return@let
            )
        }
        return true
    }

    private fun onCreateClicked(v: View) {
        // In edit mode, the action waits until the user saves or cancels the pending order;
        // otherwise it runs at once.
        val action = CreateGroupAction(this)
        if (editMode) {
            showSaveConfirm(action)
        } else action.invoke()
    }

    private fun onManageClicked(v: View) {
        // Uses the same deferral as onCreateClicked, here for opening the manage screen.
        val action = ManageActivityAction(this)
        if (editMode) {
            showSaveConfirm(action)
        } else action.invoke()
    }

    /**
     * Handed to BackPressBottomSheetDialog in onCreateDialog. It always reports itself valid and
     * runs dismissWithConfirm.
     */
    private val backPressCallback = object : Validatable {
        override fun isValid(): Boolean = true
        override fun run() {
            dismissWithConfirm()
        }
    }

    /**
     * Shared close path for the close button, back press and the outside-touch lock: it dismisses
     * at once, or asks to save first when edit mode is on.
     */
    private fun dismissWithConfirm() {
        if (editMode) {
            showSaveConfirm {
                this.dismiss()
            }
        } else this.dismiss()
    }

    private fun setEditMode(value: Boolean) {
        // The early return stops repeated calls with the same value from re-notifying the adapter.
        if (editMode == value) return
        editMode = value
        manualSortView?.setText(if (value) R.string.common_complete else R.string.stock_list_group_sort_action)
        sortTipView?.visibility = if (value) View.VISIBLE else View.GONE
        adapter.editMode = value
        // Every item is rebound so that its view reflects the new mode.
        adapter.notifyDataSetChanged()
    }

    private fun showSaveConfirm(
        nextCall: () -> Unit
    ) {
        val dialog = CommonDialog.create(
            null, getString(R.string.stock_list_group_manual_sort_save_tip)
        )
        // Cancel discards the unsaved order by reloading groups from the manager, leaves edit
        // mode, and then runs the deferred action.
        dialog.setLeftBtn(R.string.comm_cancel) {
            groups.replaceListContents(watchlistManager.getGroups())
            setEditMode(false)
            nextCall()
            dialog.dialog?.dismiss()
        }
        dialog.setRightBtn(R.string.common_save) {
            // Save simulates a tap on the sort button, which runs onEditClicked: edit mode turns
            // off and syncGroupOrder runs before the deferred action.
            manualSortView?.performClick()
            nextCall()
            dialog.dialog?.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    private fun syncGroupOrder() {
        // Sends every group's id, parsed with NumberUtils.parseLong, to removeGroups. On success
        // it notifies GROUP observers; on failure it shows the engine's message as a toast.
        watchlistManager.removeGroups(groups.map { NumberUtils.parseLong(it.id) },
            object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    watchlistManager.notifyChanged(WatchlistType.GROUP)
                }

                override fun onError(code: Long, message: String) {
                    ToastUtils.showToast(message)
                }
            })
    }

    override fun getResourceId(): Int = R.layout.market_dialog_stock_list_manager

    override fun initView() {
        closeView?.setOnClickListener(this::onCloseClicked)
        manualSortView?.setOnClickListener(this::onEditClicked)
        // The grid has two columns.
        recyclerView?.layoutManager = GridLayoutManager(this.context, 2)
        recyclerView?.addItemDecoration(StockListItemDecoration())
        recyclerView?.adapter = adapter
        // Initial fill of the list. The count label then formats groups.size, so 4 groups put 4
        // into the count string.
        groups.addAll(watchlistManager.getGroups())
        adapter.notifyDataSetChanged()
        countView?.text = getString(
            R.string.stock_list_group_mine_selection_count,
            groups.size
        )

        // The item touch helper performs drags, but drags are started only from onItemLongClicked,
        // so the helper is passed into that listener.
        val helperCallback = StockListDragItemTouchHelper(adapter)
        val itemHelper = ItemTouchHelper(helperCallback)
        itemHelper.attachToRecyclerView(recyclerView)
        adapter.setOnItemClickListener(this::onItemClicked)
        adapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClicked(itemHelper, adapter, view, position)
        }
        createListView?.setOnClickListener(this::onCreateClicked)
        manageListView?.setOnClickListener(this::onManageClicked)

        // Registered with this dialog as owner. On GROUP or ALL updates, it reloads the list,
        // refreshes the grid and recomputes the count; other list types are ignored.
        watchlistManager.observeFollowList(
            this,
            object : ListResultCallback {
                override fun onResult(
                    fromCache: Boolean,
                    listType: WatchlistType,
                    ids: MutableList<String>
                ) {
                    when (listType) {
                        WatchlistType.GROUP, WatchlistType.ALL -> {
                            replaceListContents(
                                groups,
                                watchlistManager.getGroups()
                            )
                            adapter.notifyDataSetChanged()
                            countView?.text = getString(
                                R.string.stock_list_group_mine_selection_count,
                                groups.size
                            )
                        }
                        else -> {}
                    }
                }

                override fun isSilent(): Boolean = false
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom dialog class is used so that back presses reach backPressCallback.
        return BackPressBottomSheetDialog(requireContext(), theme, backPressCallback)
    }

    /**
     * The dialog is subscribed to EventBus only while resumed: it registers in onResume and
     * unregisters in onPause, so events sent while it is paused are not delivered here.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        // Outside touches do not close the sheet, so closing goes through the close button or back
        // press, and both run dismissWithConfirm.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Runs on the main thread. An auto-create event acts like tapping the create button, including
     * the save prompt when edit mode is on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupAutoCreateEvent(event: StockGroupAutoCreateEvent?) {
        createListView?.performClick()
    }

    companion object {
        fun show(context: Context?, currGroupId: String?, selectCallback: ((String) -> Unit)?) {
            // A null context shows nothing.
            context ?: return
            // The top offset is the tab title height plus the status bar height, in pixels; a 135
            // px title and a 72 px status bar put the sheet 207 px down. If resources are null,
            // the title height falls back to 45 dp converted to pixels.
            val topOffset = ((context.resources?.getDimension(R.dimen.common_home_tab_title_height)
                ?: DensityUtils.dpToPx(45f)).toInt() +
                    StatusBarUtils.getStatusBarHeight(context))
            StockListManagerDialog(topOffset, currGroupId, selectCallback).show(context)
        }
    }
}
