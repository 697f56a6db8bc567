/*
 * Shows a bottom sheet of sort options, marks the current one with a check and reports the user's
 * choice through a callback. Callers set setSortBy and setChooseCallBack before showing it.
 * onCreateView captures act_root, which initView needs, so initView must run after it. initView
 * then binds the layout, gives the view model the chosen sort id, fills the adapter and observes
 * sortItems so each update replaces the rows. onStart forces the sheet to wrap its content and
 * open fully expanded.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogSupplySortBinding
import com.melritec.market.databinding.ItemSingleItemBinding
import com.melritec.market.mvvm.entity.SupplySort
import com.melritec.market.mvvm.viewmodel.SupplySortViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * @Description 补充排序方式弹框
 */
class SupplySortDialog : BaseBottomSheetDialog<IPresenter<*>>() {

    private var viewModel: SupplySortViewModel? = null

    private var binding: DialogSupplySortBinding? = null

    /**
     * Stays null unless setSortBy is called, in which case the view model receives a null sortId.
     */
    private var sortBy: String? = null

    private lateinit var mAdapter: BaseBindingAdapter<ItemSingleItemBinding, SupplySort>

    private lateinit var act_root: View

    /**
     * lateinit, so setChooseCallBack must be called before the user picks a row, or the invoke
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chooseCallBack: (id: String?, sortBy: String) -> Unit


    /**
     * init view model
     */
    private fun initDataBinding() {

        // Scoped to this dialog fragment, and sortId is set here before loadSortItems runs at the
        // end of initView.
        viewModel = ViewModelProvider(this)
                .get(SupplySortViewModel::class.java)
        viewModel?.sortId = sortBy
        // bind attaches to the already inflated act_root instead of inflating again, so the layout
        // must be a data binding layout.
        this.binding = DataBindingUtil.bind(act_root)

    }

    override fun getResourceId(): Int {
        return R.layout.dialog_supply_sort
    }

    override fun isProgressShowing(): Boolean {
        return false
    }

    override fun initView() {
        initDataBinding()
        binding?.closeButton?.setOnClickListener { onCancelClick(it) }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Whatever sortItems holds right now seeds the adapter, and later loads arrive through the
        // observer below.
        val items = viewModel?.sortItems?.value

        mAdapter = object : BaseBindingAdapter<ItemSingleItemBinding, SupplySort>(items) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_single_item
            }

            override fun onBindItem(binding: ItemSingleItemBinding?, item: SupplySort?, position: Int, holder: BaseViewHolder?) {
                binding?.run {
                    this.tvTitle.text = item?.des
                    this.ivCheck.visibility = if (item?.isChecked == true) View.VISIBLE else View.GONE
                    this.root.setOnClickListener {
                        onItemSelected(item,it)
                    }
                }
            }

            private fun onItemSelected(sort: SupplySort?,it:View) {
                // Tapping the row that is already checked only logs the click, so the callback
                // fires only when the choice changes.
                if (sort?.isChecked != true) {
                    // The adapter rows are these same SupplySort objects, copied by reference in
                    // onSortListChanged, so clearing them here clears every row's mark.
                    viewModel?.sortItems?.value?.forEach {
                        it.isChecked = false
                    }
                    sort?.isChecked = true
                    // A missing sortBy is passed as an empty string, while a missing id stays
                    // null.
                    chooseCallBack.invoke(sort?.id, sort?.sortBy?:"")
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        binding?.recyclerView?.adapter = mAdapter

        viewModel?.sortItems?.observe(this, Observer {
            onSortListChanged(it)
        })

        viewModel?.loadSortItems()
    }

    private fun onCancelClick(it: View?) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)

    }


    /**
     * Rows are rebuilt from the current sortItems value, copied item by item into a fresh list for
     * replaceData. A null value gives an empty list and clears the rows.
     */
    private fun onSortListChanged(list: ArrayList<*>) {
        val items = ArrayList<SupplySort>()
        viewModel?.sortItems?.value?.let {
            for (item in it) {
                items.add(item)
            }
        }
        mAdapter.replaceData(items)
    }


    /**
     * Returns this for chaining. The value is read only when initView creates the view model, so
     * it must be set before the dialog is shown.
     */
    fun setSortBy(sortBy: String): SupplySortDialog {
        this.sortBy = sortBy
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val root = view?.findViewById<View>(R.id.act_root)
        // The !! throws if the inflated layout has no act_root view, and initDataBinding cannot
        // bind without it.
        this.act_root = root!!
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog
        val mBehavior = dialog.delegate
        // design_bottom_sheet is the Material frame that hosts the content, and its behavior is
        // set again on every start.
        mBehavior.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            (it.layoutParams as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The expanded state, a peek height equal to the screen height and the wrap-content
            // frame together make the sheet open at its full content height instead of a partial
            // peek.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = DensityUtils.getScreenHeight(context)
        }
    }

    fun setChooseCallBack(chooseCallBack: (id: String?, sortBy: String) -> Unit): SupplySortDialog {
        this.chooseCallBack = chooseCallBack
        return this
    }
}
