/*
 * Builds a stacked page of industry ranking sections whose order comes from a rank JSON saved in
 * AppPreferences. initDataBinding fetches the StockIndustryRankViewModel, then initViews wraps
 * each group of the fragment binding in a section object that shares that model, and calls
 * loadIndustryRank. loadIndustryRank fills the twelve-slot rankKeys array and re-adds the section
 * roots to rankContainer, between the title and the footer. The dataInitialized flag, cleared only
 * in onDestroy, works with startBinding's reuse of an existing binding to keep the sections and
 * their views when the view is recreated, rather than rebuilding them.
 */
package com.melritec.market.mvp.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AppPreferences
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.JsonChain
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragIndustryRankAllBinding
import com.melritec.market.mvp.ui.widget.container.IndustryDebtAssetsRatioView
import com.melritec.market.mvp.ui.widget.container.IndustryDividendSection
import com.melritec.market.mvp.ui.widget.container.IndustryIncomeView
import com.melritec.market.mvp.ui.widget.container.IndustryLeverageContainer
import com.melritec.market.mvp.ui.widget.container.IndustryNetProfitGrowthRateContainer
import com.melritec.market.mvp.ui.widget.container.IndustryNetProfitMarginContainer
import com.melritec.market.mvp.ui.widget.container.IndustrySection
import com.melritec.market.mvp.ui.widget.container.IndustryTitleSection
import com.melritec.market.mvp.ui.widget.container.IndustryValueInfoView
import com.melritec.market.mvp.ui.widget.container.AssetTurnInfoHolder
import com.melritec.market.mvp.ui.widget.container.RetainedProfitsInfoHolder
import com.melritec.market.mvp.ui.widget.container.RevenueGrowthRateInfoHolder
import com.melritec.market.mvp.ui.widget.container.RoeInfoHolder
import com.melritec.market.mvp.ui.widget.container.TotalValueInfoHolder
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources
import unnamed.removeFromParent

/**
 * getKeyPosition below gives 1-based default slots: the eleven known keys map to 1..11 and any
 * other key maps to 12.
 */
class IndustryRankAllFragment : MBaseFragment<FragIndustryRankAllBinding>() {
    //注意排序
    private fun getKeyPosition(key: String) = when (key) {
        "market_value" -> 1
        "total_assets" -> 2
        "operating_revenue" -> 3
        "net_profit" -> 4
        "roe" -> 5
        "dividend" -> 6
        "net_profit_margin" -> 7
        "asset_turn" -> 8
        "leverage" -> 9
        "debt_assets_ratio" -> 10
        "revenue_growth_rate" -> 11
        else -> 12
    }

    /**
     * Assigned in initDataBinding and passed to every section constructor in initViews, so it must
     * be set before initViews runs.
     */
    private lateinit var model: StockIndustryRankViewModel
    /**
     * Set to true at the end of the first initViews; both init methods return early while it is
     * set, and only onDestroy clears it.
     */
    private var dataInitialized: Boolean = false
    /**
     * The section fields are created in initViews and read by loadIndustryRank, so calling
     * loadIndustryRank earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var valueContainer: IndustryValueInfoView
    private lateinit var totalValueContainer: TotalValueInfoHolder
    private lateinit var incomeContainer: IndustryIncomeView
    private lateinit var stockDividendContainer: IndustryDividendSection
    private lateinit var roeContainer: RoeInfoHolder
    private lateinit var retainedProfitsContainer: RetainedProfitsInfoHolder
    private lateinit var netProfitMarginContainer: IndustryNetProfitMarginContainer
    private lateinit var assetTurnContainer: AssetTurnInfoHolder
    private lateinit var leverageContainer: IndustryLeverageContainer
    private lateinit var debtAssetsRatioContainer: IndustryDebtAssetsRatioView
    private lateinit var revenueGrowthRateContainer: RevenueGrowthRateInfoHolder
    private lateinit var netProfitGrowthRateContainer: IndustryNetProfitGrowthRateContainer
    private lateinit var titleContainer: IndustryTitleSection
    /**
     * Twelve slots, one per position from getKeyPosition; the net-profit growth key is not listed in
     * loadIndustryRank, so it appears through the else branch below in the slot left null.
     */
    private val rankKeys = arrayOfNulls<String>(12)

