/*
 * Starts an auto-refresh of the IPO fragment's refresh layout when the page answers the
 * scroll-to-top call, whatever value comes back.
 */
package com.melritec.market.mvp.ui.fragment;

import androidx.annotation.Nullable;

import wendu.dsbridge.OnReturnValue;

class RefreshCallback implements OnReturnValue<Object> {
    final MarketIPOFragment fragment;

    RefreshCallback(MarketIPOFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(@Nullable Object retValue) {
        fragment.refreshLayout.autoRefresh();
    }
}
