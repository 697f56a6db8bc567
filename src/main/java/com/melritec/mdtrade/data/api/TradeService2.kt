/*
 * Declares the trade backend's client calls as annotated interface methods; App2 turns the
 * interface into a working instance, and callers reach it through the companion's api8. Most
 * methods are HTTP calls: @GET or @POST gives the path, each @Param, @ParamMap or @ParamArray
 * names the key a value is sent under, and the result comes back wrapped in a RequestCall typed
 * with the expected entity. Three methods instead carry a whole OrderPB protobuf request over a
 * WsCall, chosen by @Cmd and @CmdType. The calls cover order lists, order details, order
 * submission and changes, conditional rules, recurring investment plans and grid trading. Many are
 * marked @IsTrade(true), but not all.
 */
package com.melritec.mdtrade.data.api

import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.SubmitPostLeg
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.quoteCenter.quotews.WsCall
import com.melritec.core.network.annotation.Cmd
import com.melritec.core.network.annotation.CmdType
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.IsTrade
import com.melritec.core.network.annotation.PBParam
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray
import com.melritec.core.network.annotation.ParamMap
import com.melritec.core.network.App2
import com.melritec.core.network.RequestCall
import com.melritec.mdtrade.data.entity.BatchCheckSupportRegularSaving
import com.melritec.mdtrade.data.entity.CalculateTradeDate
import com.melritec.mdtrade.data.entity.DailyCoinsStatistics
import com.melritec.mdtrade.data.entity.DcaPlan
import com.melritec.mdtrade.data.entity.GridTradingSubmit
import com.melritec.mdtrade.data.entity.OpportunityInfo
import com.melritec.mdtrade.data.entity.OrderCondition
import com.melritec.mdtrade.data.entity.OrderNextDay
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.data.entity.PurchasePowerInfo
import com.melritec.mdtrade.data.entity.ReOrderCondition
import com.melritec.mdtrade.data.entity.RegularSavingPlanRecord

import lb.order.connect.OrderPB

/**
 * Nothing here runs on its own: each method only describes a request, and the object that sends it
 * comes from App2.getApi. The key sent to the server is always the string in the annotation, not
 * the Kotlin parameter name, so renaming a parameter changes nothing on the wire, but editing an
 * annotation string does. Parameter order only matters to Kotlin callers.
 */
interface TradeService2 {
    /**
     * The companion holds the single shared instance, so callers write TradeService2.api8 and
     * never build their own.
     */
    companion object TradeServiceCompanion {
        /**
         * Evaluated once, when the companion is first initialized. App2.getInstance() must
         * therefore be usable before anything first touches api8. Every later access reuses this
         * same object.
         */
        private val api: TradeService2 = App2.getInstance().getApi(TradeService2::class.java)
        /**
         * The getter hands back the stored instance on each access without creating anything.
         * Every caller shares one object, so anything App2 keeps inside it is shared as well.
         */
        val api8: TradeService2
            get() = api
    }

    /**
     * 获取今日订单
     */
    @IsTrade(true)
    @GET("/v5/orders/today")
    fun getTodayOrders(
            @Param("counter_id") counter_id: String?,
            @Param("status") status: String?,
            @Param("action") action: String?,
            @Param("account_channel") account_channel: String?,
            @Param("excluded_statuses") excluded_statuses: String?
    ): RequestCall<FPageResult<Order>>

    @GET("/v2/orders/trade_done/share")
    fun getTradeDoneShareList(
            @Param("account_channel") account_channel: String?,
            @Param("counter_id") counterId: String?,
            @Param("action") action: Int,
            @Param("start_at") startAt: String?,
            @Param("end_at") endAt: String?
    ): RequestCall<FPageResult<Order>>

