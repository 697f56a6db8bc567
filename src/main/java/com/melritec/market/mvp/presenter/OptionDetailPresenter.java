/*
 * Presents one option's detail page. setLoading fetches the full detail through QuoteDataCenter
 * and stores each cached, fresh or updated response in the shared data field. bind subscribes to
 * live option price pushes for the same symbol and to kick-off events on the EventBus. A push
 * whose trade status matches the stored detail is merged into data; a changed status triggers a
 * fresh fetch instead. The getters read from data, so they return empty, zero or null values until
 * the first response arrives. bind and unbind must be paired so the price subscription and the
 * EventBus registration are both released.
 */
package com.melritec.market.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.ui.utils.OptionDetailMerger;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;

import app.quote.OptionDetailListener;

import quotepage.QuotePageView;

import app.warrant.detail.DataCallback;

import app.stock.event.QuoteKickOffEvent;

import java.util.List;

import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionDetailPresenter extends QuoteBasePresenter<OptionDetailResponseOuterClass.OptionDetailResponse> implements QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> {
    private static final String LOG_TAG = "OptionPresenterTag";

    public OptionDetailPresenter(String symbol, OptionDetailListener listener, QuotePageView view) {
        super(symbol, listener, view);
    }

    /**
     * Hands the response first to the quote model with its template value, then to the view;
     * either step is skipped when that target is absent.
     */
    private void applyResponse(boolean loading, OptionDetailResponseOuterClass.OptionDetailResponse response) {
        OptionDetailResponseOuterClass.OptionDetailResponse detail = response;
        if (quoteModel != null) {
            quoteModel.onTplLoaded(loading, detail.getTplValue(), false, false);
        }
        if (view != null) {
            view.onOptionDetail(detail);
        }
    }

    @Override
    public List<String> getTags() {
        return data != null ? data.getTagsList() : null;
    }

    @Override
    public boolean accept(int tpl) {
        // Only template value 106 is handled by this presenter.
        return tpl == 106;
    }

    @Override
    public boolean isDelayed() {
        return false;
    }

    public String getCounterName() {
        return "";
    }

    public String getPriceSource() {
        return "0";
    }

    public boolean isRealtime() {
        return true;
    }

    @Override
    public int getSubStatus() {
        return data != null ? data.getSubStatus() : 0;
    }

    @Override
    public String getExchange() {
        return data != null ? data.getExchange() : "";
    }

    @Override
    public String getHigh() {
        return data != null ? data.getHigh() : "";
    }

    @Override
    public String getLastDone() {
        return data != null ? data.getLastDone() : "";
    }

    @Override
    public String getLow() {
        return data != null ? data.getLow() : "";
    }

    @Override
    public String getOpen() {
        return data != null ? data.getOpen() : "";
    }

    @Override
    public String getPreClose() {
        // Falls back to the open price when no previous close is set. For example, an empty
        // prevClose with open "1.25" returns "1.25", and with no data at all the result is "".
        if (data != null) {
            if (TextUtils.isEmpty(data.getPrevClose())) {
                return this.data.getOpen();
            }
            return this.data.getPrevClose();
        }
        return "";
    }

    @Override
    public String getPretradeClose() {
        return "";
    }

    @Override
    public String getStockName() {
        return data != null ? data.getStockName() : "";
    }

    @Override
    public String getSubMarket() {
        return data != null ? data.getSubMarket() : null;
    }

    @Nullable
    @Override
    public Context getSubscriberContext() {
        if (quoteModel != null) {
            return quoteModel.getHostContext();
        }
        return null;
    }

    @Override
    public long getTimeStamp() {
        return data != null ? data.getTimestamp() : 0;
    }

    @Override
    public int getTpl() {
        return data != null ? data.getTplValue() : 0;
    }

    @Override
    public int getTradeStatus() {
        return data != null ? data.getTradeStatus() : 0;
    }

    @Override
    public void bind() {
        super.bind();
        // Pushes arrive through onReceiveData, which drops them until a detail response has filled
        // data.
        QuoteDataCenter.getInstance().subscribeOptionPriceById(symbol, this);
        // EventBus rejects registering the same subscriber twice, so a repeated bind checks first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setLoading(boolean isShowLoading) {
        // The callback may deliver onCached, onSuccess and onUpdate, and each one replaces data so
        // the getters and the push merge read the latest response. isShowLoading is passed on to
        // the quote model with every delivery.
        QuoteDataCenter.getInstance().getOptionDetail(symbol, new DataCallback<OptionDetailResponseOuterClass.OptionDetailResponse>() {
            @Override
            public void onResultCode(String msg, int code) {
                super.onResultCode(msg, code);
                // A result code of 301003 is mapped to detail error 272, the same state onSuccess
                // reports for a trade status of 301003.
                if (code == 301003 && quoteModel != null) {
                    quoteModel.onDetailError(272);
                }
            }

            @Override
            public void onCached(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
                super.onCached(optionDetailResponse);
                data = optionDetailResponse;
                OptionDetailPresenter.this.applyResponse(isShowLoading, optionDetailResponse);
            }

            @Override
            public void onSuccess(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
                super.onSuccess(optionDetailResponse);
                data = optionDetailResponse;
                // Trade status 301003 switches the page to state 272 when a view is attached
                if (optionDetailResponse.getTradeStatus() == 301003 && quoteModel != null) {
                    quoteModel.onDetailError(272);
                    return;
                }
                // The detail is shown before the template and tag checks, so the view already has
                // it when one of the errors below is raised.
                applyResponse(isShowLoading, data);
                if (quoteModel != null) {
                    // A template the tab utility does not support ends processing with error 272
                    // before the tag check is reached.
                    boolean result = StockDetailTabUtil.isTabTypeSupported(optionDetailResponse.getTplValue());
                    if (!result) {
                        quoteModel.onDetailError(272);
                        return;
                    }
                    // An empty tag list reports 257 when QuoteLevelManager marks the sub-market as
                    // evicted, and 273 otherwise.
                    if (optionDetailResponse.getTagsList().size() == 0) {
                        boolean b = QuoteLevelManager.Companion.getInstance().isSubMarketEvicted(optionDetailResponse.getSubMarket());
                        if (b) {
                            quoteModel.onDetailError(257);
                        } else {
                            quoteModel.onDetailError(273);
                        }
                    }
                }
            }

            @Override
            public void onUpdate(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
                super.onUpdate(optionDetailResponse);
                data = optionDetailResponse;
                OptionDetailPresenter.this.applyResponse(isShowLoading, optionDetailResponse);
            }
        });
    }

    @Override
    public OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail() {
        return data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteKickOff(QuoteKickOffEvent event) {
        if (data != null) {
            boolean b = QuoteLevelManager.Companion.getInstance().isSubMarketEvicted(data.getSubMarket());
            if (b) {
                quoteModel.onDetailError(257);
            }
        }
    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnSubscribe() {

    }

    @Override
    public void unbind() {
        super.unbind();
        // Mirrors bind, so no further pushes or kick-off events reach this presenter once the page
        // is unbound.
        QuoteDataCenter.getInstance().unsubscribeOptionPriceById(symbol, this);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReceiveData(QuoteOptionPriceOuterClass.QuoteOptionPrice item) {
        // Pushes for other counters are ignored. A matching push refreshes lastUpdateTime even if
        // it is dropped below.
        if (item.getCounterId().equals(symbol)) {
            lastUpdateTime = System.currentTimeMillis();
            int currentTradeStatus = item.getTradeStatus();
            // Until a detail response has arrived there is nothing to compare or merge into, so
            // the push is dropped and the pending detail fetch supplies the data.
            if (data == null) {
                return;
            }
            int lastTradeStatus = getOptionDetail().getTradeStatus();
            LogUtils2.debug(LOG_TAG, "onReceiveData lastTradeStatus is " + lastTradeStatus + " currentTradeStatus is " + currentTradeStatus);
            // A change of trade status needs a full reload of the detail
            if (currentTradeStatus != lastTradeStatus) {
                // The refetch passes false as the loading flag and replaces data through the
                // callbacks, so this push is not merged.
                setLoading(false);
                return;
            }
            // The merged copy replaces data, while the view receives the raw push item rather than
            // the merged detail.
            data = OptionDetailMerger.mergeOptionPrice(item, data);
            if (view != null) {
                view.onOptionPrice(item);
            }
        }
    }
}
