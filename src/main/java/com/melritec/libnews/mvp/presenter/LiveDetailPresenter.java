/*
 * Drives the live-detail screen on top of the booking and follow logic it inherits. It loads a
 * live's detail and hands it to the view, fetches quotes for related stocks and shows them as
 * their state changes, and sends live messages for comments, replies, likes and dislikes. These
 * message requests differ only in the integer type, id and members passed to sendLiveMessage. Most
 * of them ignore the server's answer; only a reply reports back to the view.
 */
package com.melritec.libnews.mvp.presenter;

import android.text.TextUtils;

import app.news.api.NewsApi;
import callback.RequestCallback2;
import view.LiveDetailView;

import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.global.entity.User;
import com.melritec.common.mvp.IModel;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteStateListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailPresenter extends LiveFollowPresenter<IModel, LiveDetailView> {

    public void loadLiveDetail(String liveId) {
        // With no view attached nothing is requested, because the loading indicator and both
        // callbacks use the view.
        if (mView == null) {
            return;
        }
        mView.showLoading();
        NewsApi.api.getLiveDetail(liveId).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveDetailEntity>() {
                    @Override
                    public void onReqSuccess(LiveDetailEntity detailEntity) {
                        mView.hideLoading();
                        if (detailEntity != null && detailEntity.live != null) {
                            // The topic is held on the outer entity, so it is copied onto the live
                            // before the live is handed to the view.
                            detailEntity.live.ws_topic = detailEntity.ws_topic;
                            mView.bindLiveData(detailEntity.live, detailEntity);
                        }
                        // This check is separate from the bind above: a live with a null id is
                        // still bound and the parse error is reported too, while a null entity or
                        // live skips binding and is only reported.
                        if (detailEntity == null || detailEntity.live == null || detailEntity.live.id == null) {
                            LbTrackerManager.reportInAppError(
                                    "8",
                                    "2",
                                    "url /lives/" + liveId + " fastjson parse error: value empty.");
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.hideLoading();
                        mView.onLiveError(code, message);
                    }
                });
    }

    public void loadQuotes(final List<Stock> stocks) {
        if (CollectionUtils.isEmpty(stocks)) {
            return;
        }
        List<StockQuoteParam> stockQuoteParamList = new ArrayList<>();
        for (Stock stock : stocks) {
            // Each stock is normalized in place before its counter id is read; stocks whose id is
            // still empty are left out of the request.
            StockMarketUtils.normalizeStock(stock);
            String symbol = stock.getCounter_id();
            if (TextUtils.isEmpty(symbol)) {
                continue;
            }
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(symbol);
            param.setLast_line_no(0);
            param.setIndex(0);
            stockQuoteParamList.add(param);
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParamList, new QuoteStateListener() {
            @Override
            public void onStateChanged() {
                // The list is rebuilt from the quote cache on each state change, in input order;
                // stocks with no cached quote are left out, so the list shown can be shorter than
                // the input.
                ArrayList<Stock> quotes = new ArrayList<>();
                for (Stock stock : stocks) {
                    Stock quote = QuoteDataCenter.getInstance().getCachedStock(stock.getCounter_id());
                    if (quote != null) {
                        // Identity fields are copied from the input stock onto the returned quote
                        // object.
                        quote.setCounter_id(stock.getCounter_id());
                        quote.setName(stock.getName());
                        quote.setCode(stock.getCode());
                        quote.setMarket(stock.getMarket());
                        quotes.add(quote);
                    }
                }
                // The view is checked here because this callback is not tied to the lifecycle
                // owner and may run after the view detaches.
                if (mView != null) {
                    mView.showRelatedStocks(quotes);
                }
            }
        });
    }

    public void likeComment(String liveId, String commentId) {
        // A missing comment id sends nothing; the liveId is not checked.
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        NewsApi.api.postLiveSubtitle(liveId, commentId).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                    }
                });
    }

    public void sendLiveComment(String liveId, String content) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        // Sent with message type 7, a zero id and no member params; both outcomes are ignored.
        NewsApi.api.sendLiveMessage(content, 7, 0L, liveId, null).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                    }
                });
    }

    public void replyToLiveComment(String content, long id, int immutable, String liveId, User teacher) {
        // Empty content passes when a teacher is given; a liveId is required in every case.
        if ((TextUtils.isEmpty(content) && teacher == null) || TextUtils.isEmpty(liveId)) {
            return;
        }
        if (teacher != null && !TextUtils.isEmpty(teacher.getName())) {
            // For example, content "see chart" with a teacher named T becomes "@T see chart"; a
            // teacher with no name leaves the content unchanged.
            content = String.format("@%s %s", teacher.getName(), content);
        }
        // The teacher, if any, is also sent as a members entry built by buildMemberParams;
        // immutable and id are passed through unchanged.
        NewsApi.api.sendLiveMessage(content, immutable, id, liveId, buildMemberParams(teacher))
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                        // The response is handed to the view in its string form.
                        mView.onCommentSent(String.valueOf(o));
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.showMessage(message);
                    }
                });
    }

    public void likeLive(String liveId, String content) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        // Same request as sendLiveComment but with message type 4 (dislikeLive uses 5); the
        // outcome is ignored.
        NewsApi.api.sendLiveMessage(content, 4, 0L, liveId, null).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {

                    }

                    @Override
                    public void onReqFailed(int code, String message) {

                    }
                });
    }

    public void dislikeLive(String liveId, String content) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        NewsApi.api.sendLiveMessage(content, 5, 0L, liveId, null).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {

                    }

                    @Override
                    public void onReqFailed(int code, String message) {

                    }
                });
    }
}