    /**
     * 获取订单历史
     */
    @IsTrade(true)
    @GET("/v4/orders/history")
    fun getOrderHistory(
            @Param("page") page: Int,
            @Param("limit") limit: Int,
            @Param("type") type: Int,
            @Param("counter_id") counterId: String?,
            @Param("action") action: String?,
            @Param("start_at") start_at: String?,
            @Param("end_at") end_at: String?,
            @Param("status") status: String?,
            @Param("account_channel") account_channel: String?,
            @Param("excluded_statuses") excluded_statuses: String?,
            @Param("security_types") security_types: String?,
            @Param("market") market: String?
    ): RequestCall<FPageResult<Order>>

    /**
     * 获取订单详情
     */
    @IsTrade(true)
    @GET("/v3/orders/detail")
    fun getOrderDetail(
            @Param("order_id") order_id: String?,
            @Param("order_id_str") order_id_str: String?,
            @Param("account_channel") account_channel: String?,
            @Param("org_id") org_id: String?,
            @Param("aaid") aaid: String?,
            @Param("is_attached") is_attached: Boolean?
    ): RequestCall<OrderCompose>

    /**
     * 提交订单
     */
    @IsTrade(true)
    @POST("/v3/orders/submit")
    fun submitOrderV3(
            @Param("counter_id") counter_id: String?,
            @Param("action") action: String?,
            @Param("order_type") order_type: String?,
            @Param("price") price: String?,
            @Param("quantity") quantity: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @Param("time_in_force") time_in_force: String?,
            @Param("expire_time") expire_time: String?,
            @Param("force_only_rth") force_only_rth: String?,
            @Param("trigger_price") trigger_price: String?,
            @Param("commission_free") commission_free: Boolean,
            @Param("amount_deducted") amount_deducted: Boolean,
            @Param("platform_amount_deducted") platform_amount_deducted: Boolean,
            @Param("tailing_amount") tailing_amount: String?,
            @Param("tailing_percent") tailing_percent: String?,
            @Param("limit_offset") limit_offset: String?,
            @ParamMap("attached_params") attached_params: Map<String, Any>?,
            @ParamArray("card_ids") card_ids: Array<String>?,
            @Param("trend") trend: Int?,
            @Param("market_price") market_price: String?,
            @Param("monitor_price") monitor_price: String?,
            @Param("submitted_amount") submitted_amount: String?,
            @Param("statistics_entry") statistics_entry: String?,
            @Param("limit_depth_level") limit_depth_level: Int?,
            @Param("client_request_id") client_request_id: String?,
            @Param("trigger_count") trigger_count: String?
    ): RequestCall<Order>

    /**
     * 提交指示订单
     */
    @IsTrade(true)
    @POST("/v1/orders/submit_tpsl")
    fun submitTpslOrder(
            @Param("counter_id") counter_id: String?,
            @Param("action") action: Int?,
            @Param("quantity") quantity: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @Param("time_in_force") time_in_force: Int?,
            @Param("expire_time") expire_time: String?,
            @Param("force_only_rth") force_only_rth: String?,
            @Param("take_profit_order_type") take_profit_order_type: String?,
            @Param("take_profit_trigger_price") take_profit_trigger_price: String?,
            @Param("take_profit_submit_price") take_profit_submit_price: String?,
            @Param("stop_loss_order_type") stop_loss_order_type: String?,
            @Param("stop_loss_trigger_price") stop_loss_trigger_price: String?,
            @Param("stop_loss_submit_price") stop_loss_submit_price: String?,
            @Param("statistics_entry") statistics_entry: String?
    ): RequestCall<Any>

    /**
     * 提交新期权Contract订单
     */
    @IsTrade(true)
    @POST("/v2/stock_contract/submit")
    fun submitStockOrder(
            @Param("counter_id") counter_id: String?,
            @Param("action") action: String?,
            @Param("order_type") order_type: String?,
            @Param("price") price: String?,
            @Param("quantity") quantity: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @Param("time_in_force") time_in_force: String?,
            @Param("expire_time") expire_time: String?,
            @Param("force_only_rth") force_only_rth: String?,
            @Param("trigger_price") trigger_price: String?,
            @Param("tailing_amount") tailing_amount: String?,
            @Param("tailing_percent") tailing_percent: String?,
            @Param("limit_offset") limit_offset: String?,
            @Param("trend") trend: Int?,
            @ParamArray("card_ids") card_ids: Array<String>?,
            @Param("monitor_price") monitor_price: String?,
            @Param("submitted_amount") submitted_amount: String?,
            @Param("statistics_entry") statistics_entry: String?,
            @Param("limit_depth_level") limit_depth_level: Int?,
            @ParamMap("attached_params") attached_params: Map<String, Any>?,
            @Param("client_request_id") client_request_id: String?,
            @Param("trigger_count") trigger_count: String?
    ): RequestCall<Order>

