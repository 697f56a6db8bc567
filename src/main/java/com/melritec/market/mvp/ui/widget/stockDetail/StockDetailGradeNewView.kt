/*
 * Shows the institutional-view card on a stock detail page: a title bar with share, tips and more
 * actions, an analyst rating view filled through the shared StockDetailDataViewModel, and a
 * shareholder view that loads itself by counter id. loadData starts both loads once stockDetail is
 * set. Each result goes through updateVisibility, which hides the whole card when neither section
 * is visible and otherwise calls bindOverviewViewModel. The more action opens a detail page chosen
 * by which section is showing.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.StringResHelper
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailGradeViewBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import unnamed.isVisible
import unnamed.setVisibleOrGone

class StockDetailGradeNewView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding: StockDetailGradeViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.stock_detail_grade_view, this, true
    )
    /**
     * Stays null when the context is not an FBaseActivity. In that case getData sends no request
     * and the rating view is never filled.
     */
    private var viewModel: StockDetailDataViewModel? = null

    init {
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        orientation = VERTICAL
        // Both values go through toPx and are passed to setVerticalPadding in the order
        // horizontal, top, horizontal, top.
        val topPadding = 20.toPx()
        val horizontalPadding = 16.toPx()
        StockDetailUtils.setVerticalPadding(
            this,
            horizontalPadding,
            topPadding,
            horizontalPadding,
            topPadding
        )
        initView()
    }


    fun initView() {
        applyViewStyle()
        binding.titleBarView.init(
            context.getString(R.string.stock_grade_institutional_view),
            showShare = true,
            showTips = true,
            clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    trackInstitutionClick("share")
                    // The shared link points at the overview tab of the stock detail page for the
                    // current counter id, which is null if stockDetail is not yet set.
                    shareWithType(
                        PageUrls.buildCounterPageUrl(
                            "/stock/detail",
                            stockDetail?.counter_id,
                            "overview"
                        ), R.string.stock_grade_institutional_view
                    )
                }

                override fun onMoreClick() {
                    trackInstitutionClick("more")
                    openGradeDetail()
                }

                override fun onTipsClick() {
                    // The dialog body is the disclaimer label, a colon and a newline, followed by
                    // the tips text resolved through StringResHelper.
                    val prefix = context.getString(R.string.common_disclaimer) + ":" + "\n"
                    val tipStr = StringResHelper.getStringWithEntityName(R.string.market_stock_institutional_view_tips)
                    BottomTipDialog().setTitleText(context.getString(R.string.stock_grade_institutional_view))
                        .setContent1Text(prefix + tipStr)
                        .show(context)
                }

            }
        )
        // Turns on the more button with its grade-specific label; clicks on it reach onMoreClick
        // above.
        binding.titleBarView.setMore(true, moreStr = context?.getString(R.string.stock_detail_more_title_grade))
    }

    private fun trackInstitutionClick(action: String) {
        StockTrackEvents.trackStockElementClick("overview-institution", action, stockDetail?.counter_id)

    }


    /**
     * Only assigns sensorModeName; no data is loaded here.
     */
    override fun onInit() {
        sensorModeName = "机构观点"
    }

    private fun openGradeDetail() {
        stockDetail?.let {
            // The rating view takes precedence: when it is visible, the simple analysis page opens
            // on tab_grade. Otherwise a visible shareholder view opens the analysis container for
            // the counter id. With neither visible, or with stockDetail null, nothing opens.
            when {
                binding.analystRatingView.isVisible() -> {
                    RouterTable.openStockAnalysisSimple(null, "tab_grade", it).navigate()
                }
                binding.shareholderView.isVisible() -> {
                    RouterTable.openStockAnalysisContainer(null, "tab_grade", it.counter_id, null, "2", "0").navigate()
                }
            }
        }

    }


    fun applyViewStyle() {
        StockDetailUtils.applyCardStyle(this)
    }

    override fun applySkin() {
        // The card style is applied again after the base skin update, the same call initView
        // makes.
        super.applySkin()
        applyViewStyle()
    }


    @SuppressLint("SetTextI18n")
    private fun getData() {
        // On success the rating view gets elist and is shown only if that list is non-empty; on
        // failure it is hidden. Both paths end in updateVisibility. The request is tied to
        // lifecycleOwner.
        viewModel?.loadInstitutionalView(stockDetail?.counter_id, {
            binding.analystRatingView.setData(it.elist)
            binding.analystRatingView.setVisibleOrGone(!it.elist.isNullOrEmpty())
            updateVisibility()
        }, {
            binding.analystRatingView.setVisibleOrGone(false)
            updateVisibility()
        }, lifecycle = lifecycleOwner)
    }

    override fun loadData(counterId: String) {
        // Nothing loads until stockDetail is set. counterId goes only to the shareholder view,
        // while getData reads the counter id from stockDetail.
        stockDetail ?: return
        getData()
        binding.shareholderView.loadCounter(counterId)
        // Every visibility change of the shareholder view runs updateVisibility again, so the card
        // can appear whichever load finishes first.
        binding.shareholderView.setVisibleChangeListener {
            binding.stubView.setVisibleOrGone(it)
            updateVisibility()
        }
    }

    override fun refreshData() {
    }

    /**
     * Hands the base class the views that the title bar lists in needHideBtnViews.
     */
    override fun getShareHideViews(): List<View>? {
        return binding.titleBarView.needHideBtnViews
    }

    private fun updateVisibility() {
        // The stub view is shown exactly when the rating view is.
        binding.stubView.setVisibleOrGone(binding.analystRatingView.isVisible())
        // the card is hidden only when neither the rating chart nor the shareholder section is shown
        val isEmpty = !binding.analystRatingView.isVisible() && !binding.shareholderView.isVisible()
        visibility = if (isEmpty) View.GONE else View.VISIBLE
        // This runs on every update that leaves the card visible, so it can run more than once per
        // load.
        if (!isEmpty) {
            bindOverviewViewModel()
        }
    }

}
