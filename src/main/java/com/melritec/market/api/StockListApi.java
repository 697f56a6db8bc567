/*
 * Declares share-list endpoints: quotes for all lists or for one list, creating a list tied to a
 * stock group, and removing or reordering stocks inside a list.
 */
package com.melritec.market.api;

import com.melritec.common.global.entity.StockGroupShareListResult;
import com.melritec.common.global.entity.StockListCollect;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.market.mvp.model.entity.CreateStockList;

/**
 * 股单接口
 */
public interface StockListApi {

    StockListApi api = HttpManager.getInstance().getService(StockListApi.class);


    /**
     * 获取全部股单的行情
     */
    @GET("/v1/social/sharelist/all/quote")
    RequestCall<StockListCollect> getShareListQuotes();


    /**
     * counter_ids is a single String, so any list of ids must be packed into it before the call;
     * this interface fixes no separator.
     */
    @POST("/v1/social/group_sharelist/del_stocks")
    RequestCall<Object> deleteStocks(@Param("sharelist_id") String stockGroupId,
                                     @Param("counter_ids") String counterId);

    /**
     * The result is parsed into CreateStockList, and newStockGroupId is sent as stock_group_id.
     */
    @POST("/v2/social/sharelists")
    RequestCall<CreateStockList> createShareList(@Param("name") String name,
                                                 @Param("description") String description,
                                                 @Param("cover") String cover,
                                                 @Param("share") boolean share,
                                                 @Param("stock_group_id") String newStockGroupId);

    /**
     * Uses the same parameter shape as deleteStocks, with the group id sent as sharelist_id.
     */
    @POST("/v1/social/group_sharelist/sort_stocks")
    RequestCall<Object> sortStocks(@Param("sharelist_id") String stockGroupId,
                                   @Param("counter_ids") String counterId);

    /**
     * Both GETs use this path with the id substituted into {stock_group_id}. This one sends
     * constituent and subscription flags and returns an untyped Object.
     */
    @GET("/social/sharelists/{stock_group_id}")
    RequestCall<Object> getShareListDetail(@Path("stock_group_id") String stockGroupId,
                                           @Param("constituent") boolean constituent,
                                           @Param("subscription") boolean subscription);

    /**
     * Sends only the quote flag and parses the reply into StockGroupShareListResult.
     */
    @GET("/social/sharelists/{stock_group_id}")
    RequestCall<StockGroupShareListResult> getShareListQuote(@Path("stock_group_id") String stockGroupId,
                                                             @Param("quote") boolean quote);
}
