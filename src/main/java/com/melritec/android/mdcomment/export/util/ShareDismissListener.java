/*
 * Given to the circle dialog by ShareBridgeApi.showCircleDialog. When that dialog reports a share,
 * the share panel underneath is closed too; dismiss() takes no action.
 */
package com.melritec.android.mdcomment.export.util;

import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.uiLib.listener.ShareListener;

class ShareDismissListener implements ShareListener {
    final ThirdShareDialog dialog;
    final ShareBridgeApi outer;
    ShareDismissListener(ShareBridgeApi outer, ThirdShareDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void share(String result) {
        dialog.dismissAllowingStateLoss();
    }
}