    /**
     * Pov命令修改
     */
    @IsTrade(true)
    @POST("/v1/povs/replace")
    fun replacePovOrder(
            @Param("order_id") order_id: String?,
            @Param("order_type") order_type: String?,
            @Param("quantity") quantity: String?,
            @Param("price") price: String?,
            @Param("trigger_price") trigger_price: String?,
            @Param("tailing_amount") tailing_amount: String?,
            @Param("tailing_percent") tailing_percent: String?,
            @Param("limit_offset") limit_offset: String?,
            @ParamMap("attached_params") attached_params: Map<String, Any>?,
            @Param("trend") trend: Int?,
            @Param("market_price") market_price: String?,
            @Param("monitor_price") monitor_price: String?,
            @Param("limit_depth_level") limit_depth_level: Int?,
            @Param("trigger_count") trigger_count: String?
    ): RequestCall<Any>

    /**
     * Replace Tube order.
     */
    @IsTrade(true)
    @POST("/v1/tube/replace")
    fun replaceTubeOrder(
            @Param("order_id") order_id: String?,
            @Param("order_id_str") order_id_str: String?,
            @Param("quantity") quantity: String?,
            @Param("price") price: String?,
            @ParamMap(value = "attached_params") attached_params: Map<String, Any>?
    ): RequestCall<Any>

    /**
     * Changes the attached take-profit / stop-loss orders of an order (its id and quantity stay).
     */
    @IsTrade(true)
    @POST("/v1/orders/attached/replace")
    fun replaceAttachedOrder(
            @Param("attached_order_type") attached_order_type: Int?,
            @Param("profit_taker_price") profit_taker_price: String?,
            @Param("profit_taker_id") profit_taker_id: String?,
            @Param("stop_loss_price") stop_loss_price: String?,
            @Param("stop_loss_id") stop_loss_id: String?,
            @Param("time_in_force") time_in_force: Int?,
            @Param("expire_time") expire_time: String?,
            @Param("profit_taker_submit_price") profit_taker_submit_price: String?,
            @Param("stop_loss_submit_price") stop_loss_submit_price: String?,
            @Param("activate_order_type") activate_order_type: String?,
            @Param("activate_rth") activate_rth: String?,
            @Param("cancel_all_attached") cancel_all_attached: Boolean?,
            @Param("quantity") quantity: String?,
            @Param("order_id") order_id: String?,
            @Param("market_price") market_price: String?
    ): RequestCall<Any>

    /**
     * Replace stock contract order.
     */
    @IsTrade(true)
    @POST("/v1/tube/stock_contract/replace")
    fun replaceStockContractOrder(
            @Param("order_id") order_id: String?,
            @Param("quantity") quantity: String?,
            @Param("price") price: String?,
            @Param("trigger_price") trigger_price: String?,
            @Param("tailing_amount") tailing_amount: String?,
            @Param("tailing_percent") tailing_percent: String?,
            @Param("limit_offset") limit_offset: String?,
            @ParamMap(value = "attached_params") attached_params: Map<String, Any>?
    ): RequestCall<Any>

    /**
     * 提交多腿期权订单
     */
    @IsTrade(true)
    @POST("/v1/multileg/submit")
    fun submitMultilegOrder(
            @Param("action") action: Int?,
            @Param("order_type") order_type: String?,
            @Param("price") price: String?,
            @Param("quantity") quantity: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @Param("strategy") strategy: Int?,
            @Param("legs") legs: List<SubmitPostLeg>?,
            @Param("client_request_id") client_request_id: String?
    ): RequestCall<Order>

