/*
 * MMF page model that fetches chart and info data from WealthApi using the account's level and
 * relays summary updates from WealthDataManager. getMineMMF stores the callback and registers this
 * model as a price watcher. After that, each onDataUpdate pushes the current summary until
 * onDestroy unregisters the model. Failed chart and info requests invoke no callback, so callers
 * receive nothing on error.
 */
package com.melritec.wealth.mvp.model;

import callback.RequestCallback2;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.mvp.BaseModel;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.mvp.contract.MMFContract;
import com.melritec.wealth.mvp.model.entity.MMFChartData;
import com.melritec.wealth.mvp.model.entity.MMFChartDatas;
import com.melritec.wealth.mvp.model.entity.MMFInfo;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import java.util.List;

import wealth.api.WealthApi;

/**
 * MMF页面
 */

public class MMFModel extends BaseModel implements MMFContract.Model, ListenableDataCenter.DataUpdateListener {
    /**
     * Raw-typed callback from the most recent getMineMMF call; onDataUpdate reads it and does
     * nothing while it is null.
     */
    private IDataCallback mCallback;

    @Override
    public void getMMFIncomeData(String counterId, String currency, final IDataCallback<double[]> callback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
        String level = accountService.getLevel();
        // The account level and a fixed 30 are sent along with the counter id and currency.
        WealthApi.instance.getMmfChartDatas(level, counterId, currency, 30).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<MMFChartDatas>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {
            }

            @Override
            public void onReqSuccess(MMFChartDatas bodyBean) {
                List<MMFChartData> data = bodyBean.list;
                // A null or empty list returns without calling back, the same as a failed request.
                if (CollectionUtils.isEmpty(data)) {
                    return;
                }
                // Each profit_rate string becomes one double in list order; for example, entries
                // "1.2" and "1.5" give {1.2, 1.5}.
                double[] result = new double[data.size()];
                int index = 0;
                for (MMFChartData item : data) {
                    double number;
                    number = NumberUtils.parseDouble(item.profit_rate);
                    result[index++] = number;
                }
                callback.onData(result);
            }
        });
    }

    @Override
    public void getMMFInfo(String counterId, String currency, final IDataCallback<MMFInfo> callback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
        String level = accountService.getLevel();
        WealthApi.instance.getMmfInfo(level, counterId, currency).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<MMFInfo>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {
            }

            @Override
            public void onReqSuccess(MMFInfo bodyBean) {
                callback.onData(bodyBean);
            }
        });

    }

    @Override
    public void getMineMMF(final IDataCallback<MMFSummary> callback) {
        // Only the latest callback is kept; a second call replaces the first.
        this.mCallback = callback;
        WealthDataManager.getInstance().addPriceWatcher(this);
    }

    @Override
    public void onDataUpdate(boolean changed) {
        // The changed flag is ignored; the summary is read again on every update and dropped when
        // it is null.
        MMFSummary summary = WealthDataManager.getInstance().getUtData();
        if (mCallback != null && summary != null)
            mCallback.onData(summary);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addPriceWatcher in getMineMMF.
        WealthDataManager.getInstance().removePriceWatcher(this);
    }
}
