/*
 * Implements every IKlineDataWatcher callback with an empty body, so a subclass overrides only the
 * notifications it needs; getCounterId returns null. Minute, five-day, k-line, milestone, update
 * and load-more callbacks all do nothing here.
 */
package com.melritec.market.mvp.model.data;

import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;
import com.melritec.market.mvvm.entity.KlineMilestoneInfo;

import chart.ChartPoint;

import java.util.List;

public class SimpleKlineDataWatcher implements IKlineDataWatcher {
    @Override
    public void onMinuteInit(List<ChartPoint> result, String counterId, int requestType, boolean isBackUpdate) {

    }

    @Override
    public void onFiveDayMinuteInit(StockTimesSharesData stockTimesSharesDatas, String counterId) {

    }

    @Override
    public String getCounterId() {
        // Reports no counter id unless a subclass overrides it.
        return null;
    }

    @Override
    public void onStockActivityKlinesInit(List<KlineMilestoneWithTimestamp> result, KlineMilestoneInfo klineMilestoneInfo, boolean isRequestMore) {

    }

    @Override
    public void onKlineInit(int type, List<ChartPoint> result, int requestDirection, boolean isUpdate) {

    }

    @Override
    public void onKlineInitFinish(int type, List<ChartPoint> result, int requestDirection, boolean isUpdate) {
    }

    @Override
    public void onMinuteInitFinish() {

    }

    @Override
    public void onFiveDayMinuteInitFinish() {

    }

    @Override
    public void onWSUpdate(int type) {

    }

    @Override
    public void onLeftLoadMore(int type, List<ChartPoint> result, boolean isBackUpdate) {

    }

}
