/*
 * Binds BaseStock rows for an overlay stock picker. Each row shows the name and code with the part
 * matching searchKey coloured, a market label and an add icon. Callers set searchKey and the
 * added, pending and invalid counter ids on the adapter. convert reads them each time a row is
 * bound, so a change only shows on rows bound after it. A tap on a row whose counter id matches
 * one of those ids shows a toast; a tap on any other row passes the stock to
 * StockActionListener.onAddStock.
 */
package com.melritec.market.mvp.ui.adapter.overlay

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter
import skin.support.content.res.SkinCompatResources
import java.util.Locale

/**
 * data may be null, and context is used here only to resolve the highlight colour.
 */
class OverlayStockAdapter(data: List<BaseStock>?, context: Context?, private val stockGroup: String)
    : BaseQuickAdapter<BaseStock, OverlayStockAdapter.OverlayStockHolder>(R.layout.market_item_overlay_stock, data) {
    /**
     * A null or empty key turns highlighting off for both the name and the code.
     */
    var searchKey: String? = null
    private var counterIds: MutableSet<String>? = null
    /**
     * A row whose counter_id exactly equals this id, addedCounterId or pendingCounterId
     * (case-sensitive) gets the disabled icon and the toast instead of the add action.
     */
    var invalidCounterId: String? = null
    var addedCounterId: String? = null
    var pendingCounterId: String? = null
    var listener: StockActionListener? = null
    /**
     * The colour is resolved once, when the adapter is built.
     */
    private val highlightSpan: ForegroundColorSpan = ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color))
    private var highlightEnabled = true

    private val watchListManager: WatchListManagerService = WatchListRouter.instance.getManagerService().get() as WatchListManagerService


    /**
     * Called by BaseQuickAdapter for each row it binds; a null item binds nothing, so the row
     * keeps whatever it showed before.
     */
    override fun convert(holder: OverlayStockHolder, item: BaseStock?) {
        item?.let { stock ->
            stock.name.run {
                if (!TextUtils.isEmpty(this)) {
                    holder.marketTvStockItemName?.text = this
                    // Highlight the part of the name that matches the search key
                    if (!TextUtils.isEmpty(searchKey) && this!!.contains(searchKey!!, ignoreCase = true)) {
                        val spannableName = SpannableString(this)
                        // The match is searched in the original name, ignoring case one character at
                        // a time, and the span is set on the same string, so the indices line up
                        // with the text shown.
                        val startIndex = this!!.indexOf(searchKey!!, ignoreCase = true)
                        // The span length is the key's length. For example, name "Tesla" with key
                        // "SL" gives start 2 and end 4, which colours "sl".
                        val endIndex = startIndex + searchKey!!.length
                        spannableName.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        holder.marketTvStockItemName?.text = spannableName
                    } else {
                        holder.marketTvStockItemName?.text = this
                    }
                } else {
                    // The text is cleared so a recycled row does not keep the previous stock's
                    // name.
                    holder.marketTvStockItemName?.text = ""
                }
            }
            // it is the counter id, which the category and time-zone checks below use.
            stock.counter_id.also {
                stock.code.let { code ->
                    if (!TextUtils.isEmpty(code)) {
                        // The code is matched by lowercasing both strings in the default locale.
                        // For example, code "AAPL" with key "ap" gives "aapl".indexOf("ap") = 1,
                        // so the span 1..3 colours "AP".
                        if (!TextUtils.isEmpty(searchKey) && code!!.lowercase(Locale.getDefault()).contains(searchKey!!.lowercase(Locale.getDefault()))) {
                            val spannableName = SpannableString(code)
                            val startIndex = code!!.lowercase(Locale.getDefault()).indexOf(searchKey!!.lowercase(Locale.getDefault()))
                            val endIndex = startIndex + searchKey!!.length
                            spannableName.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.marketTvStockItemCounterId?.text = spannableName
                        } else {
                            holder.marketTvStockItemCounterId?.text = code
                        }
                    } else {
                        // The text is cleared so a recycled row does not keep the previous stock's
                        // code.
                        holder.marketTvStockItemCounterId?.text = ""
                    }
                }
                // Shows the stock's market as a label on the market TextView.
                StockMarketUtils.setTextWithDefaultSize(holder.marketIvMarketItemType!!, stock.market)
                if (StockMarketUtils.isLbCategory(it)) {
                    holder.marketIvLiteType!!.visibility = View.GONE
                } else {
                    holder.marketIvLiteType!!.visibility = if (StockMarketUtils.isOutsideMainTimeZone(it)) View.GONE else View.VISIBLE
                }
                StockMarketUtils.bindTextAndStroke(holder.marketIvLiteType!!, "Lite")
                holder.marketIvLiteType!!.visibility = View.GONE
                // Stocks already chosen for the overlay can't be added again
                if (!stock.counter_id.equals(addedCounterId)
                        && !stock.counter_id.equals(pendingCounterId)
                        && !stock.counter_id.equals(invalidCounterId)) {
                    // The click listener is set again on every bind because rows are reused, so it
                    // replaces the one left from the previous stock. If no listener is set, the
                    // tap does nothing.
                    holder.overlaySecondIv!!.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.mipmap.icon_overlay_setting_add))
                    holder.mItemVg?.setOnClickListener {
                        if (listener != null) {
                            listener!!.onAddStock(stock)
                        }
                    }
                } else {
                    holder.overlaySecondIv!!.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.mipmap.icon_overlay_setting_invalid_add))
                    holder.mItemVg?.setOnClickListener { ToastUtils.showIconToastRes(R.string.market_overlay_repate_add_forbid, R.mipmap.icon_circle_attention_big) }
                }
            }
        }
    }

    /**
     * ButterKnife.bind in init fills the lateinit fields from the row view. Reading any of them
     * before that throws.
     */
    class OverlayStockHolder(view: View) : BaseViewHolder(view) {
        @BindView(R2.id.market_tv_stock_item_name)
        lateinit var marketTvStockItemName: AppCompatTextView
        @BindView(R2.id.market_iv_market_item_type)
        lateinit var marketIvMarketItemType: TextView
        @BindView(R2.id.market_tv_stock_item_counter_id)
        lateinit var marketTvStockItemCounterId: TextView
        @BindView(R2.id.market_iv_lite_type)
        lateinit var marketIvLiteType: TextView

        @BindView(R2.id.id_overlay_second_iv)
        lateinit var overlaySecondIv: ImageView

        @BindView(R2.id.id_overlay_item_total_vg)
        lateinit var mItemVg: RelativeLayout

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Receives the stock from a tapped row that can still be added.
     */
    interface StockActionListener {
        fun onAddStock(stock: BaseStock)
    }
}
