/*
 * Handles the result of a banner close request for FundBannerListView. Either outcome clears the
 * view's in-flight flag, and success also asks the shared config manager to reload banners.
 */
package com.melritec.market.mvp.ui.widget.find;

import callback.RequestCallback2;

import com.melritec.common.manager.AppConfigManager;

class BannerCloseCallback implements RequestCallback2<Object> {
    private final FundBannerListView view;

    BannerCloseCallback(FundBannerListView view) {
        this.view = view;
    }
    @Override
    public void onReqFailed(int code, String reason) {
        view.setRequesting(false);
    }

    @Override
    public void onReqSuccess(Object data) {
        view.setRequesting(false);
        AppConfigManager.getInstance().loadBanners(true);
    }
}