    /**
     * WithdrawOrders/withdraw 批量撤销
     */
    @IsTrade(true)
    @POST("/v1/orders/batch_withdraw")
    fun batchWithdrawOrders(@Param("counter_id") counterId: String?): RequestCall<Any>

    /**
     * WithdrawOrders/withdraw 批量撤销
     */
    @IsTrade(true)
    @POST("/v1/orders/batch_withdraw/order_id")
    fun batchWithdrawOrdersById(@ParamArray("order_ids") order_ids: Array<String>?): RequestCall<Any>

    /**
     * 获取止盈/止损的规则
     */
    @GET("/v1/orders/rule/list")
    fun getOrderRuleList(
            @Param("action") action: Int,
            @Param("status") status: Int,
            @Param("date") date: String?,
            @Param("page") page: Int,
            @Param("limit") limit: Int,
            @Param("events") events: String?
    ): RequestCall<FPageResult<OrderCondition>>

    @GET("/v1/orders/rule/detail")
    fun getReOrderCondition(@Param("id") id: String?): RequestCall<ReOrderCondition>

    /**
     * The key here is rule_id, not the id used by getReOrderCondition, and the path is v2 while
     * the list and detail calls are v1. The result is typed Any, so callers only learn whether the
     * request succeeded, not any typed body.
     */
    @POST("/v2/orders/rule/delete")
    fun deleteOrderRule(@Param("rule_id") rule_id: String?): RequestCall<Any>

    /**
     * 判断订单是否次日生效
     */
    @GET("/v1/orders/is_next_day")
    fun checkOrderNextDay(@Param("counter_id") counter_id: String?): RequestCall<OrderNextDay>

    @GET("/v1/risk_gateway/client/risk_metrics")
    @IsTrade(true)
    fun getPurchasePowerInfo(
            @Param("counter_id") planId: String?,
            @Param("currency") currency: String?
    ): RequestCall<PurchasePowerInfo>

    @GET("/v1/orders/opportunity/info")
    fun getOpportunityInfo(
            @Param("underlying_counter_id") underlying_counter_id: String?,
            @Param("opportunity_type") opportunity_type: Int?,
            @Param("position") position: String?
    ): RequestCall<OpportunityInfo>

    /**
     * 获取定投计划详情
     */
    @IsTrade(true)
    @GET("/v1/dailycoins/query")
    fun getDcaPlanList(@Param("plan_id") planId: String? = null,
                       @Param("market") market: String? = null, @Param("counter_id") counterId: String? = null,
                       @Param("page") page: Int = 1,
                       @Param("limit") limit: Int = 5,
                       @Param("status") status: String?): RequestCall<DcaPlan>

    /**
     * 获取定投计划记录
     */
    @IsTrade(true)
    @GET("/v1/dailycoins/query-records")
    fun getDcaPlanRecordsList(@Param("plan_id") planId: String? = null,
                              @Param("page") page: Int = 1,
                              @Param("limit") limit: Int = 5
    ): RequestCall<FPageResult<RegularSavingPlanRecord>>


    /**
     * 批量检查是否支持定投
     */
    @POST("/v1/dailycoins/batch-check-support")
    fun batchCheckSupport(@Param("counter_ids") counter_ids: List<String>?): RequestCall<BatchCheckSupportRegularSaving>

    /**
     * 定投计算交易日期
     */
    @IsTrade(true)
    @POST("/v1/dailycoins/calc-trd-date")
    fun calculateDcaTradeDate(@Param("counter_id") counterId: String?,
                              @Param("invest_frequency") investFrequency: String?,
                              @Param("invest_day_of_week") investDayOfWeek: String?,
                              @Param("invest_day_of_month") investDayOfMonth: String?): RequestCall<CalculateTradeDate>

