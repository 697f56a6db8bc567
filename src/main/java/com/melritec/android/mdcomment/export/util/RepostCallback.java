/*
 * Waits for the stock-list editor opened by ShareBridgeApi.handleTopicShare to add an article. It
 * then answers H5 with an action "repost" result built by buildExtras and closes the share panel.
 * A null article leaves both untouched, and onCompleted does nothing.
 */
package com.melritec.android.mdcomment.export.util;

import com.melritec.common.dialog.ThirdShareDialog;
import listener.ArticleAddListener;
import wendu.dsbridge.CompletionHandler;

class RepostCallback implements ArticleAddListener {
    final ShareBridgeApi outer;
    final CompletionHandler handler;
    final ThirdShareDialog dialog;

    RepostCallback(ShareBridgeApi outer, CompletionHandler handler, ThirdShareDialog dialog) {
        this.outer = outer;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onArticleAdded(Object newObject) {
        if (newObject != null) {
            outer.handlerObjectSuccess(handler, outer.buildExtras("repost", newObject, null));
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCompleted() {

    }
}
