/*
 * A bottom sheet for choosing the watchlist groups that the stock ids passed in as arguments
 * should be added to. The groups list is built lazily from the watch list manager, keeping only
 * the all group and custom groups. The same list object is shared with the adapter, which shows
 * each group's checked flag. Done sends the checked groups, plus the all group, to
 * addStocksToGroups and on success posts them as the "stock_list_selection" fragment result.
 * Dismissing the sheet clears every checked flag.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockGroupSelectionAdapter
import com.melritec.market.mvp.ui.utils.StockGroupHelper
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter

@Route(path = "/market/stock_list_selection")
class StockListSelectionDialog : BottomSheetDialogFragment() {

    private val watchListManager: WatchListManagerService =
        WatchListRouter.instance.managerService.get()

    /**
     * Filled from the "stockIds" argument in onCreate; if it stays empty, Done does nothing.
     */
    private var stockIds = emptyArray<String>()

    /**
     * Kept mutable so the create-list refresh can swap its contents in place, leaving the
     * adapter's reference to this list valid.
     */
    private val groups: MutableList<StockGroup> by lazy {
        watchListManager.getGroups().filter { it.isAllGroup || it.isCustom }.toMutableList()
    }

    /**
     * These lazy lookups must first run after onCreateView; a null found earlier would be cached
     * for good.
     */
    private val closeButton by lazy { view?.findViewById<View>(R.id.iv_close) }
    private val doneButton by lazy { view?.findViewById<View>(R.id.tv_done) }
    private val recyclerView by lazy { view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { layoutManager = LinearLayoutManager(context) } }
    private val createListButton by lazy { view?.findViewById<View>(R.id.tv_create_stock_list) }

    /**
     * Captures stockIds when first accessed, so that access must come after onCreate assigns them,
     * as preselectGroup's call in onCreate does.
     */
    private val adapter by lazy { StockGroupSelectionAdapter(groups, stockIds) }

    companion object {
        @JvmStatic
        fun newInstance(vararg stockIds: String) = StockListSelectionDialog().also {
            it.arguments = Bundle().apply {
                putStringArray("stockIds", stockIds)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
        // If the key is missing or holds null, the current array is kept.
        arguments?.let { stockIds = it.getStringArray("stockIds") ?: stockIds }
        // Runs after stockIds are set because preselectGroup touches the lazy adapter.
        arguments?.takeIf { it.containsKey("groupId") }?.let { preselectGroup(it.getString("groupId")) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.market_dialog_stock_list_selection, container)
    }

    /**
     * Checks every group whose id equals groupId; a null or empty id changes nothing.
     */
    fun preselectGroup(groupId: String?) {
        if (!groupId.isNullOrEmpty()) {
            groups.forEach {
                if (groupId == it.id) {
                    it.isChecked = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Expand the bottom sheet to full height
        (dialog as BottomSheetDialog?)?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            // Using the screen height as the peek height keeps even the collapsed state at full
            // screen.
            val height = DensityUtils.getScreenHeight(context)
            val behavior = BottomSheetBehavior.from(it)
            (it.layoutParams as CoordinatorLayout.LayoutParams).height = CoordinatorLayout.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton?.setOnClickListener(this::onCloseClicked)
        doneButton?.setOnClickListener(this::onDoneClicked)
        createListButton?.setOnClickListener(this::onCreateListClicked)
        recyclerView?.adapter = adapter
    }

    /**
     * Checked flags live on the StockGroup objects, so they are reset here rather than left set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        groups.forEach {
            it.isChecked = false
        }
    }

    private fun onCloseClicked(v: View) {
        // Close reports code 2; the Done path reports 1.
        LbTrackerManager.reportBehaviorDefault("10005", 2)
        dismiss()
    }

    private fun onDoneClicked(v: View) {
        // With no groups or no stocks, the sheet stays open and nothing is sent.
        if (CollectionUtils.isEmpty(groups)) {
            return
        } else if (stockIds.isEmpty()) {
            return
        }

        // The all group is always included, so checking "Tech" yields [All, Tech] in list order;
        // the result is empty only when there is no all group and nothing is checked.
        val groups = groups.filter { it.isChecked || it.isAllGroup }
        if (CollectionUtils.isEmpty(groups)) {
            dismiss()
            return
        }

        // Blocks repeat taps while the request runs; only onError turns the button back on.
        doneButton?.isEnabled = false
        LbTrackerManager.reportBehaviorDefault("10005", 1)
        watchListManager.addStocksToGroups(counters = stockIds.toList(), groupIds = groups.mapTo(arrayListOf()) {
            NumberUtils.parseLong(it.id)
        }, cb = object : RustEngine.EngineCallback {
            override fun onError(code: Long, message: String) {
                ToastUtils.showToast(message)
                doneButton?.isEnabled = true
                dismissAllowingStateLoss()
            }

            override fun onSuccess() {
                // setFragmentResult needs the fragment to still be attached, so a late success is
                // ignored.
                if (!isAdded || isDetached) {
                    return
                }
                ToastUtils.showIconToastResSized(R.string.market_add_stock_group_success, R.mipmap.common_check_white)
                setFragmentResult("stock_list_selection", Bundle().apply {
                    // The safe cast puts null into the bundle if the filtered list is not an
                    // ArrayList.
                    putParcelableArrayList("stock_group_list", groups as? ArrayList<StockGroup>)
                })
                dismissAllowingStateLoss()
            }
        })
    }

    private fun onCreateListClicked(v: View) {
        StockGroupHelper.showCreateDialog(activity as? FBaseActivity<*>, object : StockGroupHelper.GroupActionListener {
            override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                // This refresh matches the all group by a case-insensitive name of "all" instead
                // of the isAllGroup flag.
                groups.replaceListContents(watchListManager.getGroups().filter {
                    it.isCustom || it.name.lowercase() == "all"
                })
                adapter.notifyDataSetChanged()
            }
        })

    }

    interface GroupsCallback {
        fun onResult(groups: List<StockGroup>)
    }
}
