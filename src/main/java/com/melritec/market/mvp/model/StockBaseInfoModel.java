/*
 * Serves the StockDetailContract presenter methods by passing the symbol straight to an API. Stock
 * details come through QuoteApi.api and index details through MarketApi3.instance, and both
 * methods return a RequestCall of StockDetail.
 */
package com.melritec.market.mvp.model;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;
import com.melritec.market.api.MarketApi3;

import app.market.contract.StockDetailContract;
import quote.api2.QuoteApi;

public class StockBaseInfoModel extends BaseModel implements StockDetailContract.StockDetailPresenter {

    @Override
    public RequestCall<StockDetail> getStockDetail(String symbol) {
        return QuoteApi.api.getStockDetail(symbol);
    }

    @Override
    public RequestCall<StockDetail> getIndexDetail(String symbol) {
        return MarketApi3.instance.getIndexDetail(symbol);
    }
}
