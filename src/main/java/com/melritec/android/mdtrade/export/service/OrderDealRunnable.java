/*
 * Runs on the main thread for a held "/trade/order" route and opens the stock-select dialog before
 * that page is shown. It reads counter id, name and direction from the postcard extras, or from
 * the deal_info bean when one is present, and hands the dialog an OrderDealCallback that finishes
 * the route. The current activity supplies the context and fragment manager for the dialog.
 */
package com.melritec.android.mdtrade.export.service;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.common.base.FBaseActivity;
import com.melritec.core.uitls.NumberUtils;
import appcontext.AppContextHolder;

class OrderDealRunnable implements Runnable {
    final Postcard postcard;
    final InterceptorCallback callback;
    final TradeAvailableInterceptorImpl interceptor;

    OrderDealRunnable(TradeAvailableInterceptorImpl interceptor, Postcard postcard, InterceptorCallback callback) {
        this.interceptor = interceptor;
        this.postcard = postcard;
        this.callback = callback;
    }

    @Override
    public void run() {
        String counter_id = this.postcard.getExtras().getString("counter_id");
        String name = this.postcard.getExtras().getString("name");
        String direction = this.postcard.getExtras().getString("direction");
        // The interceptor only posts this runnable when the current activity is an FBaseActivity,
        // which is what this cast relies on.
        FBaseActivity activity = (FBaseActivity) AppContextHolder.getCurrentActivity();
        DealInfoBean dealInfo = (DealInfoBean) this.postcard.getExtras().getParcelable("deal_info");
        // A deal_info bean overrides the plain extras; e.g. orderAction 2 becomes direction "2"
        // and then orderDirection 2.
        if (dealInfo != null) {
            counter_id = dealInfo.counterId;
            name = dealInfo.stockName;
            direction = String.valueOf(dealInfo.orderAction);
        }
        // The request code passed to the dialog below is 1001, the same value as
        // TradeAvailableInterceptorImpl.DEAL_REQUEST_CODE.
        int orderDirection = NumberUtils.toInt(direction);
        ((MdTradeService) TradeOrderRouter.api.getMdTradeService().build().navigation()).showStockSelectDialog(orderDirection, new OrderDealCallback(this, dealInfo, activity), activity.getContext(), activity.getSupportFragmentManager(), counter_id, name, 1001);
    }
}
