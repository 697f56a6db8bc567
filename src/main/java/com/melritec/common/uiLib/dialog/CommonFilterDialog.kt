/*
 * Shows filter groups in a bottom sheet as a list in which the user can pick indicators, and hands
 * the adapter's current groups back to a caller-supplied callback. Callers configure the dialog
 * through the chained setters or the two-argument constructor before it is shown. initView first
 * copies any screenFilters into the view model, then builds the adapter from the LiveData's
 * current value, observes later updates and finally asks the view model to load groups. Results
 * leave the dialog only through chooseCallBack when rbTvReset is tapped.
 */
package com.melritec.common.uiLib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.arraySetOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.R
import com.melritec.common.databinding.DialogCommonFilterBinding
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.adapter.CommonFilterPickerAdapter
import com.melritec.common.viewmodel.CommonFilterViewModel
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils

class CommonFilterDialog : BaseBottomSheetDialog<IPresenter<*>> {

    private var binding: DialogCommonFilterBinding? = null
    private var chooseCallBack: ((List<CommonFilterGroup>) -> Unit)? = null
    private var viewModel: CommonFilterViewModel? = null
    /**
     * Assigned in initView; every click listener and resetCallback reads it, so they rely on
     * initView having run.
     */
    private lateinit var mAdapter: CommonFilterPickerAdapter
    /**
     * Decides whether rbTotalResult, the view that resets the indicators, is visible.
     */
    private var showReset: Boolean = true
    private var style: String? = null
    /**
     * Not handed to the view model as is; initDataBinding rebuilds each group and item from it.
     */
    private var screenFilters: List<CommonFilterGroup>? = null

    fun setChooseCallBack(chooseCallBack: (List<CommonFilterGroup>) -> Unit): CommonFilterDialog {
        this.chooseCallBack = chooseCallBack
        return this
    }

    fun setScreenFilters(screenFilters: List<CommonFilterGroup>?): CommonFilterDialog {
        this.screenFilters = screenFilters
        return this
    }

    constructor()

    constructor(style: String, screenData: List<CommonFilterGroup>?) {
        this.style = style
        // This constructor stores a copy of the list, while setScreenFilters keeps the reference
        // it is given.
        this.screenFilters = screenData?.toMutableList()
    }


    fun setShowReset(showReset: Boolean): CommonFilterDialog {
        this.showReset = showReset
        return this
    }


    override fun getResourceId(): Int {
        return R.layout.dialog_common_filter
    }

    override fun isProgressShowing(): Boolean {
        return false
    }

    override fun initView() {
        initDataBinding()
        // Ignores all three arguments and only refreshes the list; the binding check skips the
        // refresh once the binding is gone.
        val resetCallback: (String, Boolean, Boolean) -> Unit = { _, _, _ ->
            binding?.let {
                mAdapter.notifyDataSetChanged()
            }
        }
        binding?.rbTotalResult?.visibility = if (showReset) View.VISIBLE else View.GONE
        binding?.rbTotalResult?.setOnClickListener {
            // Resets the indicators in the adapter's own data list, then redraws the list whether
            // or not the callback fires.
            viewModel?.resetIndicators(mAdapter.data, resetCallback)
            mAdapter.notifyDataSetChanged()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.recycleView?.layoutManager = LinearLayoutManager(this.context)
        // Seeds the adapter with whatever the LiveData holds now; a null or empty value becomes an
        // empty list, so the adapter never starts with null.
        var dataList = viewModel?.filterGroupsLiveData?.value
        if (CollectionUtils.isEmpty(dataList)) {
            dataList = ArrayList()
        }
        mAdapter = CommonFilterPickerAdapter(dataList)
        binding?.recycleView?.adapter = mAdapter
        // The observer is bound to the dialog's lifecycle, so updates stop when the dialog is
        // destroyed.
        viewModel?.filterGroupsLiveData?.observe(this, Observer {
            updateData(it)
        })
        // Runs only when the account service reports a pending sync and style is exactly
        // "cacpital". It adds item "7" to business_types and preselects "1" and "7", both before
        // loadFilterGroups is called.
        if ((RouterTable.openAccountService().build().navigation() as AccountService)
                .isPendingSync() && style == "cacpital"
        ) {
            viewModel?.addIndicator(
                "business_types", FilterItem(
                    "7", null,
                    null,
                    null, null, R.string.common_market_va
                )
            )
            viewModel?.putSelectedIds("business_types", arraySetOf("1", "7"))
        }
        viewModel?.loadFilterGroups()
        // Passes the adapter's list, including the user's picks, to the callback; with no callback
        // set, tapping does nothing and the dialog stays open.
        binding?.rbTvReset?.setOnClickListener {
            if (viewModel != null && context != null) {
                chooseCallBack?.let {
                    it.invoke(mAdapter.data)
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if no dialog exists when onStart runs.
        val dialogA: BottomSheetDialog? = dialog as BottomSheetDialog?
        // Expand the sheet fully and let it wrap its content
        dialogA!!.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
            val windowHeight: Int = DensityUtils.getScreenHeight(context)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
            val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Sets the collapsed height to the full screen height, so even the collapsed sheet
            // shows all its content up to the screen height.
            behavior.peekHeight = windowHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * An empty or null emission is ignored, so the rows already shown stay in place.
     */
    private fun updateData(list: ArrayList<CommonFilterGroup>) {
        if (!CollectionUtils.isEmpty(list))
            mAdapter.replaceData(list)
    }

    private fun initDataBinding() {
        // Scopes the view model to this dialog and sets filterStyle before any load is requested.
        viewModel = ViewModelProvider(this)[CommonFilterViewModel::class.java]
        viewModel?.filterStyle = style
        screenFilters?.let {
            // Existing groups are cleared only when screenFilters is non-null. Null indicators are
            // dropped, so a group holding [A, null, B] becomes a new group holding copies of A and
            // B with their isPicked state kept.
            viewModel?.filterGroups?.clear()
            screenFilters?.forEach {
                val filterGroup =
                    CommonFilterGroup(it.name, it.name_en, it.name_hk, it.key)
                val indicatorArrayList: ArrayList<FilterItem?> = ArrayList()
                it.indicators?.forEach { item ->
                    item?.let {
                        indicatorArrayList.add(
                            FilterItem(
                                item.id, item.name,
                                item.name_hk, item.name_en, item.isPicked
                            )
                        )
                    }
                }
                filterGroup.indicators = indicatorArrayList
                viewModel?.filterGroups?.add(filterGroup)
            }
        }
    }
}
