/*
 * Implements the deal Model as a stateless pass-through: each method forwards its arguments to a
 * remote API facade and hands back the resulting RequestCall for the presenter to bind and
 * enqueue. Account purchase info picks one of two endpoints by account channel. Order submission
 * and amendment both go through TradeService2's getApi8, order stock info goes through TradeApi,
 * and stock detail comes from the quote API.
 */
package com.melritec.mdtrade.presenter;

import com.melritec.android.mdtrade.export.api.TradeApi;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.BaseModel;
import com.melritec.core.network.RequestCall;
import com.melritec.mdtrade.data.api.TradeService2;
import quote.api2.QuoteApi;

import java.util.Map;

public class DealModel extends BaseModel implements DealContract.Model {

    @Override
    public RequestCall<Map<String, Object>> getDealInfo(String counterId, String countryCode) {
        // Target-channel accounts query by counter and channel alone; all others call the
        // risk-account endpoint with the second argument first and null as its last parameter.
        if(CapitalAccountHelper.getInstance().isTargetChannel()){
            return TradeApi.Companion.getApi2().getPurchase(counterId,CapitalAccountHelper.getInstance().getAccountChannel());
        }else{
            return TradeApi.Companion.getApi2().getRiskAccountPurchase(countryCode,counterId,CapitalAccountHelper.getInstance().getAccountChannel(),null);
        }
    }

    @Override
    public RequestCall<Void> submitOrder(String counterId, String qty, String price, String triggerPrice, String orderSide, String orderType, String effectDate, String place,boolean isAllowOverdraft) {
        return TradeService2.TradeServiceCompanion.getApi8().submitLimitIfTouchRule(counterId, qty, price, triggerPrice, orderSide, orderType, effectDate, place,isAllowOverdraft);
    }

    @Override
    public RequestCall<Void> submitAmendOrder(String orderId, String qty, String price,
                                              String triggerPrice, String effectDate, String place, String submitDate,boolean isAllowOverdraft) {
        return TradeService2.TradeServiceCompanion.getApi8().submitTrailingStopAmtRule(orderId, qty, price, triggerPrice, effectDate, place,submitDate,isAllowOverdraft);
    }

    @Override
    public RequestCall<OrderStockInfo> getOrderStockInfo(String counterId) {
        // Only counterId is sent; the other two parameters stay null.
        return TradeApi.Companion.getApi2().getOrderInfo(counterId,null,null);
    }

    @Override
    public RequestCall<StockDetail> getStockDetail(String counterId) {
        return QuoteApi.api.getStockDetail(counterId);
    }
}
