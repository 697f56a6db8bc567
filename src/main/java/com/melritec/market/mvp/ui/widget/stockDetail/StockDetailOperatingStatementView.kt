/*
 * Stock-detail section that loads the latest operating statement for the current stock and shows
 * its first entry under a title bar with share, more and info actions. loadData starts getData.
 * Its callback ignores results once the view is detached. It hides the section on an error or an
 * empty list; otherwise it shows the section, sets up the title bar once and binds the first
 * entry. Sharing goes to the embedded item view, which builds its share layout from the entry it
 * bound last, so sharing before a successful load yields an empty view.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.StringResHelper
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailOperatingStatementViewBinding
import com.melritec.market.mvp.ui.dialog.CommonContentDialog
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

class StockDetailOperatingStatementView(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {
    private val binding = DataBindingUtil.inflate<StockDetailOperatingStatementViewBinding>(
        LayoutInflater.from(context), R.layout.stock_detail_operating_statement_view, this, true
    )

    /**
     * Set only when the hosting context is an FBaseActivity; while it is null, getData sends no
     * request and the section stays as it is.
     */
    private var viewModel: StockDetailDataViewModel? = null

    private var sharing = false

    init {
        orientation = VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
    }

    override fun getSensorModeName(): String = "经营评述"

    /**
     * Sends a click event tagged with this section and the current stock's counter_id.
     */
    private fun trackPosition(positionName: String) {
        StockTrackEvents.trackStockElementClick("overview-operation", positionName, stockDetail?.counter_id)
    }

    private var dialog: CommonContentDialog? = null

    /**
     * The sheet's second paragraph reads as the disclaimer label, a colon, a newline and this
     * section's disclaimer text.
     */
    private fun showDisclaimer() {
        val sb = StringBuffer()
        sb.append(context.getString(R.string.common_disclaimer) + ":")
            .append("\n")
            .append(resources.getString(R.string.market_stock_operating_statement_disclaimer))
        BottomTipDialog()
            .setTitleText(context.getString(R.string.market_stock_operating_statement))
            .setContent1Text(StringResHelper.getStringWithEntityName(R.string.market_stock_operating_statement_tips))
            .setContent2Text(sb.toString())
            .show(context)
    }

    /**
     * Lets initView run on the first successful load only, so the title bar and its listener are
     * not set up again on every refresh.
     */
    private var firstLoad = true
    /**
     * The counterId argument is not used; the request takes stockDetail's counter_id, and nothing
     * is requested until stockDetail is set.
     */
    override fun loadData(counterId: String) {
        if (stockDetail == null) {
            return
        }
        getData()
    }

    /**
     * With total 12 the more link reads as the more label followed by " (12)", and a total of 0
     * hides it. Only the first list entry is bound, with detail-page tracking turned on.
     */
    private fun getData() {
        viewModel?.loadOperatingStatementLatest(stockDetail?.counter_id, listener = {
            if (!isAttachedToWindow) return@loadOperatingStatementLatest
            if (CollectionUtils.isEmpty(it.list)) {
                visibility = View.GONE
                return@loadOperatingStatementLatest
            }
            visibility = View.VISIBLE
            bindOverviewViewModel()
            if (firstLoad) {
                initView()
                firstLoad = false
            }
            binding.titleBarView.setMore(
                it.total > 0,
                moreStr = context.getString(R.string.market_more_feature) + " (${it.total})"
            )
            binding.operatingStatementItemView.bind(it.list?.first(), stockDetail?.counter_id, true)
        }, errorCallback = {
            visibility = View.GONE
        })
    }

    private fun initView() {
        StockDetailUtils.applyItemStyle(this)

        // The flags and the listener are passed only once; each callback records its position
        // through trackPosition before it acts.
        binding.titleBarView.init(
            context.getString(R.string.market_stock_operating_statement),
            true,
            true,
            true,
            object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    trackPosition("share")
                    sharing = true
                    shareStockDetail()
                }

                override fun onMoreClick() {
                    trackPosition("more")
                    // Opens the analysis page with the filtered tab list, starting on the
                    // operating statement tab.
                    val tabs = StockDetailUtils.getFilteredTabs(
                        this@StockDetailOperatingStatementView,
                        ContainerTabBean("tab_operating_statement")
                    )
                    RouterTable.openStockAnalysisSimple(tabs, "tab_operating_statement", stockDetail)
                        .navigate()
                }

                override fun onTipsClick() {
                    trackPosition("info")

                    showDisclaimer()
                }
            })
    }

    override fun applySkin() {
        super.applySkin()
        // Re-applies the themed background after the base skin pass, so this section follows skin
        // changes.
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 0f)
    }

    /**
     * The title bar's buttons are returned as the views to hide when sharing.
     */
    override fun getShareHideViews(): List<View> {
        return binding.titleBarView.needHideBtnViews
    }

    /**
     * Delegates to the item view, which builds the share layout from its last bound entry.
     */
    override fun getShareView(): View {
        return binding.operatingStatementItemView.getShareView()
    }
}
