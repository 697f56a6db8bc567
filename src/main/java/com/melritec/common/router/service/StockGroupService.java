/*
 * Creates groups, updates them and adds stocks to them. Every method reports through a
 * GroupCallback carrying an untyped object on success or failure.
 */
package com.melritec.common.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.StockListInfo;

public interface StockGroupService extends IProvider {

    void createGroup(String name, GroupCallback callback);

    void updateGroup(String groupId, boolean isUpdated, GroupCallback callback);

    void addToGroup(int type, String id, StockListInfo stockInfo, GroupCallback callback);

    interface GroupCallback {
        void onGroupSuccess(Object object);

        void onGroupFailure(Object object);
    }

}
