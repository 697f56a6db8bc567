/*
 * Returns a new list of the WUT holdings whose currency HoldUtils.isMarketMatch accepts for the
 * given currency, in their original order. Null entries are dropped, and a null or empty summary
 * gives an empty list. An exception partway through returns the holdings collected up to that
 * point.
 */
package com.melritec.wealth.util;

import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.global.entity.WUTSummary;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WutUtils {
    public static List<WUTHold> filterHoldsByCurrency(WUTSummary wutSummary, String currency) {
        List<WUTHold> wutMarketList = new ArrayList<>();
        if (wutSummary == null || CollectionUtils.isEmpty(wutSummary.list)) {
            return wutMarketList;
        }
        try {
            for (WUTHold wutHold : wutSummary.list) {
                if (wutHold == null) {
                    continue;
                }
                //不是同币种持仓跳过
                if (!HoldUtils.isMarketMatch(currency, wutHold.currency)) {
                    continue;
                }
                wutMarketList.add(wutHold);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wutMarketList;
    }
}
