/*
 * Hosts the trade order screen: one container into which a single order fragment is placed, chosen
 * from what the launching intent carried. Callers either use launch, which packs the deal, quote
 * and order-stock objects plus an optional leg JSON, or route by path with counter id, name and
 * direction strings. initViews decodes the grid and option-leg JSON, attaches the leg to the deal
 * bean and the shared view model, then picks an option-leg or stock fragment. onDestroy drops
 * quote subscriptions and callbacks registered against this activity.
 */
package com.melritec.mdtrade.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.base.MBaseActivity
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.mdtrade.fragment.BaseDealFragment
import com.melritec.mdtrade.fragment.DealOptionLegFragment
import com.melritec.mdtrade.fragment.DealStockFragment
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketActivityDealStockBinding
import kotlin.jvm.JvmField

/**
 * 交易下单页面
 */
@Route(group = "trade", path = "/trade/order")
open class DealStockActivity : MBaseActivity<MarketActivityDealStockBinding>() {
    companion object{
        /**
         * A null context starts nothing, and the leg extra is added only when non-null.
         */
        fun launch(context: Context?, dealInfo: DealInfoBean?, stockDetail: BaseQuoteDetail?, stockInfo: OrderStockInfo?, optionStrategyLeg: String? = null){
            val intent = Intent(context, DealStockActivity::class.java)
            intent.putExtra("deal_info", dealInfo)
            intent.putExtra("stock_detail", stockDetail)
            intent.putExtra("stock_info", stockInfo)
            if(optionStrategyLeg != null){
                intent.putExtra("option_strategy_leg", optionStrategyLeg)
            }
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears activities above it
            // rather than stacking a second order page.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context?.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }
    }

    @Autowired(name = "deal_info")
    @JvmField
    var dealInfo: DealInfoBean? = null

    @Autowired(name = "stock_detail")
    @JvmField
    var stockDetail: BaseQuoteDetail? = null

    @Autowired(name = "stock_info")
    @JvmField
    var stockInfo: OrderStockInfo? = null

    /**
     * JSON for a GridDealInfoBean; it is parsed only into a non-null dealInfo.
     */
    @Autowired(name = "grid_info")
    @JvmField
    var gridInfo: String? = null

    /**
     * JSON for an OptionStrategyLeg; a non-empty value switches the page to an option-leg
     * fragment.
     */
    @Autowired(name = "option_strategy_leg")
    @JvmField
    var optionStrategyLeg: String? = null

    @Autowired(name = "whitOriginalData")
    @JvmField
    var whitOriginalData: Boolean = false

    /**
     * counterId and name are read only on the path with neither dealInfo nor a leg.
     */
    @Autowired(name = "counter_id")
    @JvmField
    var counterId: String = ""

    @Autowired(name = "name")
    @JvmField
    var name: String = ""

    /**
     * Passed to both fragment factories only when no deal bean was supplied.
     */
    @Autowired(name = "direction")
    @JvmField
    var direction: String = "1"

    override fun getLayoutId(): Int {
        return R.layout.market_activity_deal_stock
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        // The same FragmentActivity also scopes the StockDealViewModel below.
        val fragmentManager = (getContext() as FragmentActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (!TextUtils.isEmpty(gridInfo)) {
            dealInfo?.gridDealInfoBean = JsonUtils.jsonToObject(gridInfo, GridDealInfoBean::class.java)
        }
        //下单的期权信息
        val leg = if (!TextUtils.isEmpty(optionStrategyLeg)) {
            JsonUtils.jsonToObject(optionStrategyLeg, OptionStrategyLeg::class.java)
        } else {
            null
        }
        // Cleared first, so the bean ends up holding only this launch's leg, or none.
        dealInfo?.optionStrategyLeg = null
        if (leg != null) {
            dealInfo?.optionStrategyLeg = leg
            // Also written into the activity-scoped view model's dealInfo; with no leg, that value
            // is left untouched.
            ViewModelProvider(getContext() as FragmentActivity).get(StockDealViewModel::class.java).dealInfo.optionStrategyLeg = leg

        }
        // Cases: no dealInfo with leg JSON gives a leg-only option fragment; no dealInfo and no
        // leg gives a stock fragment built from counterId, direction and name; dealInfo plus leg
        // gives the option fragment with the full bean; otherwise the stock fragment is built from
        // the bean.
        val dealFragment: BaseDealFragment<*> = when {
            dealInfo == null -> {
                if (leg != null) {//仅传递leg快捷合约码进来
                    DealOptionLegFragment.createForLeg(leg, true, direction = direction)
                } else {
                    DealStockFragment.createFromCounter(
                        counterId,
                        direction,
                        name,
                        showTitle = true
                    )
                }
            }
            // dealInfo!! cannot fail here because the first branch already took the null case.
            leg != null -> DealOptionLegFragment.create(
                dealInfo!!,
                true,
                stockDetail,
                stockInfo,
                whitOriginalData
            )
            else -> DealStockFragment.createFromBean(
                dealInfo!!,
                true,
                stockDetail,
                stockInfo,
                whitOriginalData
            )
        }

        // replace removes whatever fragment sits in fl_container, so only this one remains.
        fragmentTransaction.replace(
            R.id.fl_container, dealFragment
        )
        fragmentTransaction.commit()
    }

    /**
     * 取消本页面的行情订阅
     */
    override fun onDestroy() {
        // After super, both cleanup calls key on this activity as the context.
        super.onDestroy()
        //取消订阅
        SubscribeManagerImpl.getInstance().unsubscribeByContext(this)
        QuoteDataCenter.getInstance().removeCallbacksForContext(this)
    }

    override fun setFitsSystemWindows() {
        // The base class's rootView gets fitsSystemWindows so content is laid out clear of the
        // system bars.
        SystemUiUtils.setFitsSystemWindows(rootView, true)
    }

}
