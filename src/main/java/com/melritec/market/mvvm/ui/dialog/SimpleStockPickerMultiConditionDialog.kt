/*
 * Shows a bottom sheet where the user picks one multi type from the staged items of a screener
 * main condition. Each pick edits mainCondition in place: it sets default_value.multi_type and the
 * selected flag on each stage item. Confirm calls the listener and then dismisses. onCreate picks
 * the style from the account's dark-mode flag. onViewCreated builds the Epoxy list and rebuilds it
 * after every pick, and a show listener forces the sheet open to full height.
 */
package com.melritec.market.mvvm.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.commonTitleTextView
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogSimpleStockPickMultiConditionBinding
import com.melritec.market.mvvm.entity.ScreenerMainCondition
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem
import com.melritec.market.mvvm.ui.widget.stockPickerMultiConditionGroupView
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class SimpleStockPickerMultiConditionDialog(
    val mainCondition: ScreenerMainCondition?,
    private val confirmClickListener: () -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onwards.
     */
    private lateinit var mBinding: MarketDialogSimpleStockPickMultiConditionBinding
    private val accountService =
        RouterTable.openAccountService().provider().get() as AccountService
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        val style =
            if (accountService.isDarkMode()) R.style.simple_stock_picker_dialog_style_night else R.style.simple_stock_picker_dialog_style
        setStyle(STYLE_NORMAL, style)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MarketDialogSimpleStockPickMultiConditionBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dialog?.setOnShowListener { dialog -> expandBottomSheet(dialog) }
    }
    
    /**
     * The listener runs before dismiss, so the caller already sees mainCondition with the latest
     * selection.
     */
    private fun onConfirmClicked() {
        confirmClickListener.invoke()
        dismiss()
    }
    
    private fun applyStageItemSelection(item: ScreenerMultiConfigStageItem) {
        // Tapping an item that is already selected deselects it and clears multi_type. Tapping any
        // other item selects it and stores its multi_type.
        val shouldSelect = !item.selected
        if (shouldSelect) {
            mainCondition?.default_value?.multi_type = item.multi_type
        } else {
            mainCondition?.default_value?.multi_type = null
        }
        
        // With no multi_config, only default_value changes and the list is not rebuilt.
        val configs = mainCondition?.multi_config ?: return
        configs.forEach { config ->
            val items = config.stage_items ?: return@forEach
            // A mutable copy is used so entries can be replaced by data-class copies. The new list
            // is then assigned back to config.stage_items.
            val updatedItems = items.toMutableList()
            
            // Clear every selection, then toggle the item with the chosen multi type
            updatedItems.filter { it.selected }.forEach { selectedItem ->
                val index = updatedItems.indexOf(selectedItem)
                updatedItems[index] = updatedItems[index].copy(selected = false)
            }
            
            // This runs for each config. Only configs that hold an item with the tapped multi_type
            // get a selected entry, and that entry becomes a copy of the tapped item, not of the
            // list element.
            val targetIndex = updatedItems.indexOfFirst { it.multi_type == item.multi_type }
            if (targetIndex >= 0) {
                updatedItems[targetIndex] = item.copy(selected = shouldSelect)
            }
            
            config.stage_items = updatedItems
        }
        
        // Reruns the withModels block from selectInitialMultiType, which passes the updated
        // stage_items lists to the group views.
        mBinding.rvConditions.requestModelBuild()
    }
    
    private fun initView() {
        mBinding.tvTitle.text = mainCondition?.name
        mBinding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        mBinding.tvDescription.text = mainCondition?.description
        setVisibleOrGone(mBinding.tvDescription, !mainCondition?.description.isNullOrEmpty())
        selectInitialMultiType()
        mBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        ViewHelper.resetTextSize(mBinding.btnConfirm)
    }
    
    private fun selectInitialMultiType() {
        val condition = mainCondition ?: return
        val multiConfig = condition.multi_config ?: return
        // If multi_type is null, the first stage item whose multi_type is also null is marked
        // selected.
        val selectedMultiType = condition.default_value?.multi_type
        multiConfig.flatMap { it.stage_items.orEmpty() }
            .firstOrNull { it.multi_type == selectedMultiType }
            ?.selected = true
        
        // Each config adds one title model and one group model. The index in each id keeps the ids
        // distinct across configs.
        mBinding.rvConditions.withModels {
            multiConfig.forEachIndexed { index, config ->
                commonTitleTextView {
                    id("commonTitleTextView_$index")
                    textSize(14f)
                    marginTop(20.toPx())
                    textColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                    text(config.stage_name)
                }
                stockPickerMultiConditionGroupView {
                    withId("stockPickerMultiConditionGroupView_$index")
                    setStageItems(config.stage_items)
                    setOnStageSelectedListener {
                        // The double-bang throws if the group view reports a null item.
                        this@SimpleStockPickerMultiConditionDialog.applyStageItemSelection(it!!)
                    }
                }
            }
        }
    }
    
    
    private fun onCancelClick(view: View) {
        dismiss()
    }
    
    private fun onConfirmClick(view: View) {
        onConfirmClicked()
    }
    
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the container id that the Material BottomSheetDialog puts around
        // the content.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        
        bottomSheet?.let {
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // collapsed height.
            bottomSheetDialog.behavior.skipCollapsed = true
            // Asks the sheet's grandparent to lay out again so the expanded state is applied to
            // the current layout.
            it.parent.parent.requestLayout()
        }
    }
}
