/*
 * Shared base for quote page presenters of one symbol. bind registers a market clear callback with
 * WSApi and a data update listener with the wealth service, and unbind removes both. A market
 * clear push in a warning status for this symbol's market reaches the view once per timestamp,
 * after a random delay, and turns loading off. Subclasses supply the counter details; the base
 * getters return null, and the currency, delay and readiness answers read whichever detail a
 * subclass returns.
 */
package com.melritec.market.mvp.presenter;

import android.text.TextUtils;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.StockDataListener;
import com.melritec.market.mvvm.entity.UnQuoteDetail;

import app.quote.SecurityInfoProvider;
import app.quote.OptionDetailListener;
import quotepage.QuotePageView;

import lb.quote.gateway.GetStocksFieldsResponseOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

public abstract class QuoteBasePresenter<T> implements SecurityInfoProvider {

    public static final int EVENT_QUOTE_UPDATE = 0x101;
    public static final int EVENT_TRADE_UPDATE = 0x110;
    public static final int EVENT_ORDER_UPDATE = 0x111;
    public static final int EVENT_LIMIT_UPDATE = 301003;

    protected String symbol;

    protected OptionDetailListener view;
    protected StockDataListener brokerView;
    public long lastUpdateTime;
    protected T data;

    protected QuotePageView quoteModel = null;

    private final WealthService wealthService = RouterTable.INSTANCE.wealthService().get();
    /**
     * Timestamp of the last accepted market clear; a push carrying the same timestamp is ignored
     * until the two-minute reset sets this back to 0.
     */
    private long lastClearTimestamp = 0;

    protected final IWSCallBack<MarketClearOuterClass.MarketClear> marketClearCallback = new IWSCallBack<MarketClearOuterClass.MarketClear>() {
        private void resetClearTimestamp() {
            QuoteBasePresenter.this.lastClearTimestamp = 0;
        }

        private void notifyMarketClear(MarketClearOuterClass.MarketClear marketClear) {
            // view is read when the delayed task runs, so a presenter released during the wait
            // skips both the view call and setLoading.
            if (QuoteBasePresenter.this.view != null) {
                QuoteBasePresenter.this.view.onMarketClear(marketClear);
                QuoteBasePresenter.this.setLoading(false);
            }
        }

        @Override
        public void onWSReceived(MarketClearOuterClass.MarketClear marketClear) {
            if (marketClear != null) {
                // All three tests must pass: a warning trade status, a timestamp different from
                // the last accepted one, and a market matching the symbol.
                if (StockMarketUtils.isWarningStatus(marketClear.getTradeStatus()) && lastClearTimestamp != marketClear.getTimestamp() && isSameMarket(marketClear.getMarket())) {
                    // 获取 1s ~ 20s 之间随机数
                    int delayFromOneToTwenty = (int) (1 + Math.random() * 20);

                    // Recording the timestamp before the delayed post drops repeats of the same
                    // clear that arrive during the wait.
                    QuoteBasePresenter.this.lastClearTimestamp = marketClear.getTimestamp();
                    //2分钟重置
                    TaskExecutor.postDelayed(() -> resetClearTimestamp(), 2 * 60 * 1000);
                    int finalDelayFromOneToTwenty = delayFromOneToTwenty;
                    // Math.random() is in [0, 1), so the cast gives 1 to 20; for example 0.5 gives
                    // 1 + 10 = 11, a delay of 11000 ms.
                    TaskExecutor.postDelayed(() -> notifyMarketClear(marketClear), finalDelayFromOneToTwenty * 1000L);
                }
            }
        }
    };

    /**
     * Forwards the wealth service's readiness flag to the view as trade token availability, and
     * ignores updates after release.
     */
    private final ListenableDataCenter.DataUpdateListener dataUpdateListener = new ListenableDataCenter.DataUpdateListener() {
        @Override
        public void onDataUpdate(boolean isReady) {
            if (view != null) {
                view.onTradeTokenAvailable(isReady);
            }
        }
    };

