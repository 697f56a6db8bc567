/*
 * Callback that receives the chosen Currency and returns a boolean result.
 */
package com.melritec.wealth.mvp.widget;

import com.melritec.common.global.entity.Currency;

public interface OnWithdrawCurrencySelectListener {

    /**
     * @param currency 当前选中的币种
     */
    boolean onSelect(Currency currency);

}
