/*
 * Receives the outcome of a follow request started in RelatedStockNotIPOAdapter.onFollowClick. It
 * holds the clicked icon and that row's progress bar so it can put them back.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;

import common.view.widget.BooleanResultCallback;

/**
 * Restores the follow icon and hides the spinner when the follow request fails or finishes.
 */
class RelatedStockFollowCallback implements BooleanResultCallback {
    final RelatedStockNotIPOAdapter adapter;
    final View view;
    final ProgressBar bar;

    RelatedStockFollowCallback(RelatedStockNotIPOAdapter adapter, View view, ProgressBar bar) {
        this.adapter = adapter;
        this.view = view;
        this.bar = bar;
    }

    @Override
    public void onFailure() {
        // There is no rebind on failure, so the icon keeps the drawable it had before the click.
        view.setVisibility(View.VISIBLE);
        bar.setVisibility(View.GONE);
    }

    @Override
    public void onResult(boolean result) {
        // Rebinding makes bindFollowButton reread watchlist membership and pick the followed or
        // unfollowed drawable.
        adapter.notifyDataSetChanged();
        view.setVisibility(View.VISIBLE);
        bar.setVisibility(View.GONE);

    }
}
