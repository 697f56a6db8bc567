/*
 * Offers UT holdings to other modules through a service registered under a router path. Each call
 * forwards to the WealthDataManager singleton: getUtHolds returns the manager's holdings list, and
 * the two listener methods pass the listener on to the manager's asset-watcher calls. The service
 * keeps no state of its own, and init does nothing.
 */
package com.melritec.wealth.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.router.service.UTService;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import java.util.List;

/**
 * 管理 UT 数据的服务
 */
@Route(path = "/wealth/utService", name = "provider service for ut data module")
public class UTServiceImpl implements UTService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerListener(ListenableDataCenter.DataUpdateListener listener) {
        WealthDataManager.getInstance().removeAssetWatcher(listener);
    }

    @Override
    public List<WUTHold> getUtHolds() {
        return WealthDataManager.getInstance().getHoldsList();
    }

    @Override
    public void unregisterListener(ListenableDataCenter.DataUpdateListener listener) {
        WealthDataManager.getInstance().addAssetWatcher(listener);
    }
}
