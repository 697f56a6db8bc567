/*
 * Shows a bottom sheet where the user picks financial reports from `listView`. Each selection
 * change replaces `selectedReports` and refreshes the confirm button's count and colour. Confirm
 * dismisses the sheet and opens the industry comparison screen with the selected ids. `onStart`
 * sizes the sheet to the screen height minus the status bar, expanded and not hideable.
 */
package com.melritec.market.mvp.ui.dialog

import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.StatusBarUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockFinancialReportListChoseBinding
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import com.melritec.market.mvp.ui.activity.FinancialIndustryComparisonNewActivity
import skin.support.content.res.SkinCompatResources

class StockFinancialReportListDialog(val reportList: List<StockFinancialReportListBean>? = null) :
    BaseBottomSheetDialog<IPresenter<*>>() {

    private var binding: DialogStockFinancialReportListChoseBinding? = null
    /**
     * Replaced wholesale by the list callback. It starts empty, so confirm does nothing until a
     * report is selected.
     */
    private var selectedReports : List<String> = ArrayList()

    override fun getResourceId(): Int {
        return R.layout.dialog_stock_financial_report_list_chose
    }

    override fun initView() {
        view?.let { parentView ->
            binding = DataBindingUtil.bind(parentView)
            initDataBinding()
        }
    }

    private fun initDataBinding() {
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        // The callback delivers the full current selection on each change, not a single toggled
        // item.
        binding?.listView?.setData(reportList,true){
            selectedReports = it
            updateConfirmButton()
        }
        binding?.tvSure?.setOnClickListener {
            // Ignores rapid repeat taps and empty selections. The sheet is dismissed before the
            // activity starts.
            if(!ClickThrottle.isFastClick() && !selectedReports.isNullOrEmpty()){
                dismissAllowingStateLoss()
                FinancialIndustryComparisonNewActivity.startWithCounterIds(context, selectedReports.toTypedArray())
            }
        }
    }


    override fun onStart() {
        super.onStart()
        //获得全屏幕高度减去标题栏高度就是底部dialog的最大高度，在跟系统高度做比较
        val deviceY = DensityUtils.getScreenHeight(context) - StatusBarUtils.getStatusBarHeight(context)
        val heightY = deviceY
        setBottomSheetHeight(heightY)
    }

    private fun setBottomSheetHeight(height: Int) {
        // Non-positive heights are ignored, and larger ones are capped at the full screen height.
        if (height <= 0) return
        val finalHeight =
            if (height <= DensityUtils.getScreenHeight(context)) height else DensityUtils.getScreenHeight(
                context
            )
        val dialog = dialog as BottomSheetDialog?
        dialog?.let {
            val bottomSheet = it.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = finalHeight
                // Setting the peek height to the full height and turning off hiding keeps the
                // sheet fully open and stops it being swiped away.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = finalHeight
                behavior.isHideable = false
            }
        }
    }

    private fun updateConfirmButton(){
        val selectedSize = selectedReports.size
        val title = resources.getString(R.string.comm_confirm)
        // With 2 selected, the label reads "<confirm>(2)" in the brand colour. With none, it shows
        // the plain label in `text_color_2`, resolved through the skin resources.
        binding?.tvSure?.text = if(selectedSize > 0){
            "$title($selectedSize)"
        }else{
            title
        }
        binding?.tvSure?.setTextColor(SkinCompatResources.getColor(context, if(selectedSize > 0) R.color.common_color_new_brand else R.color.text_color_2))
    }
}
