/*
 * Builds anchored arrow popups that let the user pick one entry from a list of strings or integer
 * codes, and reports the choice through a callback. Each public show method inflates the same
 * long-term layout and fills its RecyclerView with a BaseQuickAdapter that checks and bolds the
 * current selection. It then creates the popup through PopupHelper and, on a row click, dismisses
 * it and invokes the callback. In the integer-code popup, codes 1, 3, 5 and 6 first pass through
 * checkRepeatOrderRisk. Code 6 then loads expiry dates for the counter's market and opens a list
 * or calendar picker, which calls the same callback later with type 6.
 */
package com.melritec.mdtrade.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.OrderExpiryDates
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.PopupHelper
import com.melritec.common.utils.TradePickerUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.mdtrade.widget.normal.RepeatOrderRiskView
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketViewPopupLongTermBinding
import java.util.Calendar
import java.util.Date
import ui.picker.PickerConfigListener

object DealPopWindowUtils {


    /**
     * Opens a calendar picker. The value from DateUtils.getDateBefore(now, -1) is the picker's
     * current date and the base for the end bound.
     */
    private fun showExpireDatePicker(context: Context, selectType: Int, selectExpireTime: String?, callBack: (type: Int?, selectExpireTime: String?) -> Unit) {
        try {
            val date = DateUtils.getDateBefore(Date(), -1)
            // The previously chosen date is used as the initial selection only when selectType is
            // 6 and the string is non-empty; otherwise the base date is used. A null result at
            // either !! throws, and the catch below then shows no picker.
            val selectDate = if (!TextUtils.isEmpty(selectExpireTime) && selectType == 6) {
                DateUtils.parseDate(selectExpireTime, "yyyy-MM-dd")!!
            } else {
                date!!
            }
            val startCalendar = Calendar.getInstance()
            startCalendar.time = selectDate
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = date
            val endCalendar = Calendar.getInstance()
            endCalendar.time = date
            val gtdDate = ConfigManager.getInstance().getFullUrl("trade_gtd_date")
            // When the trade_gtd_date config value is missing, empty or parses to 0, the end bound
            // is one year after the base date. Otherwise it is that many days after it; for
            // example, "30" gives base plus 30 days.
            if (gtdDate.isNullOrEmpty() || gtdDate.parseIntOrZero() == 0) {
                endCalendar.add(Calendar.YEAR, 1)
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, gtdDate.parseIntOrZero())
            }
            // The lambda's date parameter shadows the outer one. The picked date is reported as
            // type 6, formatted yyyy-MM-dd.
            TradePickerUtils.showDatePicker(context, context.getString(R.string.common_select_dead_line),
                    startCalendar, currentCalendar, endCalendar) { date, v ->
                        callBack.invoke(6, DateUtils.formatDate(date, "yyyy-MM-dd"))
                    }
        } catch (e: Exception) {
            // Any exception here is only printed, so the callback is not invoked.
            e.printStackTrace()
        }
    }

    /**
     * Shows the given dates as a simple list picker. A null list returns without showing anything
     * or calling back.
     */
    private fun showExpireDateListPicker(context: Context, selectExpireTime: String?, dateList: List<String>?, callBack: (type: Int?, selectExpireTime: String?) -> Unit) {
        if (dateList == null) return
        TradePickerUtils
                .showSimplePicker(context, context.getString(R.string.common_select_dead_line), dateList, selectExpireTime, object : PickerConfigListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                        // The picked row index is mapped back to its date string, which is
                        // reported with type 6.
                        callBack.invoke(6, dateList.getOrNull(options1))
                    }
                })
    }

    /**
     * Shows string options, checking the one equal to selectType and labelling rows through
     * TradeOrderHelper.getTradeSessionSpan. The popup is returned so that callers can dismiss it
     * themselves.
     */
    fun showDealDayValidity(anchorView: View, statusList: List<String>?, selectType: String, callBack: (status: String?) -> Unit, gravity: Int = Gravity.CENTER): PopupWindow? {
        val layoutInflater: LayoutInflater = LayoutInflater.from(anchorView.context)
        val binding: MarketViewPopupLongTermBinding = DataBindingUtil.inflate(layoutInflater, R.layout.market_view_popup_long_term, null, false)
        val baseQuickAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.market_view_popup_long_term_item, statusList) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                val tv = helper.getView<CheckedTextView>(R.id.ctv_ct)
                tv.apply {
                    // Check state and bold text use the same equality test, so the highlighted row
                    // is always the bold one.
                    isChecked = selectType == item
                    paint.run {
                        if (selectType == item) {
                            isFakeBoldText = true
                        } else {
                            isFakeBoldText = false
                        }
                    }
                    text = TradeOrderHelper.getTradeSessionSpan(item)
                }
                // The child click must be registered here, or the item-child listener set below
                // never fires.
                helper.addOnClickListener(R.id.ctv_ct)
            }
        }
        binding.ctvRv.adapter = baseQuickAdapter
        val popupWindow = PopupHelper.createArrowPopup(anchorView, binding.rootLayout, gravity)
        baseQuickAdapter.setOnItemChildClickListener { _, _, position ->
            val item = baseQuickAdapter.getItem(position)
            // The popup is dismissed before the callback runs, so the callback sees it already
            // closed.
            popupWindow?.dismiss()
            callBack.invoke(item)
        }
        return popupWindow
    }

    /**
     * Selection here is by row index rather than by value, so a duplicated string highlights only
     * the row at selectItem. An index outside the list highlights nothing. Nothing is returned,
     * and xoffMode is passed to PopupHelper as xOffsetMode.
     */
    fun showListPopupWindow(anchorView: View, itemList: List<String>?, selectItem: Int, callBack: (position: Int?, item: String?) -> Unit, xoffMode: Int = 0, title: String? = null, titleClick: View.OnClickListener? = null) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(anchorView.context)
        val binding: MarketViewPopupLongTermBinding = DataBindingUtil.inflate(layoutInflater, R.layout.market_view_popup_long_term, null, false)
        // An empty or null title hides the header. With titleClick present, the header shows an
        // end info icon and forwards clicks to it; without it, both the listener and the icon are
        // cleared.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            if (titleClick != null) {
                binding.tvTitle.setOnClickListener(titleClick)
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.common_ic_tip_info, 0)
            } else {
                binding.tvTitle.setOnClickListener(null)
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.tvTitle.text = title
        }
        val baseQuickAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.market_view_popup_long_term_item, itemList) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                val tv = helper.getView<CheckedTextView>(R.id.ctv_ct)
                tv.apply {
                    // layoutPosition is compared with selectItem, so the highlight follows the
                    // displayed position.
                    isChecked = selectItem == helper.layoutPosition
                    paint.run {
                        if (selectItem == helper.layoutPosition) {
                            isFakeBoldText = true
                        } else {
                            isFakeBoldText = false
                        }
                    }
                    text = item
                }
                helper.addOnClickListener(R.id.ctv_ct)
            }
        }
        binding.ctvRv.adapter = baseQuickAdapter
        val popupWindow = PopupHelper.createArrowPopup(anchorView, binding.rootLayout, xOffsetMode = xoffMode)
        baseQuickAdapter.setOnItemChildClickListener { _, _, position ->
            val item = baseQuickAdapter.getItem(position)
            popupWindow?.dismiss()
            // The callback receives both the clicked index and its text.
            callBack.invoke(position, item)
        }
    }

    /**
     * 显示时效(交易)弹窗
     */
    fun showLongTermPopupWindow(
            anchorView: View,
            fragmentManager: FragmentManager?,
            counterId: String?,
            longTermList: List<Int>?,
            selectType: Int,
            selectExpireTime: String?,
            callBack: (longTerm: Int?, selectExpireTime: String?) -> Unit,
            showRepeatOrderFreeze: Boolean = true,
            gravity: Int = Gravity.CENTER
    ): PopupWindow? {
        val layoutInflater: LayoutInflater = LayoutInflater.from(anchorView.context)
        val binding: MarketViewPopupLongTermBinding = DataBindingUtil.inflate(layoutInflater, R.layout.market_view_popup_long_term, null, false)
        // A null code is never shown as checked. Row text comes from
        // TradeOrderHelper.getTimeInForceTextByType.
        val baseQuickAdapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.market_view_popup_long_term_item, longTermList) {
            override fun convert(helper: BaseViewHolder, item: Int?) {
                val tv = helper.getView<CheckedTextView>(R.id.ctv_ct)
                tv.apply {
                    isChecked = item != null && selectType == item
                    paint.run {
                        isFakeBoldText = item != null && selectType == item
                    }
                    text = TradeOrderHelper.getTimeInForceTextByType(item)
                }
                helper.addOnClickListener(R.id.ctv_ct)
            }
        }
        binding.ctvRv.adapter = baseQuickAdapter
        val popupWindow = PopupHelper.createArrowPopup(anchorView, binding.rootLayout, gravity)
        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemCode: Int? = baseQuickAdapter.getItem(position)
            // Code 0 is reported at once with no risk check. Codes 1, 3 and 5 are reported only
            // after the risk check passes. Code 6 loads expiry dates after the check passes. Any
            // other code does nothing, and a cancelled check also leaves the popup open.
            when (itemCode) {
                0 -> {
                    callBack.invoke(itemCode, null)
                    popupWindow?.dismiss()
                }
                1, 3, 5 -> {
                    checkRepeatOrderRisk(fragmentManager, showRepeatOrderFreeze) {
                        if (it) {
                            callBack.invoke(itemCode, null)
                            popupWindow?.dismiss()
                        }
                    }
                }
                6 -> {
                    checkRepeatOrderRisk(fragmentManager, showRepeatOrderFreeze) {
                        if (it) {
                            // The routed service object is cast directly to LongPortService.
                            val service: LongPortService =
                                    RouterTable.openLongPortService().get() as LongPortService
                            // Expiry dates are requested for the market code derived from
                            // counterId.
                            val call = service.fetchExpiryDates(StockMarketUtils.getMarketCode(counterId))
                            if (call != null) {
                                call.enqueue(object : RequestCallback2<OrderExpiryDates> {
                                    override fun onReqSuccess(result: OrderExpiryDates?) {
                                        // A non-empty server list limits the choice to those
                                        // dates. An empty or absent list falls back to the
                                        // calendar picker.
                                        if (result?.date != null && !result.date.isNullOrEmpty()) {
                                            showExpireDateListPicker(anchorView.context, selectExpireTime, result.date, callBack)
                                        } else {
                                            showExpireDatePicker(anchorView.context, selectType, selectExpireTime, callBack)
                                        }
                                    }

                                    // On failure the calendar picker bounded by the GTD window is
                                    // shown instead.
                                    override fun onReqFailed(code: Int, message: String?) {
                                        showExpireDatePicker(anchorView.context, selectType, selectExpireTime, callBack)
                                    }
                                })
                            } else {
                                // When no call can be built, the calendar picker is used without
                                // any request.
                                showExpireDatePicker(anchorView.context, selectType, selectExpireTime, callBack)
                            }
                            // Dismissal happens right after the request is queued, before any
                            // response arrives. The chosen date therefore reaches callBack later,
                            // from whichever picker opens.
                            popupWindow?.dismiss()
                        }
                    }
                }
            }
        }
        return popupWindow
    }

    /**
     * Decides whether an order may proceed and reports true or false through callBack. In the
     * shortcut cases the callback runs synchronously before this returns; otherwise it runs when
     * the dialog is answered.
     */
    fun checkRepeatOrderRisk(fragmentManager: FragmentManager?, showRepeatOrderFreeze: Boolean, callBack: (type: Boolean) -> Unit) {
        if (!showRepeatOrderFreeze) {
            callBack.invoke(true)
            return
        }

        // The check is skipped with true when there is no fragment manager or account service, or
        // when isLoginRequired returns false.
        val service: AccountService? = RouterTable.openAccountService().get()
        if (fragmentManager == null || service == null || !service.isLoginRequired()) {
            callBack.invoke(true)
            return
        }

        // Confirming the dialog reports true and cancelling reports false, so callers act only on
        // true.
        RepeatOrderRiskView.showDialog(fragmentManager, object : RepeatOrderRiskView.RepeatOrderRiskListener {
            override fun onConfirm() {
                callBack.invoke(true)
            }

            override fun onCancel() {
                callBack.invoke(false)
            }

        })
    }
}
