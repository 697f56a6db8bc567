/*
 * Shows a collapsible tutorial card for option-chain investing. setCounterId checks the counter id
 * and an account flag, fetches the stock's name, then parses a JSON config entry into an
 * OptionChainInvestTeachEntity and hands it to setData. Each trend tab change goes through
 * handleTabChange, which updates the strategy text, passes the trend type to the tab-select
 * listener and rebinds an expand view obtained from expandViewProvider. The expanded flag is
 * shared by the bottom-line toggle and updateTrendContent, which collapses the card by simulating
 * that click. The close icon asks for confirmation, then hides both views and turns off the
 * account flag.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.warrant.detail.DataCallback
import helper.ViewHelper
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.track.TrackUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketOptionListVestTeachViewBinding
import com.melritec.market.mvp.model.entity.OptionChainInvestTeachEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.router.paths.ServiceHolder
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class OptionListInvestTeachView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MarketOptionListVestTeachViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var expanded = false
    private var entity: OptionChainInvestTeachEntity? = null
    private var tabSelectListener: ((String) -> Unit)? = null
    /**
     * The provider is invoked on every use, so the expand view may be attached or swapped after
     * this view exists; a null provider or a null result skips every expand-view update.
     */
    private var expandViewProvider: (() -> OptionListInvestTeachViewExpandView?)? = null

    var expandViewGet: (() -> OptionListInvestTeachViewExpandView?)?
        get() = expandViewProvider
        set(value) {
            expandViewProvider = value
        }

    fun setTabSelectChangeListener(listener: ((String) -> Unit)? = null) {
        tabSelectListener = listener
    }

    private var stockName: String = ""

    private var counterId: String? = null

    /**
     * With a null or empty id, or the account flag off, the view is hidden and no request is made.
     * A failed request leaves visibility unchanged. A missing stock name becomes an empty string
     * before the config is read.
     */
    fun setCounterId(counterId: String?) {
        this.counterId = counterId
        val isAccountInvestShow = ServiceHolder.getContainer().accountServices.get().isOptionInvestTeachShow
        if (!counterId.isNullOrEmpty() && isAccountInvestShow) {
            QuoteDataCenter.getInstance().requestStockDetail(counterId, object : DataCallback<StockDetail> {
                override fun onFailure(failMessage: String?, failCode: Int) {
                }

                override fun onSuccess(netData: StockDetail?) {
                    stockName = netData?.stock_name ?: ""
                    fetchChainData { setData(it) }
                }

            })
        } else {
            (this@OptionListInvestTeachView).setVisibleOrGone(false)
        }
    }

    /**
     * Runs synchronously: the config value is parsed and the callback is invoked within the same
     * call, so setData runs inside the stock-detail success callback.
     */
    private fun fetchChainData(callback: (OptionChainInvestTeachEntity?) -> Unit) {
        callback(
            JsonUtils.jsonToObject(
                AppConfigManager.getInstance().getAppConfigValue("option_chain_investment_tutorial"),
                OptionChainInvestTeachEntity::class.java
            )
        )
    }

    /**
     * Trend type values that trackTrendSelected matches case-insensitively against trend.type.
     */
    companion object {
        const val TYPE_SURGE = "surge"
        const val TYPE_PLUMMET = "plummet"
        const val TYPE_MODERATE_RISE = "moderate_rise"
        const val TYPE_FALL_SLIGHTLY = "fall_slightly"
    }

    /**
     * Each click flips expanded and shows or hides the expand view to match. updateTrendContent
     * also triggers this listener through performClick.
     */
    private val toggleClickListener = OnClickListener {
        expanded = !expanded
        updateExpandedTitle()
        expandViewProvider?.invoke()?.let {
            it.setVisibleOrGone(expanded)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    init {
        binding.ivImage.setOnClickListener {
            showCloseDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.lineBottom.setOnClickListener(toggleClickListener)
        ViewHelper.setupTextView(binding.tvStrategyDec)
    }

    private fun handleTabChange(position: Int) {
        updateTrendContent(position)
        trackTrendSelected(position)
    }

    private fun showCloseDialog() {
        val dialog = CommonDialog.createFromResourcesWithCancel(
            R.string.common_tip_2,
            R.string.option_invest_teach_close_content,
            false
        )
        dialog.setDismissLeftBtn(R.string.comm_cancel)
        // Order matters: the dialog is dismissed, both views are hidden, and then the persisted
        // flag is cleared, so later setCounterId calls hide the card.
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
            (this@OptionListInvestTeachView).setVisibleOrGone(false)
            expandViewProvider?.invoke()?.let { it.setVisibleOrGone(false) }
            ServiceHolder.getContainer().accountServices.get().setOptionInvestTeachShow(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show(context)
    }

    private fun updateExpandedTitle() {
        binding.tvStrategy.text = entity?.expanded_title?.text
        binding.ivIcon.setImageResource(R.mipmap.icon_arrow_up1)
    }

    /**
     * A null entity hides the card and stops. Otherwise the title placeholder is filled, so "Trade
     * {stock_name}" with the name "ABC" becomes "Trade ABC". The tabs are rebuilt, and content is
     * reset to the no-selection state with index -1.
     */
    private fun setData(data: OptionChainInvestTeachEntity?) {
        entity = data
        if (data == null) {
            this.setVisibleOrGone(false)
            return
        }
        this.setVisibleOrGone(true)

        binding.tvApply.text = data.title?.text?.replace("{stock_name}", stockName)
        binding.teachTabIndicator.setPagerAdapter(FutureTrendPagerAdapter().apply { setTabs(data.future_trends ?: ArrayList()) })
        binding.teachTabIndicator.setFirstTabMargin(16.intDpToPx().toInt())
        binding.teachTabIndicator.setLastTabMargin(16.intDpToPx().toInt())
        binding.teachTabIndicator.setOnTabChangeListener {
            handleTabChange(it)
        }
        updateTrendContent(-1)
        updateExpandedTitle()
    }

    /**
     * A negative index means no tab is selected. The listener receives "", an expanded card is
     * collapsed by clicking lineBottom (which flips expanded back to false), and the content group
     * is hidden. An out-of-range index returns after the content group has been made visible,
     * without updating the text.
     */
    private fun updateTrendContent(index: Int) {
        if (index < 0) {
            tabSelectListener?.invoke("")
            if (expanded) {
                binding.lineBottom.performClick()
            }
            binding.contentGroup.visibility = View.GONE
            return
        }
        binding.contentGroup.visibility = View.VISIBLE
        val data = entity
        val trendList = data?.future_trends
        val trend = trendList?.getOrNull(index) ?: return
        val type = trend.type
        // With no provider the strategy text is set to null.
        binding.tvStrategyDec.text = expandViewProvider?.invoke()?.buildStrategyText(data, trend, type)
        tabSelectListener?.invoke(type)
        expandViewProvider?.invoke()?.bindTrend(data, index)
    }

    /**
     * Reports only when the position, counterId, entity, trend list and trend all exist. For
     * example, a type of "SURGE" matches TYPE_SURGE, and any unmatched type is reported with an
     * empty label.
     */
    private fun trackTrendSelected(position: Int) {
        if (position < 0) return
        val currentCounterId = counterId ?: return
        val data = entity ?: return
        val trends = data.future_trends ?: return
        val trend = trends.getOrNull(position) ?: return
        val type = trend.type

        val text = when {
            TYPE_SURGE.equals(type, ignoreCase = true) -> "大涨"
            TYPE_MODERATE_RISE.equals(type, ignoreCase = true) -> "温和上涨"
            TYPE_PLUMMET.equals(type, ignoreCase = true) -> "大跌"
            TYPE_FALL_SLIGHTLY.equals(type, ignoreCase = true) -> "温和下跌"
            else -> ""
        }

        TrackUtils.reportOptionCounterClick(currentCounterId, "看涨看跌", text)
    }
}
