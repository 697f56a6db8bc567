/*
 * Drives one stock's quote page. setLoading fetches the full StockDetail through QuoteDataCenter,
 * stores it in the shared data field, and posts it to the page and broker views on the main
 * thread. bind registers for pushed quote details and market-time updates that patch or refresh
 * that same object. A pushed quote for the matching counter is merged into data, but a change of
 * trade status, or a timestamp twelve hours or more from the stored one outside check statuses,
 * triggers a fresh non-loading fetch. Templates 15 and 16 first load an unquoted detail into a
 * NoQuoteViewModel. bind and unbind must be paired so the three registrations are removed.
 */
package com.melritec.market.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.MarketTimeListener;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.manager.CurveProfileEventTracker;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.StockDataListener;
import com.melritec.market.mvvm.entity.UnQuoteDetail;
import com.melritec.market.mvvm.viewmodel.NoQuoteViewModel;

import callback.RequestCallback2;

import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;

import quotepage.QuotePageView;

import app.warrant.detail.DataCallback;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.MarketTimeOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

public class StockPresenter extends QuoteBasePresenter<StockDetail> implements QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {
    private static final String logTag = "i";
    /**
     * Set only by the tpl 15/16 unquoted request. getStockName falls back to its name when data is
     * null.
     */
    private UnQuoteDetail unQuoteDetail;
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    /**
     * Created only by the QuotePageView constructor. With the broker-view constructor it stays
     * null, and the unquoted-detail callback then skips the view-model update.
     */
    private NoQuoteViewModel noQuoteViewModel;
    private boolean curveStartReported = false; // curve_start 只上报一次

    public StockPresenter(String symbol, OptionDetailListener view, QuotePageView quoteModel) {
        super(symbol, view, quoteModel);
        // quoteModel is cast to ViewModelStoreOwner, so the page passed here must implement it or
        // construction throws ClassCastException. The NoQuoteViewModel is scoped to that owner's
        // store.
        noQuoteViewModel = new ViewModelProvider((ViewModelStoreOwner) quoteModel).get(NoQuoteViewModel.class);
    }

    public StockPresenter(String symbol, OptionDetailListener view, StockDataListener brokerView) {
        super(symbol, view, brokerView);

    }

    @Override
    public void onSubscribe() {
        LogUtils2.i(logTag, "subscribe success");
    }

    @Override
    public void onUnSubscribe() {
        LogUtils2.i(logTag, "unSubscribe success");
    }

    @Override
    public void onReceiveData(OSLQuoteDetail.QuoteDetail data) {
        // Checks the counter id again, so a detail for another counter never reaches
        // handleQuoteDetail or changes this page's data.
        if (data.getCounterId().equals(symbol)) {
            handleQuoteDetail(data);
        }
    }

    /**
     * Only tpl 15 and 16 fetch the extra unquoted detail before tabs are shown. Every other tpl
     * shows tabs right away. If that request fails, tabs are still shown without the unquoted
     * detail.
     */
    private void loadUnQuoteThenShow(StockDetail t, boolean isLoading) {
        if (t == null) {
            return;
        }
        int tpl = t.getTpl();
        if (tpl != 16 && tpl != 15) {
            showTabsAsync(isLoading, t);
            return;
        }
        // The callback uses the t and isLoading captured from the caller, so tabs are shown for
        // the same StockDetail that started the request even if data has been replaced since.
        MarketApi3.instance.getUnquoted(this.symbol).enqueue(new RequestCallback2<UnQuoteDetail>() {
            @Override
            public void onReqSuccess(UnQuoteDetail quoteDetail) {
                StockPresenter.this.unQuoteDetail = quoteDetail;
                if (noQuoteViewModel != null) {
                    // The three per-symbol LiveData maps are filled together the first time a
                    // symbol is seen, so the get calls below never return null for it. counts is
                    // created but not set here.
                    if (noQuoteViewModel.getQuoteTags().get(symbol) == null) {
                        noQuoteViewModel.getQuoteTags().put(symbol, new MutableLiveData<>());
                        noQuoteViewModel.getCounts().put(symbol, new MutableLiveData<>());
                        noQuoteViewModel.getTagLists().put(symbol, new MutableLiveData<>());
                    }
                    if (quoteDetail != null) {
                        // Tags go to both quoteTags and tagLists. A null body still creates the
                        // empty LiveData entries but sets nothing.
                        noQuoteViewModel.getQuoteTags().get(symbol).setValue(quoteDetail.getTags());
                        noQuoteViewModel.getTagLists().get(symbol).setValue(quoteDetail.getTags());
                    }
                }
                showTabsAsync(isLoading, t);
            }

            @Override
            public void onReqFailed(int errorCode, String message) {
                showTabsAsync(isLoading, t);
            }
        });
    }

