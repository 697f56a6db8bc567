package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melritec.market.databinding.MarketViewEditFollowBinding

/**
 * The stock page header's "edit groups" shortcut (market_view_edit_follow: the follow-state icon),
 * shown for a moment after the stock is followed; StockDetailTopView opens the group picker on a tap.
 */
class EditFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: MarketViewEditFollowBinding = MarketViewEditFollowBinding.inflate(LayoutInflater.from(context), this, true)
}
