/*
 * Shows a full-height bottom sheet that lists the user's custom watch-list groups and lets at most
 * one of them be picked. The groups are read once from WatchListManagerService, sorted with
 * ShareListComparator, and handed to StockGroupShareAdapter. A row click toggles the isChecked
 * flag on the group objects themselves. Done passes the checked group to the constructor callback,
 * and onDismiss clears every flag. When the list is empty, an empty view appears; its create
 * action posts a StockGroupCreateEvent on the default EventBus and closes the sheet.
 */
package com.melritec.market.mvp.ui.dialog

import app.watchlist.WatchListRouter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockGroupShareAdapter
import com.melritec.market.mvp.ui.widget.follow.StockListDataEmptyView
import com.melritec.watchlist.export.router.WatchListManagerService

import event.StockGroupCreateEvent

import org.greenrobot.eventbus.EventBus

import skin.support.content.res.SkinCompatResources

class StockGroupShareDialog : BottomSheetDialogFragment {

    private val closeView by lazy { view?.findViewById<View>(R.id.iv_close) }

    private val doneView by lazy { view?.findViewById<TextView>(R.id.tv_done) }

    private val emptyView: StockListDataEmptyView by lazy {
        StockListDataEmptyView(context).apply {
            tvDataEmpty.setText(R.string.stock_list_group_share_from_group_data_empty)
            tvCreateStockList.setText(R.string.stock_list_group_share_from_group_add_group)
        }
    }

    /**
     * Resolved once, when the fragment is constructed, through the router's manager service.
     */
    private val watchListService: WatchListManagerService =
        WatchListRouter.instance.managerService.get()

    /**
     * The callback is held in a plain field, not in arguments, so an instance built with the
     * no-arg constructor never reports a selection.
     */
    constructor(onGroupSelected: ((StockGroup) -> Unit)?) {
        this.onGroupSelected = onGroupSelected
    }

    constructor() : this(null)

    private val recyclerView by lazy { view?.findViewById<RecyclerView>(R.id.recycler_view) }

    /**
     * Loaded on first access and kept for the fragment's lifetime, so groups added while the sheet
     * is open do not show up. It is mutable only so the checked flags on its items can change.
     */
    private val customGroups: MutableList<StockGroup> by lazy {
        watchListService
            .getGroups()
            .filter { it.isCustom }
            .sortedWith(ShareListComparator())
            .toMutableList()
    }

    private val adapter by lazy { StockGroupShareAdapter(customGroups) }

    private val onGroupSelected: ((StockGroup) -> Unit)?

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDoneClick(view: View) {
        confirmSelection()
    }

    /**
     * Keeps a single selection by clearing all flags and then flipping the clicked one. Example:
     * if row 2 is checked, clicking row 0 checks 0 and unchecks 2, and clicking row 2 again leaves
     * nothing checked.
     */
    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val oldChecked = customGroups[position].isChecked
        customGroups.forEach { it.isChecked = false }
        customGroups[position].isChecked = !oldChecked
        // A full refresh is used because up to two rows change state.
        this.adapter.notifyDataSetChanged()
    }

    private fun onCreateGroupClick(view: View) {
        EventBus.getDefault().post(StockGroupCreateEvent())
        dismiss()
    }

    /**
     * Takes the first checked group; with nothing checked, the sheet closes without calling
     * onGroupSelected.
     */
    private fun confirmSelection() {
        val selectedGroup = customGroups.find { it.isChecked }

        if (selectedGroup == null) {
            dismiss()
            return
        }
        onGroupSelected?.invoke(selectedGroup)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.market_dialog_stock_group_share, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the flags on the shared group objects so the next time the sheet opens, nothing
        // is preselected.
        customGroups.forEach { it.isChecked = false }
    }

    override fun onStart() {
        super.onStart()
        val dialogSheet = dialog
        // This is null before the dialog exists, in which case no sizing is applied.
        val bottomSheet = (dialogSheet as BottomSheetDialog?)
            ?.delegate
            ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            // Setting peekHeight to the screen height, together with MATCH_PARENT and
            // STATE_EXPANDED, makes the sheet open at full height instead of partly collapsed.
            val height = DensityUtils.getScreenHeight(context)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeView?.setOnClickListener { onCloseClick(it) }
        doneView?.setOnClickListener { onDoneClick(it) }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            RecyclerViewItemDecoration
                .Builder(requireContext())
                .setDividerHeight(DensityUtils.dp2px(0.5f))
                .setMarginLeft(DensityUtils.dp2px(20f))
                .setMarginRight(DensityUtils.dp2px(20f))
                .setDividerColor(SkinCompatResources.getColor(context, R.color.line_color))
                .build()
        )
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)
        }
        // The adapter shows this view only when customGroups is empty.
        adapter.setEmptyView(emptyView)
        // With no counter IDs at all, creating a group from here is hidden, so only the empty
        // message shows.
        if (watchListService.getAllCounterIds().isEmpty()) {
            emptyView.tvCreateStockList.visibility = View.GONE
        } else {
            emptyView.tvCreateStockList.visibility = View.VISIBLE
            emptyView.tvCreateStockList
                .setOnClickListener { onCreateGroupClick(it) }
        }

        // Redraws after the adapter, empty view and listeners are attached.
        adapter.notifyDataSetChanged()
    }
}
