/*
 * Renders the change history of an order as a list inside a vertical layout that stays hidden
 * until setData receives a non-empty list. setMainOrder stores the parent order and derives a
 * market code from its counter id. setData copies the rows into the list the adapter was built on
 * and refreshes it. Rows are bound lazily, and the adapter reads mainOrder and market at bind
 * time. So setMainOrder should run before setData for rows to get option units, the
 * replaceable-order price label and times in the order's market zone.
 */
package com.melritec.mdtrade.widget.order

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ordertype.OrderTypeRegistry
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.global.entity.OrderDetailHistory
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemOrderHistoryBinding
import com.melritec.trade.databinding.ViewOrderHistoryBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setAllGone
import unnamed.setAllVisible

class OrderHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflating with this as the parent attaches the history layout directly to this view.
     */
    var mBinding = ViewOrderHistoryBinding.inflate(LayoutInflater.from(context), this)
    private var mainOrder: OrderCompose? = null
    private var market = ""
    /**
     * The adapter is constructed with this same list instance, so setData must mutate it in place
     * rather than assign a new list, or the adapter would keep showing the old rows.
     */
    private val histories: MutableList<OrderDetailHistory> = mutableListOf()

    init {
        orientation = VERTICAL
        // Stays hidden until setData receives a non-empty list.
        isVisible = false
        mBinding.rvHistory.adapter = object :
            BaseBindingAdapter<ItemOrderHistoryBinding, OrderDetailHistory>(histories) {
            override fun getLayoutResId(index: Int): Int {
                return R.layout.item_order_history
            }

            override fun onBindItem(
                binding: ItemOrderHistoryBinding?,
                item: OrderDetailHistory?,
                index: Int,
                helper: BaseViewHolder?
            ) {
                item?.let { history ->
                    binding?.let { binding ->
                        if (!OrderUtils.isFilledOrPartial(history.status)) {
                            if (OrderTypeRegistry.isReplaceable(mainOrder?.order_type)) {
                                binding.tvPrice.setText(R.string.common_mo)
                            } else {
                                TextViewHelper.setTextOrDefault(
                                    binding.tvPrice,
                                    AmountFormatUtils.formatAmount(history.price),
                                    "--"
                                )
                            }
                        } else {
                            TextViewHelper.setTextOrDefault(
                                binding.tvPrice,
                                AmountFormatUtils.formatAmount(history.price),
                                "--"
                            )
                        }
                        var histroyQty = history.qty
                        // For option counters the quantity is wrapped in the market_option_unit
                        // format string; otherwise the raw qty text is shown.
                        if (StockMarketUtils.isOp(mainOrder?.getCounterId())) {
                            histroyQty = mContext.getString(R.string.market_option_unit, history.qty)
                        }
                        TextViewHelper.setTextOrDefault(binding.tvQty, histroyQty, "--")
                        // Status precedence: a trade-cancel execution type wins first. Next,
                        // cxl_rej_response_to values 1 and 2 pick the cancel-rejected and
                        // modify-rejected texts in the tip colour. Only after that are the text
                        // and colour derived from status.
                        if (OrderDetailHistory.ORDER_EXEC_TYPE.TRADE_CANCEL_EXEC.nativeString == history.execType) {
                            binding.tvStatus.setText(R.string.order_trade_cancel)
                            binding.tvStatus.setTextColor(
                                SkinCompatResources.getColor(
                                    context,
                                    com.melritec.common.R.color.order_status_color_black
                                )
                            )
                        } else {
                            if (history.cxl_rej_response_to == 1) {
                                binding.tvStatus.text = context.getString(R.string.trade_cancel_rejected)
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_tip_50))
                            } else if (history.cxl_rej_response_to == 2){
                                binding.tvStatus.text = context.getString(R.string.trade_modify_rejected)
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_tip_50))
                            } else {
                                binding.tvStatus.text = OrderUtils.getStatusText(context, history.status)
                                binding.tvStatus.setTextColor(OrderUtils.getStatusColor(context, history.status))
                            }
                        }
                        // history.time is treated as seconds and multiplied into milliseconds for
                        // the formatter, so "12" becomes 12000. Date and time are then formatted
                        // separately in the market's zone.
                        val historyTime = NumberUtils.parseLong(history.time) * 1000
                        binding.tvDate.text = MarketDateUtils.formatDateInZone(
                            historyTime,
                            market,
                            "yy/MM/dd",
                            false
                        )
                        binding.tvHours.text = MarketDateUtils.formatDateInZone(
                            historyTime,
                            market,
                            "HH:mm:ss",
                            true
                        )
                        // Row views are recycled, so every optional block is explicitly shown or
                        // hidden on each bind. Dropping an else branch would let a reason from an
                        // earlier row leak into this one.
                        if (OrderUtils.isRejected(history.status)) {
                            binding.tvReason.text = history.msg
                            setAllVisible(binding.tvReason,binding.tvReasonTitle)
                        } else {
                            setAllGone(binding.tvReason,binding.tvReasonTitle)
                        }
                        if (!TextUtils.isEmpty(history.withdrawal_reason)) {
                            setAllVisible(binding.tvWithdrawalReason,binding.tvWithdrawalTitle)
                            binding.tvWithdrawalReason.text = history.withdrawal_reason
                        } else {
                            setAllGone(binding.tvWithdrawalReason,binding.tvWithdrawalTitle)
                        }
                        // The divider is hidden only under the last row, where data is the same
                        // histories list.
                        if (index == data.size - 1) {
                            setAllGone(binding.viewLine)
                        } else {
                            setAllVisible(binding.viewLine)
                        }
                    }
                }
            }
        }
    }

    /**
     * The order is stored even when null, because rows read it when they bind. The market only
     * changes when a counter id is present; otherwise it keeps its previous value.
     */
    fun setMainOrder(orderCompose: OrderCompose?) {
        mainOrder = orderCompose
        val counterId = orderCompose?.getCounterId()
        if (!TextUtils.isEmpty(counterId)) {
            market = StockMarketUtils.getMarketCode(counterId)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<OrderDetailHistory>?) {
        // Visibility is set before the null check. A null list hides the view but leaves the
        // previous rows in place, while an empty list hides the view and clears them.
        isVisible = !CollectionUtils.isEmpty(newData)
        if (newData == null) return
        histories.clear()
        histories.addAll(newData)
        // The whole list is refreshed at once, since rows are replaced wholesale rather than
        // diffed.
        mBinding.rvHistory.adapter?.notifyDataSetChanged()
    }
}
