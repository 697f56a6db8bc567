/*
 * Adds a trigger direction to the deal info bean. Switching the counter resets the direction to 1
 * and dealType to "LIT".
 */
package com.melritec.mdtrade.data.entity;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;

public class DealConditionInfoBean extends DealInfoBean {
    // 触发方向
    public int dealConditionDirection = 1;

    @Override
    public void switchCounterId(String counterId, String code, String name) {
        super.switchCounterId(counterId, code, name);
        dealConditionDirection = 1;
        dealType = "LIT";
    }
}
