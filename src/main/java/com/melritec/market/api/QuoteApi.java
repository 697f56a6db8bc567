/*
 * Describes quote, chart and drawing endpoints for a stock. Some are HTTP calls that return
 * RequestCall; others are @Cmd methods that return WsCall. HTTP methods are built from their @GET,
 * @POST, @PUT or @DELETE path and from @Param, @Path and @ParamMap arguments. @Cmd methods send a
 * single protobuf request marked @PBParam under command numbers 20, 21 or 25. Responses arrive as
 * typed entities, as protobuf messages where @Headers asks for application/proto, or as raw
 * Strings. Several paths are served by more than one method with different return types, for
 * example /v3/quote/kline and /v2/stock/activity/klines. Drawn shapes are created, read and
 * cleared by counter and kline type, and updated or deleted by an id in the path.
 */
package com.melritec.market.api;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderPointsOpenGL;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.quotews.WsCall;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.Headers;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse;
import com.melritec.market.mvvm.entity.KlineMilestoneInfo;

import java.util.Map;

import lb.quote.gateway.KlineResponseOuterClass;
import lb.quote.gateway.OrderBookResponseOuterClass;
import lb.quote.gateway.TimeShareRequest;
import lb.quote.gateway.TimeShareResponse;

import quote.api.KlineRequestOuterClass;

/**
 * 行情接口
 */
public interface QuoteApi {

    QuoteApi api = HttpManager.getInstance().getService(QuoteApi.class);


    /**
     * 筹码分布筹码峰接口
     *
     * @param counter_id  证券代码
     * @param period      筹码峰周期
     * @param timestamp   获取指定时间戳的分布(可选)
     * @param adjust_type 复权类型
     */
    @GET("/v2/calc/cyq/data")
    RequestCall<String> getCyqData(@Param(value = "counter_id") String counter_id,
                                   @Param(value = "period") String period,
                                   @Param(value = "timestamp") String timestamp,
                                   @Param(value = "adjust_type") String adjust_type);

    /**
     * 获取分时数据 CMD
     * cmd:21
     */
    @Cmd(value = 21)
    WsCall<TimeShareResponse.TimeshareResponse> getTimeshareCmd21(@PBParam TimeShareRequest.TimeshareRequest request);

    /**
     * 获取历史多日分时数据
     */
    @GET("/v1/quote/stock/mutitimeshares")
    RequestCall<String> getMultiDayTimeshares(@Param(value = "counter_id") String counter_id,
                                              @Param(value = "days") int days,
                                              @Param(value = "trade_session") int trade_session,
                                              @Param(value = "adjust_type") int adjust_type,
                                              @Param(value = "avg_price") int avg_price);

    /**
     * 获取K线数据
     *
     * @param line_type       Kline周期
     * @param line_num        周期K线条数
     * @param timestamp       特定时间点
     * @param counter_id      证券代码
     * @param utc_time        数据排序方向(direction)
     * @param adjust_type     复权类型
     * @param account_channel 账户通道
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/v3/quote/kline")
    RequestCall<FPageResult<StockKLine>> getKlines(@Param(value = "line_type") int line_type,
                                                   @Param(value = "line_num") int line_num,
                                                   @Param(value = "timestamp") String timestamp,
                                                   @Param(value = "counter_id") String counter_id,
                                                   @Param(value = "direction") int utc_time,
                                                   @Param(value = "adjust_type") int adjust_type,
                                                   @Param(value = "account_channel") String account_channel,
                                                   @Param(value = "new_version_kline") Boolean new_version_kline,
                                                   @CacheKeySuffix(value = "lb_cache_suffix") String suffix);

    /**
     * Sends the same category and counter_id query as the two /v2 activity methods, but on the /v3
     * path, and parses the reply into FinancialDataResponse.
     */
    @GET("/v3/stock/activity/klines")
    RequestCall<FinancialDataResponse> getActivityKlines(
            @Param(value = "category") int category,
            @Param(value = "counter_id") String counter_id);

    /**
     * Updates one saved shape record: the id replaces the {id} placeholder, the long timestamp
     * bounds go as params and shape_data goes as a map. Unlike postDrawShapes, it sends no
     * counter_id or kline_type.
     */
    @PUT(value = "/watchlist/draw_shapes/{id}")
    RequestCall<String> putDrawShapes(
            @Path(value = "id") String id,
            @Param(value = "timestamp_min") long timestamp_min,
            @Param(value = "timestamp_max") long timestamp_max,
            @ParamMap(value = "shape_data") Map<String, Object> shape_data);

