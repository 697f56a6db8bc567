/*
 * Declares a network service interface whose shared proxy comes from HttpManager; both calls use
 * the same GET path with an AuthRequest as PB parameter and differ only in their Cmd value, 3 and
 * 2.
 */
package com.melritec.common.quoteCenter.quotews;

import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.HttpManager;
import com.melritec.quote.MatchInfo.PushQuoteData;
import com.melritec.quote.auth.AuthRequest;

public interface OptionDetailApi {

    OptionDetailApi api = HttpManager.getInstance().getService(OptionDetailApi.class);


    @Cmd(3)
    @GET("/v1/quote/option/detail")
    WsCall<PushQuoteData> getOptionDetail(@PBParam AuthRequest model);

    @Cmd(2)
    @GET("/v1/quote/option/detail")
    WsCall<PushQuoteData> getOptionDetailV2(@PBParam AuthRequest model);

}
