/*
 * Shows a bottom sheet that lists corporate activities in up to four categories: report, share,
 * split and reverse. Each category has its own RecyclerView and adapter. setActivities must run
 * before initView, because initView reads the four lists once to decide which lists, adapters and
 * tabs exist. refreshTabs builds the parallel tabTitles and tabIndices lists from the non-empty
 * categories, and showTab maps a capsule menu position back to a category. One category shows its
 * title in place of the menu, while several show the menu with the first tab selected.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogTabMilestoneBinding
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse
import com.melritec.market.mvp.ui.dialog.adapter.CorporateDividendAdapter
import com.melritec.market.mvp.ui.dialog.adapter.CorporateReportAdapter
import com.melritec.market.mvp.ui.dialog.adapter.CorporateSplitReverseAdapter
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class MilestoneDialog(context: Context) : BaseBindingDialog<DialogTabMilestoneBinding>(context) {
    private var reportAdapter: CorporateReportAdapter? = null
    private var dividendAdapter: CorporateDividendAdapter? = null
    private var splitAdapter: CorporateSplitReverseAdapter? = null
    private var reverseAdapter: CorporateSplitReverseAdapter? = null
    /**
     * setActivities copies the caller's elements into these lists, so later changes to the
     * caller's lists never reach the adapters.
     */
    private val reportActivities = ArrayList<FinancialDataResponse.Activity>()
    private val shareActivities = ArrayList<FinancialDataResponse.Activity>()
    private val splitActivities = ArrayList<FinancialDataResponse.Activity>()
    private val reverseActivities = ArrayList<FinancialDataResponse.Activity>()
    /**
     * Each title is the act_type of its list's first element, or empty when that is null; an empty
     * list leaves the title from any earlier call unchanged.
     */
    private var reportTitle = ""
    private var shareTitle = ""
    private var splitTitle = ""
    private var reverseTitle = ""
    /**
     * Parallel lists: menu position i shows tabTitles[i] and selects category tabIndices[i]. For
     * example, if only report and split have rows, titles are [reportTitle, splitTitle] and
     * indices are [0, 2].
     */
    private val tabTitles = ArrayList<String>()
    private val tabIndices = ArrayList<Int>()


    companion object {
        private const val TAB_REPORT = 0  // 发财报
        private const val TAB_SHARE = 1
        private const val TAB_SPLIT = 2   // 拆股
        private const val TAB_REVERSE = 3 // 合股
    }

    init {
        setRate(1f)
    }

    /**
     * Rebuilds both lists from scratch in the fixed order report, share, split, reverse and skips
     * empty categories, so no tab ever points at a list without rows.
     */
    private fun refreshTabs() {
        tabTitles.clear()
        tabIndices.clear()
        if (reportActivities.isNotEmpty()) {
            tabTitles.add(reportTitle)
            tabIndices.add(TAB_REPORT)
        }
        if (shareActivities.isNotEmpty()) {
            tabTitles.add(shareTitle)
            tabIndices.add(TAB_SHARE)
        }
        if (splitActivities.isNotEmpty()) {
            tabTitles.add(splitTitle)
            tabIndices.add(TAB_SPLIT)
        }
        if (reverseActivities.isNotEmpty()) {
            tabTitles.add(reverseTitle)
            tabIndices.add(TAB_REVERSE)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getResource(): Int = R.layout.dialog_tab_milestone

    override fun initView() {
        val radiiArray = floatArrayOf(20.intDpToPx().toFloat(), 20.intDpToPx().toFloat(), 0f, 0f)
        val drawables = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, radiiArray)
        mBinding.root.background = drawables
        mBinding.totalTopText.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        ViewHelper.applyTextStyle(mBinding.totalTopText)
        refreshTabs()
        // At first every non-empty list is visible; in the multi-tab branch, showTab(0) then hides
        // all but the first tab's list.
        mBinding.reportRecyclerView.visibility = if (reportActivities.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.shareRecyclerView.visibility = if (shareActivities.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.splitRecyclerView.visibility = if (splitActivities.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.reverseRecyclerView.visibility = if (reverseActivities.isNotEmpty()) View.VISIBLE else View.GONE
        // Adapters are created only for non-empty categories, and they hold this dialog's own
        // lists; an empty category's RecyclerView stays gone and gets no adapter.
        if (reportActivities.isNotEmpty()) {
            reportAdapter = CorporateReportAdapter(reportActivities).also {
                mBinding.reportRecyclerView.adapter = it
                mBinding.reportRecyclerView.layoutManager = LinearLayoutManager(mContext)
            }
        }
        if (shareActivities.isNotEmpty()) {
            dividendAdapter = CorporateDividendAdapter(shareActivities).also {
                mBinding.shareRecyclerView.adapter = it
                mBinding.shareRecyclerView.layoutManager = LinearLayoutManager(mContext)
            }
        }
        if (splitActivities.isNotEmpty()) {
            splitAdapter = CorporateSplitReverseAdapter(splitActivities).also {
                mBinding.splitRecyclerView.adapter = it
                mBinding.splitRecyclerView.layoutManager = LinearLayoutManager(mContext)
            }
        }
        if (reverseActivities.isNotEmpty()) {
            reverseAdapter = CorporateSplitReverseAdapter(reverseActivities).also {
                mBinding.reverseRecyclerView.adapter = it
                mBinding.reverseRecyclerView.layoutManager = LinearLayoutManager(mContext)
            }
        }

        // The menu starts at position 0; the callback passes a menu position, which showTab
        // translates through tabIndices.
        mBinding.capsuleMenu.setItemsWith(tabTitles, 0) { index ->
            selectTab(index)
        }
        if (tabTitles.isNotEmpty()) {
            // With a single category its title becomes the header and the menu is hidden; showTab
            // is not needed because that category's list is already the only visible one.
            if (tabTitles.size == 1) {
                mBinding.capsuleMenu.visibility = View.GONE
                mBinding.totalTopText.visibility = View.VISIBLE
                mBinding.totalTopText.text = tabTitles[0]
                ViewHelper.applyTextStyle(mBinding.totalTopText)
            } else {
                mBinding.capsuleMenu.visibility = View.VISIBLE
                mBinding.totalTopText.visibility = View.VISIBLE
                // With several categories the header shows a generic merged label and the capsule
                // menu carries the individual titles.
                mBinding.totalTopText.text = mContext.getString(R.string.action_merge_name)
                ViewHelper.applyTextStyle(mBinding.totalTopText)
                showTab(0)
            }
        } else {
            // With no activities the header and menu are hidden and every list is already gone,
            // leaving only the close controls.
            mBinding.capsuleMenu.visibility = View.GONE
            mBinding.totalTopText.visibility = View.GONE
        }
        mBinding.closeView.setOnClickListener { dismiss() }
        mBinding.commonButton.setOnClickListener { dismiss() }
    }

    /**
     * Returns this so it can be chained right after construction; calling it after the views are
     * built does not refresh the tabs or adapters.
     */
    fun setActivities(report: List<FinancialDataResponse.Activity>,
                      share: List<FinancialDataResponse.Activity>,
                      split: List<FinancialDataResponse.Activity>,
                      reverse: List<FinancialDataResponse.Activity>
    ): MilestoneDialog {
        reportActivities.clear()
        reportActivities.addAll(report)
        shareActivities.clear()
        shareActivities.addAll(share)
        splitActivities.clear()
        splitActivities.addAll(split)
        reverseActivities.clear()
        reverseActivities.addAll(reverse)
        if (reportActivities.isNotEmpty()) {
            reportTitle = reportActivities[0]?.act_type ?: ""
        }
        if (shareActivities.isNotEmpty()) {
            shareTitle = shareActivities[0].act_type ?: ""
        }
        if (splitActivities.isNotEmpty()) {
            splitTitle = splitActivities[0].act_type ?: ""
        }
        if (reverseActivities.isNotEmpty()) {
            reverseTitle = reverseActivities[0].act_type ?: ""
        }
        return this
    }

    private fun selectTab(index: Int) {
        showTab(index)
    }

    // index is a position in tabTitles; tabIndices maps it to the list type
    private fun showTab(index: Int) {
        // index must be a valid position in tabIndices or this throws. For example, with indices
        // [0, 2], index 1 gives TAB_SPLIT, so only the split list is shown.
        val tabIndex = tabIndices[index]
        val visibleReport = tabIndex == TAB_REPORT
        val visibleSplit = tabIndex == TAB_SPLIT
        val visibleReverse = tabIndex == TAB_REVERSE
        mBinding.reportRecyclerView.visibility = if (visibleReport) View.VISIBLE else View.GONE
        mBinding.shareRecyclerView.visibility = if (tabIndex == TAB_SHARE) View.VISIBLE else View.GONE
        mBinding.splitRecyclerView.visibility = if (visibleSplit) View.VISIBLE else View.GONE
        mBinding.reverseRecyclerView.visibility = if (visibleReverse) View.VISIBLE else View.GONE
    }
}
