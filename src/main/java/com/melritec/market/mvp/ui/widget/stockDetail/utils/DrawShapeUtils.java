/*
 * Syncs the shapes a user draws on the chart between the native chart engine and KLineDataCenter,
 * and reports draw-related tracking events. Record lists are read as JSON from the JNI bridge for
 * one indicator id. Edited records are sent as updates; when an update succeeds, the engine's
 * completed edit records for that indicator are cleared. Created records are saved, and each
 * successful save fetches the drawings again for the current timestamp range. Static state shared
 * by all callers suppresses repeated or too-frequent saves. Any exception, from parsing or from a
 * missing key, is caught and printed, ending that call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.market.mvp.model.data.KLineDataCenter;

import java.util.HashMap;
import java.util.Map;

public class DrawShapeUtils {
    /**
     * Process-wide values read and written without locking; they hold the control points and time
     * of the last save request.
     */
    private static String lastControlPoints;
    private static long lastSaveTime;

    public static void updateDrawShapes2(int indicatorId, String counterId) {

        try {
            JSONArray editRecordListArray = JSON.parseArray(ChartViewManager.getInstance().getJniBridge().editedRecordList(indicatorId));
            if (editRecordListArray.size() > 0) {
                for (int i = 0; i < editRecordListArray.size(); i++) {
                    JSONObject object = editRecordListArray.getJSONObject(i);
                    LogUtils2.i("LBChartsDrawUtils", "updateDrawShapes shape : " + object);
                    LogUtils2.i("LBChartsDrawUtils", ChartViewManager.getInstance().getJniBridge().getCurrentDrawShapeConfig(indicatorId));
                    // Fires one tracking event for each edited record, not one per call.
                    DrawShapeUtils.trackDrawClick("画线编辑", counterId);
                    KLineDataCenter.getInstance().updateDrawShapes(object, new KLineDataCenter.OperateDrawShapeCallback() {
                        @Override
                        public void onSuccess() {
                            // Runs only after the data center reports success for this record.
                            ChartViewManager.getInstance().getJniBridge().drawClearCompleteEditRecord(indicatorId);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveDrawShapes(int indicatorId, String counterId, int period) {
        try {
            JSONArray createdRecordListArray = JSON.parseArray(ChartViewManager.getInstance().getJniBridge().createdRecordList(indicatorId));
            if (createdRecordListArray.size() > 0) {
                for (int i = 0; i < createdRecordListArray.size(); i++) {
                    JSONObject object = createdRecordListArray.getJSONObject(i);
                    // A record without shape_data throws here, and the catch below ends the whole
                    // save.
                    String controlPoints = object.getJSONObject("shape_data").getString("control_points");
                    // Non-empty control points equal to the last saved ones end the entire method,
                    // so records after this one are not saved in this call.
                    if (TextUtils.equals(controlPoints, lastControlPoints) && !TextUtils.isEmpty(controlPoints)) {
                        return;
                    }
                    // The throttle is checked only for the first record. For example, a save at
                    // t=1000 blocks a call at t=1300, but a call at t=1600 goes ahead.
                    if (i == 0 && System.currentTimeMillis() - DrawShapeUtils.lastSaveTime < 500) {
                        return;
                    }
                    // Recorded before the save request is made, so the next call compares against
                    // these points whether or not this save succeeds.
                    DrawShapeUtils.lastControlPoints = controlPoints;
                    DrawShapeUtils.lastSaveTime = System.currentTimeMillis();
                    LogUtils2.i("LBChartsDrawUtils", "Index is " + i + " save draw shape : " + object);
                    KLineDataCenter.getInstance().saveDrawShape(object, new KLineDataCenter.OperateDrawShapeCallback() {
                        @Override
                        public void onSuccess() {
                            //拉取刷新画线数据
                            KLineDataCenter.getInstance().getDrawShape(counterId, period,
                                    KLineDataCenter.getInstance().minTimestamp, KLineDataCenter.getInstance().maxTimestamp);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onDrawShapeAction(String action, int index) {
    }

    /**
     * Picks the event code by counter type: index or board gives 80005 with level 2, ETF gives
     * 80006 with level 2, and anything else gives 80000 with level 3. The index check comes first,
     * so a counter matching both is reported as index. is_old_kchart is always sent as "true".
     */
    public static void trackDrawClick(String currentHighlightDrawText, String stockId) {
        Map<String, String> params = new HashMap<>();
        params.put("position_name", currentHighlightDrawText);
        params.put("counter_id", stockId);
        params.put("is_old_kchart", "true");
        if (StockMarketUtils.isIndexOrBoard(stockId)) {
            LbTrackerManager.reportBehaviorMap("80005", 2, currentHighlightDrawText, params);
        } else if (StockMarketUtils.isEtf(stockId)) {
            LbTrackerManager.reportBehaviorMap("80006", 2, currentHighlightDrawText, params);
        } else {
            LbTrackerManager.reportBehaviorMap("80000", 3, currentHighlightDrawText, params);
        }
    }


}
