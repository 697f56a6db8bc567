/*
 * Wraps a list of StockPriceNotify entries together with two boolean flags; it has no logic.
 */
package com.melritec.account.mvp.model.entity.re;

import com.melritec.account.mvp.model.entity.StockPriceNotify;

import java.util.List;

public class RePriceNotifyConfigList {
    public List<StockPriceNotify> list;
    public boolean alter;
    public boolean switcher;
}
