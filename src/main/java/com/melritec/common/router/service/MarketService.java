/*
 * Provides quote services to other modules. It subscribes to pushed quotes, opens stock pages and
 * stock sheets, and checks symbols or maps them to market indexes and symbol ids. It also merges a
 * pushed option price into an option detail response. createQuoteBridge gives a web view its stock
 * JS API, tied to the given activity. It is reached as an ARouter IProvider.
 */
package com.melritec.common.router.service;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.StockJsApi;
import com.melritec.quote.MatchInfo.PushQuoteData;

import java.util.List;

import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteDetailOuterClass;

public interface MarketService extends IProvider {
    void subscribe(PushQuoteData quote);

    void setSymbol(String symbol);

    void updateDetail(QuoteDetailOuterClass.QuoteDetail quote, StockDetail stockDetail);

    void openStockPage(String stockId, String currencyId);

    boolean isSymbolValid(String sysbol);

    List<Integer> getSymbolIds(String stockId);

    int getMarketIndex(String sysbol);

    OptionDetailResponseOuterClass.OptionDetailResponse mergeOptionDetail(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice,
            OptionDetailResponseOuterClass.OptionDetailResponse optionDetail);

    void showStockSheet(FragmentManager fm, String stockId, String currencyId, String source);

    StockJsApi createQuoteBridge(LBWebView webView, Activity activity);
}