    /**
     * Reads shapes for one counter and kline type between timestamp_min and timestamp_max. These
     * are the same two long bounds that the POST and PUT calls send, and the reply comes back as a
     * raw String.
     */
    @GET(value = "/watchlist/draw_shapes")
    RequestCall<String> getDrawShapes(
            @Param(value = "counter_id") String counter_id,
            @Param(value = "kline_type") int kline_type,
            @Param(value = "timestamp_min") long timestamp_min,
            @Param(value = "timestamp_max") long timestamp_max);


    /**
     * 获取分时数据
     *
     * @param counter_id    证券代码
     * @param days          天数
     * @param trade_session 交易时段
     */
    @GET("/v4/quote/stock/timeshares")
    @Headers("Accept:application/proto")
    RequestCall<TimeShareResponse.TimeshareResponse> getTimeshares(@Param(value = "counter_id") String counter_id,
                                                                   @Param(value = "days") int days,
                                                                   @Param(value = "trade_session") int trade_session);

    /**
     * Identifies the record only by the id in the path. clearDrawShapes instead targets a counter
     * and kline type without any id.
     */
    @DELETE(value = "/watchlist/draw_shapes/{id}")
    RequestCall<String> deleteDrawShape(@Path(value = "id") String id);

    /**
     * 获取K线数据 CMD
     * cmd:20
     */
    @Cmd(value = 20)
    WsCall<KlineResponseOuterClass.KlineResponse> getKlineCmd20(@PBParam KlineRequestOuterClass.KlineRequest request);

    /**
     * v5 获取分时数据
     *
     * @param counter_id    证券代码
     * @param days          天数
     * @param trade_session 交易时段
     * @param avg_price     均价参数
     */
    @GET("/v5/quote/stock/timeshares")
    RequestCall<String> getTimeshares5(@Param(value = "counter_id") String counter_id,
                                       @Param(value = "days") int days,
                                       @Param(value = "trade_session") int trade_session,
                                       @Param(value = "avg_price") int avg_price
    );

    /**
     * 获取K线数据
     *
     * @param line_type       Kline周期
     * @param line_num        周期K线条数
     * @param timestamp       特定时间点
     * @param counter_id      证券代码
     * @param utc_time        数据排序方向(direction)
     * @param adjust_type     复权类型
     * @param account_channel 账户通道
     */
    @GET("/v3/quote/kline")
    @Headers("Accept:application/proto")
    RequestCall<KlineResponseOuterClass.KlineResponse> getKlineProto(@Param(value = "line_type") int line_type,
                                                                     @Param(value = "line_num") int line_num,
                                                                     @Param(value = "timestamp") String timestamp,
                                                                     @Param(value = "counter_id") String counter_id,
                                                                     @Param(value = "direction") int utc_time,
                                                                     @Param(value = "adjust_type") int adjust_type,
                                                                     @Param(value = "account_channel") String account_channel);

    /**
     * 获取更多历史分时数据
     *
     * @param counter_id    证券代码
     * @param date          日期
     * @param trade_session 交易时段
     * @param adjust_type   复权类型
     */
    @GET("/v1/quote/stock/history_timeshares")
    RequestCall<String> getHistoryTimeshares(@Param(value = "counter_id") String counter_id,
                                             @Param(value = "date") String date,
                                             @Param(value = "trade_session") int trade_session,
                                             @Param(value = "adjust_type") int adjust_type,
                                             @Param(value = "avg_price") int avg_price);


    /**
     * 获取单日分时数据CMD
     * cmd:25
     */
    @Cmd(value = 25)
    WsCall<TimeShareResponse.TimeshareResponse> getTimeshareCmd25(@PBParam TimeShareRequest.TimeshareRequest request);

    /**
     * Takes kline_type as a String, whereas getDrawShapes and postDrawShapes take an int, so a
     * caller holding an int must convert it, for example sending "1" for 1.
     */
    @POST("/watchlist/clear_shapes")
    RequestCall<String> clearDrawShapes(@Param("counter_id") String counter_id, @Param(value = "kline_type") String kline_type);

    /**
     * 获取用户指定指标k线数据
     *
     * @param line_type   Kline周期
     * @param line_num    周期K线条数
     * @param timestamp   特定时间点
     * @param counter_id  证券代码
     * @param direction   数据排序方式
     * @param adjust_type 复权类型
     * @param keys        指定指标的key
     */
    @GET("/v1/indicator/extra/kline")
    RequestCall<String> getIndicatorKlines(
            @Param(value = "line_type") int line_type,
            @Param(value = "line_num") int line_num,
            @Param(value = "timestamp") String timestamp,
            @Param(value = "counter_id") String counter_id,
            @Param(value = "direction") int direction,
            @Param(value = "adjust_type") int adjust_type,
            @Param(value = "keys") String keys
    );

