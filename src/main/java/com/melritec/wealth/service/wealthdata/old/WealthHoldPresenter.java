/*
 * Keeps the latest fund, bond and other holding summaries for the account and notifies listeners
 * through dispatchUpdate when they change. startUpdates binds a push callback, then requests all
 * three lists over HTTP; stopUpdates unbinds the push. A push replaces only fundList, while a
 * successful request replaces all three, so whichever arrives last decides fundList.
 * getHoldByCounterId searches fundList alone.
 */
package com.melritec.wealth.service.wealthdata.old;

import android.text.TextUtils;

import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.global.entity.WUTHoldData;
import com.melritec.common.global.entity.WUTSummary;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.uitls.CollectionUtils;

import callback.RequestCallback2;
import wealth.api.WealthApi;

public class WealthHoldPresenter extends ListenableDataCenter {

    public WUTSummary fundList;
    public WUTSummary bondList;
    public WUTSummary otherList;
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();

    @Override
    public void onCreate() {
    }

    @Override
    public void startUpdates() {
        // Binding before the request means a push that lands while the request is in flight is
        // still received.
        WSApi.bindUTHold(wsCallBack);
        requestHoldData();
    }

    @Override
    public void stopUpdates() {
        WSApi.unBindUTHold(wsCallBack);
    }

    /**
     * Clears only fundList; bondList and otherList keep their last values.
     */
    public void reset() {
        fundList = null;
        dispatchUpdate(true);
    }

    /**
     * 接收持仓汇总推送，只处理当前账户渠道的数据
     */
    private final IWSCallBack<WUTSummary> wsCallBack = new IWSCallBack<WUTSummary>() {

        @Override
        public void onWSReceived(WUTSummary data) {
            if (data == null) return;
            String account = accountService.getLevel();
            // An empty getLevel value accepts every push; otherwise the push must carry the same
            // account_channel, e.g. getLevel "A" drops a push for "B".
            if (!TextUtils.isEmpty(account) && !account.equals(data.account_channel))
                return;
            fundList = data;
            dispatchUpdate(true);
        }
    };

    /**
     * Linear scan returning the first entry whose counter_id matches; null when nothing is loaded,
     * the id is empty or no entry matches.
     */
    public synchronized WUTHold getHoldByCounterId(String counterId) {
        if (fundList == null || CollectionUtils.isEmpty(fundList.list)) {
            return null;
        }
        if (TextUtils.isEmpty(counterId))
            return null;
        for (WUTHold h : fundList.list) {
            if (counterId.equals(h.counter_id)) {
                return h;
            }
        }
        return null;
    }


    public void requestHoldData() {
        WealthApi.instance.getFundBondHoldings(accountService.getLevel()).enqueue(new RequestCallback2<WUTHoldData>() {
            @Override
            public void onReqSuccess(WUTHoldData model) {
                fundList = model.getFund_list();
                bondList = model.getBond_list();
                otherList = model.getOther_list();
                dispatchUpdate(true);
            }

            // On failure the previous lists stay and listeners are not notified.
            @Override
            public void onReqFailed(int code, String msg) {
            }
        });
    }
}
