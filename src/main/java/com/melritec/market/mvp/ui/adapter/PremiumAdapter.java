/*
 * Shows rows that each pair a CN counter with an HK counter. convert looks up both cached quotes,
 * stores them on the item, registers the row's scroller with the shared ScrollSyncManager and
 * binds the item into the row view. Tapping the scrolling area opens the arbitrage page for the
 * pair, but only while the market_cn_ah_detail feature is enabled. Tapping the stock info opens
 * stock detail for the HK counter alone and records the click for analytics.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.router.RouterTable;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.Premium;
import com.melritec.market.widget.StockListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PremiumAdapter extends BaseQuickAdapter<Premium, PremiumAdapter.PremiumHolder> {

    /**
     * Supplied only through the public constructor and used on every bind, so it must be non-null.
     */
    private ScrollSyncManager scrollHelper;

    public PremiumAdapter(Context context, @Nullable List<Premium> data, ScrollSyncManager scrollHelper) {
        this(context, R.layout.market_item_premium, data);
        this.scrollHelper = scrollHelper;
    }

    /**
     * The context argument is not used; the layout id comes from the public constructor.
     */
    private PremiumAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<Premium> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull PremiumHolder helper, Premium item) {
        // Both lookups read only the cache and may come back empty for a counter with no quote
        // yet.
        Stock cnStock = QuoteDataCenter.getInstance().getCachedStock(item.getCn_counter_id());
        Stock hkStock = QuoteDataCenter.getInstance().getCachedStock(item.getHk_counter_id());
        // The quotes are written onto the data item itself, so each bind refreshes it with the
        // latest cached stocks.
        item.cnStock = cnStock;
        item.hkStock = hkStock;
        // Registers the row's scroller on every bind so the row scrolls together with the other
        // registered rows.
        scrollHelper.addScroll(helper.stockListItemView.getScroller());
        helper.stockListItemView.bindPremium(item, true);
        helper.stockListItemView.getRankScrollerItem().setOnTouchClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // With the feature disabled the tap is consumed with no navigation.
                if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail"))
                    return null;
                RouterTable.INSTANCE
                        .openAhArbitrage(item.getCn_counter_id(), item.getHk_counter_id(), item.getHk_name())
                        .navigate();
                return null;
            }
        });
        helper.stockListItemView.getStockInfoView().setOnClickListener(v -> {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(item.getHk_counter_id());
            RouterTable.INSTANCE
                    .openStockDetail(0, ids)
                    .navigate();
            // Analytics tracking runs after the navigation request for the same tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static class PremiumHolder extends BaseViewHolder {
        @BindView(R2.id.ah_detail_stock_list_item)
        public StockListItemView stockListItemView;

        public PremiumHolder(View view) {
            super(view);
            // itemView is the view passed to super, so this binds the same row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
