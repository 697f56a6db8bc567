/*
 * Declares the callback interface that a watcher of k-line and minute-chart data implements.
 * getCounterId is the only method without a body. Every event method has an empty default body, so
 * an implementation overrides only the events it handles. Event methods return nothing and report
 * data, request codes, counter IDs and completion or has-more flags through their parameters.
 */
package com.melritec.market.mvp.model.data;

import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.melritec.common.global.entity.OrderPointsOpenGL;
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;
import com.melritec.market.mvvm.entity.KlineMilestoneInfo;

import chart.ChartPoint;

import java.util.List;

public interface IKlineDataWatcher {
    /**
     * This is the only abstract member, so each implementation must provide the counter ID.
     */
    String getCounterId();

    default void onFiveDayMinuteInit(StockTimesSharesData data, String counterId) {

    }

    default void onFiveDayMinuteInitFinish() {

    }

    default void onSourceFiveDayInit(String counterId, String timestamp, boolean isPre) {

    }

    default void onMinuteInit(List<ChartPoint> points, String counterId, int recvCode, boolean isComplete) {

    }

    default void onMinuteInitFinish() {

    }

    /**
     * onKlineInit and onKlineInitFinish take identical parameters, so an implementation can handle
     * both with the same logic.
     */
    default void onKlineInit(int code, List<ChartPoint> points, int total, boolean hasMore) {

    }

    default void onKlineInitFinish(int code, List<ChartPoint> points, int total, boolean hasMore) {

    }

    default void onOverlaySourceKlineInit(String sourceCounterId, String localCounterId) {
    }

    default void onLeftLoadMore(int code, List<ChartPoint> points, boolean hasMore) {

    }

    default void onSourceKlineInit(String counterId, String sourceCounterId, int recvCode, boolean isComplete) {

    }

    default void onSourceKlineExtraInit(String sourceCounterId, String extraCounterId) {

    }

    default void onSourceKlineExtraLoadMoreInit(String sourceCounterId, String extraCounterId) {

    }

    default void onKlineMileStoneV3Init(FinancialDataResponse response, boolean hasMore) {

    }

    default void onStockActivityKlinesInit(List<KlineMilestoneWithTimestamp> points, KlineMilestoneInfo cache, boolean hasMore) {
    }

    default void onSourceMinuteInit(String sourceCounterId, int recvCode, String counterId, boolean isComplete) {

    }

    default void onSourceKlineLoadMoreInit(String sourceCounterId, String oldSourceCounterId, boolean isComplete) {

    }

    default void onSourceOverlayKlineLoadMoreInit(String sourceCounterId, String oldSourceCounterId, boolean isComplete, int recvCode) {

    }

    default void onCYQDataInit(String counterId, int kLineOldNum, long publishTime, String avgPrice) {

    }

    /**
     * Only an int refresh type is passed, so a watcher gets no data from this call itself.
     */
    default void onWSUpdate(int qtRefreshType) {

    }

    default void onSourceBuySellInit(String counterId, OrderPointsOpenGL openGl, int recvCode, boolean isComplete) {

    }

    default void onSourceDrawShapeInit(String counterId, int recvCode, String data) {

    }
}
