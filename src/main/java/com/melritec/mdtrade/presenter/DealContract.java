/*
 * Defines the deal screen's contract between its data layer and its view. Model issues requests
 * that each return a RequestCall: account purchase info, order submission, order amendment, order
 * stock info and stock detail. View2 receives those results, plus quote and market-time pushes and
 * submit outcomes. A presenter calls the Model and routes each response into View2. Most View2
 * hooks have empty default bodies, so an implementer overrides only what it needs, but
 * showStockDetail, showAccountInfo, showOrderStockInfo, showLastPrice and onStockSelected must be
 * implemented.
 */
package com.melritec.mdtrade.presenter;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;

import java.util.Map;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.MarketTimeOuterClass;

public interface DealContract {

    interface Model extends IModel {

        RequestCall<Map<String, Object>> getDealInfo(String counterId, String counterName);

        /**
         * Quantities, prices and dates travel as strings, so the caller formats them before
         * calling; the final flag is the only typed option.
         */
        RequestCall<Void> submitOrder(String counterId, String qty, String price, String triggerPrice, String orderSide, String orderType, String effectDate, String place, boolean isAccountMargin);

        /**
         * An amendment names an existing order by orderId and adds a submitDate, but takes no
         * order side or order type.
         */
        RequestCall<Void> submitAmendOrder(String orderId, String qty, String price,
                                           String triggerPrice, String effectDate, String place, String submitDate, boolean isAccountMargin);

        RequestCall<OrderStockInfo> getOrderStockInfo(String counterId);

        RequestCall<StockDetail> getStockDetail(String counterId);

    }

    interface View2 extends IView {

        default void onDetailLoaded(OSLQuoteDetail.QuoteDetail quoteDetail, StockDetail stockDetail) {
        }

        default void onMarketTime(MarketTimeOuterClass.MarketTime marketTime) {

        }
        /**
         * The boolean is the one the presenter received in its load call, forwarded unchanged.
         */
        void showStockDetail(StockDetail stockDetail, boolean isHasStockCodeChanged);

        void showAccountInfo(Map<String, Object> stringObjectMap);

        void showOrderStockInfo(OrderStockInfo orderStockInfo, boolean isHasStockCodeChanged);

        void showLastPrice(String lastDone, String prevClose);

        void onStockSelected(String counterId, String nameCn, String symbol);

        default void onFinancingConfirmed() {

        }

        default void onStockDetailLoaded(StockDetail stockDetail) {

        }

        default void onDealClosed() {
        }

        default void setSubmitButtonEnabled(boolean enabled){

        }

        default void onSubmitSuccess() {

        }

        default void onSubmitFailed(int errorCode, String errorMsg) {

        }

        default void onQuoteUpdated(OSLQuoteDetail.QuoteDetail quoteDetail) {

        }

        default void onDealInfoLoaded(DealInfoBean dealInfoBean) {
        }
    }
}
