/*
 * Builds a shareable summary of a grid-trading strategy from a parcelable argument and fetches a
 * share id for it. initViews formats the signed total profit and currency, fills the share view,
 * and then asks TradeApi for share data in the background. The checkbox visibility depends on that
 * reply, and its checked state is kept in ExpireTimeUtils. onResume reloads the counter's K-line.
 * onViewForShare hands the finished view to the caller only after the K-line is captured.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import callback.ResponseCallback
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.GridTradingShare
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.MoneyFormatter
import com.melritec.core.uitls.DimenConverter
import com.melritec.wealth.ExpireTimeUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentGridShareStrategyBinding
import com.melritec.wealth.entity.GridTradeShareParam
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

class GridTradeStrategyShareFragment : MBaseFragment<WealthFragmentGridShareStrategyBinding>(), IGridTradeViewForShare, ITradeStrategyShareIdForShare {
    /**
     * Set only by a successful gridTradingShare reply; until then shareId yields "".
     */
    private var mGridTradingShare: GridTradingShare? = null


    override val isAllowShareStrategy: Boolean
        get() {
            return mBinding.copyGridCheckBox.isChecked
        }
    override val layoutId: Int
        get() = R.layout.wealth_fragment_grid_share_strategy

    override fun initViews() {
        val param: GridTradeShareParam = arguments?.getParcelable("grid_trade_share_param")
                ?: GridTradeShareParam()
        // An empty or missing market is treated as "ALL".
        val market = if (TextUtils.isEmpty(param.market)) "ALL" else param.market
        var decimal = BigDecimal(param.totalProfitBalance ?: "0")
        val pl = if ("ALL".equals(market,true)) {
            // For the ALL market, profit is truncated toward zero to two places, e.g. 12.349
            // becomes 12.34 and -12.349 becomes -12.34; other markets skip this rescale.
            decimal = decimal.setScale(2, BigDecimal.ROUND_DOWN)
            val result = MoneyFormatter.formatDecimal(decimal)
            // Only positive values get a leading "+"; zero is shown without a sign.
            if (decimal.toDouble() > 0) "+$result" else result
        } else {
            val result = MoneyFormatter.formatDecimal(decimal)
            if (decimal.toDouble() > 0) "+$result" else result
        }
        val value = MoneyFormatter.formatValue(pl)
        // The styled text is built only while a Context is available.
        getContext()?.run {
            val plResult = SpannableString("$value ${param.settlementCurrency}")
            // Enlarges the currency suffix to 18 converted to px; if settlementCurrency is null,
            // the text ends in "null", indexOf("") is 0, and the span covers the whole string.
            plResult.setSpan(AbsoluteSizeSpan(DimenConverter.toPx(18f)), plResult.indexOf(param.settlementCurrency
                    ?: ""), plResult.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.shareStrategyView.setPlDataAndCard(getString(R.string.wealth_grid_cumulative_profit_and_loss), plResult)
        }
        mBinding.shareStrategyView.setTriggerTimes(param.triggerTimes)
        mBinding.shareStrategyView.setStockNameAndCode(param.stockName
                ?: "", param.counterId)

        mBinding.shareStrategyView.setBuyQuantity(param.totalBuyQuantity)

        mBinding.shareStrategyView.setSellQuantity(param.totalSellQuantity)


        mBinding.shareStrategyView.setGridTradeStrategyData(param)

        mBinding.shareStrategyView.shareKLine1002(param.counterId)

        // On failure the checkbox is hidden; on success it shows only when share_id is non-empty.
        TradeApi.api2.gridTradingShare(param.orderId).enqueue(object : ResponseCallback<GridTradingShare>() {
            override fun onReqFailed(code: Int, msg: String?) {
                mBinding.copyGridCheckBox.visibility = View.GONE
            }

            override fun onReqSuccess(data: GridTradingShare?) {
                mGridTradingShare = data
                mBinding.copyGridCheckBox.visibility = if (data?.share_id.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })

        // Restores the saved choice before the listener is attached, so restoring neither writes
        // it back nor sends a tracking event.
        mBinding.copyGridCheckBox.isChecked = ExpireTimeUtils.isAllowShareStrategy()
        mBinding.copyGridCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            ExpireTimeUtils.setAllowShareStrategy(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    }

    override fun onResume() {
        super.onResume()
        // The param is read again from arguments because initViews does not keep it in a field.
        val param: GridTradeShareParam = arguments?.getParcelable("grid_trade_share_param")
                ?: GridTradeShareParam()
        mBinding.shareStrategyView.shareCounterKLine(param.counterId)

    }

    override val shareId: String
        get() {
            // Null and empty share ids both give "".
            return if (TextUtils.isEmpty(mGridTradingShare?.share_id)) {
                ""
            } else {
                mGridTradingShare?.share_id ?: ""
            }
        }

    override fun setCommonBottomViewVisibility(show: Boolean) {

    }

    override fun enableFullScreen() {

    }

    override fun disableFullScreen() {

    }

    override fun onViewForShare(v: IKLineViewForShare) {
        // The caller is notified only after capture completes and only if shareView is non-null;
        // otherwise v is never called.
        mBinding.shareStrategyView.captureKLine { _ ->
            mBinding.shareStrategyView.shareView?.let {
                v.onShareViewReady(it)
            }
        }

    }

    companion object {
        /**
         * Stores the param under the key that initViews and onResume read.
         */
        fun newInstance(param: GridTradeShareParam): GridTradeStrategyShareFragment {
            return GridTradeStrategyShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("grid_trade_share_param", param)
                }
            }
        }
    }
}
