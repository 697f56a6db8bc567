/*
 * Provides the order-entry field for a price offset, with a selector that switches between typing
 * an offset and picking a fixed sell or buy depth level from 1 to 5. The current deal info's
 * limit_depth_level holds that choice, with 0 meaning the typed offset; updateUi reads it to show
 * or hide the input, and postValue reads it to decide what to post. Typing and selecting both end
 * in submitLimitOffset, which stores the offset on the deal info, asks the watcher to refresh the
 * quote and passes the value to the view model. onRefreshAllChanged syncs the view back to the
 * deal info after initialization, a counter change or a manual-mode change, and hides the view for
 * order types that are not expirable.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ordertype.OrderTypeRegistry
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.PopupHelper
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeGridTriggeringPopViewBinding
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.popup.RelativePopupWindow
import unnamed.setVisibleOrGone

/**
 * 佣金价差。
 */
class CommissionSpreadPriceInputView : DealLotSizePriceInputView {
    /**
     * Sign prefix shown before the input; bound in initViews and null before that, so the setters
     * guard with safe calls.
     */
    var tvBefore: TextView? = null
    var tv_before_select: RoundButton? = null
    /**
     * Popup positions map to levels through items, so position 2 becomes SELL_2. A null value
     * means the market option was picked and stores level 0. After storing the level, the UI is
     * refreshed and the offset is re-posted, so a depth choice clears limitOffset through
     * postValue.
     */
    private fun onBeforeSelectClick(v: View) {
        val page = dealInterface ?: return
        val items = arrayListOf(
            GridDealInfoBean.SELL_1,
            GridDealInfoBean.BUY_1,
            GridDealInfoBean.SELL_2,
            GridDealInfoBean.BUY_2,
            GridDealInfoBean.SELL_3,
            GridDealInfoBean.BUY_3,
            GridDealInfoBean.SELL_4,
            GridDealInfoBean.BUY_4,
            GridDealInfoBean.SELL_5,
            GridDealInfoBean.BUY_5)
        // The callback's key argument is ignored here; only the position matters.
        showListPopupWindow(tv_before_select!!, items, page.currentDealInfo.limit_depth_level) { value, _ ->
            val info = dealInterface!!.currentDealInfo
            info.limit_depth_level = if (value != null) items[value]!! else 0
            updateUi()
            submitLimitOffset()
        }
    }

    /**
     * show选择 弹窗。
     */
    private fun showListPopupWindow(anchorView: View, itemList: List<Int?>, limit_depth_level: Int, callBack: (value: Int?, key: String?) -> Unit) {
        // Assigned only after the popup is shown; the click listeners read it at click time, so it
        // is set by then.
        var popupWindow: RelativePopupWindow?
        val accountService = RouterTable.openAccountService().get() as AccountService
        val bind = DataBindingUtil.inflate<TradeGridTriggeringPopViewBinding>(LayoutInflater.from(anchorView.context), R.layout.trade_grid_triggering_pop_view, null, false)
        bind.moCheckedText.text = context.getString(R.string.common_mo)
        // The market option is checked only when no depth level is selected.
        bind.moCheckedText.isChecked = limit_depth_level == 0
        bind.loCheckedText.setVisibleOrGone(false)
        bind.tgCheckedText.setVisibleOrGone(false)
        val adapter = object : BaseQuickAdapter<Int?, BaseViewHolder>(R.layout.market_view_popup_long_term_item, itemList) {
            override fun convert(helper: BaseViewHolder, item: Int?) {
                val textView = helper.getView<CheckedTextView>(R.id.ctv_ct)
                val line = helper.getView<View>(R.id.view_line);
                line.setVisibleOrGone(true);
                // The check compares the row's level value, not its position, with the stored
                // level.
                val checked = limit_depth_level == item
                // Colours alternate by row, so SELL rows at even positions and BUY rows at odd
                // positions get opposite colours, and isNewUser swaps which colour each side gets.
                if (helper.layoutPosition % 2 == 0) {
                    textView.setTextColor(if (accountService.isNewUser) accountService.fallColor else accountService.riseColor)
                } else {
                    textView.setTextColor(if (accountService.isNewUser) accountService.riseColor else accountService.fallColor)
                }
                textView.minWidth = 90.intDpToPx().toInt()
                textView.isChecked = checked
                textView.paint.isFakeBoldText = checked
                textView.text = GridDealInfoBean.getTriggeringPriceTypeStr(item, null)
                helper.addOnClickListener(R.id.ctv_ct)
            }
        }
        bind.recycleView.adapter = adapter
        popupWindow = PopupHelper.showPopup(anchorView, bind.rootLayout)
        // The position is passed, not the item, which is why the caller indexes items with it.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            popupWindow?.dismiss()
            callBack.invoke(position, null)
        }
        bind.moCheckedText.setOnClickListener { v ->
            popupWindow?.dismiss()
            // Sends a null value, which the caller turns into level 0.
            callBack.invoke(null, GridDealInfoBean.GMO)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Does nothing until both the driver and the deal info exist. In depth-level mode or while the
     * view is hidden, postValue is null, so a null offset is written and sent to the view model.
     */
    fun submitLimitOffset() {
        val page = dealInterface
        if (page != null) {
            val viewModel = page.driver
            val dealInfo = page.currentDealInfo
            if (viewModel != null && dealInfo != null) {
                dealInfo.limitOffset = postValue
                val watcher = this.watcher
                if (watcher != null) {
                    // The watcher is notified before the view model is updated.
                    watcher.onRefreshQuote()
                }
                viewModel.setDeductionFromInput(postValue)
            }
        }
    }

    override fun inflateLayout(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.market_view_deal_input_commission_spread_price, this, true)
    }

