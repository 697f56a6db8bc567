/*
 * Restores a stock row's follow button after a follow or unfollow request ends.
 * MarketFollowStockAdapter hides the tapped icon, shows a spinner, and hands this callback to the
 * quote service. On either outcome the icon is shown again and the spinner hidden.
 */
package com.melritec.watchlist.ui.adapter;

import android.view.View;

import com.melritec.watchlist.R;
import com.melritec.watchlist.databinding.MarketItemMayFollowStockBinding;
import com.melritec.watchlist.utils.WatchListManager;

import common.view.widget.BooleanResultCallback;

import watchlist.model.QuoteItemObservables;

class FollowActionCallback implements BooleanResultCallback {
    final MarketFollowStockAdapter adapter;
    final QuoteItemObservables item;
    final MarketItemMayFollowStockBinding binding;
    /**
     * The tapped icon view, hidden by the adapter before the request and made visible again here.
     */
    final View v;

    FollowActionCallback(MarketFollowStockAdapter adapter, QuoteItemObservables item, MarketItemMayFollowStockBinding binding, View v) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
        this.v = v;
    }

    @Override
    public void onFailure() {
        // On failure, the icon comes back and the spinner is hidden at once.
        v.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResult(boolean hasFollow) {
        // The follow state is read back from WatchListManager for the counter ID held in
        // item.turnover, so the icon reflects the list as it stands when the result arrives.
        boolean hasFollow1 = WatchListManager.getInstance().isInGeneralCounters(item.turnover.get());
        binding.ivLogo.setImageResource(hasFollow1 ? R.mipmap.common_stock_item_follow : R.mipmap.market_iv_stock_detail_unfollow);
        v.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
