/*
 * Reads and writes the chart's indicator and display settings in AppPreferences and serves them
 * through the IndicatorSettingsApi singleton returned by getInstance. Indicator lists are stored
 * as one "_"-joined string by joinIndicators and read back as mutable lists by splitIndicators.
 * The main-indicator list, restoration type, cyq type and cyq expand flag are kept in memory after
 * the first read, and their setters update memory as well as preferences, so a value written under
 * those keys by any other path is not seen once loaded. Every change to the main, sub or
 * auxiliary-minute list is followed by IndicatorConfigRepository.loadExtraQueryKeys.
 */
package com.melritec.market.config;

import android.content.Context;
import android.text.TextUtils;

import app.account.AppPreferences;
import chart.option.panel.IndicatorSettingsApi;
import com.ll.chart.enumeration.CandleModuleDisplayType;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketPrefKeys.ChartPrefKeys;

import java.util.ArrayList;
import java.util.List;

public class IndicatorSettingsStore implements IndicatorSettingsApi {
    /**
     * 主图技术指标选中类型列表（支持多选，叠加信息）
     */
    private List<String> mainIndicators;
    /**
     * 复权类型缓存
     */
    private int restorationTypeCache = Integer.MIN_VALUE;
    /**
     * 筹码类型缓存
     */
    private static Integer cyqTypeCache;
    /**
     * 筹码展开状态缓存
     */
    private static Boolean cyqExpandCache;

    /**
     * The one instance created by getInstance; this object's caches and the static ones last for
     * the process, so all callers see the same cached values.
     */
    private static IndicatorSettingsStore instance = null;

    private IndicatorSettingsStore() {

    }

