package com.melritec.android.mdtrade.export.inter;

import com.melritec.android.mdtrade.export.entity.GridOrder;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.core.network.TrackLogData;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 账户订单回调
 */
public interface OrderListCallback {
    /**
     * 订单更新：包括查询全部、目前、历史、设置、条件单
     *
     * @param orderEntities
     * @param changeType
     */
    default void onOrderListChange(List<Order> orderEntities, int changeType, @Nullable TrackLogData trackLogData) {

    }

    /**
     * 网格订单更新推送
     *
     * @param orderItem
     */
    default void onGridOrderUpdated(GridOrder orderItem) {

    }

    /**
     * 订单列表更新推送
     *
     * @param orderItem
     */
    default void onOrderUpdated(Order orderItem) {

    }
}
