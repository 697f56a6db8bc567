/*
 * Shows the user's picked stock-filter indicators in a full-screen dialog that slides up from the
 * bottom, lets them delete single conditions, and returns the remaining indicators on confirm.
 * show() puts the list in the fragment arguments and sets the result callback on the new instance
 * before adding it. onViewCreated copies each picked indicator into the outer adapter. Each outer
 * row builds its own inner list of condition lines. A close tap on an inner line travels through
 * the shared callback to onItemDeleteClick, which edits the copied indicator and the outer data
 * and then recounts the title.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.FilterIndicator
import com.melritec.market.mvp.model.entity.SubIndicator
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StockFilteredDialog : DialogFragment() {

    /**
     * One displayed condition line: its text, the indicator that owns it, and for sub-indicator
     * lines the exact SubIndicator, so a delete can remove just that entry.
     */
    data class ConditionsItem(
        var item: String,
        var indicator: FilterIndicator,
        var subIndicator: SubIndicator? = null
    )

    private lateinit var selectedConditionsAdapter: SelectedConditionsAdapter
    private lateinit var tvTitle: TextView

    private var loadJob: Job? = null
    /**
     * Set by show() before the fragment is added; on confirm it receives a copy of the outer
     * adapter's current rows.
     */
    private var filterCallback: ((ArrayList<FilterIndicator>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, list: ArrayList<FilterIndicator>,
                 selectedFilterCallback: ((ArrayList<FilterIndicator>) -> Unit)? = null) {
            // Nothing is added to an activity that is already finishing or destroyed.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val recommendFragment = StockFilteredDialog()
            recommendFragment.filterCallback = selectedFilterCallback
            val bundle = Bundle()
            bundle.putParcelableArrayList("conditions", list)
            recommendFragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. The tag is the companion object's class name, not the dialog's.
            activity
                .supportFragmentManager
                .beginTransaction()
                .add(recommendFragment, this@Companion.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Outer list with one row per picked FilterIndicator; each row nests its own list of condition
     * lines.
     */
    class SelectedConditionsAdapter : BaseQuickAdapter<FilterIndicator, BaseViewHolder>(R.layout.dialog_stock_filtered_item) {

        var callback: ((ConditionsItem) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, indicator: FilterIndicator) {
            val tvIndicatorName = holder.getView<TextView>(R.id.tv_indicator_name)
            val rvSubIndicator = holder.getView<RecyclerView>(R.id.rv_sub_indicator)
            rvSubIndicator.layoutManager = LinearLayoutManager(mContext)
            tvIndicatorName.text = indicator.name ?: ""
            // A fresh inner adapter is made on every bind and takes this adapter's callback, so
            // callback must be set before rows bind, as onViewCreated does.
            var adapter = IndicatorDescAdapter().apply {
                callback = this@SelectedConditionsAdapter.callback
            }
            rvSubIndicator.adapter = adapter
            var list = ArrayList<ConditionsItem>()
            // Industry, plate and market ids are checked before the picked lists, so such an
            // indicator always gets exactly one line built from its picked value.
            if (StockFilterUtils.isIndustryId(indicator.id)) {
                list.add(ConditionsItem(indicator.pickedIndustries.name, indicator))
            } else if (StockFilterUtils.isPlateId(indicator.id)) {
                list.add(ConditionsItem(indicator.pickedPlate.name, indicator))
            } else if (StockFilterUtils.isMarketId(indicator.id)) {
                list.add(ConditionsItem(StockFilterUtils.getCountryName(indicator.pickedMarket.code), indicator))
            } else if (indicator.pickedSubIndicator.isNotEmpty()) {
                // Each picked sub-indicator becomes its own line, its name followed by its
                // formatted range, and keeps a reference to that SubIndicator for deletion.
                indicator.pickedSubIndicator.forEach {
                    var desc = it.name + StockFilterUtils.formatRange(it.pickedMin, it.pickedMax, it.unit)
                    list.add(ConditionsItem(desc, indicator, it))
                }
            } else if (indicator.pickedTechIndicator.isNotEmpty()) {
                var sb = StringBuilder()
                // All technical picks are joined into one line, with a space only after the first;
                // picks "A", "B", "C" give "A BC". When itemName is null or empty, tech_prefix
                // plus customValue is used.
                indicator.pickedTechIndicator.forEachIndexed { index, e ->
                    var ss = if (e.itemName.isNullOrEmpty()) {
                        e.tech_prefix + e.customValue
                    } else {
                        e.itemName
                    }
                    sb.append(ss)
                    if (index == 0) {
                        sb.append(" ")
                    }
                }
                // If every piece is empty, no line is added and the row shows only the indicator
                // name.
                if (sb.isNotEmpty()) {
                    list.add(ConditionsItem(sb.toString(), indicator))
                }

            } else {
                // Any other indicator shows its own picked min/max as a single range line.
                var desc = StockFilterUtils.formatRange(indicator.pickedMin, indicator.pickedMax, indicator.unit)
                list.add(ConditionsItem(desc, indicator))
            }
            adapter.setNewData(list)
        }
    }

    class IndicatorDescAdapter : BaseQuickAdapter<ConditionsItem, BaseViewHolder>(R.layout.dialog_stock_filter_des_item) {

        var callback: ((ConditionsItem) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, conditionsItem: ConditionsItem) {
            val tvDes = holder.getView<TextView>(R.id.tv_des)
            val ivClose = holder.getView<View>(R.id.iv_close)
            tvDes.text = conditionsItem.item
            // Industry, market and plate lines hide the close icon, so they can't be removed here
            // and never reach onItemDeleteClick from this view.
            ivClose.visibility = if (StockFilterUtils.isIndustryId(conditionsItem.indicator.id) ||
                    StockFilterUtils.isMarketId(conditionsItem.indicator.id) ||
                    StockFilterUtils.isPlateId(conditionsItem.indicator.id)) View.GONE else View.VISIBLE
            ivClose.setOnClickListener {
                callback?.invoke(conditionsItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Before inflating, the window loses its title and gets a transparent background and zero
        // padding. It is then sized to match the parent in both directions and anchored at the
        // bottom.
        if (dialog != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCanceledOnTouchOutside(true)
            val window = dialog!!.window
            window?.setBackgroundDrawableResource(R.color.transparent)
            window?.setWindowAnimations(R.style.dialog_fragment_in_out)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window?.attributes = layoutParams
        }
        return inflater.inflate(R.layout.dialog_stock_filtered, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loading coroutine is cancelled with the view, so it can't set data on the adapter
        // once the view is gone.
        loadJob?.let {
            if (!it.isCancelled) {
                it.cancel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedConditionsAdapter = SelectedConditionsAdapter().apply {
            callback = this@StockFilteredDialog::onItemDeleteClick
        }
        val rvFiltered = view.findViewById<RecyclerView>(R.id.rv_filtered)
        tvTitle = view.findViewById<TextView>(R.id.tv_title)
        view.findViewById<View>(R.id.fl_root).setOnClickListener {
            onRootClick()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onCancelClick()
        }
        view.findViewById<View>(R.id.tv_right).setOnClickListener {
            onConfirmClick()
        }
        // Missing arguments leave conditions null: the title count becomes 0 and the list stays
        // empty.
        var conditions = arguments?.getParcelableArrayList<FilterIndicator>("conditions")
        var market = arguments?.getString("market")
        rvFiltered.layoutManager = LinearLayoutManager(context)
        rvFiltered.adapter = selectedConditionsAdapter
        // This first count covers the picked conditions passed in; after a delete it is
        // recounted from the shown items.
        tvTitle.text = resources.getString(R.string.market_please_filter, conditions?.count { it.isPicked } ?: 0)
        // The rows hold clone() results rather than the passed objects. setNewData is handed the
        // same growing list after each picked item, so the adapter ends up with every picked
        // indicator.
        loadJob = lifecycleScope.launch {
            var result = ArrayList<FilterIndicator>()
            conditions?.forEach {
                if (it.isPicked) {
                    var item = it.clone()
                    result.add(item)
                    launchMain {
                        selectedConditionsAdapter.setNewData(result)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Tapping outside the content, like Cancel, closes the dialog without calling filterCallback.
     */
    private fun onRootClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // A new ArrayList is passed, so later changes to the adapter's list don't change the list
        // the caller holds.
        filterCallback?.invoke(ArrayList(selectedConditionsAdapter.data))
        dismiss()
    }

    // Category 3 holds picked sub-indicators, category 2 picked technical indicators
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemDeleteClick(conditionsItem: ConditionsItem) {
        // Take a sub-indicator row with two picked entries. Deleting one removes only that entry,
        // and the row stays with one line. Deleting the last entry marks the indicator unpicked
        // and drops the row.
        if (conditionsItem.indicator.category == 3) {
            conditionsItem.indicator.pickedSubIndicator.remove(conditionsItem.subIndicator)
            if (conditionsItem.indicator.pickedSubIndicator.isNullOrEmpty()) {
                conditionsItem.indicator.isPicked = false
                selectedConditionsAdapter.data.remove(conditionsItem.indicator)
            }
        } else if (conditionsItem.indicator.category == 2) {
            conditionsItem.indicator.pickedTechIndicator.clear()
            conditionsItem.indicator.isPicked = false
            selectedConditionsAdapter.data.remove(conditionsItem.indicator)
        } else {
            conditionsItem.indicator.isPicked = false
            selectedConditionsAdapter.data.remove(conditionsItem.indicator)
        }
        // The title is recounted from the remaining rows: three rows with one removed shows 2.
        tvTitle.text = resources.getString(R.string.market_please_filter, selectedConditionsAdapter.data.size)
        // A full refresh rebinds every outer row, which rebuilds each inner list from the edited
        // indicator.
        selectedConditionsAdapter.notifyDataSetChanged()
    }
}
