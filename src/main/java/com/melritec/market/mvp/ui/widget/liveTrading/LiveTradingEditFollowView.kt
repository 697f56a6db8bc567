package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melritec.market.databinding.MarketViewEditFollowLiveTradingBinding

/**
 * The live trading room's "edit groups" shortcut (market_view_edit_follow_live_trading: the
 * follow-state icon), shown for a moment after the stock is followed; LiveTradingInfoView opens the
 * group picker on a tap.
 */
class LiveTradingEditFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: MarketViewEditFollowLiveTradingBinding = MarketViewEditFollowLiveTradingBinding.inflate(LayoutInflater.from(context), this, true)
}