    /**
     * Joins the ids with "_" and no trailing separator: ["1", "16", "2"] gives "1_16_2", and null
     * or an empty list gives "". An id that itself contains "_" would come back as two ids from
     * splitIndicators.
     */
    private String joinIndicators(List<String> list) {
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; list != null && i < list.size(); i++) {
            if (i == list.size() - 1) {
                strbuf.append(list.get(i));
            } else {
                strbuf.append(list.get(i)).append("_");
            }
        }
        return strbuf.toString();
    }

    /**
     * Returns a new mutable ArrayList, empty for null or "" input; "1_16" gives ["1", "16"].
     * String.split drops trailing empty pieces, so "1_" gives ["1"], but a leading "_" yields an
     * empty first id.
     */
    private List<String> splitIndicators(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        String[] temp = str.split("_");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < temp.length; i++) {
            list.add(temp[i]);
        }
        return list;
    }

    /**
     * Keeps a separate stored width per layout: true gives the key "content_width_dp_va" and false
     * gives "content_width_dp_normal".
     */
    public static String contentWidthKey(boolean isVerticalApp) {
        return ChartPrefKeys.KEY_CONTENT_WIDTH_DP + (isVerticalApp ? "_va" : "_normal");
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards; the declared
     * return type is the interface, so callers reach only IndicatorSettingsApi methods.
     */
    public static IndicatorSettingsApi getInstance() {
        if (null == instance) {
            instance = new IndicatorSettingsStore();
        }
        return instance;
    }

    @Override
    public void setDisplayKlineGap(boolean display) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_DISPLAY_KLINE_GAP, display);
    }

    @Override
    public boolean isDisplayKlineGap() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_DISPLAY_KLINE_GAP, false);
    }

    /**
     * Updates the static cache first, so getCyqType returns the new value without rereading
     * preferences.
     */
    @Override
    public void setCyqType(int type) {
        cyqTypeCache = type;
        AppPreferences.setIntValue(ChartPrefKeys.KEY_CYQ_TYPE, type);
    }

    @Override
    public int getDisplayKlineType() {
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_DISPLAY_KLINE_TYPE, 0);
    }

    /**
     * Works on the filtered list from getSubIndicators, so writing it back also drops any stored
     * id that IndicatorConfigRepository no longer reports as a deputy indicator. An empty
     * indicator returns that list without writing anything; an id that is not in the list still
     * causes a rewrite and a reload of query keys.
     */
    @Override
    public List<String> removeSubIndicator(Context context, String indicator) {
        if (TextUtils.isEmpty(indicator)) {
            return getSubIndicators();
        } else {
            List<String> list = getSubIndicators();
            list.remove(indicator);
            setSubIndicators(list);
            return list;
        }
    }

    @Override
    public void setKlineScaleValue(float scale) {
        AppPreferences.setFloatValue(ChartPrefKeys.KEY_KLINE_SCALE_VALUE, scale);
    }

    /**
     * Keeps the caller's list object itself as the cache, so later edits the caller makes to that
     * list show up in getMainIndicators but are not persisted until this is called again.
     */
    @Override
    public void setMainIndicators(List<String> list) {
        mainIndicators = list;
        AppPreferences.setStringValuePrefixed(ChartPrefKeys.KEY_MAIN_TI_TYPE_OPENGL, joinIndicators(list));
        // Query keys are reloaded after the string is stored, so the repository works from the new
        // selection; the main and sub lists pass false, the auxiliary-minute list passes true.
        IndicatorConfigRepository.getInstance().loadExtraQueryKeys(false);
    }

    @Override
    public void setDealPointShow(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_DEAL_POINT_SHOW, show);
    }

    /**
     * Reads preferences only while the static cache is null, with false as the default when
     * nothing is stored.
     */
    @Override
    public boolean isCyqExpand() {
        if (cyqExpandCache == null) {
            cyqExpandCache = AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_CYQ_EXPAND, false);
        }
        return cyqExpandCache;
    }

    /**
     * Keeps at most ten sub indicators: a list of 12 is cut to its first 10 (a subList view of the
     * caller's list), and a list of exactly 10 is left unchanged. The list must be non-null
     * because its size is read first. Unlike the main list, nothing is cached in memory.
     */
    @Override
    public void setSubIndicators(List<String> list) {
        if (list.size() >= 10) {
            list = list.subList(0, 10);
        }
        AppPreferences.setStringValuePrefixed(ChartPrefKeys.KEY_SUB_TI_TYPE_OPENGL, joinIndicators(list));
        IndicatorConfigRepository.getInstance().loadExtraQueryKeys(false);
    }

    @Override
    public void setExtendTimeFrontBack(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_EXTEND_TIME_FRONT_BACK, show);
    }

    @Override
    public void setDisplayKlineType(int type) {
        AppPreferences.setIntValue(ChartPrefKeys.KEY_DISPLAY_KLINE_TYPE, type);
    }

    @Override
    public boolean isChartPressVibrate() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_CHART_PRESS_VIBRATE, false);
    }

    @Override
    public boolean isDealPointShowOverview() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_DEAL_POINT_SHOW_OVERVIEW, true);
    }

    @Override
    public void setAuxiliaryMinuteIndicators(List<String> list) {
        AppPreferences.setStringValuePrefixed(ChartPrefKeys.KEY_AUX_MINUTE_OPENGL, joinIndicators(list));
        IndicatorConfigRepository.getInstance().loadExtraQueryKeys(true);
    }

    @Override
    public boolean isPositionCostLineShowOverview() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_POSITION_COST_LINE_SHOW_OVERVIEW, false);
    }

    @Override
    public void setDealPointShowOverview(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_DEAL_POINT_SHOW_OVERVIEW, show);
    }

    @Override
    public boolean isCompanyActionOverview() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_COMPANY_ACTION_OVERVIEW, true);
    }

    /**
     * Toggles one id in the cached main list in place and then persists it. Trace: ["0"] plus "16"
     * gives ["0", "16"], then the "0" placeholder is removed to leave ["16"]; toggling "16" again
     * empties the list, so "0" is put back and ["0"] is stored. When five ids are already
     * selected, a new one is refused with a toast and not added.
     */
    @Override
    public List<String> toggleMainIndicator(Context context, String indicator) {
        if (TextUtils.isEmpty(indicator)) {
            return getMainIndicators();
        } else {
            List<String> list = getMainIndicators();
            if (list.contains(indicator)) {
                list.remove(indicator);
                // An empty main list is stored as the single placeholder "0", the same value as
                // IndicatorType.TYPE_ONLY_KLINE and as the default read by getMainIndicators.
                if (list.size() == 0) {
                    list.add("0");
                }
            } else {
                if (list.size() < 5) {
                    list.add(indicator);
                } else {
                    ToastUtils.showDToastRes(R.string.market_main_indicator_limit);
                }

                // Runs whether or not the new id was added, so the placeholder is dropped on every
                // add attempt.
                if (list.contains("0")) {
                    list.remove("0");
                }
            }
            setMainIndicators(list);
            return list;
        }
    }

    @Override
    public void setExtendTimeNightPlate(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_EXTEND_TIME_NIGHT_PLATE, show);
    }

    /**
     * Returns false while the "stockdetail_tablecorpactions" feature is off, whatever
     * setCompanyAction stored; with the feature on, the stored default is true.
     */
    @Override
    public boolean isCompanyAction() {
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tablecorpactions")) {
            return false;
        }
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_COMPANY_ACTION, true);
    }

    @Override
    public void setContentWidth(int width, boolean isVerticalApp) {
        AppPreferences.setIntValue(contentWidthKey(isVerticalApp), width);
    }

    /**
     * Everything is allowed except ids 3000, 2000 and 4000 on counters that StockMarketUtils.isOp
     * accepts, and id 50 on counters that isOslCounter accepts.
     */
    @Override
    public boolean isIndicatorAllowed(String counterId, int indicator) {
        if (StockMarketUtils.isOp(counterId)) {
            if (indicator == 3000 ||
                    indicator == 2000 ||
                    indicator == 4000) {
                return false;
            }
        }
        if (StockMarketUtils.isOslCounter(counterId)) {
            if (indicator == 50) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like toggleMainIndicator but never adds: a missing id leaves the list as it is, and removing
     * the last id stores ["0"]. It persists and reloads query keys even when nothing changed.
     */
    @Override
    public List<String> removeMainIndicator(Context context, String indicator) {
        if (TextUtils.isEmpty(indicator)) {
            return getMainIndicators();
        } else {
            List<String> list = getMainIndicators();
            if (list.contains(indicator)) {
                list.remove(indicator);
                if (list.size() == 0) {
                    list.add("0");
                }
            }
            setMainIndicators(list);
            return list;
        }
    }

    @Override
    public boolean isExtendTimeNightPlate() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_EXTEND_TIME_NIGHT_PLATE, true);
    }

    /**
     * Gated by the "stockdetail_tabletrade" feature, as isDealPointShow is; with the feature on,
     * the stored default is true.
     */
    @Override
    public boolean isPositionCostLineShow() {
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tabletrade")) {
            return false;
        }

        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_POSITION_COST_LINE_SHOW, true);
    }

    @Override
    public int getKlineType() {
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_KLINE_TYPE);
    }

    /**
     * Uses a static cache, so the value read once is shared by every caller and kept until
     * setCyqType changes it; the default is 0.
     */
    @Override
    public int getCyqType() {
        if (cyqTypeCache == null) {
            cyqTypeCache = AppPreferences.getIntValue(ChartPrefKeys.KEY_CYQ_TYPE, 0);
        }
        return cyqTypeCache;
    }

    @Override
    public void setMinuteMergeType(int type) {
        AppPreferences.setIntValue(ChartPrefKeys.KEY_MINUTE_MERGE_TYPE, type);
    }

    @Override
    public List<String> getAuxiliaryMinuteIndicators() {
        return splitIndicators(AppPreferences.getStringPrefixed(ChartPrefKeys.KEY_AUX_MINUTE_OPENGL, ""));
    }

    @Override
    public void setChartPressVibrate(boolean report) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_CHART_PRESS_VIBRATE, report);
    }

    @Override
    public boolean isClickChangeMainIndicator() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_CLICK_CHANGE_MAIN_INDICATOR, false);
    }

    @Override
    public void setMainTiType(int type) {
        AppPreferences.setIntValue(MarketPrefKeys.ChartPrefKeys.KEY_MAIN_TI_TYPE, type);
    }

    /**
     * Loads and caches on the first call, defaulting to "0", which splits to ["0"]. Returns the
     * cached list itself, so a caller that edits it changes what later calls see, but nothing is
     * saved until setMainIndicators.
     */
    @Override
    public List<String> getMainIndicators() {
        if (null == mainIndicators) {
            mainIndicators = splitIndicators(AppPreferences.getStringPrefixed(ChartPrefKeys.KEY_MAIN_TI_TYPE_OPENGL, "0"));
        }
        return mainIndicators;
    }

    /**
     * Integer.MIN_VALUE marks the value as not loaded yet; the stored default is 1. A stored value
     * of Integer.MIN_VALUE would be reread on each call.
     */
    @Override
    public int getRestorationType() {
        if (restorationTypeCache == Integer.MIN_VALUE) {
            restorationTypeCache = AppPreferences.getIntValue(ChartPrefKeys.KEY_RESTORATION_TYPE, 1);
        }
        return restorationTypeCache;
    }

    /**
     * Minute periods and other K-line periods keep separate widths, chosen by
     * CommonConst.KlinePeriod.isMinutePeriod; getItemWidth reads the same two keys.
     */
    @Override
    public void setItemWidth(int klineType, float width) {
        if (CommonConst.KlinePeriod.isMinutePeriod(klineType)) {
            AppPreferences.setFloatValue(ChartPrefKeys.KEY_MINUTE_ITEM_WIDTH, width);
        } else {
            AppPreferences.setFloatValue(ChartPrefKeys.KEY_KLINE_ITEM_WIDTH, width);
        }
    }

    @Override
    public int getMinuteMergeType() {
        // 100 is returned when no merge type has been stored.
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_MINUTE_MERGE_TYPE, 100);
    }

    @Override
    public int getCandleZoomPreDisplayType() {
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_CANDLE_ZOOM_PRE_DISPLAY_TYPE, CandleModuleDisplayType.MA.ordinal());
    }

    @Override
    public int getMainTiType() {
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_MAIN_TI_TYPE, 1);
    }

    @Override
    public void setPositionCostLineShow(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_POSITION_COST_LINE_SHOW, show);
    }

    @Override
    public void setKlineType(int type) {
        AppPreferences.setIntValue(ChartPrefKeys.KEY_KLINE_TYPE, type);
    }

    @Override
    public boolean isExtendTimeFrontBack() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_EXTEND_TIME_FRONT_BACK, true);
    }

    /**
     * Rereads preferences on every call and returns a new list each time, keeping stored order but
     * only the ids that IndicatorConfigRepository accepts through hasKlineDeputyIndicator; an
     * empty stored string gives an empty list.
     */
    @Override
    public List<String> getSubIndicators() {
        List<String> list = splitIndicators(AppPreferences.getStringPrefixed(ChartPrefKeys.KEY_SUB_TI_TYPE_OPENGL, ""));
        List<String> newList = new ArrayList<>();
        for (String id : list) {
            if (IndicatorConfigRepository.getInstance().hasKlineDeputyIndicator(id)) {
                newList.add(id);
            }
        }
        return newList;
    }

    /**
     * Adds the id only if it is absent, then always persists. Unlike toggleMainIndicator, it has
     * no five-id limit and leaves a "0" placeholder in the list.
     */
    @Override
    public void addMainIndicator(String indicator) {
        List<String> list = getMainIndicators();
        if (!list.contains(indicator)) {
            list.add(indicator);
        }
        setMainIndicators(list);
    }

    @Override
    public boolean isNewPriceLine() {
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_NEW_PRICE_LINE, true);
    }

    @Override
    public void setCompanyAction(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_COMPANY_ACTION, show);
    }

    @Override
    public float getKlineScaleValue() {
        return AppPreferences.getFloatValue(ChartPrefKeys.KEY_KLINE_SCALE_VALUE, 1.0f);
    }

    @Override
    public void setClickChangeMainIndicator(boolean change) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_CLICK_CHANGE_MAIN_INDICATOR, change);
    }

    @Override
    public void setPositionCostLineShowOverview(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_POSITION_COST_LINE_SHOW_OVERVIEW, show);
    }

    /**
     * Returns -1 when no width has been stored for the chosen layout.
     */
    @Override
    public int getContentWidth(boolean isVerticalApp) {
        return AppPreferences.getIntValue(contentWidthKey(isVerticalApp), -1);
    }

    @Override
    public void setMinuteKlineType(int type) {
        AppPreferences.setIntValue(ChartPrefKeys.KEY_MINUTE_KLINE_TYPE, type);
    }

    @Override
    public int getMinuteKlineType() {
        return AppPreferences.getIntValue(ChartPrefKeys.KEY_MINUTE_KLINE_TYPE, 1);
    }

    @Override
    public void setCandleZoomPreDisplayType(int type) {
        AppPreferences.setIntValue(ChartPrefKeys.KEY_CANDLE_ZOOM_PRE_DISPLAY_TYPE, type);
    }

    /**
     * Sets the cache as well as the preference, so getRestorationType returns this value without a
     * reread.
     */
    @Override
    public void setRestorationType(int type) {
        restorationTypeCache = type;
        AppPreferences.setIntValue(ChartPrefKeys.KEY_RESTORATION_TYPE, type);
    }

    @Override
    public void setCompanyActionOverview(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_COMPANY_ACTION_OVERVIEW, show);
    }

    @Override
    public void setNewPriceLine(boolean show) {
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_NEW_PRICE_LINE, show);
    }

    /**
     * Defaults to 2 for minute periods and 8 for other periods when nothing is stored.
     */
    @Override
    public float getItemWidth(int klineType) {
        if (CommonConst.KlinePeriod.isMinutePeriod(klineType)) {
            return AppPreferences.getFloatValue(ChartPrefKeys.KEY_MINUTE_ITEM_WIDTH, 2f);
        }
        return AppPreferences.getFloatValue(ChartPrefKeys.KEY_KLINE_ITEM_WIDTH, 8f);
    }

    /**
     * Feature-gated like isPositionCostLineShow; with the feature on, the stored default is true.
     */
    @Override
    public boolean isDealPointShow() {
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tabletrade")) {
            return false;
        }
        return AppPreferences.getBooleanPrefixed(ChartPrefKeys.KEY_DEAL_POINT_SHOW, true);
    }

    /**
     * Updates the static cache along with the preference, so isCyqExpand reflects the change at
     * once.
     */
    @Override
    public void setCyqExpand(boolean expand) {
        cyqExpandCache = expand;
        AppPreferences.setBooleanValue(ChartPrefKeys.KEY_CYQ_EXPAND, expand);
    }
}
