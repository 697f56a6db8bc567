/*
 * A ShareListener whose share method does nothing with the content; the LBJsApi passed to the
 * constructor is stored but not read in this class.
 */
package com.melritec.common.webview;

import com.melritec.common.uiLib.listener.ShareListener;

class EmptyShareListener implements ShareListener {
    final LBJsApi api;

    EmptyShareListener(LBJsApi api) {
        this.api = api;
    }

    @Override
    public void share(String content) {
    }
}
