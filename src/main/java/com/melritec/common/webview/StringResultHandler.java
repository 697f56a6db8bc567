/*
 * Adapts LBJsApi.StringConsumer: each accepted string is passed, together with the stored
 * callback, to LBJsApi.onStringResult.
 */
package com.melritec.common.webview;

import wendu.dsbridge.CompletionHandler;

class StringResultHandler implements LBJsApi.StringConsumer {
    final LBJsApi api;
    final CompletionHandler callback;

    StringResultHandler(LBJsApi api, CompletionHandler callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void accept(String result) {
        LBJsApi.onStringResult(this.api, result, this.callback);
    }
}
