/*
 * Epoxy item view for a recent-live notice row. counterId and stockName arrive as model props and
 * an optional click handler as a callback prop, and once the props are set the whole row becomes
 * clickable.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.RouterTable
import com.melritec.market.databinding.MarketStockNoticeRecentLiveViewBinding
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockNoticeRecentLiveView @JvmOverloads constructor(
        context: Context
        , attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MarketStockNoticeRecentLiveViewBinding = MarketStockNoticeRecentLiveViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var counterId: String? = null

    @set:ModelProp
    var stockName: String? = null

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    @AfterPropsSet
    fun attachClickListener() {
        binding.root.setOnClickListener {
            // onClick returns Unit, so the elvis fallback runs only when no listener is set. It
            // then opens the stock's live page using the counterId and stockName current at click
            // time.
            itemClickListener?.onClick(it) ?: RouterTable.openStockLive(counterId, stockName).start()
        }
    }


}
