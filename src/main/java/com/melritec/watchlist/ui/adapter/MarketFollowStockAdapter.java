/*
 * Binds suggested stocks to rows showing the name, market tag, type image and follow icon, and
 * lets the user open a stock or toggle its follow state. The constructor indexes items by the
 * counter ID kept in item.turnover. It also subscribes to watchlist changes so every row redraws
 * when the follow list changes. A follow tap hides the icon, shows a spinner, and routes the
 * toggle through the quote service with a FollowActionCallback that restores the row. updateQuote
 * lets callers push new price text into indexed items.
 */
package com.melritec.watchlist.ui.adapter;

import app.watchlist.ListResultCallback;
import app.watchlist.WatchlistType;

import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.router.MarketQuoteService;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.watchlist.R;
import com.melritec.watchlist.databinding.MarketItemMayFollowStockBinding;
import com.melritec.watchlist.utils.WatchListManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import app.option.ServiceLocator;
import stock.share.ui.StockNameListener;
import watchlist.model.QuoteItemObservables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketFollowStockAdapter extends BaseBindingAdapter<MarketItemMayFollowStockBinding, QuoteItemObservables> {
    AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
    private MarketQuoteService marketQuoteService = ServiceLocator.instance.quoteService().get();
    /**
     * Maps counter ID to item for updateQuote. If two items share a counter ID, the later one
     * replaces the earlier entry.
     */
    private Map<String, QuoteItemObservables> itemsByCounterId = new ArrayMap<>();
    /**
     * Row cap, where -1 means no cap.
     */
    private int maxCount;

    public MarketFollowStockAdapter(
            LifecycleOwner owner, @Nullable List<QuoteItemObservables> data, int maxCount) {
        super(data);
        this.maxCount = maxCount;
        for (QuoteItemObservables item : data) {
            itemsByCounterId.put(item.turnover.get(),item);
        }
        // Any result, whatever its type or list, triggers a full redraw so every follow icon
        // matches the current list.
        WatchListManager.getInstance().registerFollowListCallback(owner, new
            ListResultCallback() {
            @Override
            public boolean isSilent() {
                return false;
            }

            @Override
            public void onResult(boolean b, @NonNull WatchlistType type, @NonNull List<String> list) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 5 and 8 items, 5 rows show; with 3 items, all 3 show.
        if (maxCount == -1) {
            return super.getItemCount();
        }
        return Math.min(maxCount, super.getItemCount());
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.market_item_may_follow_stock;
    }

    @Override
    protected void onBindItem(MarketItemMayFollowStockBinding binding, QuoteItemObservables item, int position,BaseViewHolder holder) {
        // A null item leaves the recycled row showing whatever it was bound to before.
        if (item == null) {
            return;
        }
        binding.setModel(item);
        StockMarketUtils.setTextWithDefaultSize(binding.tvTag, item.secondaryText.get());
        ImageLoader2.loadImage(binding.ivType, item.status.get());
        // lastPrice holds the raw change rate as set by MarketMayFollowView, so the name color is
        // derived from that rate.
        binding.tvName.setTextColor(accountService.getValueColor(item.lastPrice.get()));
        boolean hasFollow = WatchListManager.getInstance().isInGeneralCounters(item.turnover.get());
        binding.ivLogo.setImageResource(hasFollow ? R.mipmap.common_stock_item_follow : R.mipmap.market_iv_stock_detail_unfollow);
        // Tapping the row opens the stock detail with a one-element list holding this counter ID.
        binding.getRoot().setOnClickListener(v -> {
            ArrayList<String> counter_ids = new ArrayList<>();
            counter_ids.add(item.turnover.get());
            RouterTable.INSTANCE.openStockDetailPlain(0, counter_ids).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivLogo.setOnClickListener(v -> {
            onFollowClick(binding, item, v);
        });

    }

    @SensorsDataInstrumented
    private void onFollowClick(MarketItemMayFollowStockBinding binding, QuoteItemObservables item, View v) {
        // The icon is hidden and the spinner shown before the request; FollowActionCallback
        // reverses both when the request finishes.
        v.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        StockNameListener stockNameListener = marketQuoteService.
            registerCounterListener(item.turnover.get(), new FollowActionCallback(this, item, binding, v));
        // The state is read before the toggle. A followed stock goes to onDismiss, an unfollowed
        // one to onStockNameChanged with its name, and the same value picks the tracked direction
        // below.
        boolean followed = WatchListManager.getInstance().isInGeneralCounters(item.turnover.get());
        if (followed) {
            stockNameListener.onDismiss();
        } else {
            stockNameListener.onStockNameChanged(item.primaryText.get());
        }

        // The tracked event records the scene, name, counter ID and direction. Direction is
        // unfollow when the stock was followed before the tap, and follow otherwise.
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.put("follow_scene", "添加股票列表");
        typeMap.put("stock_name", item.primaryText.get());
        typeMap.put("counter_id", item.turnover.get());
        if (followed) {
            typeMap.put("follow_direction", "取消关注");
        } else {
            typeMap.put("follow_direction", "关注");
        }
        TrackDataManager.trackMap("follow_stock", typeMap);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * rate goes into volume and last into changeRate, the same fields bindStockItems in
     * MarketMayFollowView fills with the formatted change and the last price. An unknown counter
     * ID is ignored.
     */
    public void updateQuote(String counterId, String rate, String last) {
        QuoteItemObservables quoteItem = itemsByCounterId.get(counterId);
        if (quoteItem != null) {
            quoteItem.volume.set(rate);
            quoteItem.changeRate.set(last);
        }
    }
}
