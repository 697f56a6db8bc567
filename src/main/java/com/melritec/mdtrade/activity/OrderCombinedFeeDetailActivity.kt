/*
 * Lists the consolidated fills of one order group for a single counter, showing each fill's date,
 * its time in the market's zone, the executed price and the quantity. Callers use the companion
 * start method, which packs the counter id, the current order id and the list into the intent.
 * initParams reads these back into fields, and initViews hands the list to the adapter, so it
 * depends on initParams having run first. The row for the current order shows a tag and hides the
 * arrow, and tapping any other row opens that order's simple detail page.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.util.TradeDateFormatter
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.OrderConsolidated
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityCombinedFeeDetailBinding

import global.longbridge.libpierui.button.RoundButton

import unnamed.setVisibleOrGone

class OrderCombinedFeeDetailActivity : FBaseActivity<IPresenter<*>>() {

    /**
     * Stays null until initContentView runs, and later uses go through safe calls, so before that
     * they do nothing.
     */
    private var binding: TradeActivityCombinedFeeDetailBinding? = null

    /**
     * Returns 0 because the content view comes from view binding in initContentView, not from a
     * layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        binding = TradeActivityCombinedFeeDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
    }

    override fun initParams() {
        counterId = intent.getStringExtra(EXTRA_COUNTER_ID)
        currentOrderId = intent.getStringExtra(EXTRA_CURRENT_ORDER_ID)
        // Any extra the caller left out stays null here; a null list is handed to the adapter
        // unchanged.
        consolidatedList = intent.getParcelableArrayListExtra(EXTRA_CONSOLIDATED_LIST)
    }

    override fun initViews() {
        val adapter = CombinedFeeDetailAdapter(consolidatedList)
        // Draws 0.5dp dividers, skipping the one before the first row and keeping the one after
        // the last.
        binding?.recycleView?.addColorDivider(
            0.5F.dpToPx(), R.color.line_color, firstShow = false,
            lastShow = true
        )
        binding?.recycleView?.adapter = adapter
    }

    inner class CombinedFeeDetailAdapter(orderList: List<OrderConsolidated>?) :
        BaseQuickAdapter<OrderConsolidated, BaseViewHolder>(
            R.layout.trade_item_combined_fee,
            orderList
        ) {

        override fun convert(holder: BaseViewHolder, item: OrderConsolidated?) {
            item?.let { consolidated ->
                val itemView = holder.getView<LinearLayout>(R.id.item_view)
                val timeTv = holder.getView<TextView>(R.id.tv_time)
                val dateTv = holder.getView<TextView>(R.id.tv_date)
                val tagTv = holder.getView<RoundButton>(R.id.rb_tag)
                val qtyTv = holder.getView<TextView>(R.id.tv_qty)
                val priceTv = holder.getView<TextView>(R.id.tv_price)
                val moreIv= holder.getView<ImageView>(R.id.iv_more)

                // The market code from counterId picks the zone for the time column, so the same
                // fill can show different clock times on different markets.
                val market = StockMarketUtils.getMarketCode(counterId)

                // created_at is in seconds
                dateTv.text = TradeDateFormatter.formatDate(consolidated.created_at.toLongOrZero() * 1000)
                // For example, created_at "1700000000" becomes 1700000000000 ms before it is
                // formatted as HH:mm:ss.
                timeTv.text = MarketDateUtils.formatDateInZone(
                    consolidated.created_at.toLongOrZero() * 1000,
                    market,
                    "HH:mm:ss",
                    true
                )

                // If both ids are null, this comparison is true, so every row with a null order_id
                // counts as current.
                val isCurrentOrder = consolidated.order_id == currentOrderId
                tagTv.setVisibleOrGone(isCurrentOrder)
                if (isCurrentOrder){
                    // INVISIBLE keeps the arrow's space, so this row stays aligned with rows that
                    // show the arrow.
                    moreIv.visibility = View.INVISIBLE
                }else{
                    moreIv.visibility = View.VISIBLE
                }
                itemView.setOnClickListener {
                    if (isCurrentOrder){

                    }else{
                        // Opens the simple order detail page for the tapped fill's own order_id.
                        RouterTable.openOrderDetailSimple(consolidated.order_id).start()
                    }
                }
                // Passes "--" as the default text for the price cell.
                TextViewHelper.setTextOrDefault(priceTv, AmountFormatUtils.formatAmount(consolidated.executed_price), "--")

                val qty = consolidated.executed_qty
                TextViewHelper.setTextOrDefault(qtyTv,
                    if (StockMarketUtils.isOp(counterId)) {
                        mContext.getString(R.string.market_option_unit, qty)
                    } else {
                        qty
                    },
                    "--"
                )


            }
        }

    }

    companion object {
        const val EXTRA_COUNTER_ID = "counterId"
        const val EXTRA_CURRENT_ORDER_ID = "current_order_id"
        const val EXTRA_CONSOLIDATED_LIST = "consolidated_list"

        /**
         * Only non-null arguments are put into the intent, and a null context means no activity is
         * started.
         */
        fun start(
            context: Context?, counterId: String?, currentOrderId: String?, list: ArrayList<OrderConsolidated>?
        ) {
            val intent = Intent(context, OrderCombinedFeeDetailActivity::class.java)
            if (counterId != null) {
                intent.putExtra(EXTRA_COUNTER_ID, counterId)
            }
            if (currentOrderId != null) {
                intent.putExtra(EXTRA_CURRENT_ORDER_ID, currentOrderId)
            }
            if (list != null) {
                intent.putParcelableArrayListExtra(EXTRA_CONSOLIDATED_LIST, list)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * These fields are filled by initParams from the intent extras and read by initViews and the
     * adapter.
     */
    private var counterId: String? = null
    private var currentOrderId: String? = null
    private var consolidatedList: ArrayList<OrderConsolidated>? = null
}
