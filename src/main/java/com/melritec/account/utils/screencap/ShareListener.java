/*
 * Receives upload callbacks from the comment service for ScreenshotHelper. share does nothing, and
 * dismiss clears the static sharing flag so that later screenshots can be uploaded.
 */
package com.melritec.account.utils.screencap;


class ShareListener implements com.melritec.common.uiLib.listener.ShareListener {
    final ScreenshotHelper screenshotHelper;

    ShareListener(ScreenshotHelper screenshotHelper) {
        this.screenshotHelper = screenshotHelper;
    }


    @Override
    public void share(String result) {

    }

    @Override
    public void dismiss() {
        ScreenshotHelper.setSharing(false);
    }
}
