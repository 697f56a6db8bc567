/*
 * Provides a trigger-price input for an attached stop-profit/stop-loss order that can be switched,
 * by tapping the title, between typing an absolute price and typing a percentage away from the
 * view model's current price. Each input change and each change of the view model's price runs
 * updateStateFromInput. That method keeps priceText and inputText as two forms of the same value,
 * so the other form can be restored when the mode flips. updateTraceTip then checks the resulting
 * price with the attached validator and shows its getClientRequestId() text, the converted price
 * or a signed percentage. In price mode the operation icon opens a popup list of prices with their
 * percentages, and picking one fills the input.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.PopupHelper
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.AdditionOrderType
import com.melritec.mdtrade.data.entity.PricePercentItem
import com.melritec.mdtrade.proxy.TriggerPriceValidator
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemPricePercentBinding
import com.melritec.trade.databinding.MarketViewPriceTraceTypeSimpleBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import global.longbridge.libpierui.popup.RelativePopupWindow
import skin.support.content.res.SkinCompatResources
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The owner must call setAdditionalOrderTypes and setAdditionalParamsMethod; until a validator is
 * set no tip is shown, and additionalOrderType stays 1.
 */
class DealAdditionStopProfitLossPriceInputView(
    context: Context,
    attrs: AttributeSet?
) : DealStopLossPriceInputView(context, attrs) {

    // ---------------------------------------------------------------------
    // 字段
    // ---------------------------------------------------------------------
    private var popupWindow: RelativePopupWindow? = null
    /**
     * 校验策略
     */
    private var paramsMethod: TriggerPriceValidator? = null
    /**
     * 数据ViewModel
     */
    private var viewModel: StockDealViewModel? = null
    /**
     * 标识：true 表示当前使用百分比模式，false 表示普通价格模式。
     */
    private var percentMode = false
    /**
     * 标识：防止回调中递归触发
     */
    private var isUpdating = false
    /**
     * 模式变化后记住普通模式下的输入框文本
     */
    private var priceText: String = ""
    /**
     * 模式变化后记住百分比模式下的输入框文本
     */
    private var inputText: String = ""
    /**
     * 普通模式下由价格算出的涨跌幅文本
     */
    private var percentDisplayText: String = ""
    /**
     * 附加单类型
     */
    private var additionalOrderType: Int = 1

    // ---------------------------------------------------------------------
    // 函数
    // ---------------------------------------------------------------------
    override fun initViews() {
        super.initViews()

        // 左右切换图标
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            SkinCompatResources.getDrawable(context, R.mipmap.trade_change_account),
            null
        )

        // 处理title的点击事件
        tvTitle.setOnClickListener { view ->

            // 切换模式状态
            percentMode = !percentMode
            // refreshInputForMode swaps in the text remembered for the new mode, so a value
            // entered before the toggle reappears when toggling back.
            refreshInputForMode()
        }

        isFocusable = true
        isFocusableInTouchMode = true
        // Deal info and the view model come from the page contract. Until viewModel is set, the
        // state and tip updates do nothing.
        setDealInfo(dealInterface.currentDealInfo)
        viewModel = dealInterface.driver
        // 监听输入框的改变
        setOnValueChangeListener { _ ->
            updateTraceTip()
            // The state and tip are recomputed before the watcher is notified, so the watcher sees
            // the updated priceText.
            watcher?.onPriceChanged()
        }
        setOperationIconEnabled(true)
        // 处理追踪弹窗的点击
        ivDealOperation.setOnClickListener { view -> showPriceTracePopup() }
    }

    /**
     * 只设置操作按钮的点击，不调用父类实现
     */
    override fun onManualChanged(isChangeByManual: Boolean) {
        // super is not called, so the parent's handling of manual changes does not run here; the
        // operation icon is re-bound to the trace popup each time.
        ivDealOperation.setOnClickListener { view -> showPriceTracePopup() }
    }

    /**
     * 监听数据变化，刷新输入状态
     */
    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Every new current price recomputes the stored counterpart values, so a remembered
        // percentage maps to a fresh price, and a price to a fresh percentage, without any typing.
        stockDealViewModel?.priceText?.observe(lifecycleOwner, Observer {
            this.updateStateFromInput()
        })
    }

    override fun getDecimalCount(): Int {
        // Percentages are edited with two decimals, such as 5.25; price mode keeps the parent's
        // precision.
        if (this.percentMode) return 2
        return super.getDecimalCount()
    }

    /**
     * 显示价格追踪弹窗
     */
    private fun showPriceTracePopup() {
        watcher.onPriceTraceClick()
        val anchor = ivDealOperation
        // The popup is kept in popupWindow so an item click can dismiss it.
        popupWindow = PopupHelper.createArrowPopup(anchor, createPriceTraceTypeContentView())
    }

    /**
     * 创建价格追踪内容布局
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createPriceTraceTypeContentView(): View {
        // 获取当前的交易信息
        val dealInfo = dealInterface.currentDealInfo
        // The service supplies the rise and fall colours used for each row's percentage.
        val accountService = RouterTable.openAccountService().get() as AccountService
        watcher.trackClick("价格跟踪")

        val binding = DataBindingUtil.inflate<MarketViewPriceTraceTypeSimpleBinding>(
            LayoutInflater.from(context),
            R.layout.market_view_price_trace_type_simple,
            null,
            false
        )

        binding.pricePercentList.layoutManager = LinearLayoutManager(context)
        val data = ArrayList<PricePercentItem>()
        // 涨跌幅列表适配器
        val pricePercentAdapter = object : BaseBindingAdapter<ItemPricePercentBinding, PricePercentItem>(data) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_price_percent
            }

            override fun onBindItem(
                binding: ItemPricePercentBinding?,
                item: PricePercentItem?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                binding?.let { mBinding ->
                    mBinding.tvPrice.text = item?.price
                    // A null item counts as 0 percent and so falls into the neutral branch.
                    val pencent = item?.percent ?: 0f
                    mBinding.tvPercent.text = StockMarketUtils.formatPercent2(pencent.toDouble()).toString()
                    // Values within ±0.001 count as unchanged: 0.0005 shows the common_mo string
                    // in the neutral colour instead of a formatted percentage, while 0.002 uses
                    // the rise colour.
                    when {
                        pencent < -0.001f -> {
                            mBinding.tvPercent.setTextColor(accountService.getFallColor())
                        }

                        pencent > 0.001f -> {
                            mBinding.tvPercent.setTextColor(accountService.getRiseColor())
                        }

                        else -> {
                            mBinding.tvPercent.text = context.getString(R.string.common_mo)
                            mBinding.tvPercent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
                        }
                    }
                }
            }
        }
        pricePercentAdapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { item, holder, position ->
            val mItem = item as PricePercentItem
            // The row's price becomes the input; the popup opens only from the operation icon,
            // which is hidden in percent mode, so this writes a price in price mode.
            this.setValue(mItem.price)
            animateInputScaleUp()
            popupWindow?.dismiss()
            watcher.trackClick("可买范围")
        })

        TradeOrderHelper.loadPricePercentItems(mContext, dealInfo) {
            // 刷新数据并滚动到计算出的位置
            pricePercentAdapter.replaceData(it)
            // Worked example: a step ratio of 0.01 makes d about 20.000004, and the index becomes
            // 20.000004 / 2 - 3 ≈ 7.000002, which scrolls to position 7.
            var d = 0.20000005f

            d /= TradeOrderHelper.getStepRatioByType(dealInfo)
            val index = d / 2 - 3
            binding.pricePercentList.scrollToPosition(index.toInt())
        }
        // 设置适配器
        binding.pricePercentList.adapter = pricePercentAdapter
        return binding.container
    }

    /**
     * 更新状态
     */
    private fun updateStateFromInput() {
        // While isUpdating is set, the text writes in refreshInputForMode cannot overwrite the
        // remembered values; without a view model there is no current price to convert against.
        if (isUpdating || viewModel == null) {
            return
        }

        // An empty input clears all three remembered texts, so switching modes after clearing
        // shows an empty field.
        if (TextUtils.isEmpty(etInput.text.toString())) {
            priceText = ""
            inputText = ""
            percentDisplayText = ""
            return
        }

        // 当前价格
        val currentPrice = viewModel!!.priceText.value.toString()
        // actionFlag together with additionalOrderType decides whether the percentage offset is
        // added to or subtracted from the current price.
        val actionFlag: Boolean = viewModel!!.dealInfo.orderAction == 1

        if (percentMode) {
            inputText = etInput.text.toString()

            // 计算输入百分比对应的价格
            val biasStr = DecimalUtils.divideByString(DecimalUtils.multiplyStrings(inputText, currentPrice), "100")
            // Worked example: inputText "5" and a current price of "10" give an offset of 5 × 10 /
            // 100 = 0.5. Type 1 with actionFlag gives 10.5 and type 1 without it gives 9.5; type 2
            // flips both cases. Any other type takes the type 2 branch.
            val realPercentPriceString = if (additionalOrderType == 1) {
                if (actionFlag) {
                    DecimalUtils.addStrings(currentPrice, biasStr.toString()).toString()
                } else {
                    DecimalUtils.subtractStrings(currentPrice, biasStr.toString()).toString()
                }
            } else {
                if (actionFlag) {
                    DecimalUtils.subtractStrings(currentPrice, biasStr.toString()).toString()
                } else {
                    DecimalUtils.addStrings(currentPrice, biasStr.toString()).toString()
                }
            }
            val realPercentPrice = realPercentPriceString.toDoubleOrDefault()

            // 按买卖盘档位匹配价格
            val itemCount = TradeOrderHelper.getBidSizePrice(
                dealInterface.currentDealInfo.bid_sizes,
                dealInterface.currentDealInfo.counterId,
                realPercentPrice
            )

            // 格式化为最终价格
            val realPrice = DealUtils.formatPriceString(
                itemCount,
                dealInterface.currentDealInfo.counterId,
                dealInterface.currentDealInfo.bid_sizes
            )

            // If formatting yields null, priceText keeps its previous value.
            if (realPrice != null) {
                priceText = realPrice
            }
        } else {
            // 价格转成百分比

            priceText = etInput.text.toString()
            // Worked example: a price of "11" against a current price of "10" with actionFlag
            // gives an offset of 1, so the percentage is 1 / 10 × 100 = 10.00; without actionFlag
            // the offset is -1, giving -10.00.
            val biasStr = if (actionFlag) {
                DecimalUtils.subtractStrings(priceText, currentPrice).toString()
            } else {
                DecimalUtils.subtractStrings(currentPrice, priceText).toString()
            }

            val percentRage = DecimalUtils.multiplyStrings(
                DecimalUtils.divideStrings(biasStr, currentPrice).toString(),
                "100"
            )
            // The value is rounded half-up to two places, so 10.005 becomes 10.01; this signed
            // value is what the price-mode tip shows.
            val actualPercent =
                BigDecimal(percentRage.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
            // A move against the order type's direction (negative for type 1, positive for type 2)
            // stores "0" in inputText; otherwise the magnitude is stored without its sign.
            percentDisplayText = actualPercent

            // 上限 + 约束
            inputText = if ((additionalOrderType == 1 && actualPercent.toBigDecimal() < BigDecimal.ZERO) ||
                (additionalOrderType == 2 && actualPercent.toBigDecimal() > BigDecimal.ZERO)){
                "0"
            } else {
                val limit = getPercentLimit(true)
                // The magnitude is capped at the limit: with a 99.99 limit, a computed 150.00 is
                // stored as 99.99 and -12.50 as 12.50.
                if (actualPercent.toBigDecimal().abs().toDouble() > limit) {
                    BigDecimal(limit.toString()).abs().toPlainString()
                } else {
                    BigDecimal(actualPercent).abs().toPlainString()
                }
            }
        }
    }

    /**
     * 根据输入刷新状态并展示提示
     */
    private fun updateTraceTip() {

        // Tips are skipped before the view model arrives and while the view is hidden.
        if (viewModel == null || this.visibility != View.VISIBLE) {
            // 数据未初始化或视图未显示
            return
        }

        // State is recomputed first, so the tip below uses the current text.
        updateStateFromInput()

        // This reads inputEt, not etInput; a value parsed as zero or less shows no tip.
        if (NumberUtils.parseDouble(inputEt.text.toString()) <= 0.0) {
            // 值无效
            return
        }
        if (this.paramsMethod != null) {
            val tip = this.paramsMethod?.let {
                val value = priceText
                val hangqing = viewModel!!.getInputOrMarketPrice()
                val last = viewModel!!.priceText.value.toString()
                val curPrice = viewModel!!.dealInfo.triggerPrice
                // The candidate priceText is checked against the input-or-market price, the
                // current price text and the deal's trigger price.
                if (!it.validateTriggerPrice(value, hangqing, last, curPrice)) {
                    return@let it.getClientRequestId()
                }
                if (!isUpdating) {
                    // In percent mode the tip is the converted price, such as "10.5". In price
                    // mode it is a signed percentage such as "+10.00%" or "-3.25%", or empty when
                    // the percentage is zero.
                    if (percentMode) {
                        return@let priceText
                    } else if (NumberUtils.parseDouble(percentDisplayText) != 0.0) {
                        return@let if (NumberUtils.parseDouble(percentDisplayText) > 0.0) {
                            "+$percentDisplayText%"
                        } else {
                            "$percentDisplayText%"
                        }
                    } else {
                        return@let ""
                    }
                }
                return@let ""
            }
            // showTip is called only when the tip is non-empty.
            if (!TextUtils.isEmpty(tip)) {
                showTip(tip!!)
            }
        }
    }

    /**
     * 获取涨跌幅的上限限制
     */
    private fun getPercentLimit(isPercent: Boolean): Double {
        // Only the two combinations below get a 99.99 cap; every other case, including every
        // price-mode call, gets 9999999.9999.
        if (isPercent) {
            // 类型 1，且 orderAction 不为 1
            if (additionalOrderType == 1 &&
                (dealInterface.currentDealInfo.orderAction != 1)
            ) {
                return 99.99
            }
            // 类型 2，且 orderAction 为 1
            if (additionalOrderType == 2 &&
                (dealInterface.currentDealInfo.orderAction == 1)
            ) {
                return 99.99
            }
        }
        return 9999999.9999
    }

    override fun inflateLayout(context: Context?): View {
        // With attachToRoot true, the layout is added to this view and the returned root is this
        // view itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.market_view_deal_input4_2, this, true)
    }

    override fun updateOperationVisibility(defaultShow: Boolean) {
        // Hiding the icon in percent mode means the price popup can only be opened in price mode.
        if (percentMode) {
            ivDealOperation.visibility = View.GONE
        } else {
            super.updateOperationVisibility(defaultShow)
        }
    }

    fun getMyValue(): String {
        // In percent mode this returns the converted price, not the typed percentage; in price
        // mode valueStr!! throws if the parent holds no value.
        return if (percentMode) priceText else valueStr!!
    }

    /**
     * 根据模式刷新输入框内容
     */
    private fun refreshInputForMode() {

        // This flag is set before the text changes; any value change that reaches
        // updateStateFromInput would otherwise see the empty text and clear priceText and
        // inputText.
        isUpdating = true

        // The field is cleared first, then filled with the text remembered for the new mode.
        etInput.setText("")
        if (percentMode) {
            // 百分比模式
            tvTitle.text = titleTextChange
            setHintString(hintTextChange)
            tvSuffix.visibility = View.VISIBLE
            etInput.setText(inputText)
        } else {
            // 普通模式
            tvTitle.text = titleText
            setHintString(hintText)
            tvSuffix.visibility = View.GONE
            etInput.setText(priceText)
        }

        // 根据模式设置上限
        limit = getPercentLimit(this.percentMode)

        // The cursor moves to the end of the restored text.
        TextInputUtils.setSafeSelection(etInput, etInput.length())

        // This runs after percentMode has flipped, so the icon follows the new mode.
        updateOperationVisibility(false)

        // The flag is reset last so that later edits are processed normally.
        this.isUpdating = false
    }

    fun setAdditionalOrderTypes(type: Int) {
        // The view tests only for 1 and 2; any other value converts percentages like 2 but gets
        // neither sign rule nor the 99.99 cap.
        this.additionalOrderType = type
    }

    fun setAdditionalParamsMethod(additionItem: AdditionOrderType) {
        // Until this is called, updateTraceTip shows no tip.
        this.paramsMethod = additionItem.paramsMethod
    }

    /**
     * 百分比模式下加 1
     */
    override fun adjustPriceUp(dealInfo: DealInfoBean?) {
        if (percentMode) {
            // The value steps by one whole percent, so 4.5 becomes 5.5.
            val newValue = DecimalUtils.addStrings(etInput.text.toString(), "1")
            setValue(newValue)
        } else {
            super.adjustPriceUp(dealInfo)
        }
    }

    /**
     * 百分比模式下减 1，最小为 0
     */
    override fun adjustPriceDown(dealInfo: DealInfoBean?) {
        if (percentMode) {
            val newValue = DecimalUtils.subtractStrings(etInput.text.toString(), "1")
            // 0.5 minus 1 gives -0.5, so 0 is set instead.
            if (newValue < 0.0) {
                setValue(0.0)
            } else {
                setValue(newValue)
            }
        } else {
            super.adjustPriceDown(dealInfo)
        }
    }
}
