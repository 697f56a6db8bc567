/*
 * Shows the follow icon again once a follow or unfollow request finishes; on a result, whatever
 * isSuccess says, it first has the owning stock row's adapter redraw all its rows.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;

import common.view.widget.BooleanResultCallback;

class FollowResultCallback implements BooleanResultCallback {
    final StockItemViewInNews news;
    final View view;

    FollowResultCallback(StockItemViewInNews news, final View view) {
        this.news = news;
        this.view = view;
    }


    @Override
    public void onFailure() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(boolean isSuccess) {
        StockItemViewInNews.getAdapter(news).notifyDataSetChanged();
        view.setVisibility(View.VISIBLE);
    }
}
