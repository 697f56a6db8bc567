/*
 * Shows or hides an option profit/loss area whenever the order direction or profit/loss LiveData
 * of the deal view model changes. Both observers call updateStateView, which rereads the current
 * values through dealInterface's driver rather than the emitted values.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.LogUtils2
import unnamed.setVisibleOrGone

abstract class TradeOptionProfitLossBaseView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        stockDealViewModel?.orderOperateDirection?.observe(lifecycleOwner,
            Observer {
                updateStateView()
            }
        )
        stockDealViewModel?.optionProfitLoss?.observe(
            lifecycleOwner,
            Observer {
                updateStateView()
            }
        )
    }

    open fun updateStateView() {
        // Copied into a local so the null check holds for the rest of the method.
        val dealInterface = this.dealInterface
        if (dealInterface == null
            || !StockMarketUtils.isOp(dealInterface.counterId) // 不是期权交易页，也不显示
        ){
            LogUtils2.info("TradeOptionProfitLossBaseView", "not option")
            this.visibility = GONE
            return
        }
        if (dealInterface.driver?.isModifyMode() == true) { // 改单模式
            // In modify mode visibility depends only on the direction being exactly "OPEN";
            // otherwise the profit/loss visible field must equal 0, and a null value hides the
            // view.
            setVisibleOrGone(dealInterface.driver?.orderOperateDirection?.value == "OPEN")
        } else {
            setVisibleOrGone(dealInterface.driver?.optionProfitLoss?.value?.visible == 0)
        }
    }

}
