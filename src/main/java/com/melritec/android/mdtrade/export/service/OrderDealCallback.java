/*
 * Receives the result of the stock-select dialog opened by OrderDealRunnable and resumes the route
 * that the interceptor held back. On a selection it writes the chosen direction into the held
 * postcard's extras, either as the deal_info bean's order action or as a plain "direction" string,
 * then continues navigation. Progress requests are forwarded to the activity that opened the
 * dialog.
 */
package com.melritec.android.mdtrade.export.service;

import android.os.Bundle;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.uitls.NumberUtils;

class OrderDealCallback implements TradeService.TradeActionListener {
    final OrderDealRunnable runnable;
    final DealInfoBean dealInfo;
    final FBaseActivity activity;

    OrderDealCallback(OrderDealRunnable runnable, DealInfoBean dealInfo, FBaseActivity activity) {
        this.runnable = runnable;
        this.dealInfo = dealInfo;
        this.activity = activity;
    }

    @Override
    public void onCloseDealActivity() {
    }

    @Override
    public void onSelectStock(String counter_id, String name, String direction) {
        // This is the held postcard's own bundle, so the edits below are what the destination
        // activity receives once the route continues.
        Bundle extras = this.runnable.postcard.getExtras();
        // The same key the runnable read from decides which field carries the direction, keeping
        // the destination's view consistent.
        if (dealInfo != null) {
            extras.remove("deal_info");
            dealInfo.orderAction = NumberUtils.toInt(direction);
            extras.putParcelable("deal_info", dealInfo);
        } else {
            extras.remove("direction");
            extras.putString("direction", direction);
        }
        // Releases the paused route; until this runs the navigation to the order page stays
        // pending.
        this.runnable.callback.onContinue(this.runnable.postcard);
    }

    @Override
    public void showProgress() {
        activity.showProgress("");
    }

    @Override
    public void dismissProgress() {
        activity.dismissProgress();
    }

}
