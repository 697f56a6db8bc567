package com.melritec.market.mvvm.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogSimpleStockPickConditionBinding
import com.melritec.market.mvvm.entity.ScreenerMainCondition
import unnamed.setVisibleOrGone

/**
 * Bottom sheet of one range condition of the simple screener (written from its caller,
 * SimpleStockPickerFragment, and RangeOptionAdapter, its list): the condition's optional ranges,
 * the one in the condition's default value selected; tapping a range selects it, tapping it again
 * clears it. Confirm writes the choice into the condition's default value and runs
 * confirmClickListener; cancel only dismisses.
 */
class SimpleStockPickerConditionDialog(
    val condition: ScreenerMainCondition?,
    private val confirmClickListener: () -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var mBinding: MarketDialogSimpleStockPickConditionBinding
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    private val ranges = condition?.optional_range.orEmpty()
    private val adapter = RangeOptionAdapter(ranges, condition?.unit ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, if (accountService.isDarkMode()) R.style.simple_stock_picker_dialog_style_night else R.style.simple_stock_picker_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MarketDialogSimpleStockPickConditionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = condition?.name
        mBinding.tvDescription.text = condition?.description
        mBinding.tvDescription.setVisibleOrGone(!condition?.description.isNullOrEmpty())
        val current = condition?.default_value
        adapter.selectedPosition = ranges.indexOfFirst { it.min == current?.min && it.max == current?.max }.takeIf { it >= 0 }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = if (adapter.selectedPosition == position) null else position
            adapter.notifyDataSetChanged()
        }
        mBinding.rvRanges.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvRanges.adapter = adapter
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnConfirm.setOnClickListener {
            applySelection()
            confirmClickListener.invoke()
            dismiss()
        }
    }

    /** The selected range's bounds become the condition's default value; none selected clears them. */
    fun applySelection() {
        val range = adapter.selectedPosition?.let { ranges.getOrNull(it) }
        val value = condition?.default_value
        if (value != null) {
            value.min = range?.min
            value.max = range?.max
        }
    }
}
