/*
 * Gives other modules read and write access to the followed stocks and their named groups,
 * addressed by stock id, symbol or group name.
 */
package com.melritec.common.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.BaseStock;

import java.util.List;
import java.util.Set;

/**
 * It is an ARouter IProvider, so callers obtain it as a routed service instead of constructing it.
 */
public interface FollowService extends IProvider {

    /**
     * 返回所有自选股
     */
    List<BaseStock> getFollowedStocks();

    /**
     * 返回指定自选分组中的股票
     */
    List<BaseStock> getStocksInGroup(String groupName);

    /**
     * 判断标的是否被自选
     */
    boolean isFollowing(String stockId);

    /**
     * 返回所有自选证券的 id
     */
    Set<String> getFollowedIds();

    /**
     * @return 所有自选股票代码列表
     */
    Set<String> getFollowedSymbols();

    /**
     * remove follow symbols
     */
    void removeFollow(String symbol);

    /**
     * move follow symbols
     */
    void moveFollow(String symbol, String groupName);

    /**
     * 重命名分组
     */
    void renameGroup(String oldName, String newName);
}