    private void onDataSuccess(StockDetail t, boolean isLoading) {
        LogUtils2.i("DynamicStockDetailActivity", "getDataSuccess :: " + (System.currentTimeMillis() - DynamicStockDetailActivity.launchTimeMillis));
        // A result for another counter is ignored entirely: data, the curve_start flag and the
        // tabs are left untouched.
        if (TextUtils.equals(t.getCounter_id(), this.symbol)) {
            if (!curveStartReported) {
                curveStartReported = true;
                CurveProfileEventTracker.INSTANCE.addChildEvent("curve_start",
                        "行情数据请求成功", symbol, -1);
            }
            // data is replaced as a whole here, and pushed quotes later change this same object in
            // place.
            this.data = t;
            loadUnQuoteThenShow(t, isLoading);
        }
    }

    private void handleQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetailpb) {
        LogUtils2.debug(logTag, "onWSReceived(QuoteDetailOuterClass.QuoteDetail data) " + quoteDetailpb);
        // A push that arrives before the first successful fetch is dropped, because there is no
        // StockDetail to merge it into.
        if (quoteDetailpb != null && this.data != null) {
            this.lastUpdateTime = System.currentTimeMillis();
            int newTradeStatus = quoteDetailpb.getTradeStatus();
            // Trading means status 1001 or any status isStatus1004 accepts. Example: a push with
            // 1001 after a stored non-trading status calls onStockDetail with the stored detail.
            // Because the status differs, the method then refetches and returns without merging.
            boolean newTradeStatusTrading = StockMarketUtils.isStatus1004(newTradeStatus) || newTradeStatus == 1001;
            int lastTradeStatus = this.data.getTrade_status();
            boolean lastTradeStatusTrading = StockMarketUtils.isStatus1004(lastTradeStatus) || lastTradeStatus == 1001;
            if (newTradeStatusTrading && !lastTradeStatusTrading && this.view != null) {
                this.view.onStockDetail(this.data, quoteDetailpb);
            }
            // A status change skips merging. The stored trade status stays old until the refetch
            // replaces data through onDataSuccess, so each later push with the new status
            // refetches again until that result lands.
            if (newTradeStatus != lastTradeStatus) {
                LogUtils2.debug(logTag, "isNeedRefresh = true lastTradeStatus = " + lastTradeStatus);
                this.setLoading(false);
                return;
            } else if (!this.isTimestampFresh(quoteDetailpb, this.data) && !StockMarketUtils.isCheckStatus(newTradeStatus)) {
                LogUtils2.debug(logTag, "the same time or time is too old, refresh !");
                this.setLoading(false);
            }
            // Merges the push into data in place, so the getters below return the pushed values.
            QuoteMapper.fillStockDetailFromQuote(quoteDetailpb, this.data);
            // In a check status, a push without a market price gets the stored one before it is
            // forwarded. Protobuf messages are immutable, so a rebuilt copy replaces the local
            // reference.
            if (StockMarketUtils.isCheckStatus(quoteDetailpb.getTradeStatus()) && TextUtils.isEmpty(quoteDetailpb.getMarketPrice()) && this.data != null) {
                OSLQuoteDetail.QuoteDetail.Builder builder = quoteDetailpb.toBuilder();
                if (builder != null) {
                    quoteDetailpb = builder.setMarketPrice(this.data.getMarket_price()).build();
                }
            }
            if (this.view != null) {
                this.view.onQuoteDetail(quoteDetailpb);
            }

        }
    }

    /**
     * Both timestamps are read as seconds and scaled to milliseconds. For stored status 207 with a
     * non-zero overnight timestamp, that timestamp is compared instead. Example: stored 1,000,000
     * and pushed 1,043,199 give 43,199,000 ms, which is fresh; pushed 1,043,200 gives exactly
     * 43,200,000 ms, which is not fresh.
     */
    private boolean isTimestampFresh(OSLQuoteDetail.QuoteDetail data, StockDetail mStockDetail) {
        long mStockTime = NumberUtils.toLong(mStockDetail.getTimestamp());
        if (mStockDetail.getTrade_status() == 207 && mStockDetail.overnight_price != null && 0L != mStockDetail.overnight_price.timestamp) {
            mStockTime = mStockDetail.overnight_price.timestamp;
        }

        // 相差 12 小时以内视为有效
        long diff = Math.abs(data.getTimestamp() * 1000L - mStockTime * 1000L);
        return diff < 43200000L;
    }

    private MarketTimeListener marketTimeListener = new MarketTimeListener() {
        @Override
        public void onMarketTimeUpdate(MarketTimeOuterClass.MarketTime marketTime) {

        }

        // Only sub-market updates act: one naming this stock's sub-market refetches the detail
        // without the loading flag.
        @Override
        public void onSubMarketTimeUpdate(String subMarket, QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
            if (data != null && TextUtils.equals(subMarket, data.sub_market)) {
                setLoading(false);
            }
        }
    };

    /**
     * Registered in bind under type 101 and key market_time. It ignores stocks in normal status
     * and otherwise forwards the first market-status entry whose sub-market matches this stock's.
     */
    private final AbstractQuoteSubscriber<QuoteMarketTimeOuterClass.QuoteMarketTime> marketTimeSubscriber = new AbstractQuoteSubscriber<QuoteMarketTimeOuterClass.QuoteMarketTime>() {
        @Override
        public boolean accept(int type) {
            return type == 101;
        }

        @Override
        public void onReceiveData(QuoteMarketTimeOuterClass.QuoteMarketTime quoteMarketTime) {
            if (quoteMarketTime != null && data != null) {
                if (StockMarketUtils.isNormalStatus(data.getTrade_status())) {
                    return;
                }
                for (int i = 0; i < quoteMarketTime.getMarketStatusList().size(); i++) {
                    if (TextUtils.equals(quoteMarketTime.getMarketStatusList().get(i).getSubMarket(), data.sub_market)) {
                        // The loop returns only after a forward. With a null view it keeps
                        // scanning but forwards nothing.
                        if (view != null) {
                            view.onSubMarketTime(quoteMarketTime.getMarketStatusList().get(i));
                            return;
                        }
                    }

                }
            }
        }
    };

    /**
     * showTabs is reached only through here, so view updates run on the main thread whichever
     * thread delivered the fetch or the unquoted response.
     */
    private void showTabsAsync(boolean isLoading, StockDetail t) {
        TaskExecutor.runOnMainThread(() -> {
            showTabs(t, isLoading);
        });
    }

    private void showTabs(StockDetail t, boolean isLoading) {
        // Rechecks the counter id, since this call runs later on the main thread.
        if (this.symbol.equals(t.getCounter_id())) {
            if (quoteModel != null) {
                // constituent_stock and relate_etf are true only when equal to 1. Any other value
                // is passed as false.
                boolean hasWarrant = t.constituent_stock == 1;
                quoteModel.onTplLoaded(isLoading, t.getTpl(), hasWarrant, t.relate_etf == 1);
                quoteModel.onStockDetailUpdate(t);
            } else {
                LogUtils2.i("tony", "showTabs iStockDetailView = null");
            }
            if (brokerView != null) {
                brokerView.onStockDetail(t);
            }
        }
    }

    @Override
    public OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail() {
        // Stocks carry no option detail, so this returns null.
        return null;
    }

    @Override
    public StockDetail getStockDetail() {
        return data;
    }

    @Override
    public UnQuoteDetail getUnQuoteDetail() {
        return unQuoteDetail;
    }

    @Override
    public boolean accept(int type) {
        // Quote-detail pushes are taken only for type 102. Market-time type 101 goes to
        // marketTimeSubscriber.
        return type == 102;
    }

    @Override
    public void bind() {
        // unbind removes each registration with the same keys and objects, so marketTimeSubscriber
        // and marketTimeListener must remain the same instances between the two calls.
        super.bind();
        SubscribeManagerImpl.getInstance().subscribeWithNotify(101, "market_time", marketTimeSubscriber, true);
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(symbol, this);
        QuoteDataCenter.getInstance().addMarketTimeListener(marketTimeListener);
    }

    @Override
    @Nullable
    public Context getSubscriberContext() {
        return quoteModel != null ? quoteModel.getHostContext() : null;
    }

    @Override
    public void unbind() {
        super.unbind();
        volcengineService.e("StockPresenter", "unSubscribeQuoteDetail");
        SubscribeManagerImpl.getInstance().unsubscribe(101, "market_time", marketTimeSubscriber);
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(symbol, this);
        QuoteDataCenter.getInstance().removeMarketTimeListener(marketTimeListener);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Each call starts a new fetch. The captured isLoading decides whether cached and update
        // results are applied.
        QuoteDataCenter.getInstance().getStockDetail(symbol, new DataCallback<StockDetail>() {
            @Override
            public void onResultCode(String message, int code) {
                super.onResultCode(message, code);
                if (code == 301003) {
                    if (quoteModel != null) {
                        quoteModel.onDetailError(301003);
                    }
                }
            }

            @Override
            public void onCached(StockDetail detail) {
                // During an initial load, cached and update results are ignored and only onSuccess
                // applies the detail. Refreshes with isLoading false apply all three.
                if (isLoading) {
                    return;
                }
                onDataSuccess(detail, isLoading);
            }

            @Override
            public void onSuccess(StockDetail detail) {
                // The detail is applied before any error check, so an error reported below still
                // leaves data set and tabs shown.
                onDataSuccess(detail, isLoading);
                if (detail.getTrade_status() == 301003) {
                    if (quoteModel != null) {
                        quoteModel.onDetailError(272);
                        return;
                    }
                }
                // Checks run in order and stop at the first error reported, e.g. an unsupported
                // tpl gives 272 and skips the tag check. With a null quoteModel nothing is
                // reported. Tpl 17 is also exempt from the empty-tags error, while the unquoted
                // fetch covers only 15 and 16.
                int tpl = detail.getTpl();
                boolean isUnQuoteTpl = tpl == 16 || tpl == 15 || tpl == 17;
                if (!StockDetailTabUtil.isTabTypeSupported(tpl)) {
                    if (quoteModel != null) {
                        quoteModel.onDetailError(272);
                        return;
                    }
                }
                // An empty tag list reports 273 only for templates other than 15, 16 and 17.
                if (detail.tags.size() == 0) {
                    if (quoteModel != null && !isUnQuoteTpl) {
                        quoteModel.onDetailError(273);
                    }
                }
            }

            @Override
            public void onUpdate(StockDetail detail) {
                if (isLoading) {
                    return;
                }
                onDataSuccess(detail, isLoading);
            }
        });
    }

    @Override
    public String getExchange() {
        // Before the first fetch these getters return fallbacks: mostly an empty string, 0 or
        // false, "0" for the first kline timestamp, and null from getTags, getLow and
        // getSubMarket.
        return data != null ? data.getExchange() : "";
    }

    @Override
    public List<String> getTags() {
        return data != null ? data.tags : null;
    }

    @Override
    public int getTpl() {
        return data != null ? data.getTpl() : 0;
    }

    @Override
    public String getOpen() {
        return data != null ? data.getOpen() : "";
    }

    @Override
    public String getHigh() {
        return data != null ? data.getHigh() : "";
    }

    @Override
    public String getLow() {
        return data != null ? data.getLow() : null;
    }

    @Override
    public String getLastDone() {
        return data != null ? data.getLast_done() : "";
    }

    @Override
    public boolean isSupportOvernight() {
        return data == null ? false : data.support_overnight;
    }

    @Override
    public String getOvernightPrevClose() {
        return data != null && data.overnight_price != null ? data.overnight_price.prev_close : "";
    }

    @Override
    public String getFirstKlineTimestamp() {
        return data != null ? data.getFirst_kline_timestamp() : "0";
    }

    @Override
    public boolean isOptionChainSupported() {
        // Needs data and the option_chain feature flag. With any sub-market set it is supported;
        // without one, only tpl 1 US counters qualify.
        if (data == null) {
            return false;
        }
        if (!AppConfigManager.getInstance().isFeatureEnabled("option_chain")) {
            return false;
        }
        if (data.sub_market == null) {
            return data.getTpl() == 1 && StockMarketUtils.isUsCounter(data.getCounter_id());
        }
        return true;
    }

    @Override
    public int getSubStatus() {
        return data != null ? data.getSub_status() : 0;
    }

    @Override
    public int getTradeStatus() {
        return data != null ? data.getTrade_status() : 0;
    }

    @Override
    public String getStockName() {
        // Prefers the fetched detail's name, then the unquoted detail's name, then an empty
        // string.
        if (data != null) {
            return data.getStock_name();
        } else if (unQuoteDetail != null) {
            return unQuoteDetail.getName();
        } else {
            return "";
        }
    }

    @Override
    public long getTimeStamp() {
        return data != null ? NumberUtils.toLong(data.getTimestamp()) : 0;
    }

    @Override
    public String getPreClose() {
        return data != null ? data.getPrev_close() : "";
    }

    @Override
    public String getPretradeClose() {
        return data != null ? data.getPretrade_close() : "";
    }

    @Override
    public int getAmountPrecision() {
        // Before the first fetch, the base class precision is used.
        return data != null ? data.getAmount_precision() : super.getAmountPrecision();
    }

    @Override
    public String getSubMarket() {
        return data != null ? data.sub_market : null;
    }
}
