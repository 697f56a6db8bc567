/*
 * Shows the screener's fixed main conditions as read-only chips and its return indicators as
 * toggleable chips in a bottom sheet. When the indicator chips are built, a snapshot of each
 * indicator's selected flag is taken. Each tap flips the flag on the caller's ReturnIndicator
 * object in place. The live flags are then compared index by index with that snapshot, which
 * enables the confirm button and, on confirm, builds a toast of added and removed counts. When the
 * dialog is shown, the sheet is forced into the expanded state.
 */
package com.melritec.market.mvvm.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import helper.ViewHelper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogSimpleStockPickAddIndicatorBinding
import com.melritec.market.databinding.MarketDialogSimpleStockPickAddIndicatorItemBinding
import com.melritec.market.mvvm.entity.ReturnIndicator
import com.melritec.market.mvvm.entity.ScreenerMainCondition

import global.longbridge.libpierui.utils.ScreenUtils

import kotlin.Unit

import skin.support.content.res.SkinCompatResources

import unnamed.setVisibleOrGone

class SimpleStockPickerAddIndicatorDialog(val mainConditions: List<ScreenerMainCondition>?, val indicators: List<ReturnIndicator>?, private val confirmClickListener: () -> Unit) : BottomSheetDialogFragment() {

    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Assigned in onCreateView; initView reads it, so it must run only after that.
     */
    private lateinit var mBinding: MarketDialogSimpleStockPickAddIndicatorBinding

    /**
     * Compares flags position by position, so it relies on the snapshot having been built from
     * this same list in the same order. Example: snapshot [true, false] and live flags [true,
     * true] differ at index 1, so it returns true.
     */
    private fun hasSelectionChanged(oldIndicators: ArrayList<Boolean>, newIndicators: List<ReturnIndicator>): Boolean {
        val count = oldIndicators.size
        for (index in 0 until count) {
            if (oldIndicators[index] != newIndicators[index].selected) {
                return true
            }
        }
        return false
    }

    /**
     * Example: snapshot [true, false, false] and live flags [false, true, true] give 1 removed and
     * 2 added, so the last branch appends the removed line, the added line and the slide hint.
     * When nothing changed, no toast is shown.
     */
    private fun showSelectionToast(oldIndicators: ArrayList<Boolean>, newIndicators: List<ReturnIndicator>) {
        val count = oldIndicators.size
        var addedIndicatorCount = 0
        var removedIndicatorCount = 0
        for (index in 0 until count) {
            if (oldIndicators[index] && !newIndicators[index].selected) {
                removedIndicatorCount += 1
            } else if (!oldIndicators[index] && newIndicators[index].selected) {
                addedIndicatorCount += 1
            }
        }
        if (addedIndicatorCount == 0 && removedIndicatorCount == 0) {
            return
        }
        val builder = StringBuilder()
        if (addedIndicatorCount > 0 && removedIndicatorCount == 0) {
            builder.append(getString(R.string.market_simple_stocke_picker_added_indicator, addedIndicatorCount))
            builder.append("\n")
            builder.append(getString(R.string.market_simple_stocke_picker_slide_to_show))
        } else if (addedIndicatorCount == 0 && removedIndicatorCount > 0) {
            builder.append(getString(R.string.market_simple_stocke_picker_removed_indicator, removedIndicatorCount))
        } else {
            builder.append(getString(R.string.market_simple_stocke_picker_removed_indicator, removedIndicatorCount))
            builder.append("\n")
            builder.append(getString(R.string.market_simple_stocke_picker_added_indicator, addedIndicatorCount))
            builder.append("\n")
            builder.append(getString(R.string.market_simple_stocke_picker_slide_to_show))
        }
        ToastUtils.showMessageToast(builder.toString())
    }

