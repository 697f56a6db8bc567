/*
 * Declares the trading requests used by order entry: average cost, asset detail, purchase figures,
 * estimated fees, available open quantity (single and multi-leg), simulated assets, order info,
 * buy limits, option calculation factors, default commission cards and tradable channels. Callers
 * use the shared instance that HttpManager.getService builds in the companion. Each method's
 * annotations carry its path, verb and parameter keys. HTTP methods return a RequestCall of the
 * parsed entity. The two @Cmd methods instead take one OrderPB protobuf request and return a
 * WsCall. getChannelInfos is cacheable with validity 24*60*60*1000 = 86,400,000, which is one day
 * if read in milliseconds.
 */
package com.melritec.android.mdtrade.export.api

import com.melritec.android.mdtrade.export.entity.AvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.AvailableOpenQuantityV2
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderDefaultCards
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.entity.PostAssetsLeg
import com.melritec.android.mdtrade.export.entity.PostEstimatedLeg
import com.melritec.android.mdtrade.export.entity.PostLeg
import com.melritec.android.mdtrade.export.entity.PostMultiLeg
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.global.entity.SimulateAssetCalculation
import com.melritec.common.global.entity.TradableChannelInfos
import com.melritec.common.quoteCenter.quotews.WsCall
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.Cacheable
import com.melritec.core.network.annotation.Cmd
import com.melritec.core.network.annotation.CmdType
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.IsTrade
import com.melritec.core.network.annotation.PBParam
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray
import lb.order.connect.OrderPB

/**
 * Prices, quantities and amounts travel as nullable Strings, so callers must format numbers
 * themselves before calling.
 */
interface TradeApi {
    /**
     * Sends the holding quantity, side, current and diluted average cost, and the new price and
     * quantity for one counter, and parses the reply as AvgCost.
     */
    @IsTrade(true)
    @GET("/v4/portfolio/stock/get_trading_stock_avgcost")
    fun getAvgCost(
        @Param(value = "holding_quantity") holding_quantity : String?,
        @Param(value = "side") side : String?,
        @Param(value = "avg_cost") avg_cost : String?,
        @Param(value = "diluted_avg_cost") diluted_avg_cost : String?,
        @Param(value = "price") price : String?,
        @Param(value = "quantity") quantity : String?,
        @Param(value = "counter_id") counter_id: String?,
    ): RequestCall<AvgCost>

    /**
     * Returns TradeAssetDetail, the same entity type that getMultiLegHolding returns, so code that
     * reads one can read the other.
     */
    @IsTrade(true)
    @GET("/v1/portfolio/asset/trade/detail")
    fun getTradeAssetDetail(
        @Param(value = "counter_id") counter_id: String?,
        @Param( value = "currency") currency: String?
    ): RequestCall<TradeAssetDetail>


    /**
     * Returns an untyped Map<String, Any>, as do the next two calls. Callers must look up keys and
     * cast values themselves, so a wrong key or type shows up only at run time.
     */
    @IsTrade(true)
    @GET("/v1/portfolio/purchase")
    fun getPurchase(
        @Param("currency")currency:String?,
        @Param("account_channel")account_channel:String?,
    ):RequestCall<Map<String, Any>>

    /**
     * Sends the same currency and channel as getPurchase, plus order_leave_quantity, counter_id
     * and order_id, on a v2 path.
     */
    @IsTrade(true)
    @GET("/v2/portfolio/purchase_in_replace_order")
    fun getPurchaseInReplaceOrder(
        @Param("currency")currency:String?,
        @Param("account_channel")account_channel:String?,
        @Param("order_leave_quantity")order_leave_quantity:String?,
        @Param("counter_id")counter_id:String?,
        @Param("order_id")order_id:String?,

    ):RequestCall<Map<String, Any>>

