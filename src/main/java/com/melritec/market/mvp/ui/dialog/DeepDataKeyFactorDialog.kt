/*
 * Shows one deep-data key factor of a stock in a bottom-sheet dialog: its title, its trimmed
 * description, and either a list of charts or a single chart with a link to a chart detail page.
 * initView fills the text views, then bindChartViews picks which chart area to show and sets up
 * sharing, then requestKeywordDescription looks up a description by keyword only when the node has
 * none. Later steps read the visibility that earlier steps set, so the call order in initView
 * matters.
 */
package com.melritec.market.mvp.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.AiBrandHelper
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogDeepDateKeyFactorBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import com.melritec.market.mvvm.ui.activity.StockDeepDataChartDetailActivity
import com.melritec.market.mvvm.ui.widget.StockDetailDeepDataChartViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataChartViewModule
import helper.ViewHelper
import appcontext.AppContextHolder
import unnamed.setVisibleOrGone

/**
 * Both arguments are nullable and every read goes through a safe call, so a dialog built with
 * nulls shows no title, description or chart.
 */
class DeepDataKeyFactorDialog(
    val stockDetail: StockDetail?,
    val factorNode: DeepDataKeyFactorNode?
) : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {

    private lateinit var mBinding: MarketDialogDeepDateKeyFactorBinding

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor; this
     * one passes null for both values, so a re-created dialog loses the stock and the node.
     */
    @Suppress("unused")
    constructor() : this(null, null)

    /**
     * Scoped to this dialog and created only on first use, which happens in
     * requestKeywordDescription.
     */
    private val viewModule by lazy {
        ViewModelProvider(this).get(MarketDeepDataKeyFactorViewModule::class.java)
    }

    override fun getResourceId(): Int {
        return R.layout.market_dialog_deep_date_key_factor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later method reads mBinding, so it must be assigned here; reading it before this
        // point throws UninitializedPropertyAccessException.
        mBinding = MarketDialogDeepDateKeyFactorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        // Trimming makes a whitespace-only description count as empty, so tvDec is hidden for "
        // ".
        val desc =
            factorNode?.desc?.trim()

        mBinding.tvPortai.text = AppContextHolder.getAppContext().getString(
            R.string.market_portai_more_discuss,
            AiBrandHelper.getBrandName()
        )

        mBinding.imageCancel.setOnClickListener {
            dismiss()
        }
        ViewHelper.setBoldTypeface(mBinding.title)
        mBinding.title.text = factorNode?.title
        mBinding.tvDec.text = desc
        mBinding.tvDec.setVisibleOrGone(!desc.isNullOrEmpty())
        bindChartViews()
        requestKeywordDescription()
    }

    private fun bindChartViews() {
        val chartList =
            factorNode?.charts

        // The list shows only for two or more charts. With exactly one entry in charts it stays
        // hidden, and the single-chart path below uses factorNode.chart, not that entry.
        mBinding.ervCharts.setVisibleOrGone((chartList?.size ?: 0) > 1)
        mBinding.ervCharts.withModels {
            chartList?.forEachIndexed { index, chartData ->
                add(
                    StockDetailDeepDataChartViewModel()
                        .id("stockDetailDeepDataChartView$index")
                        .setStockDetail(stockDetail)
                        .setChartData(chartData)
                        .setLoading(false)
                        .setExpanded(true)
                )
            }
        }
        // The single-chart view, its detail link and its data are set up only when the chart list
        // is hidden.
        if (mBinding.ervCharts.visibility != View.VISIBLE) {
            mBinding.chartView.setVisibleOrGone(factorNode?.chart != null)
            // The detail link appears only together with the single chart.
            mBinding.tvBarDetail.setVisibleOrGone(
                mBinding.chartView.visibility == View.VISIBLE
            )
            mBinding.tvBarDetail.background =
                ShapeDrawables.createSolidDrawable(
                    R.color.bg_color, 60.toPx().toFloat()
                )
            mBinding.tvBarDetail.setOnClickListener {
                // Without a bind_chart the click does nothing.
                val bindChart =
                    factorNode?.bind_chart ?: return@setOnClickListener
                // kind picks the URL builder: "chart" passes chart_id, "key" passes key, and any
                // other kind gives an empty string that is still handed to openCurrentPageUrl.
                val url = when (bindChart.kind) {
                    "chart" -> {
                        StockDeepDataChartDetailActivity.buildChartIdUrl(
                            stockDetail?.counter_id,
                            stockDetail?.stock_name,
                            bindChart.chart_id
                        )
                    }

                    "key" -> {
                        StockDeepDataChartDetailActivity.buildKeyUrl(
                            stockDetail?.counter_id,
                            stockDetail?.stock_name,
                            bindChart.key
                        )
                    }

                    else -> {
                        ""
                    }
                }
                PageOpener.openCurrentPageUrl(url)
            }
            // The chart arrives untyped; round-trip it through Gson to get a ChartData
            val chartData = factorNode?.chart?.let { chart ->
                var converted: Any = chart
                try {
                    val gson = Gson()
                    // The !! turns a null result from fromJson into an exception, which the catch
                    // absorbs, so converted keeps the original chart.
                    converted = gson.fromJson(gson.toJson(chart), ChartData::class.java)!!
                } catch (e: Exception) {
                    // keep the original chart object when conversion fails
                }
                // If the Gson round-trip throws, converted is still the original object and this
                // cast yields null unless that object already is a ChartData.
                converted as? ChartData
            }
            // chartData is null when the node has no chart or the conversion did not produce a
            // ChartData.
            StockDetailDeepDataChartViewModule.alignChartItems(chartData)
            mBinding.chartView.setData(chartData)
        }
        // Sharing is offered when the description or either chart area is visible. This reads
        // tvDec as initView set it, before any keyword lookup.
        mBinding.imageShare.setVisibleOrGone(isDescriptionVisible())
        mBinding.imageShare.setOnClickListener {
            // The share dialog takes llShareView as its content and opens on the top activity only
            // while that activity is alive.
            val activity = AppContextHolder.getTopActivity() as AppCompatActivity
            if (ActivityUtils.isActivityAlive(activity)) {
                OverviewShareDialog2(
                    mBinding.llShareView,
                    stockDetail
                ).show(activity.supportFragmentManager)
            }
        }
    }

    private fun isDescriptionVisible(): Boolean {
        return mBinding.tvDec.visibility == View.VISIBLE || isChartVisible()
    }


    private fun requestKeywordDescription() {
        val factorNode = factorNode ?: return
        // A node that has its own non-blank description skips the lookup, so fetched text never
        // replaces it.
        if (!factorNode.desc?.trim().isNullOrEmpty()) {
            return
        }
        // Nothing is fetched or wired unless the callback reports that the AI entry may be shown,
        // and the node has a keyword.
        ChatGptIconView.checkShowForCurrent { showIt ->
            if (showIt) {
                factorNode.keyword?.let { keyword ->
                    mBinding.tvPortai.setOnClickListener {
                        val service: GlobalCommentService =
                            RouterTable.openGlobalCommentService().serviceProvider().getService()!!
                        val commentLauncher = service.createChatGptUrl(
                            null,
                            null,
                            resources.getString(R.string.common_port_ai_explain_please) + "\n" + Uri.decode(keyword)
                        )
                        (activity as FragmentActivity).supportFragmentManager
                            .let {
                                service.showWebDialog(it, commentLauncher)
                            }
                    }
                    // The result sets tvDec and tvPortai in opposite ways: a description shows the
                    // text and hides the AI prompt, and a null or empty one shows the prompt
                    // instead.
                    viewModule.searchKeyword(keyword) { data ->
                        mBinding.tvDec.text = data?.description
                        mBinding.tvDec.setVisibleOrGone(data?.description.isNullOrEmpty().not())
                        mBinding.tvPortai.setVisibleOrGone(data?.description.isNullOrEmpty())
                    }
                }
            }
        }
    }


    /**
     * True when either the multi-chart list or the single chart view is visible.
     */
    private fun isChartVisible(): Boolean {
        return mBinding.ervCharts.visibility == View.VISIBLE ||
                mBinding.chartView.visibility == View.VISIBLE
    }


}
