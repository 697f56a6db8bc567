/*
 * Lets the user reorder ten industry ranking indicators by dragging, then saves that order. On
 * start, loadIndexItems reads a JSON map of indicator key to 1-based position from app
 * preferences, or uses a fixed default order when nothing is stored, and it records the starting
 * keys in initialSort. Each adapter callback runs updateSaveState, which enables the save button
 * and compares the current order with initialSort. Saving writes the new positions back as JSON
 * and sets resultOk only when the order differs from the one loaded.
 */
package com.melritec.market.mvp.ui.activity

import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import app.account.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.JsonChain
import com.melritec.market.R
import com.melritec.market.databinding.AcIndustryRankSettingBinding
import com.melritec.market.mvp.ui.adapter.IndustrySettingAdapter
import com.melritec.market.mvvm.entity.IndustryIndexItem
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import global.longbridge.libpierui.adapter.drag.TouchCallback
import org.json.JSONObject

@Route(path = "/market/industry/rank_setting")
class IndustryRankSettingActivity : MBaseActivity<AcIndustryRankSettingBinding>() {

    /**
     * Result code passed to setResult when the saved order differs from the order that was loaded.
     */
    private val resultOk = 999

    private lateinit var viewModel: StockIndustryRankViewModel

    private lateinit var adapter: IndustrySettingAdapter

    /**
     * Keys in their loaded order, captured once in initViews; updateSaveState compares the live
     * adapter list against it position by position.
     */
    private lateinit var initialSort: Array<String?>

    /**
     * True when at least one position holds a different key than at load time; it is recomputed
     * from scratch on each adapter callback.
     */
    private var sortChanged = false

    override fun getLayoutId() = R.layout.ac_industry_rank_setting

    override fun initDataBinding() {
        viewModel = getActivityViewModel(StockIndustryRankViewModel::class.java)
    }

    override fun initViews() {
        // Text color follows the enabled state of the save button, which starts disabled until the
        // adapter reports a change.
        mBinding.saveIndexText.setTextColor(ColorUtil.createColorStateList(
                R.color.text_color_3,
                R.color.link_text_color
        ))
        mBinding.saveIndexText.isEnabled = false
        mBinding.rvIndustryIndex.addColorDivider(1f, R.color.line_color, false, false, 20.intDpToPx(), 20.intDpToPx())
        val loadIndexItems = loadIndexItems()
        // Snapshot of the starting keys; an entry is null wherever the loaded slot was never
        // filled.
        initialSort = Array(loadIndexItems.size) { loadIndexItems[it]?.key }
        adapter = IndustrySettingAdapter(loadIndexItems as MutableList<IndustryIndexItem>, { updateSaveState() }) { updateSaveState() }
        // The ItemTouchHelper, built around the adapter's TouchCallback, performs the moves; a
        // drag is started explicitly from the holder passed to the drag-flag click listener.
        val callback = TouchCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(mBinding.rvIndustryIndex)
        adapter.bindToRecyclerView(mBinding.rvIndustryIndex)
        adapter.setOnDragFlagClickListener { holder -> touchHelper.startDrag(holder) }
        mBinding.rvIndustryIndex.adapter = adapter
        // Saves the current order even when it is unchanged; the result code is set only if
        // sortChanged is true, otherwise the caller gets the default result.
        mBinding.saveIndexText.setOnClickListener {
            saveIndexOrder()
            showMsg(getString(R.string.common_save_success))
            if (sortChanged) {
                setResult(resultOk)
            }
            finish()
        }
    }

    private fun updateSaveState() {
        // Reset before the scan so that a list dragged back to its starting order counts as
        // unchanged. For example, initial [a, b, c] becomes [a, c, b], so indices 1 and 2 differ
        // and sortChanged is true; moving c back leaves no differences, giving false. The button
        // stays enabled once any callback fires.
        sortChanged = false
        mBinding.saveIndexText.isEnabled = true
        adapter.data.forEachIndexed { index, item ->
            if (item.key != initialSort[index]) {
                sortChanged = true
            }
        }
    }

