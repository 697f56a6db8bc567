/*
 * Declares the quote gateway's subscribe and unsubscribe calls as commands 16 and 17. Each sends
 * its protobuf request as the parameter and is annotated as a subscription call.
 */
package com.melritec.common.quoteCenter.subcribe;

import com.melritec.common.quoteCenter.quotews.WsCall;
import com.melritec.core.network.App2;
import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.annotation.Subscribe;

import lb.quote.gateway.SubscribeRequestOuterClass;
import lb.quote.gateway.SubscribeResponseOuterClass;
import lb.quote.gateway.UnsubscribeRequestOuterClass;

//订阅协议
public interface QuoteSubscribeApi {
    /**
     * Built by App2 when the interface is first initialized and shared by every caller.
     */
    QuoteSubscribeApi INSTANCE = App2.getInstance().getService(QuoteSubscribeApi.class);

    /**
     * 订阅
     */
    @Cmd(16)
    @Subscribe(true)
    WsCall<SubscribeResponseOuterClass.SubscribeResponse> subscribe(@PBParam SubscribeRequestOuterClass.SubscribeRequest request);

    /**
     * 退订
     */
    @Cmd(17)
    @Subscribe(true)
    WsCall<UnsubscribeRequestOuterClass.UnsubscribeRequest> unsubscribe(@PBParam UnsubscribeRequestOuterClass.UnsubscribeRequest request);
}
