/*
 * Share action posted 100 ms after a share tap: it reads the activity's quote data and tab
 * fragments when it runs, not when the tap happened.
 */
package com.melritec.market.mvp.ui.activity;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailBaseFragment;

import marketevent.ShareStateEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class DetailRefreshRunnable implements Runnable {

    final DynamicStockDetailActivity activity;

    DetailRefreshRunnable(DynamicStockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Before onTplLoaded has created the share manager and the pager adapter, the tap is
        // dropped.
        if (activity.getPagerAdapter() != null && activity.getOperationAdapter() != null && activity.getPresenter() != null) {
            EventBus.getDefault().post(new ShareStateEvent(false));

            StockDetail stockDetail = activity.getPresenter().getStockDetail();
            Map<String, DynamicStockDetailBaseFragment> currentFragments = activity.getCurrentFragments();
            activity.getOperationAdapter().share(stockDetail, activity.getPresenter().getOptionDetail(), currentFragments, 0, 0);
        }
    }
}
