/*
 * Shows a dismissable notice banner for a no-quote stock. onCounterIdChanged pulls counterId and
 * the UnQuoteDetail from stockDetailInterface and calls updateNotice. updateNotice fills in the
 * text and hides both the banner and this view when the notice is empty.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewDetailNoQuoteGroupNoticeBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.entity.UnQuoteDetail

class StockDetailNoQuoteGroupNoticeView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding = DataBindingUtil.inflate<MarketViewDetailNoQuoteGroupNoticeBinding>(LayoutInflater.from(context), R.layout.market_view_detail_no_quote_group_notice, this, false)
    lateinit var mUnQuoteInfo: UnQuoteDetail
    private var counterId: String = ""
    init {
        addView(binding.root)
        binding.layoutNotice.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
        // The close button hides only the inner banner, not this view; the next updateNotice with
        // a non-empty notice shows it again.
        binding.ivClose.setOnClickListener {
            binding.layoutNotice.visibility = View.GONE
        }
    }
    private fun updateNotice() {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        binding.tvNotice.text = mUnQuoteInfo.notice
        // A TextView runs marquee scrolling only while it is selected or focused, so selection is
        // set on each bind.
        binding.tvNotice.isSelected = true
        binding.layoutNotice.visibility = if (TextUtils.isEmpty(mUnQuoteInfo.notice)) View.GONE else View.VISIBLE
        // An empty or null notice hides both the banner and the whole view, so no blank card
        // remains.
        visibility = if (TextUtils.isEmpty(mUnQuoteInfo.notice)) View.GONE else View.VISIBLE
    }

    override fun applySkin() {
        super.applySkin()
        binding.layoutNotice.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    /**
     * Needs a stock detail from stockDetailInterface; otherwise the old notice stays on screen and
     * the counterId argument is ignored.
     */
    override fun onCounterIdChanged(counterId: String) {
        stockDetailInterface?.let {
            if (it.getStockDetail() != null) {
                this@StockDetailNoQuoteGroupNoticeView.counterId = it.getCounterId()
                mUnQuoteInfo = it.getUnQuoteDetail()
                updateNotice()
            }
        }
    }

    override fun refreshData() {

    }
}
