/*
 * Implements the MarketService contract for other modules: quote depth checks, auth updates,
 * merging of detail and option data, navigation to trading pages, and creation of a dialog and a
 * web bridge. Each method hands its work to a market-module singleton, a mapper, a router entry or
 * a dialog factory, and the class keeps no state of its own.
 */
package com.melritec.market.mvp.ui.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.StockJsApi;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.api.LiveTradingApi;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.model.entity.LiveTradingCounterInfo;
import com.melritec.market.mvp.ui.dialog.DeepDataIndicatorFactorDialog;
import com.melritec.market.util.MarketLBJsApi;
import com.melritec.quote.MatchInfo.PushQuoteData;

import java.util.List;

import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteDetailOuterClass;

/**
 * Registered with ARouter under this path, so other modules can obtain the implementation through
 * the router instead of referencing this class.
 */
@Route(path = "/market/marketService",name = "provider service for market module")
public class MarketServiceImpl implements MarketService {

    @Override
    public boolean isSymbolValid(String symbol) {
        // A symbol counts as valid here when the quote level manager reports depth data for it.
        return QuoteLevelManager.Companion.getInstance().hasDepth(symbol);
    }

    @Override
    public List<Integer> getSymbolIds(String symbol) {
        return MarketConfigManager.Companion.getInstance().getDepthSelectArray(symbol);
    }

    @Override
    public void subscribe(PushQuoteData marketPushExtSymbolResponse) {
        // The same push payload updates the auth info held by both managers, config first and then
        // quote levels.
        MarketConfigManager.Companion.getInstance().setAuthInfo(marketPushExtSymbolResponse);
        QuoteLevelManager.Companion.getInstance().updateAuthInfo(marketPushExtSymbolResponse);
    }

    @Override
    public void setSymbol(String symbol) {
        // The request runs asynchronously, so this method returns before any navigation happens.
        LiveTradingApi.instance.getLastJoin(symbol).execute(new RequestCallback2<LiveTradingCounterInfo>() {
            @Override
            public void onReqSuccess(LiveTradingCounterInfo counterInfo) {
                // Navigation happens only when the response carries a live-info counter id; a null
                // body or a failed request leaves the current screen as it is.
                if (counterInfo != null
                        && counterInfo.getSecurity_live_info() != null
                        && counterInfo.getSecurity_live_info().getCounter_id() != null) {
                    RouterTable.INSTANCE.openLiveTrading(counterInfo.getSecurity_live_info().getCounter_id()).navigate();
                }
            }

            @Override
            public void onReqFailed(int code, String message) {

            }
        });
    }

    @Override
    public void updateDetail(QuoteDetailOuterClass.QuoteDetail quoteDetail, StockDetail stockDetail) {
        QuoteMapper.fillStockDetailFromDetail(quoteDetail,stockDetail);
    }

    @Override
    public void openStockPage(String counterId,String symbol) {
        // Returns early only when both ids are empty, so either one alone is enough to open the
        // page.
        if(StringHelper2.isEmpty(counterId)&&StringHelper2.isEmpty(symbol))return;
        RouterTable.INSTANCE.openLiveTradingSymbol(counterId,symbol).navigate();
    }

    @Override
    public void showStockSheet(FragmentManager fragmentManager, String symbol,String market,String shareHolderId) {
        // The fixed tag is the name the dialog fragment is registered under in the given fragment
        // manager.
        DeepDataIndicatorFactorDialog.Factory.newInstance(symbol,market,shareHolderId)
                .show(fragmentManager,"DeepDataIndicatorFactorDialog");
    }

    @Override
    public StockJsApi createQuoteBridge(LBWebView webView,Activity activity) {
        // Each call builds a new bridge for the given web view and activity, passing null as the
        // third constructor argument.
        return new MarketLBJsApi(webView,activity,null);
    }

    /**
     * Nothing is set up here; the other methods reach their managers through getInstance on each
     * call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public int getMarketIndex(String symbol) {
        // The market index reported here is the depth level the quote level manager holds for the
        // symbol.
        return QuoteLevelManager.Companion.getInstance().getDepthLevel(symbol);
    }

    @Override
    public OptionDetailResponseOuterClass.OptionDetailResponse mergeOptionDetail(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice, OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
        // Returns whatever response the mapper produces from the pushed option price and the
        // existing detail.
        return QuoteMapper.updateOptionDetailResponse(quoteOptionPrice,optionDetailResponse);
    }
}
