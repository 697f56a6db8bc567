/*
 * Tracks the overlay (comparison) stocks for a stock detail chart, of which only the first
 * MAX_DISPLAY_COUNT get live quotes and data loads, plus the single highlight box and click mask
 * shown for one of them. requestOverlayData fetches the overlay setting for the base counter id,
 * and handleOverlayData replaces the cached list, subscribes quotes and loads data chosen by the
 * period. OverlayAddTask and ButtonClickListener reach the highlight box through static
 * package-level accessors. A button press either opens the display-type dialog, whose choice goes
 * through applyOverlayType, or removes the stock. Both paths drop the box and mask and resubmit
 * the list via OverlayStockHelper when a base counter id is known. Period, landscape flag and
 * overlay count are read from fields at load time, so set them before requesting data.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringUtils;
import com.melritec.lib.lbcharts.configure.ChartsQuoteConfig;
import com.melritec.market.R;
import com.melritec.market.mvp.manager.CurveOverlayManager;
import com.melritec.market.mvp.manager.OverlaySettingListener;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.ui.dialog.OverlayDisplayTypeDialog;
import com.melritec.market.mvp.ui.utils.OverlayStockHelper;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.StockDataManager;
import com.melritec.market.mvp.ui.widget.stockDetail.overlay.OverlayHighLightView;
import com.melritec.market.util.OverlayStockUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import app.overlay.stock.StockOverlayResponse;
import app.quote.OptionDetailListener;
import kotlin.Pair;

import lb.push.quote.gateway.OSLQuoteDetail;

public class OverlayHelper implements OptionDetailListener {

    /**
     * Example: with three cached stocks, only indices 0 and 1 are subscribed, loaded or reported;
     * index 2 is skipped.
     */
    public static final int MAX_DISPLAY_COUNT = 2;
    public static final String TAG = "OverlayHelper";
    private static final float OVERLAY_WIDTH_RATIO = 2.9f;
    @Nullable
    private OverlayCallback callback;
    private OverlayHighLightView highLightView;
    private View clickMask;
    /**
     * Null until the first handleOverlayData; each call replaces it with a newly copied list.
     */
    private List<ChartsQuoteConfig.OverlayStockModel> overlayStocks = null;
    private String counterId;       // 基准股 counterId
    private int period;             // 周期
    private boolean landscape;      // 是否横屏
    /**
     * Passed unchanged into every KLineDataCenter load request.
     */
    public int overlayCount;

    public interface OverlayCallback {
        @Nullable
        String getDefaultCounterId();

        void onStockRemoved(ChartsQuoteConfig.OverlayStockModel stock, String counterId, int period);

        void onCounterRemoved(String counterId);

        void onQuoteUpdated(String code, int tradeStatus, String quotes, String lastDone);
    }

    /**
     * 供 OverlayAddTask 读取高亮框
     */
    static OverlayHighLightView getHighLightView(OverlayHelper helper) {
        return helper.highLightView;
    }

    /**
     * 供 OverlayAddTask 设置高亮框
     */
    static void setHighLightView(OverlayHelper helper, OverlayHighLightView view) {
        helper.highLightView = view;
    }

    /**
     * 供按钮回调移除指定叠加股
     */
    static void dismissOverlayByCode(OverlayHelper helper, String code) {
        helper.removeOverlayStock(code);
    }

    /**
     * 拷贝 OverlayStockModel
     */
    private static ChartsQuoteConfig.OverlayStockModel copyModel(ChartsQuoteConfig.OverlayStockModel model) {
        // Only counter_id, name, code and type are carried over; any other field keeps what the
        // no-arg constructor gives it.
        ChartsQuoteConfig.OverlayStockModel copy = new ChartsQuoteConfig.OverlayStockModel();
        copy.counter_id = model.counter_id;
        copy.name = model.name;
        copy.code = model.code;
        copy.type = model.type;
        return copy;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setCallback(OverlayCallback callback) {
        this.callback = callback;
    }

    public void setOverlayCount(int overlayCount) {
        this.overlayCount = overlayCount;
    }

    /**
     * 从缓存列表和对应 View 中移除指定叠加股
     */
    private void removeOverlayStock(String code) {
        // The lookup yields a (model, index) pair; if any part is null the stock is not cached and
        // removal does nothing.
        Pair<ChartsQuoteConfig.OverlayStockModel, Integer> stockIndex = OverlayStockUtils.findOverlayStockIndex(overlayStocks, code);
        if (stockIndex == null || stockIndex.getFirst() == null || stockIndex.getSecond() == null) {
            return;
        }
        ChartsQuoteConfig.OverlayStockModel stock = stockIndex.getFirst();
        OverlayStockUtils.removeOverlayStock(overlayStocks, stockIndex.getSecond());

        if (callback != null) {
            callback.onStockRemoved(stock, stock.counter_id, period);
        }

        // The box and mask belonged to the removed stock, so both are dropped.
        removeHighLightView();
        removeClickMask();

        // getCounterId may pull the default id from the callback; without any base id the updated
        // list is not submitted.
        if (!StringUtils.isEmpty(getCounterId())) {
            OverlayStockHelper.INSTANCE.submitOverlay(overlayStocks, getCounterId(), null);
        }
    }

    /**
     * Target of the dialog's listener; the chosen type is applied to the list slot at
     * stockPositon.
     */
    private void onOverlayTypeSelected(int overlayType, String code, boolean applyAll, int stockPositon) {
        applyOverlayType(overlayType, code, stockPositon);
    }

    public void removeHighLightView() {
        if (highLightView != null) {
            ViewGroup parent = ((ViewGroup) highLightView.getParent());
            if (parent != null) {
                parent.removeView(highLightView);
            }
            // Clearing the field lets addHighLightView create a new box later.
            highLightView = null;
        }
    }

    /**
     * 显示对比类型选择弹窗
     *
     * @param mContext 上下文
     * @param code     对比股代码
     */
    void showDisplayTypeDialog(Context mContext, String code) {
        // An empty code is logged and ignored.
        if (TextUtils.isEmpty(code)) {
            LogUtils2.info(TAG, "" + "curveOverlay showOverlayDisplayTypeDialog: code is empty");
            return;
        }
        Pair<ChartsQuoteConfig.OverlayStockModel, Integer> stockIndex = OverlayStockUtils.findOverlayStockIndex(overlayStocks, code);
        if (stockIndex == null || stockIndex.getFirst() == null || stockIndex.getSecond() == null) {
            LogUtils2.error(TAG, "" + "curveOverlay showOverlayDisplayTypeDialog: stock not found for code: " + code);
            return;
        }
        ChartsQuoteConfig.OverlayStockModel model = stockIndex.getFirst();
        Integer overlayStockIndex = stockIndex.getSecond();
        // The dialog receives the model's current type and its index, so the selection is written
        // back to the same list slot.
        OverlayDisplayTypeDialog dialog = OverlayDisplayTypeDialog.newInstance4(model.counter_id, model.type, true, overlayStockIndex, landscape);
        dialog.setOnDisplayTypeSelectedListener(this::onOverlayTypeSelected);
        // The dialog is shown only when the current activity is a FragmentActivity; otherwise
        // nothing appears.
        if (AppContextHolder.getCurrentActivity() instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) AppContextHolder.getCurrentActivity()).getSupportFragmentManager();
            if (fragmentManager != null) {
                dialog.show(fragmentManager, OverlayDisplayTypeDialog.class.getSimpleName());
            }
        }
    }

    /**
     * 订阅叠加股实时行情
     */
    public void subscribeQuotes() {
        // Registers this helper as quote watcher for the first two stocks; pushed quotes arrive in
        // onQuoteDetail, and entries with a null model or counter_id are skipped.
        if (overlayStocks == null || overlayStocks.isEmpty()) return;
        int displayCount = Math.min(overlayStocks.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < displayCount; i++) {
            ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
            if (stock == null || stock.counter_id == null) continue;
            StockDataManager.addWatcher(stock.counter_id, this);
        }
    }

    public void unsubscribeQuotes() {
        StockDataManager.releaseAll();
    }

    /**
     * 设置是否横屏
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void addClickMask(Context mContext, FrameLayout contentView, JSONArray option) {
        // Only one mask exists at a time; an earlier one is detached first.
        if (clickMask != null) {
            removeClickMask();
        }
        clickMask = new View(mContext);
        clickMask.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        ViewGroup parent = ((ViewGroup) contentView.getParent());
        if (parent != null) {
            float scale = mContext.getResources().getDisplayMetrics().density;
            // Offset from the layout top to the box bottom: with density 2, option[1] 10 and
            // option[3] 40, it is 40 * 2 + 2 * 10 = 100 px.
            float volumeHeight = option.getIntValue(3) * scale + scale * option.getIntValue(1);
            // The mask spans the layout's full width and its height minus that offset, so it
            // covers the area below the box.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentView.getWidth(), (int) (contentView.getHeight() - volumeHeight));
            parent.addView(clickMask, layoutParams);
            clickMask.setX(contentView.getLeft());
            clickMask.setY(contentView.getTop() + volumeHeight);
            if (clickMask != null) {
                clickMask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public
                    @SensorsDataInstrumented
                    void onClick(View v) {
                        // Tapping anywhere under the box dismisses both the mask and the box.
                        removeClickMask();
                        removeHighLightView();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * 添加高亮框
     */
    public void addHighLightView(JSONArray itemArray, String code, String stockName, FrameLayout mContentView, Context mContext) {
        // Returns while a box exists; creation is posted to the main thread because Android views
        // may only be added there.
        if (highLightView != null) return;
        TaskExecutor.runOnMainThread(new OverlayAddTask(this, code, itemArray, mContentView, mContext, stockName));
    }

    /**
     * 清除叠加股列表
     */
    public void clearStocks() {
        if (overlayStocks != null) {
            overlayStocks.clear();
        }
    }

    /**
     * 拷贝 OverlayStockModel 列表
     */
    public List<ChartsQuoteConfig.OverlayStockModel> copyModels(List<ChartsQuoteConfig.OverlayStockModel> source) {
        // Null in gives null out; an empty source gives an empty new list.
        if (source == null) return null;
        List<ChartsQuoteConfig.OverlayStockModel> stocks = new ArrayList<>();
        for (ChartsQuoteConfig.OverlayStockModel source1 : source) {
            ChartsQuoteConfig.OverlayStockModel overlayStock = copyModel(source1);
            stocks.add(overlayStock);
        }
        return stocks;
    }

    @Nullable
    public String getCounterId() {
        // Falls back to the callback's default id and caches it, so the callback is asked again
        // only while the id stays empty.
        if (StringUtils.isEmpty(counterId) && callback != null) {
            counterId = callback.getDefaultCounterId();
        }
        return counterId;
    }

    /**
     * 加载叠加股的五日分时数据
     */
    public void loadFiveDayMinute() {
        // Requests five-day minute data for the first two stocks.
        if (overlayStocks == null || overlayStocks.isEmpty()) return;
        int fetchCount = Math.min(overlayStocks.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < fetchCount; i++) {
            ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
            if (stock == null || stock.counter_id == null) continue;
            KLineDataCenter.getInstance().getSourceFiveDayMinute(stock.counter_id, overlayCount, landscape);
        }
    }

    /**
     * 加载叠加股的 K 线数据
     */
    public void loadOverlayKline() {
        if (overlayStocks == null || overlayStocks.isEmpty()) return;
        int fetchCount = Math.min(overlayStocks.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < fetchCount; i++) {
            ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
            if (stock == null || stock.counter_id == null) continue;
            // Each request pairs the base counterId field with the overlay stock's counter_id and
            // the current period.
            KLineDataCenter.getInstance().getOverlaySourceKline(counterId, stock.counter_id, period, overlayCount, landscape);
        }
    }

    /**
     * 请求更早的历史数据
     */
    public void loadLeftMoreKline() {
        if (overlayStocks == null || overlayStocks.isEmpty()) return;
        int fetchCount = Math.min(overlayStocks.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < fetchCount; i++) {
            ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
            if (stock == null || stock.counter_id == null) continue;
            // Unlike the other loaders, this one also passes each stock's display type.
            KLineDataCenter.getInstance().getLeftMoreSourceOverlayKline(counterId, period, stock.counter_id, overlayCount, stock.type, landscape);
        }
    }

    /**
     * 通知回调层叠加股的 counter_id
     */
    public void notifyCallbackCounters() {
        // Reports the first two stocks' counter ids through onCounterRemoved.
        if (overlayStocks == null || overlayStocks.isEmpty()) return;
        int notifyCount = Math.min(overlayStocks.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < notifyCount; i++) {
            ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
            if (stock == null || stock.counter_id == null) continue;
            if (callback != null) {
                callback.onCounterRemoved(stock.counter_id);
            }
        }
    }

    public int getPeriod() {
        return period;
    }

    @Nullable
    public List<ChartsQuoteConfig.OverlayStockModel> getOverlayStocks() {
        return overlayStocks;
    }

    public int getOverlayCount() {
        return overlayCount;
    }

    void applyOverlayType(int newType, String code, int overlayStockIndex) {
        LogUtils2.debug(TAG, "" + "handleKlineOverlayTypeChange mIsLand " + landscape + " overlayStockIndex is " + overlayStockIndex + " type is " + newType);
        // An index outside the list is ignored; with two stocks, index 2 returns here.
        if (overlayStocks == null || overlayStockIndex < 0 || overlayStockIndex >= overlayStocks.size()) {
            return;
        }
        // The change is checked before overwriting, so the list is resubmitted only when the type
        // really differs.
        boolean change = overlayStocks.get(overlayStockIndex).type != newType;
        overlayStocks.get(overlayStockIndex).type = newType;
        removeClickMask();
        removeHighLightView();

        // K-line data for this code is reloaded unless CommonConst treats the period as daily or
        // five-day.
        if (!CommonConst.KlinePeriod.isDailyOrFiveDay(period)) {
            KLineDataCenter.getInstance().getOverlaySourceKline(counterId, code, period, overlayCount, landscape);
        }
        if (change && !StringUtils.isEmpty(getCounterId())) {
            OverlayStockHelper.INSTANCE.submitOverlay(overlayStocks, getCounterId(), null);
        }
    }

    void handleOverlayData(@Nullable StockOverlayResponse response) {
        List<ChartsQuoteConfig.OverlayStockModel> overlayModels = null;
        // Both response parts are required; otherwise the new list is null and treated as having
        // no overlays.
        if (response != null && response.component2() != null && response.component1() != null) {
            overlayModels = ChartsUtils.buildOverlayStocks(response);
        }
        // When the list differs and was non-empty, all quote watchers are released and every
        // previous stock is reported removed, not just the first two.
        boolean isSame = OverlayStockHelper.INSTANCE.sameOverlayModels(overlayModels, overlayStocks);
        if (!isSame && overlayStocks != null && overlayStocks.size() > 0) {
            // 当叠加股有变化时，取消所有订阅并通知移除
            unsubscribeQuotes();
            for (int i = 0; i < overlayStocks.size(); i++) {
                ChartsQuoteConfig.OverlayStockModel stock = overlayStocks.get(i);
                if (callback != null) {
                    callback.onStockRemoved(stock, stock.counter_id, period);
                }
            }
        }
        // A null or empty new list stops here, leaving no subscriptions or loads.
        overlayStocks = copyModels(overlayModels);

        if (overlayStocks == null || overlayStocks.size() <= 0) return;

        subscribeQuotes();
        // The period picks the follow-up: 0 reports counter ids, 50 loads five-day minute data,
        // and any other value loads overlay K-lines.
        if (period == 0) {
            notifyCallbackCounters();
        } else if (50 == period) {
            loadFiveDayMinute();
        } else {
            loadOverlayKline();
        }
        subscribeQuotes();
    }

    /**
     * 请求叠加股数据并加载
     */
    public void requestOverlayData() {
        if (StringUtils.isEmpty(getCounterId())) {
            return;
        }
        // Success and failure both go to handleOverlayData; failure passes null, so the cached
        // list ends up null.
        CurveOverlayManager.getInstance().fetchOverlaySetting(getCounterId(), new OverlaySettingListener() {
            @Override
            public void onSuccess(StockOverlayResponse data) {
                handleOverlayData(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleOverlayData(null);
            }
        });
    }

    @Override
    public void onQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        // 行情推送回调
        if (callback != null) {
            // Forwards each pushed quote's id, trade status, JSON form from ChartsUtils and last
            // price to the callback.
            callback.onQuoteUpdated(quoteDetail.getCounterId(), quoteDetail.getTradeStatus(),
                    ChartsUtils.quoteDetailToJson(quoteDetail), quoteDetail.getLastDone());
        }
    }

    public void removeClickMask() {
        // Same detach-then-null steps as removeHighLightView, so addClickMask can create a fresh
        // mask.
        if (clickMask != null) {
            ViewGroup parent = ((ViewGroup) clickMask.getParent());
            if (parent != null) {
                parent.removeView(clickMask);
            }
            clickMask = null;
        }
    }
}
