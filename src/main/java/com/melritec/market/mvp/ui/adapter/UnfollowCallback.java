/*
 * Completion handler for an unfollow request from a search row. Both outcomes put the row's follow
 * label back in place of the spinner. An error also shows the message as a top toast, and success
 * reloads the adapter's group so rows redraw with the new membership.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.melritec.common.utils.ToastUtils;
import com.melritec.core.rust.RustEngine;

class UnfollowCallback extends RustEngine.EmptyEngineCallback {
    final GroupStockSearchAdapter adapter;
    final GroupStockSearchAdapter.GroupStockSearchHolder holder;

    UnfollowCallback(GroupStockSearchAdapter adapter, GroupStockSearchAdapter.GroupStockSearchHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(long code, @NonNull String message) {
        ToastUtils.showTopToastText(message);
        holder.tvFollow.setVisibility(View.VISIBLE);
        holder.progressFollow.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        holder.tvFollow.setVisibility(View.VISIBLE);
        holder.progressFollow.setVisibility(View.GONE);
        GroupStockSearchAdapter.refreshStockGroup(adapter, GroupStockSearchAdapter.getStockGroup(adapter).getId());
    }
}