    /**
     * With this constructor brokerView stays null.
     */
    public QuoteBasePresenter(String symbol, OptionDetailListener view, QuotePageView quoteModel) {
        this.symbol = symbol;
        this.view = view;
        this.quoteModel = quoteModel;
    }

    /**
     * With this constructor quoteModel stays null.
     */
    public QuoteBasePresenter(String symbol, OptionDetailListener view, StockDataListener brokerView) {
        this.symbol = symbol;
        this.view = view;
        this.brokerView = brokerView;
    }

    /**
     * Pairs with unbind; nothing here records whether bind has already run.
     */
    public void bind() {
        WSApi.bindMarketClear(marketClearCallback);
        wealthService.registerCallback(dataUpdateListener);
    }

    /**
     * Base getters return null; a subclass overrides the one matching its counter kind, and
     * isDataReady, getCurrency and isDelayed read through them.
     */
    public OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail() {
        return null;
    }

    public UnQuoteDetail getUnQuoteDetail() {
        return null;
    }

    public StockDetail getStockDetail() {
        return null;
    }

    public WarrantDetail getWarrantDetail() {
        return null;
    }

    /**
     * Leaves both callbacks registered until unbind runs; pending market clear tasks then see the
     * null view and do nothing.
     */
    public void release() {
        quoteModel = null;
        view = null;
    }

    /**
     * Requests the source K-line for the symbol's saved type and the stored restoration setting. A
     * type the indicator settings disallow becomes 0, and 0 sends no request; for example, a
     * disallowed saved type 5 becomes 0 and the method returns.
     */
    public void requestKLine() {
        int klineType = KlineSettings.getKlineType(symbol);
        int restorationType = IndicatorSettingsStore.getInstance().getRestorationType();
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(symbol, klineType)) {
            klineType = 0;
        }
        if (klineType == 0) {
            return;
        }
        KLineDataCenter.getInstance().getSourceKline(symbol, klineType, restorationType, false, false);
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /** The stock's trading currency, "" before its detail arrives. */
    @Override
    public String getCurrency() {
        StockDetail detail = getStockDetail();
        return detail != null ? detail.getCurrency() : "";
    }

    /** The stock's quote is a delayed one (its detail says so). */
    @Override
    public boolean isDelayed() {
        StockDetail detail = getStockDetail();
        return detail != null && detail.isLatency();
    }

    /** The counter trades now: its trade status is a trading session. */
    @Override
    public boolean isTradable() {
        return StockMarketUtils.isTradableStatus(getTradeStatus(), false);
    }

    /** A detail of the counter (stock, warrant or option) has arrived. */
    public boolean isDataReady() {
        // Any one of the three details is enough, so a subclass that overrides only getStockDetail
        // is ready once that detail exists.
        return getStockDetail() != null || getWarrantDetail() != null || getOptionDetail() != null;
    }

    public void unbind() {
        WSApi.unBindMarketClear(marketClearCallback);
        wealthService.unregisterCallback(dataUpdateListener);
    }

    /**
     * The "cn" code matches case-insensitively and covers any China stock; other codes must equal
     * the symbol's market code exactly, case included.
     */
    private boolean isSameMarket(String market) {
        if ("cn".equalsIgnoreCase(market)) {
            return StockMarketUtils.isChinaStock(symbol);
        }
        return TextUtils.equals(StockMarketUtils.getMarketCode(symbol), market);
    }

    public abstract void setLoading(boolean loading);

    /**
     * Prefers getSubMarket; when that is empty it falls back to the cached stock fields for the
     * symbol, and it returns the empty or null value unchanged if nothing is cached.
     */
    private String resolveSubMarket() {
        String subMarket = getSubMarket();
        if (TextUtils.isEmpty(subMarket)) {
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security stockFields = QuoteDataCenter.getInstance().getCachedStockFields(symbol);
            if (stockFields != null) {
                subMarket = stockFields.getSubMarket();
            }
        }
        return subMarket;
    }

    /**
     * Always returns false.
     */
    private boolean isAvailable() {
        return false;
    }


}
