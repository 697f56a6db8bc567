/*
 * Builds a share card for a stock that shows either its institutional grade content or its
 * performance forecast, depending on the position argument. createInstance writes stockDetail,
 * textList, position and items into the arguments Bundle, and initParams reads them back under the
 * same keys. setupViews then shows a display-only tab strip and uses position to pick
 * setupGradeView or setupForecastView. In grade mode, the grade rows come from the passed items,
 * while the industry rank comes from a view model obtained through the activity, reusing its
 * cached value when present. getShareData links to the grade tab with the same position.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockGradeShareContentBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvvm.adapter.StockDetailGradeAdapter
import com.melritec.market.mvvm.entity.StockGradeItemBean
import com.melritec.market.mvvm.entity.StockGradeRankListData
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import app.share.ShareData

class StockGradeShareDialog : CommonBaseShareDialog<DialogStockGradeShareContentBinding>() {
    private var industryAdapter: StockIndustryScoreCompareAdapter? = null
    private var viewModel: StockDetailDataViewModel? = null
    private var stockDetail: StockDetail? = null
    private var textList: java.util.ArrayList<String>? = null
    private var gradeAdapter: StockDetailGradeAdapter? = null
    private var position: Int = 0
    private var items: List<StockGradeItemBean>? = null

    override fun getLayoutResId(): Int = R.layout.dialog_stock_grade_share_content

    override fun initParams() {
        arguments?.let {
            // The as? casts leave a field null instead of throwing when a value is missing or has
            // another type; getInt gives 0 when "position" is absent, which selects the forecast
            // view.
            stockDetail = it.getSerializable("stockDetail") as? StockDetail
            textList = it.getStringArrayList("textList")
            position = it.getInt("position")
            items = it.getSerializable("items") as? ArrayList<StockGradeItemBean>
        }
    }

    override fun getCardShareKind(): Int = 2

    override fun setupViews() {
        getBinding()?.shareTitle?.setTitle(stockDetail)
        // Tab clicks and enabling are turned off, so the strip only shows state; post defers
        // setCurrentItem to a later UI-thread pass, after setTabs has been applied.
        getBinding()?.tabSegment?.apply {
            val list = ArrayList<String>()
            textList?.let { list.addAll(it) }
            setTabs(list)
            setClickEnable(false)
            setEnabled(false)
            post {
                setCurrentItem(this@StockGradeShareDialog.position)
            }
        }
        // Only position 1 (MODE_GRADE) shows the grade content; any other value, such as 0 or 2,
        // falls through to the forecast view.
        getBinding()?.showGradeContent = position == 1
        if (position == 1) {
            setupGradeView()
        } else {
            setupForecastView()
        }
    }

    override fun getShareData(): ShareData? {
        // The link targets the analysis container's grade tab and carries the current position, so
        // it opens on the same tab the card shows.
        val params = PageUrls.buildPageUrlWithTabs(
            "/market/stock_analysis_container",
            stockDetail?.counter_id, "tab_grade", position
        )
        return StockDetailUtils.createShareContent(params, stockDetail, R.string.stock_grade_institutional_view)
    }

    private fun setupGradeView() {
        // Without an activity there is no provider for the view model, so no adapter is attached
        // and refreshData is never called.
        if (activity == null) return
        getBinding()?.contentLayout?.visibility = View.VISIBLE
        // The view model is obtained through the activity's provider, so a rank list it already
        // holds is reused by refreshData instead of being requested again.
        viewModel = ModelManager.getInstance().getViewModelProvider(activity).get(StockDetailDataViewModel::class.java)
        industryAdapter = StockIndustryScoreCompareAdapter(java.util.ArrayList())
        getBinding()?.subRecyclerView?.adapter = industryAdapter
        getBinding()?.subRecyclerView?.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1, 8.intDpToPx(),
            R.color.line_color, 1.intDpToPx()
        )
        // The adapter starts empty and refreshData fills it from the items argument.
        gradeAdapter = StockDetailGradeAdapter(java.util.ArrayList(), clickAble = false, counterId = stockDetail?.counter_id)
        getBinding()?.recyclerView?.adapter = gradeAdapter
        refreshData()
    }

    private fun setupForecastView() {
        stockDetail?.let {
            getBinding()?.performanceForecast?.visibility = View.VISIBLE
            getBinding()?.performanceForecast?.loadForecast(it) {
                getBinding()?.performanceForecast?.clearDragCallback()
            }
        }
    }

    /**
     * The grade rows come only from the items argument and stay empty if none were passed. The
     * industry rank uses the LiveData's current value first, so once it holds data no request is
     * made.
     */
    fun refreshData() {
        items?.let { gradeAdapter?.setNewData(it) }

        val value = viewModel?.gradeRankListLiveData?.value
        if (value != null) {
            bindIndustryRank(viewModel?.gradeRankListLiveData?.value)
            return
        }
        // This requests page 1 with size 10. Errors are ignored, so the rank section keeps
        // whatever visibility it had, and lifecycle = this ties the request to this dialog.
        viewModel?.loadGradeRankList(
            counter_id = stockDetail?.counter_id,
            page = 1,
            size = 10,
            listener = {
                bindIndustryRank(it)
            },
            errorCallback = {
            }, lifecycle = this
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindIndustryRank(data: StockGradeRankListData? = null) {
        // The listener can fire after the dialog is detached; Fragment.getString needs an attached
        // context, so this returns early in that case.
        if (!isAdded) return
        // Null data changes nothing. When industryInfoNotNull is false, the rows are not rebuilt
        // and showIndustryRank becomes false, which hides the section.
        data?.let { bean ->
            if (bean.industryInfoNotNull) {
                // There are three rows: the industry rank text, then the median and the mean, each
                // passed through formatIntOrPlaceholder.
                val list: ArrayList<StockIndustryCommonBean> = ArrayList()
                getBinding()?.subtitleText?.text = context?.getString(R.string.stock_analysts_rank_global, bean.industry_name)
                list.add(StockIndustryCommonBean(getString(R.string.stock_detail_rank_of_industry), bean.rankStr))
                list.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_middle), StockDetailUtils.formatIntOrPlaceholder(bean.industry_median.toString())))
                list.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_avg), StockDetailUtils.formatIntOrPlaceholder(bean.industry_mean.toString())))
                industryAdapter?.setNewData(list)
            }
            getBinding()?.showIndustryRank = bean.industryInfoNotNull
        }
    }

    /**
     * nativeBundle:
     * stockDetail: StockDetail
     * textList: arrayList.STRING
     * position: INT
     * items:  ArrayList<StockGradeItemBean>
     */
    fun createInstance(
        stockDetail: StockDetail?,
        textList: ArrayList<String>,
        position: Int,
        items: ArrayList<StockGradeItemBean>? = null,
    ):
            StockGradeShareDialog? {
        // This writes the keys initParams reads; items is stored only when given, so without it
        // getSerializable returns null and the grade list stays empty.
        val dialog = StockGradeShareDialog()
        val args = Bundle()
        args.putSerializable("stockDetail", stockDetail)
        args.putStringArrayList("textList", textList)
        args.putInt("position", position)
        if (items != null) {
            args.putSerializable("items", items)
        }
        dialog.arguments = args
        return dialog
    }

    companion object {
        /**
         * 评级模式
         */
        const val MODE_GRADE = 1
    }
}
