/*
 * Implements a settings panel for an option chain where the user picks one of two layouts, shows
 * or hides fields, and drags fields into a new order in a three-column grid. Choices stay local
 * (layoutType and the adapter's list) until confirm. Confirm compares them with
 * OptionFieldSortManager, saves only what differs and notifies it with both change flags. The
 * confirm button switches between an active style with the saving listener and a muted style with
 * a tracking-only listener, according to hasChanges. Closing is delegated to a host-supplied
 * DismissCallback.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockListDragItemTouchHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class OptionChainSettingView(
    context: Context, attrs: AttributeSet?
) : SkinCompatLinearLayout(context, attrs) {
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvTLayout: TextView by lazy { findViewById<TextView>(R.id.tv_t_layout) }
    private val tvTwoLayout: TextView by lazy { findViewById<TextView>(R.id.tv_two_layout) }
    private val tvReset: TextView by lazy { findViewById<TextView>(R.id.tv_reset) }
    private val tvManualSort: TextView by lazy { findViewById<TextView>(R.id.tv_manual_sort) }
    private val rvFieldList: MaxHeightRecyclerView by lazy { findViewById<MaxHeightRecyclerView>(R.id.rv_field_list) }
    private val tvConfirm: TextView by lazy { findViewById<TextView>(R.id.tv_confirm) }
    /**
     * Lazy, so it is first built in initView after selectedFields is initialized, even though that
     * field is declared below; it shares the selectedFields list instance. Sort mode is later
     * switched through adapter.isSort, not the sortEdit value passed here.
     */
    private val adapter by lazy { OptionFieldAdapter(context, sortEdit, selectedFields) }
    private val selectedFields: MutableList<OptionFieldSortBean> = mutableListOf()
    private var dismissCallback: DismissCallback? = null
    /**
     * Pending layout choice: 0 for the tLayout tab, 1 for the twoLayout tab. It is compared
     * against the manager's stored value to detect a change.
     */
    private var layoutType = OptionFieldSortManager.getInstance()
        .getLayoutType()

    private var sortEdit = false

    /**
     * Snapshot of adapter.data taken each time manual sort mode is turned off.
     */
    private var sortBackup = mutableListOf<OptionFieldSortBean>()

    val corners = context.resources.getDimension(R.dimen.card_radius_1)

    var confirmClickListener: OnClickListener

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.market_view_option_chain_setting_view, this, true)
        background = ShapeDrawables.createSolidDrawable(
            R.color.color_neutral_colour_30,
            corners
        )
        // Both flags are computed before anything is saved, so they reflect the stored state as it
        // was when confirm was pressed.
        confirmClickListener = OnClickListener {
            val layoutChanged =
                layoutType != OptionFieldSortManager.getInstance().getLayoutType()
            val isSortUnchanged = OptionFieldSortManager.getInstance().isSortUnchanged(adapter.data)
            val sortChanged = !isSortUnchanged
            if (layoutChanged) {
                OptionFieldSortManager.getInstance().setLayoutType(layoutType)
            }
            if (!isSortUnchanged) {
                val newList = adapter.data.toMutableList()
                // Hide mid_price, or append it as a disabled field when it is missing
                val midItem = newList.firstOrNull { it.key == "mid_price" }
                // When mid_price is present it is kept in the saved list but marked as not shown.
                // Otherwise a new entry is appended with enable set to false, so later reads that
                // filter on enable leave it out.
                if (midItem != null) {
                    midItem.show = false
                } else {
                    newList.add(
                        OptionFieldSortBean(
                            20,
                            false,
                            1022,
                            "mid_price"
                        ).also { it.enable = false })
                }
                OptionFieldSortManager.getInstance().saveSortFields(newList)
            }
            // Always notified, even when both flags are false, because the enabled-looking button
            // after reset does not check hasChanges.
            OptionFieldSortManager.getInstance()
                .notifyFlagsChanged(sortChanged, layoutChanged)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun dismiss() {
        dismissCallback?.close()
    }

    fun initView() {
        ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Highlights the stored layout, matching the initial value of layoutType.
        updateLayoutTabs(OptionFieldSortManager.getInstance().getLayoutType())

        tvTLayout.setOnClickListener {
            updateLayoutTabs(0)
            layoutType = 0
            refreshConfirmButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tvTwoLayout.setOnClickListener {
            updateLayoutTabs(1)
            layoutType = 1
            refreshConfirmButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Toggles edit mode first, so the snapshot is taken on the transition out of sort mode.
        // That is the state after any drags.
        tvManualSort.setOnClickListener {
            setSortEdit(!sortEdit)
            if (!sortEdit) {
                sortBackup.clear()
                sortBackup.addAll(adapter.data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        rvFieldList.layoutManager = GridLayoutManager(context, 3)
        rvFieldList?.addItemDecoration(SpacingItemDecoration())
        rvFieldList.adapter = adapter
        // Only fields whose enable is true are shown. This adds to the list rather than replacing
        // it.
        selectedFields.addAll(
            OptionFieldSortManager.getInstance().getSortFields().filter { it.enable })
        adapter.notifyDataSetChanged()

        // The drag callback wraps the adapter. Drags start only from the long-click handler below
        // while in sort mode.
        val callback = StockListDragItemTouchHelper(adapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(rvFieldList)

        // The adapter position is used as an index into selectedFields, so it relies on the
        // adapter rows matching that list. Taps are ignored while sorting.
        adapter.setOnItemClickListener { _, _, pos ->
            if (sortEdit) return@setOnItemClickListener
            selectedFields[pos].isShow = !selectedFields[pos].isShow
            adapter.notifyItemChanged(pos)
            refreshConfirmButton()
        }

        adapter.setOnItemLongClickListener { _, view, _ ->
            if (!sortEdit) return@setOnItemLongClickListener true
            view?.let { itemView ->
                val holder = rvFieldList.getChildViewHolder(itemView)
                if (holder != null) {
                    helper.startDrag(holder)
                }
            }
            true
        }

        tvReset.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, corners)
        tvConfirm.background =
            ShapeDrawables.createSolidDrawable(R.color.line_color, corners)

        // Restores layout 0 and the default enabled fields. It then activates confirm directly,
        // without consulting hasChanges, so confirm stays usable even if the defaults equal the
        // stored state.
        tvReset.setOnClickListener {
            updateLayoutTabs(0)
            layoutType = 0
            selectedFields.clear()
            selectedFields.addAll(OptionFieldSortManager.getInstance().getDefaultSortFields()
                .filter { it.enable })
            tvConfirm.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.front_bg_color_1
                )
            )
            tvConfirm.background =
                ShapeDrawables.createSolidDrawable(R.color.text_color_1, corners)
            tvConfirm.setOnClickListener(confirmClickListener)
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Initial confirm listener only records the click. Saving is wired in by
        // refreshConfirmButton or reset.
        tvConfirm.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    /**
     * Runs initView once inflation of this view completes, so the lazily found children exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    fun setDismissCallback(dismissCallback: DismissCallback) {
        this.dismissCallback = dismissCallback
    }

    fun dismissView() {
        dismiss()
    }

    /**
     * Style and listener are swapped together, so a muted button never carries
     * confirmClickListener.
     */
    private fun refreshConfirmButton() {
        if (hasChanges()) {
            tvConfirm.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.front_bg_color_1
                )
            )
            tvConfirm.background =
                ShapeDrawables.createSolidDrawable(R.color.text_color_1, corners)

            tvConfirm.setOnClickListener(confirmClickListener)
        } else {
            tvConfirm.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            tvConfirm.background =
                ShapeDrawables.createSolidDrawable(R.color.line_color, corners)
            tvConfirm.setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * True when the pending layout differs from the stored one, or when the manager reports the
     * adapter's current order or visibility as changed.
     */
    private fun hasChanges(): Boolean {
        val layoutChanged =
            layoutType != OptionFieldSortManager.getInstance().getLayoutType()
        val sortUnchanged = OptionFieldSortManager.getInstance().isSortUnchanged(adapter.data)
        return layoutChanged || !sortUnchanged
    }

    /**
     * The selected tab gets a 1dp text_color_1 outline on the panel background. The other tab gets
     * a plain front_bg_color fill. Any value other than 0 or 1 leaves both tabs untouched.
     */
    private fun updateLayoutTabs(selected: Int) {
        if (selected == 0) {
            tvTLayout.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_1
                )
            )
            tvTLayout.background = ShapeDrawables.createSolidDrawable(
                R.color.color_neutral_colour_30,
                corners,
                R.color.text_color_1,
                intDpToPx(1)
            )
            tvTwoLayout.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_2
                )
            )
            tvTwoLayout.background =
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color, corners)
        } else if (1 == selected) {
            tvTwoLayout.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_1
                )
            )
            tvTwoLayout.background = ShapeDrawables.createSolidDrawable(
                R.color.color_neutral_colour_30,
                corners,
                R.color.text_color_1,
                intDpToPx(1)
            )
            tvTLayout.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_2
                )
            )
            tvTLayout.background =
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color, corners)
        }
    }

    /**
     * A repeated call with the same mode returns early. Leaving edit mode refreshes confirm, since
     * drags may have changed the order.
     */
    private fun setSortEdit(edit: Boolean) {
        if (sortEdit == edit) return
        sortEdit = edit
        if (edit) {
            tvManualSort.setText(R.string.common_complete)
        } else {
            tvManualSort.setText(R.string.stock_list_group_sort_action)
            refreshConfirmButton()
        }
        adapter.isSort = edit
        adapter.notifyDataSetChanged()
    }

    interface DismissCallback {
        fun close()
    }


    /**
     * Applies the same offsets to every cell: 2dp top, 12dp right, 10dp bottom, and no left inset.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils.dpToPx(2f)
            outRect.right = DensityUtils.dpToPx(12f)
            outRect.bottom = DensityUtils.dpToPx(10f)
        }
    }
}
