/*
 * Shows a bottom sheet of historical return figures, with a capsule menu that switches between the
 * entries of `historyIncomeList`. `initView` binds the inflated layout and then `initDataBinding`
 * builds the menu from the entry titles. Picking a menu item calls `updateIncome`, which puts the
 * matching entry into the binding. `updateTime` fills the start and latest date labels from the
 * first entry only. `onStart` makes the sheet wrap its content and open fully expanded.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import appcontext.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockHistoryReturnTipsBinding
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean

/**
 * description : 历史收益tips
 */
class StockDetailHistoryReturnTipsDialog(
    val historyIncomeList: List<StockHistoryIncomeBean>?,
    var selectedIndex: Int = 0
) : BaseBottomSheetDialog<IPresenter<*>>(),
    View.OnClickListener {
    //数据binding
    private var binding: DialogStockHistoryReturnTipsBinding? = null

    override fun getResourceId(): Int = R.layout.dialog_stock_history_return_tips

    /**
     * If the fragment has no view yet, nothing is bound, and every later `binding?` call does
     * nothing.
     */
    override fun initView() {
        view?.let { parentView ->
            binding = DataBindingUtil.bind(parentView)
            initDataBinding()
        }
    }

    /**
     * An index past the end falls back to the last entry: with 3 entries, index 5 shows entry 2. A
     * null or empty list leaves the bound item unchanged.
     */
    private fun updateIncome(index: Int) {
        if (!CollectionUtils.isCollectionEmpty(historyIncomeList)) {
            // 越界时显示最后一项
            if (index < historyIncomeList!!.size) {
                binding?.item = historyIncomeList[index]
            } else {
                binding?.item = historyIncomeList.last()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTime() {
        // Both labels use the first entry's times, so the labels stay hidden when that entry's
        // start time is 0.
        if (CollectionUtils.isCollectionEmpty(historyIncomeList) || historyIncomeList?.first()?.startTime == 0L) {
            return
        }
        binding?.startTimeText?.text =
            DateUtils.formatDate(historyIncomeList?.first()?.startTime ?: 0L) + " " +
                    AppContextHolder.getContext().getString(R.string.stock_detail_history_return_start_time)
        binding?.currentTimeText?.text =
            DateUtils.formatDate(historyIncomeList?.first()?.endTime ?: 0L) + " " +
                    AppContextHolder.getContext().getString(R.string.stock_detail_history_return_latest_time)
    }

    private fun initDataBinding() {
        // Null titles become empty strings, so menu positions still match list indexes. A null
        // list gives an empty menu.
        val sheetArray = historyIncomeList?.map {
            it.title ?: ""
        }
        val arrayListOf = arrayListOf<String>()
        arrayListOf.addAll(sheetArray ?: arrayListOf<String>())
        // The callback receives the tapped position, which is used directly as the list index.
        binding?.capsuleMenu?.setItemsWith(arrayListOf, selectedIndex) {
            updateIncome(it)
        }
        binding?.cancelText?.setOnClickListener(this)
        binding?.cancelImage?.setOnClickListener(this)
        updateTime()
        // Shows the initial selection. An out-of-range `selectedIndex` shows the last entry.
        updateIncome(selectedIndex)
    }

    /**
     * Both cancel views share this listener. `dismissAllowingStateLoss` does not throw if the
     * state was already saved.
     */
    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by now, so the Material sheet container can be found and
        // resized to its content.
        val dialog = dialog as BottomSheetDialog?
        dialog?.let {
            val bottomSheet = it.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