    /**
     * Always false.
     */
    fun isAllowNegative(): Boolean {
        return false
    }

    fun setInputBeforeText(text: String?) {
        if (tvBefore == null) {
            return
        }
        tvBefore?.text = text
    }

    /**
     * Order action 2 shows a "-" prefix and any other action shows "+". A stored non-empty
     * limitOffset is written back into the input, while an empty one leaves the current text
     * untouched.
     */
    override fun onRefreshAllChanged(refreshAll: Boolean?) {
        val page = dealInterface ?: return
        val demoOrder = page.currentDealInfo
        if (!OrderTypeRegistry.isExpirable(demoOrder.dealType)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        if (2 == demoOrder.orderAction) {
            setInputBeforeText("-")
        } else {
            setInputBeforeText("+")
        }
        updateUi()
        if (!TextUtils.isEmpty(demoOrder.limitOffset)) {
            setValue(demoOrder.limitOffset)
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        onRefreshAllChanged(true)
    }

    fun updateUi() {
        val page = dealInterface ?: return
        val limit_depth_level = page.currentDealInfo.limit_depth_level
        if (limit_depth_level == 0) {
            tvBefore?.visibility = View.VISIBLE
            etInput.visibility = View.VISIBLE
            tv_before_select?.text = AppContextHolder.getAppContext().getString(R.string.common_order_mo)
        } else {
            tvBefore?.visibility = View.GONE
            etInput.visibility = View.GONE
            tv_before_select?.text = GridDealInfoBean.getTriggeringPriceTypeStr(limit_depth_level, null)
        }
    }

    /**
     * Only in typed-offset mode is the result taken from ViewUtils.anyInputChanged; with a depth
     * level selected it is always false.
     */
    val editEmpty: Boolean
        get() = if (dealInterface?.currentDealInfo?.limit_depth_level == 0) {
            ViewUtils.anyInputChanged(this)
        } else {
            false
        }

    /**
     * 可为空
     */
    val postValue: String?
        get() {
            // A hidden view never posts a value, even if text remains in the input.
            if (visibility != View.VISIBLE) {
                return null
            }
            return if (dealInterface?.currentDealInfo?.limit_depth_level == 0) {
                super.valueStr
            } else {
                null
            }
        }

    /**
     * Warns when the offset is at least a tenth of the current price: 1.5 against a price of 10
     * gives 0.15 and shows the tip, while 0.5 gives 0.05 and does not. A zero or non-positive
     * offset or price skips the check, which also avoids dividing by zero.
     */
    override fun onInputTextChanged(value: String) {
        if (NumberUtils.parseDouble(value) <= 0) {
            return
        }
        val stockDealViewModel: StockDealViewModel = dealInterface?.driver ?: return
        val sp = stockDealViewModel.priceText.value
        if (NumberUtils.parseDouble(sp) <= 0) {
            return
        }
        if (DecimalUtils.divideStrings(value, sp) >= 0.1) {
            val message = context.getString(R.string.price_diff_tip)
            SuggestionPopup.showTip(etInput, message, 1, true, -DensityUtils.dpToPx(70f), false)
        }
    }

    /**
     * A manual change requests no full refresh, and a non-manual change does.
     */
    override fun onManualChanged(isChangeByManual: Boolean) {
        onRefreshAllChanged(!isChangeByManual)
    }

    override fun initViews() {
        // The super call comes first, before etInput is used here.
        super.initViews()
        val info: DealInfoBean = dealInterface.currentDealInfo
        setDealInfo(info)
        // Lot size 0.001 sets the offset's step.
        setLotSize(0.001.toDouble())
        tvBefore = findViewById(R.id.tv_before_input)
        tv_before_select = findViewById(R.id.tv_before_select)
        tv_before_select?.setOnClickListener { v -> onBeforeSelectClick(v) }
        // Each edit re-posts the offset; only afterTextChanged does work.
        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                submitLimitOffset()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Runs last so the visibility, prefix, mode and stored offset match the deal info once the
        // views are bound.
        onRefreshAllChanged(true)
    }
}
