/*
 * Shows a titled card whose body is a fragment listing either a stock's investment portfolio or
 * the funds holding it, plus share and tips icons. Each of the two bind methods stores the stock
 * detail and fragment manager, decides whether the "more" group shows, and hands a fragment to
 * attachFragment. attachFragment places that fragment in the container only while the view is
 * attached and no fragment with this view's tag exists. The share action reads the stored detail,
 * and onDetachedFromWindow uses the stored manager to remove the fragment and clear the container.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketInvestmentHoldersViewBinding
import com.melritec.market.mvp.model.entity.ReverseStockList
import com.melritec.market.mvp.ui.activity.StockHoldFundFragment
import com.melritec.market.mvp.ui.activity.StockInvestmentFinancingActivity
import com.melritec.market.mvp.ui.activity.StockPortfolioFragment
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvvm.entity.CompanyInvestRelationData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.constraint.SkinCompatConstraintLayout
import helper.ViewHelper
import unnamed.setVisibleOrGone

class StockDetailFundHoldersView : SkinCompatConstraintLayout {

    private val binding: MarketInvestmentHoldersViewBinding
    /**
     * Every instance uses the same tag, so within one FragmentManager only one fragment from this
     * view type can be present at a time.
     */
    private val fragmentTag: String = "StockDetailFundHoldersView"

    /**
     * Set by the bind methods and read on detach. It is null until a bind call, and in that case
     * detaching removes no fragment.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Read by showShareDialog to build the share content; null before a bind call.
     */
    private var stockDetail: StockDetail? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MarketInvestmentHoldersViewBinding.inflate(LayoutInflater.from(context), this, true)
        ViewHelper.styleTitle(binding.topTitle)
        initView()
    }

    private fun initView() {
        binding.shareImage.setOnClickListener {
            showShareDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The tip text is the disclaimer label, a colon and a newline, followed by the financing
        // tip.
        binding.tipsImage.setOnClickListener {
            BottomTipDialog().setTitleText(context.getString(R.string.market_invest_financing))
                    .setContent1Text(context.getString(R.string.common_disclaimer) + ":\n" + resources.getString(R.string.market_invest_financing_tip))
                    .show(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    private fun showShareDialog() {
        // Takes the current activity rather than this view's context; the cast throws if that
        // activity is not an AppCompatActivity.
        val context = AppContextHolder.currentActivity() as AppCompatActivity
        if (!ActivityUtils.isActivityAlive(context)) return
        val shareBean = StockDetailUtils.createShareBean(stockDetail)
        OverviewShareDialog2(this, stockDetail, null, shareBean, false).also {
            // The share and tips icons are hidden while the dialog is open and shown again when it
            // is dismissed.
            hideActions()
            it.setDismissListener {
                showActions()
            }
            it.show(context.supportFragmentManager)
        }
    }

    private fun showActions() {
        binding.shareImage.setVisibleOrGone(true)
        binding.tipsImage.setVisibleOrGone(true)
    }

    private fun hideActions() {
        binding.shareImage.setVisibleOrGone(false)
        binding.tipsImage.setVisibleOrGone(false)
    }

    /**
     * 投资组合
     */
    fun bindInvestRelation(
            counterId: String,
            stockDetail: StockDetail? = null,
            result: CompanyInvestRelationData,
            fragmentManager: FragmentManager
    ) {
        this.stockDetail = stockDetail
        this.fragmentManager = fragmentManager
        val stockName = stockDetail?.stock_name ?: ""
        // More than three entries shows the "more" group and trims the list. For example, five
        // securities give displayMore true and keep entries 0 to 2. A null list counts as zero.
        val displayMore = (result.invest_securities?.size ?: 0) > 3
        binding.group.setVisibleOrGone(displayMore)
        binding.subtitle.setOnClickListener(View.OnClickListener {
            StockInvestmentFinancingActivity.launch(counterId, stockName, context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        if (displayMore) {
            // subList is a view over the original list and replaces the field on the passed result
            // object, so the caller's result is changed.
            result.invest_securities = result.invest_securities?.subList(0, 3)
        }
        attachFragment(StockPortfolioFragment.newInstance(counterId, stockName, result), fragmentManager)
    }

    /**
     * 反向投资
     */
    fun bindReverseStocks(
            counterId: String,
            stockDetail: StockDetail?,
            result: ReverseStockList,
            fragmentManager: FragmentManager
    ) {
        this.stockDetail = stockDetail
        this.fragmentManager = fragmentManager
        val stockName = stockDetail?.stock_name ?: ""
        // Unlike bindInvestRelation, the list is not trimmed here; the limit of three is passed to
        // the fragment instead.
        val displayMore = result.lists.size > 3
        binding.group.setVisibleOrGone(displayMore)
        binding.subtitle.setOnClickListener(View.OnClickListener {
            StockInvestmentFinancingActivity.launch(counterId, stockName, context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        attachFragment(StockHoldFundFragment.create(counterId, stockName, result, 3), fragmentManager)
    }


    private fun attachFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        // Runs pending transactions first so findFragmentByTag also sees fragments whose commits
        // are still queued.
        fragmentManager.executePendingTransactions()
        // A fragment already under the tag is kept, so a later bind call does not replace it until
        // the view has been detached.
        if (isAttachedToWindow && fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val containerId = R.id.fl_investment_holders_container
            val container = findViewById<View>(containerId)
            // The replace needs the container view in the current hierarchy; if it is absent,
            // nothing is attached.
            if (container != null) {
                // The commit runs synchronously and allows state loss, so the fragment is in place
                // before this method returns.
                fragmentManager
                        .beginTransaction()
                        .replace(containerId, fragment, fragmentTag)
                        .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal is committed asynchronously while the container's child views are cleared at
        // once. This leaves an empty container and no tagged fragment for the next attachFragment.
        fragmentManager?.also {
            it.findFragmentByTag(fragmentTag)?.also { fragment ->
                it.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        findViewById<ViewGroup?>(R.id.fl_investment_holders_container)?.removeAllViews()
    }


}