    /**
     * Keyed by counter, currency, channel and order ID, and unlike getPurchaseInReplaceOrder it
     * takes no leave quantity.
     */
    @IsTrade(true)
    @GET("/v1/app/risk/account_info/purchase")
    fun getRiskAccountPurchase(
        @Param("counter_id")counter_id:String?,
        @Param("currency")currency:String?,
        @Param("account_channel")account_channel:String?,
        @Param("order_id")order_id:String?,
    ):RequestCall<Map<String, Any>>


    @POST("/v1/portfolio/current/multileg/estimatedcost")
    @IsTrade(true)
    fun getMultiLegEstimateFees(
        @Param("multi_leg_estimated") muilt_leg_estimated:List<PostEstimatedLeg>?,
    ): RequestCall<EstimateFees>


    /**
     * A GET that carries an Int strategy and a List of PostAssetsLeg under multi_legs; how the
     * list is encoded is left to HttpManager.
     */
    @GET("/v1/portfolio/asset/multi_leg/holding")
    @IsTrade(true)
    fun getMultiLegHolding(
        @Param("strategy") strategy:Int?,
        @Param("multi_legs") muilt_leg_estimated:List<PostAssetsLeg>?,
    ): RequestCall<TradeAssetDetail>


    /**
     * dir is the only non-null parameter, so callers must always supply it, while position_side
     * defaults to null and can be left out.
     */
    @GET("/v4/portfolio/current/estimatedcost")
    @IsTrade(true)
    fun getEstimateFees(
        @Param("counter_id") counter_id: String?,
        @Param("currency") currency: String?,
        @Param("price") price:String?,
        @Param("qty")qty:String?,
        @Param("dir")dir:Int,
        @Param("account_channel")account_channel:String?,
        @Param("order_tag")order_tag:String?,
        @Param("order_type")order_type:String?,
        @Param("position_side")position_side:String?=null,
    ): RequestCall<EstimateFees>



    /**
     * This is version 1; getAvailableOpenQuantityV2 below takes the same six parameters plus
     * quantity and returns a different entity.
     */
    @GET("/v1/orders/stock_contract/available_open_quantity")
    @IsTrade(true)
    fun getAvailableOpenQuantity(
            @Param("order_id") order_id: String?,
            @Param("counter_id") counter_id: String?,
            @Param("currency") currency: String?,
            @Param("action") action: Int?,
            @Param("order_type") order_type: String?,
            @Param("price") price: String?
    ): RequestCall<AvailableOpenQuantity>

    /**
     * Takes the same inputs as version 1 with quantity added and returns AvailableOpenQuantityV2,
     * so a change to a shared parameter must be made in both.
     */
    @GET("/v2/orders/stock_contract/available_open_quantity")
    @IsTrade(true)
    fun getAvailableOpenQuantityV2(
        @Param("order_id") order_id: String?,
        @Param("counter_id") counter_id: String?,
        @Param("currency") currency: String?,
        @Param("action") action: Int?,
        @Param("order_type") order_type: String?,
        @Param("price") price: String?,
        @Param("quantity") quantity: String?
    ): RequestCall<AvailableOpenQuantityV2>

    @POST("/v1/orders/stock_contract/mleg/available_open_quantity")
    @IsTrade(true)
    fun getMlegAvailableOpenQuantity(
        @Param("order_id") order_id: String?,
        @Param("counter_id") counter_id: String?,
        @Param("currency") currency: String?,
        @Param("action") action: Int?,
        @Param("order_type") order_type: String?,
        @Param("price") price: String?,
        @ParamArray("legs") legs: List<PostLeg>?,
        @Param(value = "strategy") strategy: Int?,
        @Param(value = "quantity") quantity: String?
    ): RequestCall<MlegAvailableOpenQuantity>

