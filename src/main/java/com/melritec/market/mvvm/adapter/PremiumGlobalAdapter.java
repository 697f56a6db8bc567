/*
 * Binds A/H premium rows, each pairing a mainland and a Hong Kong listing of one stock. Each bind
 * copies the latest cached quote for both counters onto the item. In scroll mode the row's
 * scroller is registered with a shared ScrollSyncManager so horizontally scrolling rows move
 * together, and the row binds the whole premium item. Otherwise the row shows three cells:
 * mainland quote, Hong Kong quote and premium rate. A tap on the rank scroller opens the arbitrage
 * page when the feature flag is on. A tap on the stock info reports tracking and opens stock
 * detail with every row's Hong Kong id, so the detail page can move between rows. The scroll and
 * compare flags must be set before binding for them to affect the rows.
 */
package com.melritec.market.mvvm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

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
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.TrackUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Premium;
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter;
import com.melritec.market.widget.StockListItemInfo;
import com.melritec.market.widget.StockListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PremiumGlobalAdapter extends BaseQuickAdapter<Premium, PremiumGlobalAdapter.PremiumHolder> {
    private ScrollSyncManager scrollSyncController;
    /**
     * Holds the holders bound in scroll mode, each added at most once however often it is rebound.
     */
    private final List<PremiumHolder> boundHolders = new ArrayList<>();
    private boolean scrollMode;
    private boolean compareEnabled = false;

    public PremiumGlobalAdapter(Context context, @Nullable List<Premium> data, ScrollSyncManager scrollSyncManager) {
        super(R.layout.market_item_global_premium, data);
        this.scrollSyncController = scrollSyncManager;
    }

    @Override
    protected void convert(@NonNull final PremiumHolder helper, final Premium item) {
        if (item == null) {
            return;
        }
        // Taken from the Hong Kong counter id; an empty result skips the market tracking events.
        final String marketCode = StockMarketUtils.getMarketCode(item.getHk_counter_id());
        // The quotes are read from the cache on every bind, so a rebind picks up fresh prices.
        // Either one may be null if it has not been cached.
        item.cnStock = QuoteDataCenter.getInstance().getCachedStock(item.getCn_counter_id());
        item.hkStock = QuoteDataCenter.getInstance().getCachedStock(item.getHk_counter_id());
        if (scrollMode) {
            scrollSyncController.addScroll(helper.stockListItemView.getScroller());
            if (!boundHolders.contains(helper)) {
                boundHolders.add(helper);
            }
            helper.stockListItemView.bindPremium(item, false);
        } else {
            helper.stockListItemView.bindNameAndPrice(item.getHk_name(), StockMarketUtils.getMarketPrefix(item.getHk_counter_id()), item.getHk_counter_id(), false);
            // The cell order is fixed as mainland quote, Hong Kong quote, then premium rate.
            List<StockListItemInfo> list = new ArrayList<>();
            list.add(createStockInfo(item.cnStock));
            list.add(createStockInfo(item.hkStock));
            list.add(createPremiumInfo(item));
            helper.stockListItemView.setStockListItemInfos(list);
        }
        helper.stockListItemView.getRankScrollerItem().setOnTouchClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // With the flag off the tap does nothing, including no tracking.
                if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail")) {
                    return null;
                }
                RouterTable.INSTANCE
                        .openAhArbitrage(item.getCn_counter_id(),
                                item.getHk_counter_id(),
                                item.getHk_name())
                        .navigate();
                if (!TextUtils.isEmpty(marketCode)) {
                    Map<String, String> map = new ArrayMap<>();
                    map.put("market", marketCode);
                    LbTrackerManager.reportBehaviorMap("70013", 61, item.getHk_counter_id(), map);
                }
                return null;
            }
        });
        helper.stockListItemView.getStockInfoView().setOnClickListener(v -> onStockClick(marketCode, item, helper, v));
    }

    private StockListItemInfo createStockInfo(Stock stock) {
        // An empty info is returned instead of skipping, so the row still has all three cells when
        // a quote is missing.
        if (stock == null) {
            return new StockListItemInfo();
        }
        StockListItemInfo stockListItemInfo = new StockListItemInfo();
        stockListItemInfo.setValue(stock.getLast_done());
        stockListItemInfo.setPercent(false);
        // The change is (last − previous close) ÷ previous close: a last price of 11 against a
        // close of 10 gives 0.1 before it is formatted as a signed percent.
        stockListItemInfo.setChangeText(
                StockMarketUtils.formatSignedPercent2(
                        DecimalUtils.divideByString(
                                DecimalUtils.subtractStrings(stock.getLast_done(), stock.getPrev_close()),
                                stock.getPrev_close())
                )
        );
        stockListItemInfo.setHighlight(true);
        return stockListItemInfo;
    }

    private StockListItemInfo createPremiumInfo(Premium stock) {
        if (stock == null) {
            return new StockListItemInfo();
        }
        StockListItemInfo stockListItemInfo = new StockListItemInfo();
        stockListItemInfo.setValue(RankIndicatorFormatter.format(stock.getAh_premium_rate(), "percent"));
        stockListItemInfo.setPercent(true);
        return stockListItemInfo;
    }

    @SensorsDataInstrumented
    private void onStockClick(String marketCode, Premium item, PremiumHolder helper, View v) {
        if (!TextUtils.isEmpty(marketCode)) {
            Map<String, String> map = new ArrayMap<>();
            map.put("market", marketCode);
            LbTrackerManager.reportBehaviorMap("70013", 61, item.getHk_counter_id(), map);
        }
        ArrayList<String> list = new ArrayList<>();
        // The list holds every row's Hong Kong id in adapter order, and the holder's layout
        // position is passed as the starting index into it.
        for (Premium premium : mData) {
            list.add(premium.getHk_counter_id());
        }
        if (compareEnabled) {
            TrackUtils.INSTANCE.reportModuleElementBuild(
                    "ah-compare",
                    "stock",
                    (map) -> {
                        map.put("market_code", marketCode);
                        map.put("object_id", item.getHk_counter_id());
                        // The rank is 1-based, so the third item reports 3.
                        map.put("rank", mData.indexOf(item) + 1);
                        return null;
                    });
        }
        RouterTable.INSTANCE.openStockDetail(helper.getLayoutPosition(), list).navigate();
        // Reports the click to the Sensors auto-tracking SDK after navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Read on each bind, so only rows bound after the change use the new mode.
     */
    public void setScrollMode(boolean scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void enableCompare() {
        compareEnabled = true;
    }

    public static class PremiumHolder extends BaseViewHolder {
        @BindView(R.id.ah_stock_list_item_view)
        public StockListItemView stockListItemView;

        public PremiumHolder(View itemView) {
            super(itemView);
            // Fills the annotated field from itemView through the generated view binding.
            ButterKnife.bind(this, itemView);;
        }
    }
}
