/*
 * Contract for a k-line view: it receives parsed points, order marks and raw bars tagged with a
 * request type, learns of page visibility, and reports its counter id.
 */
package com.melritec.libcomment.ui.widget.chart;

import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.StockKLine;

import chart.ChartPoint;

import java.util.List;

public interface KlineDataView {

    void onKlineReceived(int requestType, List<ChartPoint> list, int klineNum, boolean fullData, List<OrderPoints> orderPoints, List<StockKLine> klines);

    void onPageVisible(boolean visible);

    String getCounterId();
}
