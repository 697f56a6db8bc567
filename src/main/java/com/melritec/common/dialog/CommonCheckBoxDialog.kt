/*
 * A bottom-anchored dialog fragment that shows checkable items in a grid or a vertical list and
 * hands the chosen items to a confirm callback. The factory methods pack the title, items and
 * layout options into the fragment arguments. onCreate reads them back into fields, and
 * onViewCreated sets up the views and builds Epoxy models from dataList. A tap replaces dataList
 * with a copy that holds the new selection and rebuilds the models. Multi-select reports every
 * selected item from the confirm button, while single-select reports the one selected item after a
 * short delay and then dismisses.
 */
package com.melritec.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.findViewLazy
import com.melritec.common.kotlin.extends_.replaceAt
import global.longbridge.libpierui.button.RoundButton

class CommonCheckBoxDialog : DialogFragment() {
    companion object {
        private const val TITLE_ARG = "title"
        private const val DATA_LIST_ARG = "data_list"
        private const val MUTIL_SELECT_ARG = "mutil_select"
        private const val SPAN_COUNT_ARG = "span_count"
        private const val ITEM_SPACING_DP_ARG = "item_spacing_dp"
        private const val IS_VERTICAL_ARG = "is_vertical"

        /**
         * Defaults are single-select, a grid of 3 columns and 8dp item spacing.
         */
        @JvmStatic
        fun create(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
        ): CommonCheckBoxDialog = createWithOptions(title, dataList, false, 3, 8)

        @JvmStatic
        fun createMultiSelect(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
            mutilSelect: Boolean,
        ): CommonCheckBoxDialog = createWithOptions(title, dataList, mutilSelect, 3, 8)

        @JvmStatic
        fun createWithSpanCount(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
            mutilSelect: Boolean,
            spanCount: Int,
        ): CommonCheckBoxDialog = createWithOptions(title, dataList, mutilSelect, spanCount, 8)

        /**
         * Null title or list is left out of the bundle, so onCreate falls back to an empty title
         * and an empty list. The list is copied into an ArrayList because putParcelableArrayList
         * takes one. IS_VERTICAL_ARG is not written, so this always gives the grid layout.
         */
        @JvmStatic
        fun createWithOptions(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
            mutilSelect: Boolean,
            spanCount: Int,
            itemSpacingDp: Int,
        ): CommonCheckBoxDialog {
            return CommonCheckBoxDialog().apply {
                arguments = Bundle().apply {
                    title?.let { putString(TITLE_ARG, it) }
                    dataList?.let { putParcelableArrayList(DATA_LIST_ARG, ArrayList(it)) }
                    putBoolean(MUTIL_SELECT_ARG, mutilSelect)
                    putInt(SPAN_COUNT_ARG, spanCount)
                    putInt(ITEM_SPACING_DP_ARG, itemSpacingDp)
                }
            }
        }

        @JvmStatic
        fun createVertical(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
        ): CommonCheckBoxDialog = createVerticalMultiSelect(title, dataList, false)

        /**
         * Span count and spacing are not stored here because the vertical layout never reads them;
         * onCreate then sees the defaults 3 and 8.
         */
        @JvmStatic
        fun createVerticalMultiSelect(
            title: String?,
            dataList: List<CommonCheckBoxData>?,
            mutilSelect: Boolean,
        ): CommonCheckBoxDialog {
            return CommonCheckBoxDialog().apply {
                arguments = Bundle().apply {
                    title?.let { putString(TITLE_ARG, it) }
                    dataList?.let { putParcelableArrayList(DATA_LIST_ARG, ArrayList(it)) }
                    putBoolean(MUTIL_SELECT_ARG, mutilSelect)
                    putBoolean(IS_VERTICAL_ARG, true)
                }
            }
        }
    }

    private val titleView by findViewLazy<TextView>(R.id.tv_dialog_title)
    private val closeView by findViewLazy<ImageView>(R.id.iv_dialog_close)
    private val recyclerView by findViewLazy<EpoxyRecyclerView>(R.id.rv_epoxy)
    private val confirmButton by findViewLazy<RoundButton>(R.id.rb_dialog_confirm)

    private var title: String? = null
    /**
     * Holds the current selection state. It is replaced with a new list on each tap rather than
     * changed in place, and the model builder reads it on every build.
     */
    private var dataList: List<CommonCheckBoxData> = emptyList()
    private var multiSelect = false
    private var spanCount = 3
    private var itemSpacingDp = 8
    private var isVertical = false

    /**
     * Both listeners live only in these fields, not in the arguments, so they are set on the
     * instance after one of the factory methods returns.
     */
    private var confirmListener: ((List<CommonCheckBoxData>) -> Unit)? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * One shared instance, so removeCallbacks can cancel a confirm that is already posted before a
     * new one is queued.
     */
    private val confirmRunnable = Runnable { confirmFirstSelected() }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun setOnConfirmListener(confirmListener: ((List<CommonCheckBoxData>) -> Unit)?) {
        this.confirmListener = confirmListener
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "CommonCheckBoxDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE_ARG, "") ?: ""
        dataList =
            arguments?.getParcelableArrayList<CommonCheckBoxData>(DATA_LIST_ARG)
                ?: arrayListOf()
        multiSelect = arguments?.getBoolean(MUTIL_SELECT_ARG, false) ?: false
        spanCount = arguments?.getInt(SPAN_COUNT_ARG, 3) ?: 3
        itemSpacingDp = arguments?.getInt(ITEM_SPACING_DP_ARG, 8) ?: 8
        isVertical = arguments?.getBoolean(IS_VERTICAL_ARG, false) ?: false
    }