    /**
     * 开启/关闭 定投计划
     */
    @IsTrade(true)
    @POST("/v1/dailycoins/toggle")
    fun toggleDcaPlan(@Param("plan_id") planId: String?,
                      @Param("status") status: String?): RequestCall<Any>

    /**
     * 新增定投计划
     */
    @IsTrade(true)
    @POST("/v1/dailycoins/create")
    fun createDcaPlan(@Param("counter_id") counterId: String?,
                      @Param("per_invest_amount") investAmount: String?,
                      @Param("invest_frequency") investFrequency: String?,
                      @Param("invest_day_of_week") investDayOfWeek: String?,
                      @Param("invest_day_of_month") investDayOfMonth: String?,
                      @Param("allow_margin_finance") allowMarginFinance: Boolean): RequestCall<PlanItem>


    /**
     * 获取定投计划列表
     */
    @IsTrade(true)
    @GET("/v1/dailycoins/query")
    fun getDcaPlanListForCounter(
            @Param("counter_id") counterId: String? = null,
            @Param("page") page: Int = 1,
            @Param("limit") limit: Int = 5,
            @Param("status") status: String?,
            @Param("status") status2: String?
    ): RequestCall<DcaPlan>

    /**
     * 修改定投计划
     */
    @IsTrade(true)
    @POST("/v1/dailycoins/update")
    fun updateDcaPlan(@Param("plan_id") planId: String?,
                      @Param("per_invest_amount") investAmount: String?,
                      @Param("invest_frequency") investFrequency: String?,
                      @Param("invest_day_of_week") investDayOfWeek: String?,
                      @Param("invest_day_of_month") investDayOfMonth: String?,
                      @Param("allow_margin_finance") allowMarginFinance: Boolean): RequestCall<PlanItem>


    @Cmd(201)
    @CmdType(1)
    fun submitOrderV4(@PBParam request: OrderPB.SubmitOrderV4Request): WsCall<OrderPB.SubmitOrderV4Response>

    @Cmd(202)
    @CmdType(1)
    fun replaceOrderPb(@PBParam request: OrderPB.ReplaceOrderRequest): WsCall<OrderPB.ReplaceOrderOrderResponse>

    @Cmd(203)
    @CmdType(1)
    fun withdrawOrderV2(@PBParam request: OrderPB.WithdrawOrderV2Request): WsCall<OrderPB.WithdrawOrderV2Response>

    /**
     * 限价触及单
     */
    @IsTrade(true)
    @POST("/v2/orders/rule/limit_if_touch")
    fun submitLimitIfTouchRule(
            @Param("counter_id") counter_id: String?,
            @Param("trend") trend: String?,
            @Param("action") action: String?,
            @Param("trigger_price") trigger_price: String?,
            @Param("price") price: String?,
            @Param("gtd") gtd: String?,
            @Param("qty") qty: String?,
            @Param("order_type") order_type: String?,
            @Param("commission_free") commission_free: Boolean
    ): RequestCall<Void>?

    /**
     * 跟踪止损指金额
     */
    @IsTrade(true)
    @POST("/v2/orders/rule/trailing_stop_amt")
    fun submitTrailingStopAmtRule(
            @Param("counter_id") counter_id: String?,
            @Param("action") action: String?,
            @Param("order_type") order_type: String?,
            @Param("tailing_amount") tailing_amount: String?,
            @Param("limit_offset") limit_offset: String?,
            @Param("qty") qty: String?,
            @Param("gtd") gtd: String?,
            @Param("commission_free") commission_free: Boolean
    ): RequestCall<Void>?

    /**
     * 网格
     **/

    @IsTrade(true)
    @POST("/gridtrading/submit")
    fun submitGridTrading(
            @Param("counter_id") counter_id: String?,
            @Param("settlement_currency") settlement_currency: String?,
            @ParamMap("grid_trading_rule") grid_trading_rule: Map<String, Any>?
    ): RequestCall<GridTradingSubmit>

