/*
 * Used by ShareBridgeApi.handleTopicShare for topic reposts through openEditorFromJs. Once the
 * editor reports a non-null new article, H5 receives {"action":"repost","topic":article} from
 * buildExtras and the share panel closes. A null article changes nothing, and onCompleted takes no
 * action.
 */
package com.melritec.android.mdcomment.export.util;

import com.melritec.common.dialog.ThirdShareDialog;
import listener.ArticleAddListener;
import wendu.dsbridge.CompletionHandler;

class TopicRepostCallback implements ArticleAddListener {

    final ThirdShareDialog dialog;
    final CompletionHandler handler;
    final ShareBridgeApi outer;

    TopicRepostCallback(ShareBridgeApi outer, CompletionHandler handler, ThirdShareDialog dialog) {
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
