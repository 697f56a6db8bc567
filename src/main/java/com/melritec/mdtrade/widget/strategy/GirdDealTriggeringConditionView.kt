/*
 * Builds one side of a grid-trading trigger card: a trigger-spread field, an optional rebound or
 * pullback field, and a popup that picks either a depth level or an order type. The direction
 * attribute, read once during construction, fixes the wording, the title color and which side's
 * fields of the shared gridDealInfoBean are read and written. The host must assign
 * gridDealInfoBean before the type label is refreshed or the selector is used. Text watchers only
 * show warning tips and never reject input. The rebound check box copies its field into the bean,
 * and setUnitTypeChange switches the spread and percent display.
 */
package com.melritec.mdtrade.widget.strategy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.PopupHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.widget.normal.DealPriceEditText
import com.melritec.mdtrade.widget.normal.GridDealQuantityInputView
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeGridTriggeringPopViewBinding
import global.longbridge.libpierui.popup.RelativePopupWindow
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

/**
 * Description: 网格交易模式输入框组装
 */
@SuppressLint("UseKtx")
class GirdDealTriggeringConditionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Plain instance values compared with the integer read from the direction attribute; BUY (0)
     * is used when the attribute is absent.
     */
    val BUY = 0
    val SELL = 1
    private var direction = BUY
    /**
     * Shared with the host and mutated in place by the toggle and popup handlers; the selector
     * click returns early while it is null, but getInDepthType dereferences it with !! and so
     * requires it to be set.
     */
    var gridDealInfoBean: GridDealInfoBean? = null
    /**
     * Called after this view has updated its own visibility and the bean, so the host sees the
     * bean already updated.
     */
    var scbReboundToggle: CompoundButton.OnCheckedChangeListener? = null


    private val tvOr: TextView by bindView(R.id.tv_or)
    val etInput: DealPriceEditText by bindView(R.id.et_input)
    private val tvOrTitle: TextView by bindView(R.id.tv_or_title)
    private val tvType: TextView by bindView(R.id.tv_type)
    private val ivOperation: ImageView by bindView(R.id.iv_operation)
    private val tvPerSign: TextView by bindView(R.id.tv_per_sign)
    private val tvPerSignRebound: TextView by bindView(R.id.tv_per_sign_rebound)
    private val tvRebound: TextView by bindView(R.id.tv_rebound)
    val etRebound: DealPriceEditText by bindView(R.id.et_rebound)
    private val viewLineRebound: View by bindView(R.id.view_line2)
    private val scbReboundCheckBox: SilentCheckBox by bindView(R.id.scb_rebound_toggle)
    private val tvScbTitle: TextView by bindView(R.id.tv_scb_title)
    private val tvQtyTitle: TextView by bindView(R.id.tv_qty_title)
    val qtyInput: GridDealQuantityInputView by bindView(R.id.qty_input)
    val llQtyContainer: View by bindView(R.id.ll_qty_container)

    /**
     * Fires only after a popup choice has been stored in the bean and the type label redrawn.
     */
    var triggerDepthChangeListener: () -> Unit = {}
    /**
     * Resolved once at construction; it supplies the rise and fall colors for the title span.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService

    /**
     * When false, the popup hides the GMO option, leaving only the depth rows and the GLO and GTG
     * options.
     */
    var supportGMO = true

    init {
        //@formatter:off
        LayoutInflater.from(context).inflate(R.layout.deal_widget_strategy_gird_triggering_condition, this, true)
        setBackgroundResource(R.drawable.sp_rect_front_bg_color2_r8)
        // Applies the same 12dp padding on all four sides, converted to pixels.
        setPaddingRelative(12.intDpToPx().toInt(), 12.intDpToPx().toInt(), 12.intDpToPx().toInt(), 12.intDpToPx().toInt())

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GirdDealTriggeringConditionView)
        direction = typedArray.getInt(R.styleable.GirdDealTriggeringConditionView_direction, BUY)
        typedArray.recycle()

        // Long-text languages get 14sp instead of 16sp for both inputs and the type label, so the
        // longer strings fit.
        if (LanguageUtils.isLongTextLanguage()) {
            etInput.textSize = 14f
            etRebound.textSize = 14f
            tvType.textSize = 14f
        } else {
            etInput.textSize = 16f
            etRebound.textSize = 16f
            tvType.textSize = 16f
        }

        // tvOrTitle文案处理
        val atThisPrice = AppContextHolder.getContext().getString(R.string.trade_grid_at_this_price)
        // The title is the at-this-price text followed by the buy or sell word, and only that word
        // is colored.
        val buyOrSell: String = if (direction == BUY) {
            context.getString(R.string.trade_grid_buy)
        } else {
            context.getString(R.string.trade_grid_sell)
        }

        val spannableStringBuilder = SpannableString(atThisPrice + buyOrSell)
        // indexOf takes the first occurrence of the word, so the colored range runs from there to
        // the end of the text.
        val start = spannableStringBuilder.indexOf(buyOrSell)
        // Buy uses the account's rise color and sell its fall color.
        spannableStringBuilder.setSpan(ForegroundColorSpan(if (direction == BUY) accountService.getRiseColor() else accountService.getFallColor()),
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvOrTitle.text = spannableStringBuilder


        // 追升toggle
        scbReboundCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // 打开追升/追跌
                viewLineRebound.visibility = VISIBLE
                tvRebound.visibility = VISIBLE
                etRebound.visibility = VISIBLE
                // The percent sign beside the rebound field follows the bean's trigger_price_type,
                // not the unit last passed to setUnitTypeChange.
                if (gridDealInfoBean?.trigger_price_type == GridDealInfoBean.PERCENT) {
                    tvPerSignRebound.visibility = View.VISIBLE
                } else {
                    tvPerSignRebound.visibility = View.GONE
                }
                // The same text is written to both the spread and the percent field of this side;
                // getBoundValue returns it only while the box is checked and the feature is
                // enabled.
                if (direction == BUY) {
                    gridDealInfoBean?.rebound_spread = getBoundValue()
                    gridDealInfoBean?.rebound_percent = getBoundValue()
                } else {
                    gridDealInfoBean?.pullback_spread = getBoundValue()
                    gridDealInfoBean?.pullback_percent = getBoundValue()
                }
            } else {
                // Unchecking hides the fields and clears this side's two bean values to empty
                // strings.
                hideReboundViews()
                // 关闭追升/追跌
                if (direction == BUY) {
                    gridDealInfoBean?.rebound_spread = ""
                    gridDealInfoBean?.rebound_percent = ""
                } else {
                    gridDealInfoBean?.pullback_spread = ""
                    gridDealInfoBean?.pullback_percent = ""
                }
            }
            scbReboundToggle?.onCheckedChanged(buttonView, isChecked)
        }
        // The toggle starts unchecked, so the rebound fields stay hidden until the box is checked
        // or setBoundValue receives a non-empty value.
        scbReboundCheckBox.isChecked = false

        // The grid_trade_bounce feature flag decides whether the toggle and its title appear at
        // all.
        if (!isReboundEnabled()) {
            // 开关关闭
            scbReboundCheckBox.visibility = View.GONE
            tvScbTitle.visibility = View.GONE
            hideReboundViews()
        } else {
            scbReboundCheckBox.visibility = View.VISIBLE
            tvScbTitle.visibility = View.VISIBLE
        }

        // 按买卖方向设置文案
        if (BUY == direction) {
            tvOr.setText(R.string.trade_if_falling)
            tvRebound.setText(R.string.trade_if_rebound)
            etRebound.setHint(R.string.market_please_input_price_difference)
            tvScbTitle.setText(R.string.trade_trail_buy)
        } else {
            tvOr.setText(R.string.trade_if_rising)
            tvRebound.setText(R.string.trade_if_falling_back_to)
            etRebound.setHint(R.string.market_please_input_price_difference)
            tvScbTitle.setText(R.string.trade_tracking_the_fall)
        }

        val onClickListener = OnClickListener { v ->
            if (gridDealInfoBean == null) return@OnClickListener
            // Ten depth codes alternate sell and buy from level 1 to 5; list index equals popup
            // row, so even rows hold sell levels and odd rows hold buy levels.
            val pairList = arrayListOf(
                    GridDealInfoBean.SELL_1, GridDealInfoBean.BUY_1,
                    GridDealInfoBean.SELL_2, GridDealInfoBean.BUY_2,
                    GridDealInfoBean.SELL_3, GridDealInfoBean.BUY_3,
                    GridDealInfoBean.SELL_4, GridDealInfoBean.BUY_4,
                    GridDealInfoBean.SELL_5, GridDealInfoBean.BUY_5)

            val orderType = getInDepthType()
            // Stays -1 when the current depth is not in the list, so no row is checked; on
            // duplicates the last match wins.
            var after = -1
            for (index in pairList.indices) {
                if (orderType == pairList[index]) {
                    after = index
                }
            }

            // A depth row sets this side's depth and clears its order type, while an order-type
            // option resets the depth to the default and stores the type, so one side never holds
            // both.
            showListPopupWindow(ivOperation, pairList, after) { position, gridOrderType ->
                if (position != null) {
                    val value = pairList[position]
                    if (direction == BUY) {
                        gridDealInfoBean!!.trigger_buy_depth = value
                        gridDealInfoBean!!.grid_order_type_down = null
                    } else {
                        gridDealInfoBean!!.trigger_sell_depth = value
                        gridDealInfoBean!!.grid_order_type_up = null
                    }
                } else if (gridOrderType != null) {
                    if (direction == BUY) {
                        gridDealInfoBean!!.trigger_buy_depth = GridDealInfoBean.TRIGGER_BUY_DEPTH_DEFAULT_VALUE
                        gridDealInfoBean!!.grid_order_type_down = gridOrderType
                    } else {
                        gridDealInfoBean!!.trigger_sell_depth = GridDealInfoBean.TRIGGER_SELL_DEPTH_DEFAULT_VALUE
                        gridDealInfoBean!!.grid_order_type_up = gridOrderType
                    }
                }
                refreshTypeLabel()
                triggerDepthChangeListener.invoke()
            }
        }

        tvType.setOnClickListener(onClickListener)
        ivOperation.setOnClickListener(onClickListener)

        // Validation runs after every edit but only shows a tip; the text and the bean are left
        // unchanged.
        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validatePriceInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        etRebound.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateReboundInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Starts in spread units: no percent sign and four decimal places.
        setUnitTypeChange(GridDealInfoBean.SPREAD)
        //@formatter:on
    }

    /**
     * 隐藏追升/追跌相关的view
     */
    private fun hideReboundViews() {
        viewLineRebound.visibility = GONE
        tvRebound.visibility = GONE
        etRebound.visibility = GONE
        tvPerSignRebound.visibility = GONE
    }

    private fun isReboundEnabled(): Boolean {
        // Remote feature switch read on every call, so the toggle's visibility and getBoundValue
        // follow the flag's current value.
        return AppConfigManager.getInstance().isFeatureEnabled("grid_trade_bounce")
    }

    /**
     * 价差输入校验
     */
    private fun validatePriceInput() {
        // Empty input is skipped, so a cleared field shows no tip.
        if (!TextUtils.isEmpty(etInput.text.toString())) {
            val priceDiff = NumberUtils.parseDouble(etInput.text.toString())
            // In percent mode, 150 shows the over-100 tip, 0 shows the zero tip and 50 shows
            // nothing; the return skips the base-price check, which applies only to spreads.
            if (gridDealInfoBean?.trigger_price_type == GridDealInfoBean.PERCENT) {
                if (priceDiff > 100.0) {
                    SuggestionPopup.showTip(etInput, AppContextHolder.getContext().getString(R.string.trade_percentage_shall_not_exceed_100), 1, true)
                } else if (priceDiff == 0.0) {
                    SuggestionPopup.showTip(etInput, AppContextHolder.getContext().getString(R.string.trade_percentage_cannot_be_0), 1, true)
                }
                return
            }
            // In spread mode with current_base_price "10.5", entering 12 shows the
            // exceed-base-price tip and 3 shows nothing; without a base price only the zero check
            // applies.
            if (priceDiff == 0.0) {
                SuggestionPopup.showTip(etInput, AppContextHolder.getContext().getString(R.string.trade_price_difference_must_not_be_0), 1, true)
            } else if (!TextUtils.isEmpty(gridDealInfoBean?.current_base_price) &&
                    priceDiff > NumberUtils.parseDouble(gridDealInfoBean?.current_base_price)) {
                //校验差额不能超过基础价
                SuggestionPopup.showTip(etInput, AppContextHolder.getContext().getString(R.string.trade_price_difference_must_not_exceed_base_price), 1, true)
            }
        }
    }

    /**
     * 追升/追跌校验
     */
    private fun validateReboundInput() {
        // Nothing is checked while the toggle is off; an emptied field clears this side's rebound
        // or pullback values in the bean.
        if (scbReboundCheckBox.isChecked) {
            if (TextUtils.isEmpty(etRebound.text.toString())) {
                // 追涨/追跌不录入置空
                if (direction == BUY) {
                    gridDealInfoBean?.rebound_spread = ""
                    gridDealInfoBean?.rebound_percent = ""
                } else {
                    gridDealInfoBean?.pullback_spread = ""
                    gridDealInfoBean?.pullback_percent = ""
                }
            } else {
                val priceDiff = NumberUtils.parseDouble(etRebound.text.toString())
                // Uses the same percent and spread limits as validatePriceInput, with the tip
                // anchored to the rebound field.
                if (gridDealInfoBean?.trigger_price_type == GridDealInfoBean.PERCENT) {
                    if (priceDiff > 100.0) {
                        SuggestionPopup.showTip(etRebound, AppContextHolder.getContext().getString(R.string.trade_percentage_shall_not_exceed_100), 1, true)
                    } else if (priceDiff == 0.0) {
                        SuggestionPopup.showTip(etRebound, AppContextHolder.getContext().getString(R.string.trade_percentage_cannot_be_0), 1, true)
                    }
                    return
                }

                if (priceDiff == 0.0) {
                    SuggestionPopup.showTip(etRebound, AppContextHolder.getContext().getString(R.string.trade_price_difference_must_not_be_0), 1, true)
                } else if (!TextUtils.isEmpty(gridDealInfoBean?.current_base_price) &&
                        priceDiff > NumberUtils.parseDouble(gridDealInfoBean?.current_base_price)) {
                    //校验差额不能超过基础价
                    SuggestionPopup.showTip(etRebound, AppContextHolder.getContext().getString(R.string.trade_price_difference_must_not_exceed_base_price), 1, true)
                }
            }
        }
    }

    /**
     * 网格入股深度及订单类型
     */
    private fun showListPopupWindow(anchorView: View, itemList: List<Int>, selectItem: Int, callBack: (position: Int?, gridOrderType: String?) -> Unit) {
        val account = RouterTable.openAccountService().get() as AccountService
        // The popup layout is inflated fresh on each open and holds the depth list and the three
        // order-type options.
        val binding = DataBindingUtil.inflate<TradeGridTriggeringPopViewBinding>(
                LayoutInflater.from(anchorView.context), R.layout.trade_grid_triggering_pop_view, null, false
        )

        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.market_view_popup_long_term_item, itemList) {
            override fun convert(help: BaseViewHolder, item: Int?) {
                val checkedTextView = help.getView<CheckedTextView>(R.id.ctv_ct)
                val lineView = help.getView<View>(R.id.view_line)
                lineView.setVisibleOrGone(true)
                // selectItem is the row index found by the caller; -1 matches no row, so nothing
                // is checked or bolded.
                val selected = selectItem == help.layoutPosition
                // Row color depends on parity: new users see even rows in the fall color and odd
                // rows in the rise color, and other users see the reverse.
                if (help.layoutPosition % 2 == 0) {
                    checkedTextView.setTextColor(if (account.isNewUser()) account.getFallColor() else account.getRiseColor())
                } else {
                    checkedTextView.setTextColor(if (account.isNewUser()) account.getRiseColor() else account.getFallColor())
                }
                checkedTextView.minWidth = 90.intDpToPx().toInt()
                checkedTextView.isChecked = selected
                checkedTextView.paint.isFakeBoldText = selected
                // Row text is built from the depth code alone, with a null order type.
                checkedTextView.text = GridDealInfoBean.getTriggeringPriceTypeStr(item, null)
                help.addOnClickListener(R.id.ctv_ct)
            }
        }
        binding.recycleView.adapter = adapter
        // The popup may be null, so each dismiss uses ?. and the callback still runs.
        val popup: RelativePopupWindow? = PopupHelper.createArrowPopup(anchorView, binding.rootLayout)

        // A row tap reports its adapter position, which the caller maps back to the depth list.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            popup?.dismiss()
            callBack.invoke(position, null)
        }

        // The stored order type for this side decides which option is shown as checked.
        val gridOrderType = getGridOrderType()
        if (supportGMO) {
            binding.moCheckedText.visibility = View.VISIBLE
            binding.moCheckedText.text = GridDealInfoBean.getTriggeringPriceTypeStr(null, GridDealInfoBean.GMO)
            binding.moCheckedText.isChecked = gridOrderType == GridDealInfoBean.GMO
            binding.moCheckedText.setOnClickListener {
                popup?.dismiss()
                callBack.invoke(null, GridDealInfoBean.GMO)
            }
        } else {
            binding.moCheckedText.visibility = View.GONE
        }
        binding.loCheckedText.text = GridDealInfoBean.getTriggeringPriceTypeStr(null, GridDealInfoBean.GLO)
        binding.loCheckedText.isChecked = gridOrderType == GridDealInfoBean.GLO
        binding.loCheckedText.setOnClickListener {
            popup?.dismiss()
            callBack.invoke(null, GridDealInfoBean.GLO)
        }
        binding.tgCheckedText.text = GridDealInfoBean.getTriggeringPriceTypeStr(null, GridDealInfoBean.GTG)
        binding.tgCheckedText.isChecked = gridOrderType == GridDealInfoBean.GTG
        binding.tgCheckedText.setOnClickListener {
            popup?.dismiss()
            callBack.invoke(null, GridDealInfoBean.GTG)
        }
    }

    /**
     * 追涨跌是否选中
     */
    fun isReboundChecked(): Boolean {
        return scbReboundCheckBox.isChecked;
    }

    /**
     * 入股深度或者订单类型发生了变化，更新展示的文案
     */
    fun refreshTypeLabel() {
        // The label shows whichever of depth or order type the popup last stored for this side.
        tvType.setText(GridDealInfoBean.getTriggeringPriceTypeStr(getInDepthType(), getGridOrderType()))
    }

    /**
     * 追涨跌值
     */
    fun getBoundValue(): String {
        // Both conditions are needed: with the flag off the field may still hold text from before,
        // and it must not be reported.
        return if (isReboundChecked() && isReboundEnabled()) {
            etRebound.text.toString();
        } else {
            ""
        }
    }

    /**
     * Accessors that expose the bound child views to callers.
     */
    fun getEt_input(): DealPriceEditText {
        return etInput
    }

    fun getEt_rebound(): DealPriceEditText {
        return etRebound
    }

    fun getTv_qty_title(): TextView {
        return tvQtyTitle
    }

    fun getQty_input(): GridDealQuantityInputView {
        return qtyInput
    }

    fun getLl_qty_container(): View {
        return llQtyContainer
    }

    fun getGridOrderType(): String? {
        // Returns null when no bean is assigned; otherwise it reads grid_order_type_down for buy
        // and grid_order_type_up for sell.
        return if (gridDealInfoBean == null) {
            null
        } else if (direction == BUY) {
            gridDealInfoBean!!.grid_order_type_down
        } else {
            gridDealInfoBean!!.grid_order_type_up
        }
    }

    fun getInDepthType(): Int? {
        // Requires gridDealInfoBean to be non-null; buy reads trigger_buy_depth and sell reads
        // trigger_sell_depth.
        return if (direction == BUY) gridDealInfoBean!!.trigger_buy_depth else gridDealInfoBean!!.trigger_sell_depth
    }

    /**
     * 获取买入/卖出价差
     */
    fun getValue(): String {
        return etInput.text.toString()
    }

    fun setBoundValue(value: String?) {
        if (isReboundEnabled()) {
            // The text is set before the box is checked, so the toggle listener's call to
            // getBoundValue already reads the new value when it writes it to the bean.
            etRebound.setText(value)
            // An empty or null value leaves the check box as it was, and with the flag off the
            // whole call does nothing.
            if (!value.isNullOrEmpty()) {
                scbReboundCheckBox.isChecked = true
            }
        }
    }

    fun setValue(value: String?) {
        // Setting the text runs the input watcher, so an out-of-range value shows a tip right
        // away.
        etInput.setText(value)
    }

    /**
     * 单位类型改变时，更新展示的单位：差额/百分比
     */
    fun setUnitTypeChange(computingGridType: Int) {
        // Percent mode limits both fields to two decimals and shows the rebound percent sign only
        // while the toggle is checked; spread mode hides both signs and allows four decimals.
        if (GridDealInfoBean.PERCENT == computingGridType) {
            tvPerSign.visibility = View.VISIBLE
            if (scbReboundCheckBox.isChecked) {
                tvPerSignRebound.visibility = View.VISIBLE
            } else {
                tvPerSignRebound.visibility = View.GONE
            }
            etInput.setHint(R.string.trade_please_enter_percentage)
            etRebound.setHint(R.string.trade_please_enter_percentage)
            etInput.countAfterPoint = 2
            etRebound.countAfterPoint = 2
        } else {
            tvPerSign.visibility = View.GONE
            tvPerSignRebound.visibility = View.GONE

            etInput.setHint(R.string.market_please_input_price_difference)
            if (BUY == direction) {
                etRebound.setHint(R.string.market_please_input_price_difference)
            } else {
                etRebound.setHint(R.string.market_please_input_price_difference)
            }


            etInput.countAfterPoint = 4
            etRebound.countAfterPoint = 4
        }
    }
}
