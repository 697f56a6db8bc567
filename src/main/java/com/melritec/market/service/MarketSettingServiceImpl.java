/*
 * Exposes two stored market settings through a router service: the follow-group id from
 * MarketPreferences and the restoration type from IndicatorSettingsStore.
 */
package com.melritec.market.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdmarket.export.router.MarketSettingService;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.MarketPreferences;

@Route(path = "/market/setting/service")
public class MarketSettingServiceImpl implements MarketSettingService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getSettingValue() {
        // The stored follow-group id is returned unchanged.
        return MarketPreferences.getMarketFollowGroupId();
    }

    /**
     * 获取复权类型设置。
     */
    @Override
    public int getSettingCount() {
        return IndicatorSettingsStore.getInstance().getRestorationType();
    }
}
