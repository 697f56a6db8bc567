/*
 * Static helpers that turn stock-detail state, stored indicator choices and feature switches into
 * quote and UI configurations for the chart library, and that read or reshape its timeline and
 * K-line JSON. buildQuoteConfigWithSession and buildUIConfigFull are the main builders.
 * buildQuoteConfig and buildUIConfigWithDefaults delegate to them, while buildUIConfig is a
 * separate, simpler builder. Settings are read from the IndicatorSettingsStore and
 * IndicatorConfigRepository singletons on every call, so each config reflects the choices stored
 * at build time; selectNextIndicator is the only method here that writes a selection back. The
 * ConfigHolder factories map timeline and data types to library codes through toPeriodType and
 * getMainDataType, and loadActivityIcons blocks its caller until every icon download has finished.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.lib.lbcharts.configure.ChartsQuoteConfig;
import com.melritec.lib.lbcharts.configure.ChartsUIConfig;
import com.melritec.lib.lbcharts.configure.ConfigHolder;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorConfigRepository;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.entity.AllIndicatorInfoNew;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.KlineTypeSelector;

import appcontext.AppContextHolder;
import app.overlay.stock.OverlayData;
import app.overlay.stock.OverlayStock;
import app.overlay.stock.StockOverlayResponse;
import app.account.AppPreferences;
import skin.support.content.res.SkinCompatResources;
import app.quote.StockDetailInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChartsUtils {

    /**
     * Log tag used by appendCounterId; appendCounterIdWithTag logs under the literal text "TAG"
     * instead.
     */
    public static final String TAG = "LbChartsUtils";
    public static final String MENU_SWITCH = "menu switch";
    /**
     * Used with SECONDS_PER_HOUR by parseTimeToSeconds and parseHmsToSeconds to turn clock text
     * into seconds since midnight.
     */
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int SECONDS_PER_HOUR = 60 * 60;
    /**
     * 构造行情配置信息
     *
     * @param view            当前正在展示的视图
     * @param period          正在查看的k线周期
     * @param cost            成本
     * @param overlayStockArr 叠加股票对象列表
     * @return 包含行情配置信息的 ChartsQuoteConfig 对象
     */
    public static ChartsQuoteConfig buildQuoteConfig(StockDetailInterface view, int period, float cost,
                                                     List<ChartsQuoteConfig.OverlayStockModel> overlayStockArr) {
        // Passing a null curve view sends buildQuoteConfigWithSession down its first branch, so
        // the previous close always comes from the quote's security info and never from the
        // session-specific cache in KLineDataCenter.
        return buildQuoteConfigWithSession(view, null, period, cost, overlayStockArr);
    }

    /**
     * 构造带交易时段参数的行情配置信息
     *
     * @param view            视图 {@link StockDetailInterface}
     * @param curveView       曲线视图 {@link KlineTypeSelector}
     * @param period          周期   {@link CommonConst.KlinePeriod}
     * @param cost            成本
     * @param overlayStockArr 叠加股票对象列表
     * @return 包含行情配置信息的 ChartsQuoteConfig 对象
     */
    public static ChartsQuoteConfig buildQuoteConfigWithSession(StockDetailInterface view,
                                                                com.melritec.market.mvp.ui.widget.KlineTypeContract curveView,
                                                                int period, float cost,
                                                                List<ChartsQuoteConfig.OverlayStockModel> overlayStockArr) {
        // With a null view, only holdCost, the baseOffsetPrice choice, the empty trade ranges and
        // the overlay copies are written; market, counter and price fields keep
        // ChartsQuoteConfig's own defaults.
        ChartsQuoteConfig config = new ChartsQuoteConfig();
        if (view != null) {
            config.submarket = view.getSecurityInfo().getSubMarket();
            config.counterID = view.getCounterId();
            config.market = StockMarketUtils.getMarketCode(view.getCounterId());
            config.prevClose5DayPrice = KLineDataCenter.getInstance().getFiveDayClose(view.getCounterId());
        }
        if (view != null) {
            // Scrollable stocks, and calls without a curve view, use the quote's previous close.
            // Others use the session-specific previous close for timeline periods only.
            if (StockMarketUtils.isOslCounter(config.counterID) || curveView == null) {
                config.prevClosePrice = NumberUtils.parsePrice(view.getSecurityInfo().getPreClose());
            } else {
                // The trade session comes from the curve view, so the same counter can get a
                // different previous close depending on which session is selected there.
                config.prevClosePrice = CommonConst.KlinePeriod.isDailyOrFiveDay(period) ?
                        KLineDataCenter.getInstance().getPreClose(view.getCounterId(),
                                curveView.getTradeSession()) :
                        NumberUtils.parsePrice(view.getSecurityInfo().getPreClose());
            }
        }
        config.holdCost = cost;
        // Share counts are parsed only when stock detail is loaded; before that, capital and
        // circulatingCapital stay unset.
        if (view != null && view.getStockDetail() != null) {
            config.capital = NumberUtils.parseShareCount(view.getStockDetail().getTotal_shares());
            config.circulatingCapital = NumberUtils.parseShareCount(view.getStockDetail().getCirculating_shares());
        }
        // Period 50 bases offsets on the five-day previous close, while other periods use
        // prevClosePrice. prevClosePrice is set only when view is non-null.
        config.baseOffsetPrice = period == 50 ?
                config.prevClose5DayPrice : config.prevClosePrice;
        // Trade ranges always start empty here; nothing in this class fills them.
        config.tradeRangeModels = new ArrayList();
        // Overlay models are rebuilt as new objects inside config, so later edits to the caller's
        // list or models do not change this config.
        copyOverlayStocks(config, overlayStockArr);
        return config;
    }

    /**
     * Adds the number of one-minute morning points, plus one divider point, to count. For example,
     * China gives (11:30 − 09:30) / 60 = 120 + 1 = 121, so count 240 becomes 361. Singapore gives
     * 180 + 1 = 181, and Hong Kong gives 150 + 1 = 151.
     */
    public static int countTimelinePoints(int count, String counterId) {
        int totalPoints = 0;
        // China is tested before the no-lunch-break check, so a counter that matches both still
        // gets the 121-point morning.
        if (StockMarketUtils.isChinaStock(counterId)) {
            final int start = parseHmsToSeconds("09:30:00");
            final int mid = parseHmsToSeconds("11:30:00");
            int morningPoints = (mid - start) / SECONDS_PER_MINUTE;

            int divPoints = 1;
            totalPoints += morningPoints + divPoints;
        } else if (StockMarketUtils.isWithoutLunchBreak(counterId)) {
            // Markets without a lunch break, and any market not listed, return 0 and drop count
            // entirely, not just the morning part.
            return totalPoints;
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            final int start = parseHmsToSeconds("09:00:00");
            final int mid = parseHmsToSeconds("12:00:00");
            int morningPoints = (mid - start) / SECONDS_PER_MINUTE;

            int divPoints = 1;
            totalPoints += morningPoints + divPoints;
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            final int start = parseHmsToSeconds("09:30:00");
            final int mid = parseHmsToSeconds("12:00:00");
            int morningPoints = (mid - start) / SECONDS_PER_MINUTE;
            int divPoints = 1;
            totalPoints += morningPoints + divPoints;
        } else {
            return totalPoints;
        }
        // count is added only on the branches that computed a morning session.
        return totalPoints + count;
    }

    /**
     * Returns the second "/"-separated segment, e.g. "ST/HK/700" gives "HK". Null or a string
     * without "/" gives "".
     */
    public static String getMarketFromCounterId(String counterId) {
        if (counterId == null) {
            return "";
        }
        String[] split = counterId.split("/");
        if (split.length > 1) {
            return split[1];
        }
        return "";
    }

    /**
     * Falls back to 3 decimals when there is no view or no price format yet.
     */
    public static int getPriceDecimalDigits(StockDetailInterface view) {
        if (view == null || view.getPriceFormat() == null) {
            return 3;
        }
        return view.getPriceFormat().getMaximumFractionDigits();
    }

    /**
     * Collects every numeric day "date" and every minute "timestamp" from the "timeshares" array
     * and returns {smallest, largest}. Dates and minute stamps are pooled into one list, so a day
     * date can become an end of the range. Malformed JSON, or a "timeshares" or "minutes" member
     * that is not an array, throws from Gson.
     */
    public static long[] parseTimelineRange(String counterId, String json) {
        List<Long> allTimestamps = new ArrayList<>();

        Gson parser = new Gson();
        JsonObject jsonObject = parser.fromJson(json, JsonObject.class);
        JsonArray timeshares = jsonObject.getAsJsonArray("timeshares");

        // With no days, or no numeric values anywhere, the result is {0, 0} rather than null.
        if (timeshares == null || timeshares.isEmpty()) {
            return new long[]{0, 0};
        }

        for (JsonElement dayElement : timeshares) {
            JsonObject day = dayElement.getAsJsonObject();

            JsonElement dateElement = day.get("date");
            if (dateElement != null && !dateElement.isJsonNull()) {
                String dateStr = dateElement.getAsString();
                try {
                    // Values are parsed from their string form, so both quoted and bare numbers
                    // are accepted; anything that is not a long is skipped.
                    long dateTimestamp = Long.parseLong(dateStr);
                    allTimestamps.add(dateTimestamp);
                } catch (NumberFormatException e) {
                    // 非数字的日期直接跳过
                }
            }

            JsonArray minutes = day.getAsJsonArray("minutes");
            if (minutes != null && !minutes.isEmpty()) {
                for (JsonElement minuteElement : minutes) {
                    JsonObject minute = minuteElement.getAsJsonObject();

                    JsonElement timestampElement = minute.get("timestamp");
                    if (timestampElement != null && !timestampElement.isJsonNull()) {
                        String timestampStr = timestampElement.getAsString();
                        try {
                            long timestamp = Long.parseLong(timestampStr);
                            allTimestamps.add(timestamp);
                        } catch (NumberFormatException e) {
                            // 非数字的时间戳直接跳过
                        }
                    }
                }
            }
        }

        // After sorting, index 0 and the last index are the minimum and maximum. For example,
        // values 1700000300, 1700000000 and 1700000060 give {1700000000, 1700000300}.
        Collections.sort(allTimestamps);

        if (allTimestamps.isEmpty()) {
            return new long[]{0, 0};
        }
        final String ET_TIME_ZONE_ID = "America/New_York";
        SimpleDateFormat fullEtFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        fullEtFormatter.setTimeZone(TimeZone.getTimeZone(ET_TIME_ZONE_ID));
        for (long timestamp : allTimestamps) {
            String etTime = fullEtFormatter.format(new Date(timestamp * 1000));
        }
        return new long[]{allTimestamps.get(0), allTimestamps.get(allTimestamps.size() - 1)};
    }

    /**
     * Timeline step in seconds per market: 90 for China, 60 for Singapore and Hong Kong, and 0 for
     * markets without a lunch break or not listed. China is checked first.
     */
    public static int getTimelineStepSeconds(String counterId) {
        if (StockMarketUtils.isChinaStock(counterId)) {
            return 90;
        } else if (StockMarketUtils.isWithoutLunchBreak(counterId)) {
            return 0;
        } else if (StockMarketUtils.isSingaporeCounter(counterId)
                || StockMarketUtils.isHkCounter(counterId)) {
            return 60;
        }
        return 0;
    }

    /**
     * Returns the getExtendSessionCode value for the stored extended-session choices, but forces 0
     * for markets excluded by MarketUtils and for OSL counters.
     */
    public static int getExtendSessionFlags(String counterId, String marketStr) {
        if (MarketUtils.Companion.isExtendedSessionExcluded(marketStr)) {
            return 0;
        }
        if (StockMarketUtils.isOslCounter(counterId)) {
            return 0;
        }
        // Each extension needs both the remote feature switch and the user's own setting; either
        // one being off disables it.
        boolean extendFrontBack = ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeFrontBack();
        boolean extendNight = ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeNightPlate();
        return getExtendSessionCode(extendFrontBack, extendNight);
    }

    /**
     * Same code as getExtendSessionFlags with no market or counter exclusions, for callers that
     * have no counter at hand.
     */
    public static int getExtendSessionFlagsFromSettings() {
        boolean extendFrontBack = ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeFrontBack();
        boolean extendNight = ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeNightPlate();
        return getExtendSessionCode(extendFrontBack, extendNight);
    }

    /**
     * Builds one popup row per visible indicator (list requested with true). The row shows the
     * indicator key and is checked when its indicator_id is in selectKlIndicators. Null entries
     * are skipped, so the result can be shorter than the repository list.
     */
    public static List<PopupListItemBean> getSelectedIndicatorPopupItems(List<String> selectKlIndicators) {
        List<PopupListItemBean> items = new ArrayList<>();
        List<AllIndicatorInfoNew.IndicatorInfo> indicatorInfoList =
                IndicatorConfigRepository.getInstance().getVisibleIndicators(true);
        for (int i = 0; i < indicatorInfoList.size(); i++) {
            AllIndicatorInfoNew.IndicatorInfo info = indicatorInfoList.get(i);
            if (info != null) {
                items.add(new PopupListItemBean(info.key, 0,
                        selectKlIndicators.contains(info.indicator_id),
                        "" + info.indicator_id));
            }
        }
        return items;
    }

    /**
     * Same rows as getSelectedIndicatorPopupItems, built from the visible list requested with
     * false, through createIndicatorPopupItem.
     */
    public static List<PopupListItemBean> getAllIndicatorPopupItems(List<String> selectKlIndicators) {
        List<PopupListItemBean> items = new ArrayList<>();
        List<AllIndicatorInfoNew.IndicatorInfo> indicatorInfoList =
                IndicatorConfigRepository.getInstance().getVisibleIndicators(false);
        for (int i = 0; i < indicatorInfoList.size(); i++) {
            AllIndicatorInfoNew.IndicatorInfo info = indicatorInfoList.get(i);
            if (info != null) {
                items.add(createIndicatorPopupItem(info.key,
                        info.indicator_id,
                        selectKlIndicators));
            }
        }
        return items;
    }

    /**
     * Same rows, built from the repository's timeline deputy indicator list.
     */
    public static List<PopupListItemBean> getDefaultIndicatorPopupItems(List<String> selectKlIndicators) {
        List<PopupListItemBean> items = new ArrayList<>();
        List<AllIndicatorInfoNew.IndicatorInfo> indicatorInfoList =
                IndicatorConfigRepository.getInstance().getTimelineDeputyIndicators();
        for (int i = 0; i < indicatorInfoList.size(); i++) {
            AllIndicatorInfoNew.IndicatorInfo info = indicatorInfoList.get(i);
            if (info != null) {
                items.add(createIndicatorPopupItem(info.key,
                        info.indicator_id,
                        selectKlIndicators));
            }
        }
        return items;
    }

    /**
     * A stored preference of 1, which is also the default, maps to mode 0; any other stored value
     * maps to 1.
     */
    private static int getAShareTimelineMode() {
        return AppPreferences.getIntValue("a_share_timeline_mode", 1) == 1 ?
                0 : 1;
    }

    /**
     * Joins counter and type with "_", e.g. "ST/HK/700" and 5 give "ST/HK/700_5".
     */
    public static String buildCacheKey(String counterId, int type) {
        return counterId + "_" + type;
    }

    public static List<String> getTimelineDeputyIndicators() {
        return IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators();
    }

    /**
     * The default stored value is 2, so with no saved preference this returns 1; only a stored 1
     * gives 0.
     */
    private static int getOtherMarketTimelineMode() {
        return AppPreferences.getIntValue("other_market_timeline_mode", 2) == 1 ?
                0 : 1;
    }

    /**
     * Offset of the market's zone from UTC, in seconds, at the instant given by getGmtDate. For
     * example, a UTC+8 zone gives 28800000 ms / 1000 = 28800. Zones with daylight saving return
     * the offset that applies at that instant.
     */
    public static long getTimeZoneOffsetSeconds(String counterId) {
        String marketStr = StockMarketUtils.getMarketCode(counterId);
        return TimeZone.getTimeZone(MarketDateUtils.getZoneId(marketStr))
                .getOffset(ChartsUtils.getGmtDate().getTime()) / 1000;
    }

    /**
     * Minimal quote config with only counter, market and empty trade ranges. The market comes from
     * getMarketFromCounterId, whereas buildQuoteConfigWithSession uses
     * StockMarketUtils.getMarketCode.
     */
    public static ChartsQuoteConfig createBasicQuoteConfig(String counterID) {
        ChartsQuoteConfig config = new ChartsQuoteConfig();
        config.counterID = counterID;
        config.market = getMarketFromCounterId(counterID);
        config.tradeRangeModels = new ArrayList<>();
        return config;
    }

    /**
     * Simpler UI builder that takes no view. Indicator lists other than an empty main list are not
     * set, precisions are fixed at 2, the last-done line and extended K-line sessions are off, and
     * loading previous data is on, whereas buildUIConfigFull turns it off.
     */
    public static ChartsUIConfig buildUIConfig(int width, int height, float chartScale,
                                               String counterId, float kLineChartItemWidth,
                                               AccountService accountService, boolean isLandscape,
                                               int adjustingType, boolean isNeedOpenHoldCost) {
        ChartsUIConfig config = new ChartsUIConfig();
        config.kLineMainIndicators = new ArrayList<>();
        config.timeZoneOffsetSeconds = getTimeZoneOffsetSeconds(counterId);
        // themeType 1 is dark and 0 is light; riseFallType is 2 for new users and 1 otherwise.
        config.themeType = accountService.isDarkMode() ? 1 : 0;
        config.enableLoadPreviousData = true;
        config.riseFallType = accountService.isNewUser() ? 2 : 1;
        config.kLineChartItemWidth = kLineChartItemWidth;
        config.CYQType = IndicatorSettingsStore.getInstance().getCyqType();
        config.engineType = IndicatorConfigRepository.getInstance().getIndicatorType();
        config.adjustingType = adjustingType;
        config.isShowCYQ = false;
        config.isVA = false;
        // 默认不需要筹码分布数据
        config.isNeedCYQ = false;
        // Unit label order: China A-share unit first, then the option unit, then the generic share
        // unit.
        config.tradingUnit = StockMarketUtils.isChinaStock(counterId)
                ? AppContextHolder.getContext().getString(R.string.common_stock_unit_cn) :
                StockMarketUtils.isOp(counterId) ? AppContextHolder.getContext().getString(R.string.option_unit) :
                        AppContextHolder.getContext().getString(R.string.common_stock_unit2);
        config.isNeedPriceGap = IndicatorSettingsStore.getInstance().isDisplayKlineGap();
        // Language codes: 2 for English, 0 for Simplified Chinese, 1 for Traditional Chinese. Any
        // other language leaves languageType at the config's default.
        if (LanguageUtils.isEnglish()) {
            config.languageType = 2;
        } else if (LanguageUtils.isSimplifiedChinese()) {
            config.languageType = 0;
        } else if (LanguageUtils.isTraditionalChinese()) {
            config.languageType = 1;
        }
        // The average-price line is off for indexes and boards, OSL counters and options.
        config.isNeedAvgLine = !StockMarketUtils.isIndexOrBoard(counterId)
                && !StockMarketUtils.isOslCounter(counterId)
                && !StockMarketUtils.isOp(counterId);
        config.isNeedOpenHoldCost = isNeedOpenHoldCost;
        config.isNeedOpenOrderPoint = IndicatorSettingsStore.getInstance().isDealPointShow();
        config.isNeedOpenActivity = IndicatorSettingsStore.getInstance().isCompanyAction();
        config.klineType = IndicatorSettingsStore.getInstance().getKlineType();
        config.amountPrecision = 2;
        config.mainPrecision = 2;
        config.deputyPrecision = 2;
        config.isNeedOpenLastDone = false;
        config.chartWidth = width;
        config.chartHeight = height;
        config.chartScale = chartScale;
        config.timeLineTypeCn = getAShareTimelineMode();
        config.timeLineTypeOther = getOtherMarketTimelineMode();
        config.isLandscape = isLandscape;
        // Only OSL counters can scroll the chart.
        config.enableScroll = StockMarketUtils.isOslCounter(counterId);
        config.enableKlinePrepost = false;
        config.enableKlineOvernight = false;
        return config;
    }

    /**
     * 解析 yDrawInfo JSON 字符串并提取最小和最大 y 值
     *
     * @param yDrawInfoJson yDrawInfo 的 JSON 字符串
     * @return 包含最小和最大 y 值的 Double 数组，如果解析失败则返回 null
     */
    public static Double[] parseYRange(String yDrawInfoJson) {
        try {
            JSONArray jsonArray = new JSONArray(yDrawInfoJson);
            if (jsonArray.length() > 0) {
                JSONObject firstElement = jsonArray.getJSONObject(0);
                double yMinValue = firstElement.getDouble("yMinValue");
                double yMaxValue = firstElement.getDouble("yMaxValue");
                return new Double[]{yMinValue, yMaxValue};
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the calling thread's looper is the main looper; threads without a looper get
     * false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Picks at most one mini-icon URL per listed action type, plus one "V3Total" URL for the first
     * group that mixes listed types, then downloads them all with Glide and returns only those
     * that loaded. Returns null for a null response, and an empty map when no group qualifies.
     */
    public static Map<String, Bitmap> loadActivityIcons(
            FinancialDataResponse response,
            Context context) throws InterruptedException {
        if (response == null) {
            return null;
        }

        final Set<String> actions = new HashSet<>(Arrays.asList(
                "FinancialReport",
                "DividendExDate",
                "StockSplit",
                "ReverseStockSplit"
        ));
        final Map<String, String> urlMap = new HashMap<>();
        Set<String> usedActivityTypes = new HashSet<>();
        boolean isV3Merged = false;

        for (FinancialDataResponse.ActivityGroup group : response.getActivity_list()) {
            // Stops scanning once all four types and the merged icon have been found; the
            // remaining groups cannot add anything.
            if (usedActivityTypes.size() == actions.size() && isV3Merged) {
                break;
            }
            List<FinancialDataResponse.Activity> activities = group.getActivities();
            if (activities == null || activities.isEmpty()) {
                continue;
            }
            FinancialDataResponse.MineIconExt mine_icon_ext = group.getMine_icon_ext();
            // Groups without activities or without a mini icon URL contribute nothing.
            if (mine_icon_ext == null || mine_icon_ext.getMini() == null) {
                continue;
            }

            // A group is classified by its first activity; if that action is not one of the four
            // listed, the whole group is skipped even when later activities are listed.
            String activityType = activities.get(0).getAction();
            if (!actions.contains(activityType)) {
                continue;
            }
            boolean isMergedV3 = false;
            // The group counts as merged when any later activity's action differs from the first,
            // e.g. actions [StockSplit, StockSplit] is not merged but [FinancialReport,
            // DividendExDate] is.
            for (int i = 1; i < activities.size(); i++) {
                String nextType = activities.get(i).getAction();
                if (!nextType.equals(activityType)) {
                    isMergedV3 = true;
                    break;
                }
            }
            // The first single-type group of each type supplies that type's icon. A repeated
            // single-type group falls through to the merged check below, where it finds only one
            // type and adds nothing.
            if (!isMergedV3) {
                if (!usedActivityTypes.contains(activityType)) {
                    urlMap.put(activityType, mine_icon_ext.getMini());
                    usedActivityTypes.add(activityType);
                    continue;
                }
            }
            // Only the first group whose activities cover at least two listed actions sets
            // "V3Total"; a mixed group with just one listed action leaves the flag unset.
            if (!isV3Merged) {
                Set<String> typeSet = new HashSet<>();
                for (FinancialDataResponse.Activity activity : activities) {
                    if (actions.contains(activity.getAction())) {
                        typeSet.add(activity.getAction());
                    }
                }
                if (typeSet.size() >= 2) {
                    urlMap.put("V3Total", mine_icon_ext.getMini());
                    isV3Merged = true;
                }
            }
        }
        Map<String, Bitmap> iconMap = new HashMap<>();
        // The latch starts at the number of URLs, and every path (empty URL, ready, cleared,
        // failed) counts it down once, so await returns only after every request has ended.
        CountDownLatch latch = new CountDownLatch(urlMap.size());
        for (Map.Entry<String, String> entry : urlMap.entrySet()) {
            final String activityType = entry.getKey();
            final String imageUrl = entry.getValue();
            if (TextUtils.isEmpty(imageUrl)) {
                latch.countDown();
                continue;
            }
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Only loaded bitmaps are stored, so failed or cleared loads leave
                            // their key absent from the result.
                            if (resource != null) {
                                iconMap.put(activityType, resource);
                            }
                            latch.countDown();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            latch.countDown();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            latch.countDown();
                        }
                    });
        }
        // Blocks until all callbacks have run. Glide delivers target callbacks on the main thread,
        // so this must be called from a worker thread; awaiting on the main thread would never be
        // released.
        latch.await();
        return iconMap;
    }

    /**
     * json合并
     */
    public static String mergeTimeshareJson(String json1, String json2) {
        try {
            com.alibaba.fastjson.JSONObject obj1 = JSON.parseObject(json1);
            com.alibaba.fastjson.JSONObject obj2 = JSON.parseObject(json2);
            LogUtils2.debug("JsonMerge", "obj1: " + obj1.toJSONString());
            LogUtils2.debug("JsonMerge", "obj2: " + obj2.toJSONString());

            // 2. 提取 minutes 并合并
            List<com.alibaba.fastjson.JSONObject> allMinutes = new ArrayList<>();
            // json1's minutes are gathered first. Because Collections.sort is stable, json1's
            // entry wins when both payloads hold the same timestamp.
            collectMinutes(obj1, allMinutes);
            collectMinutes(obj2, allMinutes);

            LogUtils2.debug("JsonMerge", "allMinutes size: " + allMinutes.size());

            // 3. 排序并去重
            List<com.alibaba.fastjson.JSONObject> sortedMinutes = new ArrayList<>(allMinutes);
            Collections.sort(sortedMinutes, new Comparator<com.alibaba.fastjson.JSONObject>() {
                @Override
                public int compare(com.alibaba.fastjson.JSONObject o1, com.alibaba.fastjson.JSONObject o2) {
                    // A minute without a "timestamp" makes Long.parseLong fail, which aborts the
                    // whole merge through the catch below.
                    long time1 = Long.parseLong(o1.getString("timestamp"));
                    long time2 = Long.parseLong(o2.getString("timestamp"));
                    return Long.compare(time1, time2);
                }
            });

            LogUtils2.debug("JsonMerge", "sortedMinutes size: " + sortedMinutes.size());

            // Since the list is sorted, the first entry for each timestamp is kept. For example,
            // stamps 60, 0, 60 become 0 and 60, with the first 60 collected being the one kept.
            Set<Long> seenTimestamps = new HashSet<>();
            List<com.alibaba.fastjson.JSONObject> uniqueMinutes = new ArrayList<>();
            for (com.alibaba.fastjson.JSONObject minute : sortedMinutes) {
                long ts = Long.parseLong(minute.getString("timestamp"));
                if (!seenTimestamps.contains(ts)) {
                    seenTimestamps.add(ts);
                    uniqueMinutes.add(minute);
                }
            }

            LogUtils2.debug("JsonMerge", "uniqueMinutes size: " + uniqueMinutes.size());

            // 4. 构建结果
            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

            // 获取第一个 timeshares 元素的 base_price
            if (obj1.getJSONArray("timeshares") == null || obj1.getJSONArray("timeshares").size() == 0) {
                throw new RuntimeException("json1 的 timeshares 为空");
            }
            com.alibaba.fastjson.JSONObject firstTimeshare = obj1.getJSONArray("timeshares").getJSONObject(0);
            LogUtils2.debug("JsonMerge", "firstTimeshare: " + firstTimeshare.toJSONString());

            // base_price is read from json1's first day and written at the top level of the
            // result. avg_price_algo comes from json1's top level and becomes 0 when absent.
            result.put("base_price", firstTimeshare.getString("base_price"));
            result.put("avg_price_algo", obj1.getIntValue("avg_price_algo"));

            // 创建 timeshare 对象
            com.alibaba.fastjson.JSONObject timeshare = new com.alibaba.fastjson.JSONObject();
            timeshare.put("date", firstTimeshare.getString("date"));
            timeshare.put("pre_close", firstTimeshare.getString("pre_close"));
            timeshare.put("minutes", uniqueMinutes);

            com.alibaba.fastjson.JSONArray timeshares = new com.alibaba.fastjson.JSONArray();
            timeshares.add(timeshare);
            result.put("timeshares", timeshares);

            return result.toJSONString();

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("合并 JSON 失败: " + e.getMessage(), e);
        }
    }

    /**
     * json合并，结果只返回 true
     */
    public static String mergeTimeshareJsonStatus(String json1, String json2) {
        try {
            com.alibaba.fastjson.JSONObject obj1 = JSON.parseObject(json1);
            com.alibaba.fastjson.JSONObject obj2 = JSON.parseObject(json2);
            List<com.alibaba.fastjson.JSONObject> allMinutes = new ArrayList<>();
            collectMinutes(obj1, allMinutes);
            collectMinutes(obj2, allMinutes);

            List<com.alibaba.fastjson.JSONObject> sortedMinutes = new ArrayList<>(allMinutes);
            Collections.sort(sortedMinutes, new Comparator<com.alibaba.fastjson.JSONObject>() {
                @Override
                public int compare(com.alibaba.fastjson.JSONObject o1, com.alibaba.fastjson.JSONObject o2) {
                    long time1 = Long.parseLong(o1.getString("timestamp"));
                    long time2 = Long.parseLong(o2.getString("timestamp"));
                    return Long.compare(time1, time2);
                }
            });

            Set<Long> seenTimestamps = new HashSet<>();
            List<com.alibaba.fastjson.JSONObject> uniqueMinutes = new ArrayList<>();
            for (com.alibaba.fastjson.JSONObject minute : sortedMinutes) {
                long ts = Long.parseLong(minute.getString("timestamp"));
                if (!seenTimestamps.contains(ts)) {
                    seenTimestamps.add(ts);
                    uniqueMinutes.add(minute);
                }
            }

            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONObject firstTimeshare = obj1.getJSONArray("timeshares").getJSONObject(0);

            result.put("base_price", firstTimeshare.getString("base_price"));
            result.put("avg_price_algo", obj1.getIntValue("avg_price_algo"));

            com.alibaba.fastjson.JSONObject timeshare = new com.alibaba.fastjson.JSONObject();
            timeshare.put("date", firstTimeshare.getString("date"));
            timeshare.put("pre_close", firstTimeshare.getString("pre_close"));
            timeshare.put("minutes", uniqueMinutes);

            com.alibaba.fastjson.JSONArray timeshares = new com.alibaba.fastjson.JSONArray();
            timeshares.add(timeshare);
            result.put("timeshares", timeshares);

            return JSON.toJSONString(true);

        } catch (Exception e) {
            throw new RuntimeException("合并 JSON 失败: " + e.getMessage(), e);
        }
    }

    /**
     * True only for stock-type counters whose trade status is not 1001 and whose data type is
     * 1000; every other counter type gets false.
     */
    public static boolean isNeedCYQ(String counterId, int tradeStatus, int dataType) {
        if (StockMarketUtils.isStockType(counterId)) {
            return tradeStatus != 1001 && dataType == 1000;
        }
        return false;
    }

    /**
     * 筹码分布是否显示
     */
    public static boolean isShowCYQ(String counterId, int dataType, StockDetailInterface view) {
        try {
            if (IndicatorSettingsStore.getInstance().isCyqExpand()) {
                if (StockMarketUtils.isStockType(counterId)) {
                    return 1000 == dataType && view.getSecurityInfo().getTradeStatus() != 1001;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Cycles the single main-chart indicator through the visible list and stores the result. For
     * list [A, B, C]: nothing selected moves to A, A moves to B, and C, the last one, moves to
     * "0", meaning none. When more than one main indicator is selected, nothing changes.
     */
    public static void selectNextIndicator() {
        List<AllIndicatorInfoNew.IndicatorInfo> indicatorInfoList =
                IndicatorConfigRepository.getInstance().getVisibleIndicators(true);

        List<String> selectedList = IndicatorSettingsStore.getInstance().getMainIndicators();
        if (selectedList.size() > 1) {
            return;
        }
        // An empty selection is treated as "0" so it goes through the same lookup as an explicit
        // none.
        String currentSelectedId = "0";
        if (selectedList.size() == 1) {
            currentSelectedId = selectedList.get(0);
        }
        int currentIndex = -1;
        for (int i = 0; i < indicatorInfoList.size(); i++) {
            if (!TextUtils.isEmpty(currentSelectedId)) {
                if (TextUtils.equals(indicatorInfoList.get(i).indicator_id, currentSelectedId)) {
                    currentIndex = i;
                    break;
                }
            }
        }
        List<String> resultArr = new ArrayList<>();
        // A selection not found in the list, including "0" when it is not listed, restarts at the
        // first indicator.
        if (currentIndex == -1 && indicatorInfoList.size() > 0) {
            resultArr.add(indicatorInfoList.get(0).indicator_id);
            IndicatorSettingsStore.getInstance().setMainIndicators(resultArr);
        } else if (currentIndex < indicatorInfoList.size() - 1 && currentIndex >= 0) {
            int nextIndex = 0;
            // If "0" is itself an entry in the list, the next pick is index 0 rather than the
            // following entry.
            if (!TextUtils.isEmpty(currentSelectedId) && !TextUtils.equals("0", currentSelectedId)) {
                nextIndex = currentIndex + 1;
            }
            resultArr.add(indicatorInfoList.get(nextIndex).indicator_id);
            IndicatorSettingsStore.getInstance().setMainIndicators(resultArr);
        } else if (currentIndex == indicatorInfoList.size() - 1) {
            resultArr.add("0");
            IndicatorSettingsStore.getInstance().setMainIndicators(resultArr);
        }
    }

    /**
     * True when the text parses to an object with a non-empty "klines" array. Empty text, null
     * parse results and parse errors all give false.
     */
    public static boolean hasKlineData(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            if (jsonObject == null) {
                return false;
            }
            com.alibaba.fastjson.JSONArray klines = jsonObject.getJSONArray("klines");
            return klines != null && klines.size() >= 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adds a "counter_id" member to a JSON object string by text splicing, without parsing.
     * dataType does not affect the result, which is the same as appendCounterId.
     */
    public static String appendCounterIdWithTag(@Nullable String input, @Nullable String counterId, int dataType) {
        if (input == null || input.trim().isEmpty() || counterId == null) {
            LogUtils2.warn("TAG", "Invalid input");
            return "";
        }

        String trimmed = input.trim();
        int lastIndexOfClose = trimmed.lastIndexOf('}');
        int firstIndexOfOpen = trimmed.indexOf('{');

        // The trimmed text must start with "{" and contain a "}". Otherwise an empty string is
        // returned, so callers must treat "" as failure.
        if (lastIndexOfClose == -1 || firstIndexOfOpen != 0) {
            LogUtils2.warn("TAG", "Invalid JSON object");
            return "";
        }

        StringBuilder sb = new StringBuilder(trimmed.length() + counterId.length() + 20);
        // Everything from the last "}" onward is dropped, including any trailing text after the
        // object.
        sb.append(trimmed, 0, lastIndexOfClose);

        // A comma is added only when the object already had members. "{}" leaves just "{" (length
        // 1), so the result is {"counter_id":"X"}, while {"a":1} becomes {"a":1,"counter_id":"X"}.
        if (sb.length() > 1 && sb.charAt(sb.length() - 1) != '{') {
            sb.append(',');
        }

        // counterId is inserted verbatim, with no escaping of quotes or backslashes.
        sb.append("\"counter_id\":\"").append(counterId).append('"');
        sb.append('}');

        return sb.toString();
    }

    /**
     * Same splicing as appendCounterIdWithTag: "{" must be the first trimmed character, text from
     * the last "}" on is replaced, and "" signals invalid input.
     */
    public static String appendCounterId(@Nullable String input, @Nullable String counterId) {
        if (input == null || input.trim().isEmpty() || counterId == null) {
            LogUtils2.warn(TAG, "Invalid input");
            return "";
        }

        String trimmed = input.trim();
        int lastIndexOfClose = trimmed.lastIndexOf('}');
        int firstIndexOfOpen = trimmed.indexOf('{');

        if (lastIndexOfClose == -1 || firstIndexOfOpen != 0) {
            LogUtils2.warn(TAG, "Invalid JSON object");
            return "";
        }

        StringBuilder sb = new StringBuilder(trimmed.length() + counterId.length() + 20);
        sb.append(trimmed, 0, lastIndexOfClose);

        if (sb.length() > 1 && sb.charAt(sb.length() - 1) != '{') {
            sb.append(',');
        }

        sb.append("\"counter_id\":\"").append(counterId).append('"');
        sb.append('}');

        return sb.toString();
    }

    /**
     * 复制叠加股票模型列表，拷贝必要的字段
     *
     * @param stockModelList 源叠加股票模型列表
     */
    public static void copyOverlayStocks(
            @NonNull ChartsQuoteConfig config,
            @Nullable List<ChartsQuoteConfig.OverlayStockModel> stockModelList
    ) {
        if (null == config.overlayStockArr) {
            config.overlayStockArr = new ArrayList<>();
        }
        // Clearing first means a repeated call replaces the previous overlays instead of appending
        // to them.
        config.overlayStockArr.clear();
        if (null == stockModelList || stockModelList.isEmpty()) {
            return;
        }
        for (ChartsQuoteConfig.OverlayStockModel model : stockModelList) {
            if (null == model) {
                continue;
            }
            ChartsQuoteConfig.OverlayStockModel copy = new ChartsQuoteConfig.OverlayStockModel();
            copy.counter_id = model.counter_id;
            copy.name = model.name;
            copy.code = model.code;
            copy.type = model.type;
            config.overlayStockArr.add(copy);
        }
    }

    // 提取 minutes 的方法
    private static void collectMinutes(com.alibaba.fastjson.JSONObject json,
                                       List<com.alibaba.fastjson.JSONObject> minutes) {
        com.alibaba.fastjson.JSONArray timeshares = json.getJSONArray("timeshares");
        if (timeshares == null || timeshares.size() == 0) {
            return;
        }

        for (int i = 0; i < timeshares.size(); i++) {
            com.alibaba.fastjson.JSONObject timeshare = timeshares.getJSONObject(i);
            com.alibaba.fastjson.JSONArray minutesArray = timeshare.getJSONArray("minutes");
            if (minutesArray != null && minutesArray.size() > 0) {
                for (int j = 0; j < minutesArray.size(); j++) {
                    com.alibaba.fastjson.JSONObject minute = minutesArray.getJSONObject(j);
                    minutes.add(minute); // 直接引用，不 clone
                }
            }
        }
    }

    /**
     * 将时间字符串（如 "9:21", "9:21/9-10月"）转换成今天的秒数（从 0:00 开始）
     *
     * @param time 时间字符串，格式为 "小时:分钟" 或 "小时:分钟/日期后缀"
     * @return 从今天 0:00 开始的秒数
     */
    public static int parseTimeToSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        String timePart = time;

        // 提取时间部分（去掉 "/" 后缀）
        if (time.contains("/")) {
            String[] parts = time.split("/");
            timePart = parts[0];
        }

        // 分割小时和分钟
        String[] timeParts = timePart.split(":");
        if (timeParts.length != 2) {
            return 0;
        }
        return NumberUtils.parseInt(timeParts[0]) * SECONDS_PER_HOUR +
                NumberUtils.parseInt(timeParts[1]) * SECONDS_PER_MINUTE;
    }

    /**
     * Prints the protobuf message as JSON through protobuf's JsonFormat; a printing failure gives
     * "".
     */
    public static String quoteDetailToJson(OSLQuoteDetail.QuoteDetail quoteDetail) {
        try {
            return JsonFormat.printer().print(quoteDetail);
        } catch (InvalidProtocolBufferException e) {
            return "";
        }
    }

    /**
     * Same JsonFormat conversion for an option price message, with "" on failure.
     */
    public static String quoteOptionPriceToJson(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice) {
        try {
            return JsonFormat.printer().print(quoteOptionPrice);
        } catch (InvalidProtocolBufferException e) {
            return "";
        }
    }

    /**
     * Reads "timestamp" as seconds, multiplies by 1000 for Date, and formats it in the market time
     * zone with a US-locale pattern. Failures return "Error: " plus the message instead of
     * throwing.
     */
    public static String formatTimestamp(String json) {

        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            String timestampStr = jsonObject.getString("timestamp");
            long timestamp = Long.parseLong(timestampStr) * 1000;

            Date date = new Date(timestamp);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);
            formatter.setTimeZone(DateUtils.MARKET_TIME_ZONE);
            return formatter.format(date);

        } catch (Exception e) {
            return "Error: " + e.getMessage();
        }

    }

    /**
     * Builds models for at most the first two overlay stocks. Fields come from the Kotlin
     * data-class component accessors by position: 1 is code, 2 is counter_id, 4 is name, and the
     * type is component 2 of the matching overlay data.
     */
    public static List<ChartsQuoteConfig.OverlayStockModel> buildOverlayStocks(@NonNull StockOverlayResponse stockOverlayResponse) {
        List<ChartsQuoteConfig.OverlayStockModel> overlayStocks = new ArrayList<>();
        List<OverlayStock> overlayStockList = stockOverlayResponse.component2();
        Map<String, OverlayData> overlayDataMap = stockOverlayResponse.component1();
        int maxLen = Math.min(overlayStockList.size(), 2);
        for (int i = 0; i < maxLen; i++) {
            OverlayStock stock = overlayStockList.get(i);
            ChartsQuoteConfig.OverlayStockModel model = new ChartsQuoteConfig.OverlayStockModel();
            model.counter_id = stock.component2();
            model.name = stock.component4();
            model.code = stock.component1();
            // Each stock's counter id must have an entry in the data map; a missing entry makes
            // get return null and the call fails.
            model.type = overlayDataMap.get(model.counter_id).component2();
            overlayStocks.add(model);
        }
        return overlayStocks;
    }

    /**
     * Returns the first overlay model whose counter_id equals counterId, or null when either
     * argument is null or nothing matches.
     */
    @Nullable
    public static ChartsQuoteConfig.OverlayStockModel findOverlayStock(
            @Nullable List<ChartsQuoteConfig.OverlayStockModel> overlayStocks,
            String counterId) {
        if (null == counterId || null == overlayStocks) {
            return null;
        }
        for (ChartsQuoteConfig.OverlayStockModel model : overlayStocks) {
            if (counterId.equals(model.counter_id)) {
                return model;
            }
        }
        return null;
    }

    /**
     * 获取主图数据类型：周期 0 和 50 = 0，其余 = 1
     */
    public static int getMainDataType(int periodType) {
        return (periodType == 0
                || periodType == 50) ? 0 : 1;
    }

    /**
     * Delegates to buildUIConfigFull with isHistoryTimeline false, and takes the
     * fixed-curve-height flag from the feature switch instead of from the caller.
     */
    public static ChartsUIConfig buildUIConfigWithDefaults(int width, int height, float density,
                                                           String counterId, float kLineChartItemWidth,
                                                           AccountService accountService, boolean isLandscape,
                                                           int adjustingType, boolean isNeedOpenHoldCost,
                                                           int dataType, StockDetailInterface view,
                                                           int klineType,
                                                           boolean hasTransaction,
                                                           boolean transactionEnded) {
        return buildUIConfigFull(width, height, density, counterId, kLineChartItemWidth, accountService,
                isLandscape, adjustingType, isNeedOpenHoldCost, dataType, view, false,
                klineType, FeatureSwitches.Companion.isFixedCurveHeightEnabled(),
                hasTransaction, transactionEnded);
    }

    /**
     * Full UI builder. Indicator lists come from stored settings, view-dependent fields are filled
     * only when view is non-null, and extended K-line sessions follow the same switch-and-setting
     * pair as getExtendSessionFlags, without the market exclusions.
     */
    public static ChartsUIConfig buildUIConfigFull(int width, int height, float chartScale,
                                                   String counterId, float kLineChartItemWidth,
                                                   AccountService accountService, boolean isLandscape,
                                                   int adjustingType, boolean isNeedOpenHoldCost,
                                                   int dataType, StockDetailInterface view,
                                                   boolean isHistoryTimeline,
                                                   int klineType,
                                                   boolean isNeedFixedCurveHeight,
                                                   boolean hasTransaction,
                                                   boolean transactionEnded) {
        ChartsUIConfig config = new ChartsUIConfig();
        config.timeLineDeputyIndicators = getTimelineDeputyIndicators();
        config.kLineDeputyIndicators = getKLineDeputyIndicators();
        // "0" marks "no main indicator" in the stored selection, so it is filtered out of the list
        // given to the chart.
        List<String> mainIndicators = new ArrayList<>();
        List<String> selectedList = IndicatorSettingsStore.getInstance().getMainIndicators();
        for (String item : selectedList) {
            if (!TextUtils.equals(item, "0")) {
                mainIndicators.add(item);
            }
        }
        config.kLineMainIndicators = mainIndicators;
        config.timeZoneOffsetSeconds = getTimeZoneOffsetSeconds(counterId);
        config.themeType = accountService.isDarkMode() ? 1 : 0;
        // The background color is read from the current skin at build time, so a config built
        // before a skin change keeps the old color.
        config.colorMap = new HashMap<>();
        config.colorMap.put("backgroundColor", ColorUtils.toArgbString(
                SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color_1)));
        // Loading of earlier data is off here, unlike buildUIConfig.
        config.enableLoadPreviousData = false;
        config.riseFallType = accountService.isNewUser() ? 2 : 1;
        config.kLineChartItemWidth = kLineChartItemWidth;
        config.CYQType = IndicatorSettingsStore.getInstance().getCyqType();
        config.engineType = IndicatorConfigRepository.getInstance().getIndicatorType();
        config.adjustingType = adjustingType;
        if (view != null) {
            // Adjusting type −1 is forced for OSL counters, indexes and boards, and views in an
            // OSL market; the caller's value applies only otherwise and when no view is given.
            config.adjustingType = (StockMarketUtils.isOslCounter(counterId)
                    || StockMarketUtils.isIndexOrBoard(counterId) || view.isOslMarket())
                    ? -1
                    : adjustingType;
            // CYQ is shown only when the stored expand preference is on and isNeedCYQ holds;
            // isNeedCYQ is computed with the same rule inline below.
            config.isShowCYQ = IndicatorSettingsStore.getInstance().isCyqExpand()
                    && ChartsUtils.isNeedCYQ(counterId, view.getSecurityInfo().getTradeStatus(), dataType);
            config.isVA = view.isOslMarket();
            config.isNeedCYQ = StockMarketUtils.isStockType(counterId)
                    && 1000 == dataType
                    && view.getSecurityInfo().getTradeStatus() != 1001;
        }
        // Without a transaction, isNeedTransaction and transactionState keep the config's
        // defaults; with one, an ended transaction gives false/0 and an open one gives true/1.
        if (hasTransaction) {
            if (transactionEnded) {
                config.isNeedTransaction = false;
                config.transactionState = 0;
            } else {
                config.isNeedTransaction = true;
                config.transactionState = 1;
            }
        }
        config.tradingUnit = StockMarketUtils.isChinaStock(counterId)
                ? AppContextHolder.getContext().getString(R.string.common_stock_unit_cn) :
                StockMarketUtils.isOp(counterId) ? AppContextHolder.getContext().getString(R.string.option_unit) :
                        AppContextHolder.getContext().getString(R.string.common_stock_unit2);
        config.isNeedPriceGap = IndicatorSettingsStore.getInstance().isDisplayKlineGap();
        // Fixed curve height is always off in landscape, whatever the caller passes.
        if (isLandscape) {
            config.isNeedFixedCurveHeight = false;
        } else {
            config.isNeedFixedCurveHeight = isNeedFixedCurveHeight;
        }
        if (LanguageUtils.isEnglish()) {
            config.languageType = 2;
        } else if (LanguageUtils.isSimplifiedChinese()) {
            config.languageType = 0;
        } else if (LanguageUtils.isTraditionalChinese()) {
            config.languageType = 1;
        }
        config.isNeedAvgLine = !StockMarketUtils.isIndexOrBoard(counterId)
                && !StockMarketUtils.isOslCounter(counterId)
                && !StockMarketUtils.isOp(counterId);
        config.isNeedOpenHoldCost = isNeedOpenHoldCost;
        config.isNeedOpenOrderPoint = IndicatorSettingsStore.getInstance().isDealPointShow();
        config.isNeedOpenActivity = IndicatorSettingsStore.getInstance().isCompanyAction();
        config.klineType = klineType;
        // Precision and the last-done line are set only when security info exists; mainPrecision
        // and deputyPrecision share the view's price decimals, 3 by default.
        if (view != null && view.getSecurityInfo() != null) {
            config.amountPrecision = view.getSecurityInfo().getAmountPrecision();
            config.mainPrecision = getPriceDecimalDigits(view);
            config.deputyPrecision = getPriceDecimalDigits(view);
            int tradeStatus = view.getSecurityInfo().getTradeStatus();
            // The last-done line is forced off for suspended or special-status securities on data
            // type 0, except in markets without a lunch break; otherwise it follows the stored
            // preference.
            if ((StockMarketUtils.isSuspendedStatus(tradeStatus) || StockMarketUtils.isSpecialStatus(tradeStatus)) &&
                    dataType == 0 && !StockMarketUtils.isWithoutLunchBreak(counterId)) {
                config.isNeedOpenLastDone = false;
            } else {
                config.isNeedOpenLastDone = IndicatorSettingsStore.getInstance().isNewPriceLine();
            }
        }
        config.chartWidth = width;
        config.chartHeight = height;
        config.chartScale = chartScale;
        config.timeLineTypeCn = getAShareTimelineMode();
        config.timeLineTypeOther = getOtherMarketTimelineMode();
        config.isLandscape = isLandscape;
        config.enableScroll = StockMarketUtils.isOslCounter(counterId);
        // History timelines replace the deputy indicator list with the single id "10001" and set
        // isHistoryTimeline.
        if (isHistoryTimeline) {
            config.timeLineDeputyIndicators.clear();
            config.timeLineDeputyIndicators.add("10001");
            config.isHistoryTimeline = true;
        }

        boolean extendFrontBack = ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeFrontBack();
        boolean extendNight = ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select")
                && IndicatorSettingsStore.getInstance().isExtendTimeNightPlate();

        config.enableKlinePrepost = extendFrontBack;
        config.enableKlineOvernight = extendNight;
        return config;
    }

    // ==================== ConfigHolder 工厂 ====================

    public static ConfigHolder createTimelineConfigHolder(int timelineType, int dataType, int lbChartViewId) {
        ConfigHolder holder = new ConfigHolder();
        holder.lbChartViewId = lbChartViewId;
        holder.chartDataType = 0;
        holder.mainDataType = getMainDataType(timelineType);
        holder.subDataType = toPeriodType(timelineType, dataType);
        return holder;
    }

    /**
     * Same as the timeline holder but with chartDataType 512.
     */
    public static ConfigHolder createKlineConfigHolder(int timelineType, int dataType, int lbChartViewId) {
        ConfigHolder holder = new ConfigHolder();
        holder.lbChartViewId = lbChartViewId;
        holder.chartDataType = 512;
        holder.mainDataType = getMainDataType(timelineType);
        holder.subDataType = toPeriodType(timelineType, dataType);
        return holder;
    }

    // ==================== 偏好获取补充方法 ====================

    private static List<String> getKLineDeputyIndicators() {
        List<String> list = new ArrayList<>();
        List<String> selectedList = IndicatorSettingsStore.getInstance().getSubIndicators();
        for (String item : selectedList) {
            // The repository's id list is fetched again on every loop iteration.
            List<String> indicatorsArr = IndicatorConfigRepository.getInstance().getIndicatorIds(false);
            if (indicatorsArr.contains(item)) {
                list.add(item);
            }
            if (list.size() >= 10) {
                break;
            }
        }
        return list;
    }

    /**
     * Maps a timeline type, and for type 0 also the data type, to a period code. For example, type
     * 0 with data type 3 gives 4, type 15 gives 1003, type 50 gives 1, and type 45 gives 2700.
     * Unlisted values give 0.
     */
    public static int toPeriodType(int timelineType, int dataType) {
        // For timeline type 0, data types 2, 0, 3, 100 and 4 map to 2, 0, 4, 5 and 6; anything
        // else falls back to 0.
        if (timelineType == 0) {
            if (dataType == 2) return 2;
            if (dataType == 0) return 0;
            if (dataType == 3) return 4;
            if (dataType == 100) return 5;
            if (dataType == 4) return 6;
            return 0;
        }
        if (timelineType == 1) return 1000;
        if (timelineType == 5) return 1002;
        if (timelineType == 15) return 1003;
        if (timelineType == 30) return 1004;
        if (timelineType == 60) return 1005;
        if (timelineType == 1000) return 1010;
        if (timelineType == 2000) return 1011;
        if (timelineType == 3000) return 1012;
        if (timelineType == 4000) return 1013;
        if (timelineType == 50) return 1;
        if (timelineType == 3500) return 1014;
        if (timelineType == 2) return 120;
        if (timelineType == 3) return 180;
        if (timelineType == 10) return 600;
        if (timelineType == 20) return 1200;
        if (timelineType == 45) return 2700;
        if (timelineType == 120) return 7200;
        if (timelineType == 180) return 10800;
        if (timelineType == 240) return 14400;
        return 0;
    }

    /**
     * Data type 0 gives 2, 50 gives 0, and every other value gives 1.
     */
    public static int getHoldCostType(int dataType) {
        if (dataType == 0) return 2;
        if (dataType == 50) return 0;
        return 1;
    }

    /**
     * The period segment is always 50, e.g. "ST/HK/700", 3 and portrait give
     * "ST/HK/700_50_3_portrait".
     */
    public static String buildCurveCacheKey(String counterId, int priceCode, boolean isLandscape) {
        return counterId + "_" + 50 + "_" + priceCode + "_" + (isLandscape ? "landscape" : "portrait");
    }

    // ==================== 通用时间计算 ====================

    public static int parseHmsToSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String[] parts = time.split(":");
        if (parts.length != 3) {
            return 0;
        }
        return NumberUtils.parseInt(parts[0]) * SECONDS_PER_HOUR +
                NumberUtils.parseInt(parts[1]) * SECONDS_PER_MINUTE +
                NumberUtils.parseInt(parts[2]);
    }

    /**
     * Formats the current moment as wall-clock text in the device's default time zone, then parses
     * that text back as GMT. A parse failure is printed and null is returned.
     */
    public static Date getGmtDate() {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(gmt);
        String gmtTime = new SimpleDateFormat("yyy-MM-dd HH:mm:ss").format(new java.util.Date());
        java.util.Date gmtDate = null;
        try {
            gmtDate = sdf.parse(gmtTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return gmtDate;
    }

    /**
     * Row with indicatorId as its tag, checked when selectedIndicators contains it.
     */
    private static PopupListItemBean createIndicatorPopupItem(String displayName,
                                                              String indicatorId,
                                                              List<String> selectedIndicators) {
        return new PopupListItemBean(displayName, 0, selectedIndicators.contains(indicatorId), indicatorId);
    }

    /**
     * Joins counter, width, height and orientation, e.g. "ST/HK/700_1080_600_landscape".
     */
    public static String buildSizedCacheKey(String counterId, int width, int height, boolean isLandscape) {
        return counterId + "_" + width + "_" + height + "_" + (isLandscape ? "landscape" : "portrait");
    }

    /**
     * Size of the "klines" array. Invalid JSON, or a missing array through the null dereference,
     * is caught and gives 0.
     */
    public static int countKlines(String json) {
        try {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(json);
            com.alibaba.fastjson.JSONArray klinesArray = rootObject.getJSONArray("klines");
            return klinesArray.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Encodes the two extension flags: neither gives 0, both give 100, front/back only gives 101,
     * and overnight only gives 102.
     */
    public static int getExtendSessionCode(boolean extendFrontBack, boolean extendNight) {
        if (!extendFrontBack && !extendNight) {
            return 0;
        }
        if (extendFrontBack && extendNight) {
            return 100;
        } else if (extendFrontBack && !extendNight) {
            return 101;
        } else if (!extendFrontBack && extendNight) {
            return 102;
        }
        return 0;
    }
}