    /**
     * 获取股票活动标记的 K 线数据
     *
     * @param category 事件类别
     * @param long_id  证券代码
     */
    @GET("/v2/stock/activity/klines")
    RequestCall<String> getActivityKlinesV2(
            @Param(value = "category") int category,
            @Param(value = "counter_id") String long_id);


    /**
     * Sends the same counter_id, kline_type and timestamp range as getDrawShapes, plus the
     * shape_data map, and returns the reply as a raw String.
     */
    @POST(value = "/watchlist/draw_shapes")
    RequestCall<String> postDrawShapes(
            @Param(value = "counter_id") String counter_id,
            @Param(value = "kline_type") int kline_type,
            @Param(value = "timestamp_min") long timestamp_min,
            @Param(value = "timestamp_max") long timestamp_max,
            @ParamMap(value = "shape_data") Map<String, Object> shape_data);

    /**
     * 获取历史成交明细图表数据
     *
     * @param counter_id      证券代码
     * @param timestamp       特定时间点
     * @param line_num        周期K线条数
     * @param line_type       Kline周期
     * @param end_timestamp   结束时间
     * @param account_channel 账户通道
     */
    @GET("/v2/orders/history_trades")
    RequestCall<OrderPointsOpenGL> getOrderHistoryTrades(
            @Param(value = "counter_id") String counter_id,
            @Param(value = "timestamp") String timestamp,
            @Param(value = "line_num") String line_num,
            @Param(value = "line_type") String line_type,
            @Param(value = "end_timestamp") String end_timestamp,
            @Param(value = "account_channel") String account_channel
    );

    /**
     * 获取单个股票的历史多日分时数据
     */
    @Deprecated
    @GET("/v2/quote/minute")
    RequestCall<FPageResult<StockMinutes>> getMinuteQuotes(@Param(value = "days") int days,
                                                           @Param(value = "counter_id") String counterId,
                                                           @Param(value = "minute_type") String trade_session,
                                                           @Param(value = "account_channel") String accountChannel);

    @GET("/v3/quote/kline")
    RequestCall<String> getKlinesExtended(
            @Param(value = "line_type") int line_type,
            @Param(value = "line_num") int line_num,
            @Param(value = "timestamp") String timestamp,
            @Param(value = "counter_id") String counter_id,
            @Param(value = "direction") int utc_time,
            @Param(value = "adjust_type") int adjust_type,
            @Param(value = "account_channel") String account_channel,
            @Param(value = "invalid_param") String invalid_param,
            @Param(value = "kline_session") int kline_session,
            @Param(value = "new_version_kline") Boolean new_version_kline,
            @Param(value = "include_turnover_rate") Boolean includeTurnoverRate);


    /**
     * 获取盘口数据
     *
     * @param counter_id 证券代码
     * @param data_level 数据级别
     */
    @GET("/v1/quote/stock/orderbook")
    @Headers("Accept:application/proto")
    RequestCall<OrderBookResponseOuterClass.OrderBookResponse> getOrderBook(@Param(value = "counter_id") String counter_id, @Param("data_level") int data_level);

    /**
     * 筹码分布(旧接口)
     */
    @GET("/calc/cyq/data")
    RequestCall<String> getCyqDataLegacy(@Param(value = "counter_id") String counter_id,
                                         @Param(value = "period") String period,
                                         @Param(value = "timestamp") String timestamp,
                                         @Param(value = "adjust_type") String adjust_type);

    /**
     * 获取历史成交明细图表数据
     *
     * @param counter_id      证券代码
     * @param timestamp       特定时间点
     * @param line_num        周期K线条数
     * @param line_type       Kline周期
     * @param end_timestamp   结束时间
     * @param account_channel 账户通道
     */
    @GET("/v1/quote/history_trades")
    RequestCall<FPageResult<OrderPoints>> getTradeHistory(
            @Param(value = "counter_id") String counter_id,
            @Param(value = "timestamp") String timestamp,
            @Param(value = "line_num") String line_num,
            @Param(value = "line_type") String line_type,
            @Param(value = "end_timestamp") String end_timestamp,
            @Param(value = "account_channel") String account_channel
    );

    /**
     * Sends the same request as getActivityKlinesV2, with the same path and with category and
     * long_id sent as counter_id, but parses the reply into KlineMilestoneInfo instead of
     * returning a String.
     */
    @GET("/v2/stock/activity/klines")
    RequestCall<KlineMilestoneInfo> getActivityKlineMilestones(
            @Param(value = "category") int category,
            @Param(value = "counter_id") String long_id);


}
