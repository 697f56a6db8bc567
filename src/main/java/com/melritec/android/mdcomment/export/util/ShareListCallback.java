/*
 * Relays the outcome of the stock-group service's addToGroup, called from
 * ShareBridgeApi.handleShareList, to H5. A non-null success value is passed through, while a null
 * one leaves the call unanswered. A failure becomes its string form, or an empty message when
 * null.
 */
package com.melritec.android.mdcomment.export.util;

import com.melritec.common.router.service.StockGroupService;
import wendu.dsbridge.CompletionHandler;

class ShareListCallback implements StockGroupService.GroupCallback {
    final ShareBridgeApi outer;
    final CompletionHandler handler;

    ShareListCallback(ShareBridgeApi outer, CompletionHandler handler) {
        this.outer = outer;
        this.handler = handler;
    }

    @Override
    public void onGroupSuccess(Object o) {
        if (o != null) {
            outer.handlerObjectSuccess(handler, o);
        }
    }

    @Override
    public void onGroupFailure(Object o) {
        outer.handlerFail(handler, o == null ? "" : o.toString());
    }
}