    /**
     * The caller's listener runs after the fragment's own dismiss handling, for close, confirm and
     * outside touches alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_common_check_box, container, true)
        // The window is made full width with wrapped height, pinned to the bottom, with a
        // transparent background and no decor padding, so the layout reaches the screen edges.
        dialog?.also {
            it.window?.also { window ->
                it.requestWindowFeature(STYLE_NO_TITLE)
                it.setCanceledOnTouchOutside(true)
                window.setBackgroundDrawableResource(R.color.transparent)
                window.setWindowAnimations(R.style.dialog_fragment_in_out)
                window.decorView?.setPadding(0, 0, 0, 0)
                window.setAttributes(window.attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM or Gravity.CENTER
                })
            }
        }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        titleView?.text = title
        closeView?.setOnClickListener(this::onCloseClick)

        // Only multi-select needs an explicit confirm; in single-select a tap on an item confirms
        // by itself.
        if (multiSelect) {
            confirmButton?.visibility = View.VISIBLE
            confirmButton?.setOnClickListener(this::onConfirmClick)
        } else {
            confirmButton?.visibility = View.GONE
        }

        // Item spacing is applied only to the grid; the vertical list uses a plain
        // LinearLayoutManager.
        if (isVertical) {
            recyclerView?.layoutManager = LinearLayoutManager(context)
        } else {
            recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
            recyclerView?.setItemSpacingDp(itemSpacingDp)
        }
        // This builder runs again on every requestModelBuild. Each model takes its Epoxy id from
        // data.id and its checked state from the current dataList, and each tap reports back
        // through setItemCheckedById.
        recyclerView?.withModels {
            dataList.forEach { data ->
                if (isVertical) {
                    add(
                        CommonCheckBoxVerViewModel()
                            .id(data.id)
                            .itemId(data.id)
                            .itemTitle(data.title)
                            .itemSelected(data.selected)
                            .itemSelectStatusChanged { id, isSelected ->
                                setItemCheckedById(id!!, isSelected!!)
                            }
                    )
                } else {
                    // spanSizeOverride returns 1, so each item fills one of spanCount columns.
                    // With spanCount 3 and 7 items, that gives rows of 3, 3 and 1.
                    add(
                        CommonCheckBoxViewModel()
                            .id(data.id)
                            .itemId(data.id)
                            .itemTitle(data.title)
                            .itemSelected(data.selected)
                            .itemSelectStatusChanged { id, isSelected ->
                                setItemCheckedById(id!!, isSelected!!)
                            }
                            .spanSizeOverride { _, _, _ ->
                                1
                            }
                    )
                }
            }
        }
    }

    /**
     * Keeps dataList order. It is used only by the multi-select confirm button.
     */
    private fun getSelectedItems(): List<CommonCheckBoxData> {
        return dataList.filter { it.selected }
    }

    private fun getFirstSelectedItem(): CommonCheckBoxData? {
        return dataList.firstOrNull { it.selected }
    }

    /**
     * Ids that match no item are ignored. With duplicate ids, only the first matching item is
     * changed.
     */
    private fun setItemCheckedById(
        id: String,
        checked: Boolean,
    ) {
        val index = dataList.indexOfFirst { it.id == id }
        if (index == -1) {
            return
        }

        // In multi-select only the tapped item takes the new checked value. In single-select the
        // checked value is ignored and the tapped index becomes the only selection. For example,
        // with A, B, C and B selected, tapping C gives only C selected. Tapping B again keeps B
        // selected instead of clearing it.
        dataList =
            if (this.multiSelect) {
                dataList.replaceAt(index, dataList[index].copy(selected = checked))
            } else {
                dataList.mapIndexed { currentIndex, item ->
                    item.copy(selected = currentIndex == index)
                }
            }

        // The list is rebuilt through requestModelBuild() after dataList is replaced, because the models read
        // selected straight from dataList.
        recyclerView?.requestModelBuild()

        // In single-select mode the choice is confirmed shortly after it is shown
        if (!multiSelect) {
            // Cancelling first means taps less than 50 ms apart confirm only the last choice. The
            // delay lets the new selection appear before the dialog closes.
            recyclerView?.removeCallbacks(confirmRunnable)
            recyclerView?.postDelayed(confirmRunnable, 50)
        }
    }

    private fun confirmFirstSelected() {
        // If nothing is selected, no callback runs and the dialog stays open.
        val firstSelected = getFirstSelectedItem() ?: return
        // The single choice is wrapped in a one-item list so both modes share one callback type.
        confirmListener?.invoke(listOf(firstSelected))
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val selectedItems = getSelectedItems()
        // An empty selection makes the confirm button do nothing, so the callback never gets an
        // empty list.
        if (selectedItems.isEmpty()) {
            return
        }
        confirmListener?.invoke(selectedItems)
        dismiss()
    }
}
