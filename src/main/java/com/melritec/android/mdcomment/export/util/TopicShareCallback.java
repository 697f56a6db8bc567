/*
 * Handles the shareSocialTarget request that ShareBridgeApi.onShareResult sends for a topic share
 * whose result state is 2. A non-null response goes to H5 unchanged, while failures and null
 * responses send nothing.
 */
package com.melritec.android.mdcomment.export.util;

import callback.RequestCallback2;
import wendu.dsbridge.CompletionHandler;

class TopicShareCallback implements RequestCallback2<Object> {
    final CompletionHandler handler;
    final ShareBridgeApi outer;

    TopicShareCallback(ShareBridgeApi outer, CompletionHandler handler) {
        this.outer = outer;
        this.handler = handler;
    }

    @Override
    public void onReqFailed(int errorCode, String errorMessage) {

    }

    @Override
    public void onReqSuccess(Object result) {
        if (result != null) {
            outer.handlerObjectSuccess(handler, result);
        }
    }
}
