/*
 * Declares an ARouter-provided source of WUTHold holdings; callers can read the current list and
 * add or remove a ListenableDataCenter update listener.
 */
package com.melritec.common.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.WUTHold;

import java.util.List;

public interface UTService extends IProvider
{
    void registerListener(ListenableDataCenter.DataUpdateListener listener1);

    void unregisterListener(ListenableDataCenter.DataUpdateListener listener1);

    List<WUTHold> getUtHolds();
}
