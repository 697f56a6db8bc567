/*
 * Defines what a quote detail screen exposes to its trade parts. It supplies the counter id,
 * latency and subscription flags, deal view model, price format, quote detail, order stock info
 * and drawer state. TradeBoardCallback watchers are registered through addWatcher and removed
 * through removeWatcher.
 */
package com.melritec.android.mdtrade.export.inter;

import androidx.fragment.app.FragmentManager;
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel;
import java.text.DecimalFormat;

public interface QuoteDetailHost {
    String getCounterId();
    boolean isLatency();
    void addWatcher(TradeBoardCallback watcher);
    void removeWatcher(TradeBoardCallback watcher);
    FragmentManager getSupportFragmentManager();
    StockDealViewModel getDealViewModel();
    DecimalFormat getPriceFormat();
    BaseQuoteDetail getQuoteDetail();
    TradeDrawerState getDealDrawerState();
    boolean isSubscribed();
    OrderStockInfo getOrderStockInfo();
}