    /**
     * This uses the unversioned /gridtrading/historical_detail path and takes a non-null
     * history_id, so callers must already hold an id. It returns the same GridOrder type as the v3
     * detail calls below.
     */
    @GET("/gridtrading/historical_detail")
    @IsTrade(true)
    fun getGridHistoricalDetail(
            @Param("history_id") history_id: String
    ): RequestCall<GridOrder>

    /**
     * 网格订单详情
     **/

    @GET("/v3/gridtrading/detail")
    @IsTrade(true)
    fun getGridOrderDetail(
            @Param("order_id") order_id: String
    ): RequestCall<GridOrder>

    /**
     * This is the third method on /v3/gridtrading/detail. These methods differ only in which keys
     * they send: getGridOrderDetail sends order_id alone, this one sends history_id, order_id and
     * limit, and getGridSubOrderDetail sends sub_id, order_id and limit. Both ids are nullable
     * here, while limit must always be given.
     */
    @GET("/v3/gridtrading/detail")
    @IsTrade(true)
    fun getGridHistoricalOrderDetail(
            @Param("history_id") history_id: String?,
            @Param("order_id") order_id: String?,
            @Param("limit") limit: Int
    ): RequestCall<GridOrder>

    /**
     * Uses the same v3 path with sub_id in place of history_id and returns a GridOrder as well.
     * The trailing comma after limit is allowed by Kotlin and has no effect on the request.
     */
    @GET("/v3/gridtrading/detail")
    @IsTrade(true)
    fun getGridSubOrderDetail(
            @Param("sub_id") sub_id: String?,
            @Param("order_id") order_id: String?,
            @Param("limit") limit: Int,
    ): RequestCall<GridOrder>

    /**
     * 网格
     **/
    @IsTrade(true)
    @POST("/gridtrading/order_list")
    fun getGridOrderList(
            @Param("page") page: String,
            @Param("limit") limit: String,
            @Param("counter_id") counter_id: String?,
            @ParamArray("status") status: Array<String>?
    ): RequestCall<FPageResult<GridOrder>>

    /**
     * 网格今日订单列表
     **/

    @IsTrade(true)
    @POST("/gridtrading/today_order_list")
    fun getGridTodayOrderList(
            @Param("excluded_statuses") excluded_statuses: String?
    ): RequestCall<FPageResult<GridOrder>>

    /**
     * Replace gridOrder.
     */
    @IsTrade(true)
    @POST("/gridtrading/replace")
    fun replaceGridOrder(
            @Param("order_id") order_id: String?,
            @ParamMap(value = "grid_trading_rule") grid_trading_rule: Map<String, Any>?
    ): RequestCall<Any>

    /**
     * Restart, suspend and cancel each send only order_id by POST to their own /gridtrading path
     * and return Any. The server decides whether a grid in its current state can be restarted.
     */
    @IsTrade(true)
    @POST("/gridtrading/restart")
    fun restartGridOrder(@Param("order_id") order_id: String?): RequestCall<Any>

    /**
     * This has the same shape as restartGridOrder and cancelGridOrder, and only the path tells the
     * three actions apart.
     */
    @IsTrade(true)
    @POST("/gridtrading/suspend")
    fun suspendGridOrder(@Param("order_id") order_id: String?): RequestCall<Any>

    /**
     * This also takes only order_id and returns Any, so a caller that needs the grid's new status
     * must fetch it again, for example with getGridOrderDetail.
     */
    @IsTrade(true)
    @POST("/gridtrading/cancel")
    fun cancelGridOrder(@Param("order_id") order_id: String?): RequestCall<Any>

    // DailyCoin statistics API
    @GET("/v1/dailycoins/statistic")
    @IsTrade(true)
    fun getDailyCoinsStatistic(
            @Param("counter_id") counterId: String? = null
    ): RequestCall<DailyCoinsStatistics>

    /**
     * 更新  Alter Hours
     **/
    @IsTrade(true)
    @POST("/v1/dailycoins/update-alter-hours")
    fun updateDcaAlterHours(@Param("alter_hours") planId: String?): RequestCall<Any>
}
