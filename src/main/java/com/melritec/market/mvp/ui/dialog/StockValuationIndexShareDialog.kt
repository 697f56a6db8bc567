/*
 * A share dialog that renders a snapshot card of a stock's valuation index and its industry
 * ranking. createWithArgs packs everything into a Bundle, and initParams unpacks it into fields.
 * setupViews then fills the title, a locked tab segment and the capsule menu, and calls
 * setupAdapters, which creates both list adapters and binds the passed rank data. getShareData
 * builds the shared content from a page URL for the valuation tab that carries subTabIndex.
 * getCardShareKind reports kind 2 to the base class.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockValuationIndexShareContentBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvvm.adapter.StockDetailValuationIndustryRankAdapter
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import app.share.ShareData
import helper.ViewHelper

class StockValuationIndexShareDialog : CommonBaseShareDialog<DialogStockValuationIndexShareContentBinding>() {

    /**
     * These fields are filled only by initParams, which reads the Bundle keys written in
     * createWithArgs.
     */
    private var stockDetail: StockDetail? = null
    private var textList: ArrayList<String>? = null
    private var subTabNames: ArrayList<String>? = null
    private var subTabIndex = 0
    /**
     * The rank adapter receives this value, and outside Chinese it selects the valuation title
     * prefix in bindRankData.
     */
    private var type = 1
    private var scoreCompareAdapter: StockIndustryScoreCompareAdapter? = null
    private var industryRankAdapter: StockDetailValuationIndustryRankAdapter? = null
    private var rankData: StockValuationIndustryRankData? = null

    override fun getLayoutResId(): Int = R.layout.dialog_stock_valuation_index_share_content

    override fun getCardShareKind(): Int = 2

    /**
     * The keys must match createWithArgs exactly. If the Bundle lacks "subTabIndex" or "type",
     * getInt returns 0, so type becomes 0 rather than its default of 1.
     */
    override fun initParams() {
        arguments?.let {
            // A value that is absent or of another type yields null through the safe cast.
            stockDetail = it.getSerializable("stockDetail") as? StockDetail
            textList = it.getStringArrayList("textList")
            subTabNames = it.getStringArrayList("subTabNames")
            subTabIndex = it.getInt("subTabIndex")
            type = it.getInt("type")
            rankData = it.getParcelable("data")
        }
    }

    override fun setupViews() {
        getBinding()?.industryRankTitle?.let { ViewHelper.applyStyle(it) }
        getBinding()?.shareTitle?.setTitle(stockDetail)

        // Titles are copied into a fresh list, so a null textList gives an empty tab set instead
        // of a crash.
        val tabTitles = ArrayList<String>().apply {
            textList?.let { addAll(it) }
        }

        getBinding()?.tabSegment?.run {
            setTabs(tabTitles)
            // Clicks and enabled state are both turned off, so the card shows a fixed selection.
            setClickEnable(false)
            isEnabled = false
            // Selection is posted to a later UI-thread message, after setTabs has been applied.
            // Index 1 needs at least two titles.
            post { selectSecondItem(this) }
        }

        // A null listener is passed, so the menu only displays subTabNames with subTabIndex
        // highlighted.
        getBinding()?.capsuleMenu?.setItemsWith(subTabNames, subTabIndex, null)

        setupAdapters()
        bindHeaderLabels()
    }

    /**
     * The link targets the stock's counter_id on the valuation tab, passing 0 and then
     * subTabIndex. A null stockDetail yields a null counter_id in the URL builder call.
     */
    override fun getShareData(): ShareData? =
        StockDetailUtils.createShareContent(
            PageUrls.buildPageUrlWithTabs(
                "/market/stock_analysis_container",
                stockDetail?.counter_id,
                "tab_valuation",
                0,
                subTabIndex
            ),
            stockDetail,
            R.string.medium_valuation_index
        )

    /**
     * This is an instance method: it does not touch the receiver and always returns a new dialog
     * with the arguments set.
     */
    public fun createWithArgs(
        stockDetail: StockDetail?,
        textList: ArrayList<String>,
        type: Int = 1,
        subTabNames: ArrayList<String>,
        subTabIndex: Int = 0,
        data: StockValuationIndustryRankData?
    ): StockValuationIndexShareDialog =
        StockValuationIndexShareDialog().apply {
            arguments = Bundle().apply {
                putSerializable("stockDetail", stockDetail)
                putStringArrayList("textList", textList)
                putStringArrayList("subTabNames", subTabNames)
                putInt("type", type)
                putInt("subTabIndex", subTabIndex)
                // Null data is stored as null, so rankData stays null and bindRankData is never
                // called.
                putParcelable("data", data)
            }
        }

    private fun setupAdapters() {
        // Without an activity both adapters stay null, and every later ?. call on them does
        // nothing.
        if (activity == null) return

        getBinding()?.industryRankLayout?.visibility = View.VISIBLE

        scoreCompareAdapter = StockIndustryScoreCompareAdapter(arrayListOf()).also {
            getBinding()?.compareList?.adapter = it
            // The list background is built from the fill colour, an 8dp value, the line colour and
            // a 1dp value, each converted with intDpToPx.
            getBinding()?.compareList?.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                8.intDpToPx(),
                R.color.line_color,
                1.intDpToPx(),
            )
        }

        // Both adapters start empty and receive their rows only through setNewData in
        // bindRankData.
        industryRankAdapter = StockDetailValuationIndustryRankAdapter(
            type,
            arrayListOf(),
            stockDetail?.counter_id,
            false
        ).also {
            getBinding()?.rankList?.adapter = it
        }

        rankData?.let { bindRankData(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRankData(data: StockValuationIndustryRankData?) {
        // This guard skips binding when the fragment is detached or no data was passed.
        if (!isAdded || data == null) return

        data.items?.let {
            // At most 10 rows are shown. For example, 15 items become subList(0, 10), which is
            // items 0 to 9 and a view over the original list.
            if (it.size > 10) {
                industryRankAdapter?.setNewData(it.subList(0, 10))
            } else {
                industryRankAdapter?.setNewData(it)
            }
        }

        // Three rows are built in this order: industry rank, median and mean. The section title is
        // also set here, as a side effect inside the apply block.
        val indicatorList = mutableListOf<StockIndustryCommonBean>().apply {
            getBinding()?.industryRankTitle?.text = context?.getString(R.string.stock_analysts_rank_global, data.industry_name)
            add(
                StockIndustryCommonBean(
                    title = getString(R.string.stock_detail_rank_of_industry),
                    value = data.rankStr
                )
            )
            add(
                StockIndustryCommonBean(
                    title = if (LanguageUtils.isChinese()) {
                        getString(R.string.market_stock_detail_price_middle)
                    } else {
                        StockDetailUtils.getValuationTitle(type) + getString(R.string.market_stock_detail_price_middle)
                    },
                    value = StockDetailUtils.formatValue(data.industry_median)
                )
            )
            add(
                StockIndustryCommonBean(
                    title = if (LanguageUtils.isChinese()) {
                        getString(R.string.market_stock_detail_price_avg)
                    } else {
                        StockDetailUtils.getValuationTitle(type) + getString(R.string.market_stock_detail_price_avg)
                    },
                    value = StockDetailUtils.formatValue(data.industry_mean)
                )
            )
        }
        scoreCompareAdapter?.setNewData(indicatorList)

        // The industry rank section becomes visible only after its data has been bound.
        getBinding()?.setShowIndustryRank(true)
    }

    private fun bindHeaderLabels() {
        getBinding()?.rankHeader?.rankTypeText?.text = context?.getString(R.string.stock_detail_valuation_trend)
        getBinding()?.rankHeader?.rankValueText?.text = context?.getString(R.string.stock_detail_valuation_newest)
    }

    /**
     * Index 1 is the second tab. This runs through the post in setupViews.
     */
    private fun selectSecondItem(tabSegment: LBTabSegment) {
        tabSegment.setCurrentItem(1)
    }
}