    /**
     * Takes the submit price, counter, settlement currency, order ID, action, market and quantity;
     * simulateAssetCalculation below carries a protobuf request of the same name over the socket.
     */
    @GET("/v1/orders/simulate_asset_calculation")
    @IsTrade(true)
    fun getSimulateAsset(
            @Param("submit_price") submit_price: String?,
            @Param("counter_id") counter_id: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @Param("order_id") order_id: String?,
            @Param("action") action: Int?,
            @Param("market") market: String?,
            @Param("quantity") quantity: String?
    ): RequestCall<SimulateAssetCalculation>


    @GET("/v5/orders/info")
    fun getOrderInfo(
            @Param("counter_id") counter_id: String?,
            @Param("order_id") order_id: String?,
            @Param("order_id_str") order_id_str: String?,
    ): RequestCall<OrderStockInfo>

    /**
     * The multi-leg variant is a POST in which a PostMultiLeg object takes the place of
     * order_id_str, and it returns the same OrderStockInfo type as getOrderInfo.
     */
    @POST("/v1/orders/mleg/info")
    @IsTrade(true)
    fun getMultiLegOrderInfo(
        @Param("order_id") order_id: String?,
        @Param("counter_id") counter_id: String?,
        @Param("multiLeg") multiLeg: PostMultiLeg?,
    ): RequestCall<OrderStockInfo>


    @GET("/v1/orders/estimate_buy_limit")
    @IsTrade(true)
    @CmdType(1)
    fun getEstimateBuyLimit(
        @Param("submit_price") submit_price: String?,
        @Param("counter_id") counter_id: String?,
        @Param("market") market: String?,
        @Param("settlement_currency") settlement_currency: String?,
        @Param("order_id") order_id: String?,
        @Param("order_id_str") order_id_str: String?,
        @Param("action") action: Int?,
        @Param("order_type") order_type: String?,
        @Param("fractional_shares") fractional_shares: Boolean?,
    ): RequestCall<BuyLimit>

    @IsTrade(true)
    @Cmd(206)
    @CmdType(1)
    fun estimateAvailableBuyLimit(
        @PBParam request: OrderPB.EstimateAvailableBuyLimitRequest
    ): WsCall<OrderPB.EstimateAvailableBuyLimitResponse>

    @IsTrade(true)
    @Cmd(207)
    @CmdType(1)
    fun simulateAssetCalculation(
        @PBParam request: OrderPB.SimulateAssetCalculationRequest
    ): WsCall<OrderPB.SimulateAssetCalculationResponse>

    //期权开仓计算因子
    @IsTrade(true)
    @GET("/v1/app/risk/opt_open_order/calculation_factor_query_v3")
    fun getOptionOpenOrderFactor(@Param(value = "opt_counter_id") counter_id: String?,
                                      @Param(value = "opt_price") price: String?,
                                      @Param(value="currency") currency: String?): RequestCall<OptionCalculateData?>

    //期权改单计算因子
    @IsTrade(true)
    @GET("/v1/app/risk/opt_replace_order/calculation_factor_query_v2")
    fun getOptionCalculateFactor(@Param(value="order_id")order_id: String?,
                                      @Param(value="opt_counter_id")counter_id: String?,
                                      @Param(value="opt_price") price: String?,
                                      @Param(value="currency") currency: String?): RequestCall<OptionCalculateData?>

    @GET("/v1/commssion/default/cards")
    fun getDefaultOrderCards(
            @Param("counter_id") counter_id: String?,
            @Param("bz_type") bz_type: Int?,
            @Param("order_amount") order_amount: String?,
            @Param("currency") currency: String?,
            @Param("order_id") order_id: String?
    ): RequestCall<OrderDefaultCards?>

    /**
     * 查询支持的交易的渠道
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/v1/orders/channel_infos")
    fun getChannelInfos(@Param("counter_id") counter_id: String?): RequestCall<TradableChannelInfos?>
    companion object{
        // api2 is built once, when the companion is first used, and is then shared, so every
        // caller goes through the same HttpManager-made instance.
        val api2: TradeApi = HttpManager.getInstance().getService(TradeApi::class.java)
    }
}
