/*
 * Drives a warrant's quote page on the QuoteBasePresenter flow, holding a WarrantDetail instead of
 * a StockDetail. setLoading fetches through QuoteDataCenter, and every cached, success or update
 * result replaces warrantDetail and notifies the page and listener views. Pushed quote details for
 * the matching counter are merged into that object in place and forwarded. A status change away
 * from a special-session status triggers a refetch. bind and unbind add and remove the symbol's
 * quote subscription, and the getters fall back to fixed defaults until a detail has loaded.
 */
package com.melritec.market.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.core.uitls.LogUtils2;

import app.quote.OptionDetailListener;

import quotepage.QuotePageView;

import app.warrant.detail.DataCallback;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.QuoteDetailOuterClass;

public class WarrantPresenter extends QuoteBasePresenter implements QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {
    /**
     * Set only by applyWarrantDetail. It is null until the first fetch result, and pushes are not
     * merged while it is null.
     */
    private WarrantDetail warrantDetail;

    public WarrantPresenter(String symbol, OptionDetailListener view, QuotePageView quoteModel) {
        super(symbol, view, quoteModel);
    }


    @Override
    public void onSubscribe() {
    }

    @Override
    public void onUnSubscribe() {
    }

    @Override
    public void onReceiveData(OSLQuoteDetail.QuoteDetail data) {
        // The counter id is checked inside handleQuoteDetail, not here.
        this.handleQuoteDetail(data);
    }

    /**
     * Runs for cached, success and update results alike, so one fetch can call onTplLoaded and
     * onWarrantDetail several times. The warrant and ETF flags are passed as false.
     */
    private void applyWarrantDetail(boolean isLoading, WarrantDetail data) {
        this.warrantDetail = data;
        if (this.quoteModel != null) {
            this.quoteModel.onTplLoaded(isLoading, this.warrantDetail.getTpl(), false, false);
        }

        if (this.view != null) {
            this.view.onWarrantDetail(this.warrantDetail);
        }

    }

    private void handleQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetailpb) {
        if (quoteDetailpb != null) {
            // lastUpdateTime is stamped for every non-null push, including one for another counter
            // or one arriving before any detail.
            this.lastUpdateTime = System.currentTimeMillis();
            if (this.warrantDetail != null && TextUtils.equals(quoteDetailpb.getCounterId(), this.symbol)) {
                int newTradeStatus = quoteDetailpb.getTradeStatus();
                int lastTradeStatus = this.warrantDetail.getTrade_status();
                // Refetches only when the stored status is a special-session status and the push
                // carries a different one. The push is still merged and forwarded in the same
                // call.
                if (newTradeStatus != lastTradeStatus && StockMarketUtils.isSpecialSessionStatus(lastTradeStatus)) {
                    this.setLoading(false);
                }

                // Merges in place before forwarding, so the getters return the pushed values.
                QuoteMapper.fillWarrantDetailFromQuote(quoteDetailpb, this.warrantDetail);
                if (this.view != null) {
                    this.view.onQuoteDetail(quoteDetailpb);
                }
            }

        }
    }

    private final IWSCallBack<QuoteDetailOuterClass.QuoteDetail> warrantCallback = new IWSCallBack<QuoteDetailOuterClass.QuoteDetail>() {
        @Override
        public void onWSReceived(QuoteDetailOuterClass.QuoteDetail data) {
            LogUtils2.debug("WarrantPresenter", "onWSReceived(QuoteDetailOuterClass.QuoteDetail data) " + data);
        }
    };

    @Override
    public boolean accept(int type) {
        // Accepts only type 102 quote-detail pushes.
        return type == 102;
    }

    @Override
    public int getTpl() {
        // Fixed at 31, whatever tpl the loaded detail carries.
        return 31;
    }

    @Override
    public void bind() {
        super.bind();
        // Paired with unbind, which removes the same symbol and this same instance.
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(symbol, this);
    }

    @Override
    @Nullable
    public Context getSubscriberContext() {
        return quoteModel != null ? quoteModel.getHostContext() : null;
    }

    @Override
    public void unbind() {
        super.unbind();
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(symbol, this);
    }

    @Override
    public String getExchange() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getExchange();
    }

    @Override
    public List<String> getTags() {
        return warrantDetail == null ? null : warrantDetail.getTags();
    }

    @Override
    public String getOpen() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getOpen();
    }

    @Override
    public String getHigh() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getHigh();
    }

    @Override
    public String getLow() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getLow();
    }

    @Override
    public String getLastDone() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getLast_done();
    }

    /**
     * Overnight, option-chain, first-kline and pretrade values are fixed for warrants, whether or
     * not a detail has loaded.
     */
    @Override
    public boolean isSupportOvernight() {
        return false;
    }

    @Override
    public String getOvernightPrevClose() {
        return "";
    }

    @Override
    public String getFirstKlineTimestamp() {
        return "0";
    }

    @Override
    public boolean isOptionChainSupported() {
        return false;
    }

    @Override
    public int getSubStatus() {
        return this.warrantDetail == null ? 0 : this.warrantDetail.getSub_status();
    }

    @Override
    public int getTradeStatus() {
        return this.warrantDetail == null ? 0 : this.warrantDetail.getTrade_status();
    }

    @Override
    public String getStockName() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getStock_name();
    }

    @Override
    public long getTimeStamp() {
        return this.warrantDetail == null ? 0L : this.warrantDetail.getTimestamp();
    }

    @Override
    public String getPreClose() {
        return this.warrantDetail == null ? "" : this.warrantDetail.getPrev_close();
    }

    @Override
    public String getPretradeClose() {
        return "";
    }

    @Override
    public String getSubMarket() {
        return warrantDetail != null ? warrantDetail.getSub_market() : null;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Each call starts a new fetch. isLoading is only passed through to onTplLoaded and does
        // not filter cached or update results.
        QuoteDataCenter.getInstance().getWarrantDetail(this.symbol, new DataCallback<WarrantDetail>() {
            @Override
            public void onResultCode(String str, int i2) {
                super.onResultCode(str, i2);
                // Only code 301003 is forwarded to the page as an error. Other codes reach only
                // the superclass handler.
                if (i2 == 301003) {
                    if (quoteModel != null) {
                        quoteModel.onDetailError(301003);
                    }
                }
            }

            @Override
            public void onCached(WarrantDetail warrantDetail) {
                // Each callback runs the superclass handler first, then replaces warrantDetail.
                super.onCached(warrantDetail);
                applyWarrantDetail(isLoading, warrantDetail);
            }

            @Override
            public void onSuccess(WarrantDetail warrantDetail) {
                super.onSuccess(warrantDetail);
                applyWarrantDetail(isLoading, warrantDetail);
            }

            @Override
            public void onUpdate(WarrantDetail warrantDetail) {
                super.onUpdate(warrantDetail);
                applyWarrantDetail(isLoading, warrantDetail);
            }
        });
    }

    @Override
    public WarrantDetail getWarrantDetail() {
        return this.warrantDetail;
    }
}
