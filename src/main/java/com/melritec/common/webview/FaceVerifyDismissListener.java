/*
 * Runs when a dialog is dismissed. It calls LBJsApi.invokeRemoveObserver on the stored api, clears
 * the api's dialog by setting it to null, and then reports a video-load tracker event with code
 * "1" and a fixed label.
 */
package com.melritec.common.webview;

import com.melritec.common.base.DismissCallback;
import com.melritec.common.tracker.LbTrackerManager;

class FaceVerifyDismissListener implements DismissCallback {
    final LBJsApi api;

    FaceVerifyDismissListener(LBJsApi api) {
        this.api = api;
    }

    @Override
    public void onDismiss() {
        LBJsApi.invokeRemoveObserver(this.api);
        LBJsApi.setDialog(this.api, null);
        LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "取消Web人脸验证提示弹窗");
    }
}