    fun loadIndustryRank() {
        // With no stored value the default "" gives an empty JsonChain, so every key takes the -1
        // default; a non-empty value must be valid JSON or the JSONObject constructor throws
        // JSONException.
        val rank = AppPreferences.getStringPrefixed("industry_rank_index", "")
        val json = if (TextUtils.isEmpty(rank)) {
            JsonChain()
        } else {
            JsonChain(JSONObject(rank))
        }
        // With nothing stored, every key takes its default slot: market_value fills index 0 and
        // revenue_growth_rate fills index 10. Index 11 stays null and later shows the net-profit
        // growth section.
        json.getMapWithDefaults(
                arrayOf(
                        "market_value",
                        "total_assets",
                        "operating_revenue",
                        "net_profit",
                        "roe",
                        "dividend",
                        "net_profit_margin",
                        "asset_turn",
                        "leverage",
                        "debt_assets_ratio",
                        "revenue_growth_rate"
                ),
                -1
        ).forEach { (key, value) ->
            if (value != -1) {
                // A stored rank is 1-based, so rank 1 fills slot 0; a stored rank outside 1..12
                // (or one that parses to zero) indexes outside rankKeys and throws.
                rankKeys[value.toString().parseIntOrZero() - 1] = key
            } else {
                // Keys with no stored rank fall back to the default slot from getKeyPosition for
                // that indicator; if two keys resolve to the same slot, the later one overwrites the
                // earlier and the other slot stays null.
                rankKeys[getKeyPosition(key) - 1] = key
            }
        }
        //display
        mBinding.rankContainer.removeAllViews()
        // Clearing first and adding the title before the sections lets repeated calls reorder the
        // same views instead of adding them again.
        mBinding.rankContainer.addView(titleContainer.binding.root)
        // Every slot produces a section; a slot that does not hold one of the eleven listed keys,
        // null included, falls to the else branch.
        rankKeys.forEachIndexed { position, type ->
            val container: IndustrySection<*> = when (type) {
                "market_value" -> {
                    valueContainer
                }
                "total_assets" -> {
                    totalValueContainer
                }
                "operating_revenue" -> {
                    incomeContainer
                }
                "net_profit" -> {
                    retainedProfitsContainer
                }
                "roe" -> {
                    roeContainer
                }
                "dividend" -> {
                    stockDividendContainer
                }
                "net_profit_margin" -> {
                    netProfitMarginContainer
                }
                "asset_turn" -> {
                    assetTurnContainer
                }
                "leverage" -> {
                    leverageContainer
                }
                "debt_assets_ratio" -> {
                    debtAssetsRatioContainer
                }
                "revenue_growth_rate" -> {
                    revenueGrowthRateContainer
                }
                else -> {
                    netProfitGrowthRateContainer
                }
            }
            // The cast requires each section root to carry DividerLinearLayout.LayoutParams,
            // otherwise it throws ClassCastException.
            val layoutParams = container.binding.root.layoutParams as DividerLinearLayout.LayoutParams
            // Only the section in index 11 gets hide = true. Every other section is reset to
            // false, which matters because the same view objects are reused on every call.
            layoutParams.hide = position == rankKeys.size - 1
            // Assigning the params back through setLayoutParams makes the view request a layout,
            // so the changed flag takes effect.
            container.binding.root.layoutParams = layoutParams
            mBinding.rankContainer.addView(container.binding.root)
        }
        // The footer always ends the list, after all twelve slots.
        mBinding.rankContainer.addView(mBinding.groupFooter.root)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_industry_rank_all
    }

    override fun initDataBinding() {
        // Skips a second lookup when the fragment's views are reused after startBinding.
        if (dataInitialized) {
            return
        }
        // All sections below receive this one model instance.
        model = getActivityViewModel(StockIndustryRankViewModel::class.java)
    }

    override fun initObserver() {

    }

    override fun initViews() {
        if (dataInitialized) {
            return
        }
        // Each section wraps an existing group of mBinding, together with this fragment and the
        // shared model; the title section is the only one built without the boolean argument.
        titleContainer = IndustryTitleSection(mBinding.groupTitle, this, model)
        valueContainer = IndustryValueInfoView(mBinding.groupValue, true, this, model)
        totalValueContainer = TotalValueInfoHolder(mBinding.groupTotalValue, true, this, model)
        incomeContainer = IndustryIncomeView(mBinding.groupIncome, true, this, model)
        stockDividendContainer = IndustryDividendSection(mBinding.groupStockDividend, true, this, model)
        roeContainer = RoeInfoHolder(mBinding.groupRoe, true, this, model)
        retainedProfitsContainer = RetainedProfitsInfoHolder(mBinding.groupRetainedProfits, true, this, model)
        netProfitMarginContainer = IndustryNetProfitMarginContainer(mBinding.groupNetProfitMargin, true, this, model)
        assetTurnContainer = AssetTurnInfoHolder(mBinding.groupAssetTurn, true, this, model)
        leverageContainer = IndustryLeverageContainer(mBinding.groupLeverage, true, this, model)
        debtAssetsRatioContainer = IndustryDebtAssetsRatioView(mBinding.groupDebtAssetsRatio, true, this, model)
        revenueGrowthRateContainer = RevenueGrowthRateInfoHolder(mBinding.groupRevenueGrowthRate, true, this, model)
        netProfitGrowthRateContainer = IndustryNetProfitGrowthRateContainer(mBinding.groupNetProfitGrowthRate, true, this, model)
        // The footer takes the skin's bg_color, and its market_stock_div child is hidden.
        mBinding.groupFooter.root.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        mBinding.groupFooter.root.findView<View>(R.id.market_stock_div).visibility = View.GONE
        // A transparent drawable 8 dp in size serves as rankContainer's divider, so it adds
        // spacing between sections without a drawn line.
        mBinding.rankContainer.setDividerDrawable(ShapeDrawables.createSizedColorDrawable(R.color.transparent, intDpToPx(8)))
        // This must follow the constructors above, because loadIndustryRank reads every section
        // field.
        loadIndustryRank()
        // Set only after the sections are built and placed, so an exception above leaves the flag
        // false.
        dataInitialized = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes the next initDataBinding and initViews on this instance rebuild
        // the model reference and the sections.
        dataInitialized = false
    }

    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // When a binding already exists, its root is detached from its old parent and reused, so
        // the sections and their views survive; inflation through super happens only when there is
        // no binding yet.
        if (mBinding != null) mBinding.root.removeFromParent() else super.startBinding(inflater, container)
    }
}
