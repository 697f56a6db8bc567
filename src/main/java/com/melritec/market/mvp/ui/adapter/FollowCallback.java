/*
 * Completion handler for a follow request started from a search row. Either outcome swaps the
 * row's spinner back to its follow label. On success it also has the adapter show the follow-stock
 * notice for the stock name and reload the group, so the row redraws as followed.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.melritec.core.rust.RustEngine;

class FollowCallback extends RustEngine.EmptyEngineCallback {
    final GroupStockSearchAdapter adapter;
    final String stockName;
    final GroupStockSearchAdapter.GroupStockSearchHolder holder;

    FollowCallback(GroupStockSearchAdapter adapter, String stockName, GroupStockSearchAdapter.GroupStockSearchHolder holder) {
        this.adapter = adapter;
        this.stockName = stockName;
        this.holder = holder;
    }

    @Override
    public void onError(long code, @NonNull String message) {
        // On error nothing else happens: no message is shown and the label simply returns.
        holder.tvFollow.setVisibility(View.VISIBLE);
        holder.progressFollow.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        GroupStockSearchAdapter.notifyFollowStock(adapter, stockName);
        holder.tvFollow.setVisibility(View.VISIBLE);
        holder.progressFollow.setVisibility(View.GONE);
        GroupStockSearchAdapter.refreshStockGroup(adapter, GroupStockSearchAdapter.getStockGroup(adapter).getId());
    }
}