    /**
     * Maps an indicator key to its string resource; any key not listed here falls to the else
     * resource.
     */
    private fun getIndexTitleRes(title: String) = when (title) {
        "market_value" -> R.string.market_market_value
        "total_assets" -> R.string.market_total_asset_curreny
        "operating_revenue" -> R.string.market_financial_revenue_chart_name
        "revenue_growth_rate" -> R.string.market_revenue_growth_rate_tab
        "net_profit" -> R.string.market_financial_income_chart_name
        "leverage" -> R.string.market_equity_multiplier_title
        "roe" -> R.string.market_roe
        "dividend" -> R.string.market_stock_div_yield
        "net_profit_margin" -> R.string.market_net_profit_margin_title
        "debt_assets_ratio" -> R.string.market_financial_debt_rate_chart_name_tab
        "asset_turn" -> R.string.market_asset_turnover_title
        else -> R.string.market_net_profit_growth_rate_name_tab
    }

    private fun loadIndexItems(): List<IndustryIndexItem?> {
        // The stored value is the JSON object written by saveIndexOrder, mapping each key to its
        // 1-based position.
        val jsonStr = AppPreferences.getStringPrefixed("industry_rank_index", "")
        if (TextUtils.isEmpty(jsonStr)) {
            // No saved order, so this fixed default list of ten indicators is used in display
            // order.
            return arrayListOf(
                    IndustryIndexItem("market_value", getIndexTitleRes("market_value")),
                    IndustryIndexItem("total_assets", getIndexTitleRes("total_assets")),
                    IndustryIndexItem("operating_revenue", getIndexTitleRes("operating_revenue")),
                    IndustryIndexItem("net_profit", getIndexTitleRes("net_profit")),
                    IndustryIndexItem("roe", getIndexTitleRes("roe")),
                    IndustryIndexItem("dividend", getIndexTitleRes("dividend")),
                    IndustryIndexItem("net_profit_margin", getIndexTitleRes("net_profit_margin")),
                    IndustryIndexItem("asset_turn", getIndexTitleRes("asset_turn")),
                    IndustryIndexItem("leverage", getIndexTitleRes("leverage")),
                    IndustryIndexItem("debt_assets_ratio", getIndexTitleRes("debt_assets_ratio"))
            )
        } else {
            // Ten slots, one per key below; a slot stays null if no key lands in it, and two keys
            // saved with the same position overwrite each other.
            val result = arrayOfNulls<IndustryIndexItem>(10)
            // Each listed key is paired with its stored position, or with -1 where the saved JSON
            // lacks that key.
            JsonChain(JSONObject(jsonStr))
                    .getMapWithDefaults(arrayOf("market_value", "total_assets", "operating_revenue", "net_profit", "roe",
                            "dividend", "net_profit_margin", "asset_turn", "leverage", "debt_assets_ratio"), -1)
                    .forEach { entry ->
                        // -1 means no saved position: fall back to the default slot
                        if (entry.value == -1) {
                            val idx = viewModel.indexOfIndicator(entry.key)
                            result[idx] = IndustryIndexItem(entry.key, getIndexTitleRes(entry.key))
                        } else {
                            // Stored positions are 1-based, so position 3 fills index 2; the value
                            // is converted to an Int through its string form.
                            result[entry.value.toString().parseIntOrZero() - 1] = IndustryIndexItem(entry.key, getIndexTitleRes(entry.key))
                        }
                    }
            return result.asList()
        }
    }

    private fun saveIndexOrder() {
        // Writes each key with its 1-based position in the current adapter order, so the first row
        // gets 1; loadIndexItems subtracts 1 when reading.
        val json = JsonChain()
        adapter.data.forEachIndexed { index, item ->
            json.putValue(item.key, index + 1)
        }
        AppPreferences.setStringValuePrefixed("industry_rank_index", json.json.toString())
    }
}
