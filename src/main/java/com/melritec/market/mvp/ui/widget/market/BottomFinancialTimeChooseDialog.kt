/*
 * Shows a bottom sheet that lists financial periods taken from the fragment arguments and reports
 * the tapped position to a listener before closing. createInstance puts the list into the
 * arguments, and initView copies it into periods, which the Epoxy model build reads each time it
 * runs. Two icon toggles rewrite every item's showPeriodDec flag and rebuild the models, so all
 * descriptions show or hide together; the first item's flag picks the starting icon. initView
 * relies on binding, which only onCreateView assigns.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet

import helper.ViewHelper

import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFinancialTimeChooseDialogBinding
import com.melritec.market.mvvm.entity.FinancialPeriodItem

import skin.support.content.res.SkinCompatResources

class BottomFinancialTimeChooseDialog : BaseBottomSheetDialog<IPresenter<*>>(true, true, 44.toPx()) {

    private lateinit var binding: MarketFinancialTimeChooseDialogBinding
    /**
     * Resolved through the router when the instance is built; it is read only to pick the theme in
     * onCreate.
     */
    private val accountService = RouterTable.openAccountService().service().get() as AccountService
    /**
     * Working copy of the periods; toggles replace its elements with copies, so the list in the
     * arguments bundle stays as passed.
     */
    private val periods: MutableList<FinancialPeriodItem> = ArrayList()
    private var periodChooseListener: PositionCallback? = null

    fun setPeriodChooseListener(financialPeriodChooseListener: PositionCallback?) {
        periodChooseListener = financialPeriodChooseListener
    }

    override fun getResourceId() = R.layout.market_financial_time_choose_dialog

    override fun initView() {
        val innerPeriods: List<FinancialPeriodItem>? =
            arguments?.getParcelableArrayList(ARG_PERIODS)
        // A missing or empty list leaves nothing to choose, so the dialog closes at once.
        if (innerPeriods.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        periods.addAll(innerPeriods)
        ViewHelper.applyStyle(binding.title)
        bindListeners()
        // The lambda runs again on every requestModelBuild, so it always reads the current
        // contents of periods; model ids are keyed by list index.
        binding.list.withModels {
            periods.forEachIndexed { index, item ->
                add(
                    FinancialPeriodItemViewModel()
                        .id("financialPeriodItemView$index")
                        .selected(item.isSelected)
                        .item(item)
                        .itemClickListener { _ ->
                            periodChooseListener?.onPositionSelected(index)
                            dismissAllowingStateLoss()
                        }
                )
                // Adds a 12dp gap after each row, and the trailing 46dp space leaves room below
                // the last row.
                add(
                    SpaceViewModel()
                        .id("epoxySpace$index")
                        .spaceDecoration(LayoutSize(0, 12.toPx()))
                )
            }
            add(
                SpaceViewModel()
                    .id("epoxySpace_bottom")
                    .spaceDecoration(LayoutSize(0, 46.toPx()))
            )
        }
        // Posted so it runs after layout; before that, viewTop.height and list.top would still be
        // 0.
        binding.list.post { adjustListHeight() }
        binding.viewTop.setOnClickListener { onCloseClick() }
    }

    private fun bindListeners() {
        binding.simpleIcon.setOnClickListener { onExpandClick() }
        binding.expandIcon.setOnClickListener { onCollapseClick() }

        // Only the first item decides which icon starts highlighted.
        if (periods.firstOrNull()?.showPeriodDec == true) {
            setExpandMode(true)
        }
    }

    private fun onExpandClick() {
        setExpandMode(false)
        // Every item gets showPeriodDec false; the rebuild then has each row hide its description.
        periods.forEachIndexed { index, financialPeriodItem ->
            periods[index] = financialPeriodItem.copy(showPeriodDec = false)
        }
        binding.list.requestModelBuild()
        // Expanding passes 1 to setShowMode; collapsing passes 2.
        FinancialTimeChoseViewNew.setShowMode(1)
    }

    private fun onCollapseClick() {
        setExpandMode(true)
        periods.forEachIndexed { index, financialPeriodItem ->
            periods[index] = financialPeriodItem.copy(showPeriodDec = true)
        }
        binding.list.requestModelBuild()
        FinancialTimeChoseViewNew.setShowMode(2)
    }

    /**
     * Exactly one icon is highlighted: true highlights expandIcon, false highlights simpleIcon.
     */
    private fun setExpandMode(expand: Boolean) {
        binding.expandIcon.updateIconState(expand)
        binding.simpleIcon.updateIconState(!expand)
    }

    private fun adjustListHeight() {
        ConstraintSet().apply {
            clone(binding.container)
            val fullHeight = DensityUtils.getScreenHeight(context)
            val offsetY = binding.viewTop.height
            val listOffsetY = binding.list.top
            // For example, a 2400 px screen with a 600 px viewTop and a list top of 100 gives a
            // maximum list height of 1700 px.
            val availableHeight = fullHeight - offsetY - listOffsetY
            constrainMaxHeight(R.id.rv_list, availableHeight)
            applyTo(binding.container)
        }
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    /**
     * A highlighted icon gets the rounded background and text_color_1 tint; otherwise it gets a
     * transparent background and text_color_2 tint, both read through the skin resources.
     */
    private fun ImageView.updateIconState(selected: Boolean) {
        val dialogContext = this@BottomFinancialTimeChooseDialog.context
        if (selected) {
            this.setBackgroundResource(R.drawable.common_front_bg_color_1_r1)
            this.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(dialogContext, R.color.text_color_1))
        } else {
            this.setBackgroundResource(R.color.transparent)
            this.imageTintList = ColorStateList.valueOf(SkinCompatResources.getColor(dialogContext, R.color.text_color_2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme follows accountService.isDarkMode: the night style when it is true,
        // the light style otherwise.
        this.setStyle(
            STYLE_NORMAL,
            if (accountService.isDarkMode) R.style.dialog_style_night else R.style.dialog_style_light
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MarketFinancialTimeChooseDialogBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    companion object {
        private const val ARG_PERIODS = "param_periods"

        fun createInstance(periods: List<FinancialPeriodItem>): BottomFinancialTimeChooseDialog {
            val fragment = BottomFinancialTimeChooseDialog()
            val args = Bundle()
            // Copied into an ArrayList because putParcelableArrayList takes an ArrayList.
            args.putParcelableArrayList(ARG_PERIODS, ArrayList(periods))
            fragment.arguments = args
            return fragment
        }
    }
}