    private fun initView() {

        mBinding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Fits three chips per row. If the screen is 1080 px wide and the two margins convert to
        // 120 and 48 px, each chip gets at least (1080 - 120 - 48) / 3 = 304 px.
        val itemWidth = (ScreenUtils.getScreenWidth(this.context) - 40.toPx() - 16.toPx()) / 3
        // Clearing first keeps chips from being duplicated if the view is built again.
        mBinding.fixIndicators.removeAllViews()
        mainConditions?.let { list ->
            for (data in list) {
                // Main-condition chips get no click listener and keep the layout's lock icon.
                val itemBinding = MarketDialogSimpleStockPickAddIndicatorItemBinding.inflate(LayoutInflater.from(context), mBinding.fixIndicators, false)
                itemBinding.rootLayout.minimumWidth = itemWidth.toInt()
                itemBinding.nameText.text = data.name
                ViewHelper.applyBoldStyle(itemBinding.nameText)
                mBinding.fixIndicators.addView(itemBinding.root)
            }
        }

        // With no indicators, the option section is hidden and the method returns early, so the
        // confirm button gets neither its bold style nor a click listener.
        if (indicators.isNullOrEmpty()) {
            mBinding.optionIndicatorText.setVisibleOrGone(false)
            mBinding.optionIndicators.setVisibleOrGone(false)
            return
        }
        mBinding.optionIndicators.removeAllViews()
        // The snapshot is taken before any tap, so it holds the selection as it was passed in.
        val selectedIndicators = ArrayList<Boolean>()
        indicators?.forEach {
            selectedIndicators.add(it.selected)
        }
        indicators?.let {
            for (indicator in it) {
                val itemBinding = MarketDialogSimpleStockPickAddIndicatorItemBinding.inflate(LayoutInflater.from(context), mBinding.fixIndicators, false)
                itemBinding.rootLayout.minimumWidth = itemWidth.toInt()
                itemBinding.nameText.text = indicator.name
                itemBinding.lockIcon.setVisibleOrGone(false)
                val root = itemBinding.root
                // Restyles the chip from the current flag and recomputes whether confirm is
                // enabled. The first call sets the initial look, and it leaves confirm disabled
                // because every flag still equals the snapshot.
                val notifySelected = {
                    if (indicator.selected) {
                        ViewHelper.applyBoldStyle(itemBinding.nameText)
                        itemBinding.nameText.setTextColor(SkinCompatResources.getColor(root.context, R.color.text_color_1))
                    } else {
                        ViewHelper.applyNormalStyle(itemBinding.nameText)
                        itemBinding.nameText.setTextColor(SkinCompatResources.getColor(root.context, R.color.text_color_2))
                    }
                    root.background = SkinCompatResources.getDrawable(root.context, if (indicator.selected) R.drawable.common_text_color_1_r1_stroke else R.drawable.common_tag_bg_color_r2)
                    mBinding.confirmButton.isEnabled = hasSelectionChanged(selectedIndicators, indicators!!)
                }
                notifySelected()
                root.setOnClickListener {
                    // The flag is changed on the shared object itself. A second tap restores the
                    // snapshot value, and confirm turns disabled again.
                    indicator.selected = !(indicator.selected)
                    notifySelected()
                }
                mBinding.optionIndicators.addView(itemBinding.root)
            }
        }

        ViewHelper.applyBoldStyle(mBinding.confirmButton)
        // The callback runs first and sees the already-changed flags. The toast is built last,
        // from the same snapshot.
        mBinding.confirmButton.setOnClickListener {
            confirmClickListener.invoke()
            dismiss()
            //toast
            showSelectionToast(selectedIndicators, indicators!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same dark-mode style choice as the config dialog, made before the view is created.
        setStyle(STYLE_NORMAL, if (accountService.isDarkMode()) R.style.simple_stock_picker_dialog_style_night else R.style.simple_stock_picker_dialog_style)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = MarketDialogSimpleStockPickAddIndicatorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Once shown, the dialog's design_bottom_sheet view is looked up, and its behavior is set
        // to expanded, so the sheet opens fully rather than at its peek height. Its grandparent is
        // then asked to lay out again.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }
}
