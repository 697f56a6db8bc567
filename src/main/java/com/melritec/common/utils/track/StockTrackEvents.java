/*
 * Reports click and follow events from the stock detail screen to TrackDataManager. Each public
 * method builds a fresh HashMap, hands it to TrackDataManager.trackMap under a fixed event name,
 * and some methods also log the values through LogUtils2. The two click methods that take a
 * counter id derive market_code through StockMarketUtils and look up the stock name in
 * QuoteDataCenter's stock detail, so their output depends on quote data already held there. The
 * string constants are values kept for callers; nothing in this class reads them.
 */
package com.melritec.common.utils.track;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.common.utils.trackdata.TrackDataManager;

import java.util.HashMap;
import java.util.Map;

public class StockTrackEvents {
    /**
     * Returns "" rather than null when QuoteDataCenter has no detail for the counter id, so
     * product_name is still present in the map; when a detail exists, its stock name is returned
     * as is.
     */
    private static String getStockName(String counterId) {
        StockDetail stockDetail = QuoteDataCenter.getInstance().getStockDetailSafely(counterId);
        if (stockDetail == null) {
            return "";
        }
        return stockDetail.getStock_name();
    }

    // 基础信息上报
    public static void trackStockElementClick(String modeName, String positionName, String counterId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mode_name", modeName);
        map.put("position_name", positionName);
        // market_code is computed from counterId, not passed in, and the log line below reads it
        // back from the map so that both show the same value.
        map.put("market_code", StockMarketUtils.getMarketCode(counterId));
        map.put("counter_id", counterId);
        map.put("page_name", "lb_stock_quote_detial");
        map.put("product_name", getStockName(counterId));
        TrackDataManager.trackMap("stock_element_click", map);
        LogUtils2.i("trackClickEvent", modeName + " == " + positionName + " == " + map.get("market_code") + " == " + counterId);
    }

    /**
     * Sends the same event name as trackStockElementClick with two extra keys: rankName goes under
     * object_id and rankCode under rank. The stock name is fetched once and reused for both the
     * map and the log.
     */
    public static void trackStockRankClick(String modeName, String positionName, String counterId, String rankName, String rankCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mode_name", modeName);
        map.put("position_name", positionName);
        map.put("market_code", StockMarketUtils.getMarketCode(counterId));
        map.put("counter_id", counterId);
        map.put("object_id", rankName);
        map.put("rank", rankCode);
        String productName = getStockName(counterId);
        map.put("product_name", productName);
        map.put("page_name", "lb_stock_quote_detial");
        TrackDataManager.trackMap("stock_element_click", map);
        LogUtils2.i("trackClickEvent", modeName + " == " + positionName + " == " + map.get("market_code") + " == " + counterId
                + " == " + rankName + " == " + rankCode + " == " + productName);
    }

    /**
     * 个股-社区区域点击
     *
     * @param modeName     模块名称
     * @param positionName 位置名称
     * @param live_id      直播id
     */
    public static void trackCommunityElementClick(String modeName, String positionName, String live_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode_name", modeName);
        params.put("position_name", positionName);
        params.put("live_id", live_id);
        TrackDataManager.trackMap("community_element_click", params);
    }

    /**
     * 个股-新版个股详情页埋点
     *
     * @param module_class 模块分类
     * @param module_name  模块名称
     * @param position_name 位置名称
     */
    public static void trackStockDetailElementClick(String module_class, String module_name, String position_name) {
        // The module class is sent under the key mode_class and the module name under mode_name,
        // so the payload keys differ from the parameter names.
        Map<String, Object> params = new HashMap<>();
        params.put("mode_class", module_class);
        params.put("mode_name", module_name);
        params.put("position_name", position_name);
        TrackDataManager.trackMap("stock_detail_element_click", params);
    }

    /**
     * Hyphenated lowercase identifiers for stock page modules and positions; no method in this
     * class reads them.
     */
    public static final String OVERVIEW_TOP = "overview-top";
    public static final String OVERVIEW_OPERATION = "overview-operation";
    public static final String OVERVIEW_TREND = "overview-trend";
    public static final String OVERVIEW_FINANCIAL = "overview-financial";
    public static final String OVERVIEW_STYLE = "overview-style";
    public static final String OVERVIEW_INSTITUTION = "overview-institution";
    public static final String OVERVIEW_DEEP = "overview-deep";
    public static final String OVERVIEW_VALUATION = "overview-valuation";
    public static final String OVERVIEW_SUPPLYCHAIN = "overview-supplychain";
    public static final String RECENT_LIVE = "recent-live";
    public static final String LATEST_LIVE = "latest-live";

    public static final String MORE = "more";
    public static final String SHARE = "share";
    public static final String INFO = "info";
    public static final String DETAIL = "detail";
    public static final String HISTORY = "history";
    public static final String COVER = "cover";
    public static final String TITLE = "title";

    //个股-语音报价按钮点击 通过该钮来指明语音播报的开关状态
    public static final String VOICE_OPEN = "voice-open";

    //个股-语音报价按钮点击，通过该钮来指明语音播报的开关状态
    public static final String VOICE_CLOSE = "voice-close";

    //个股-顶部栏
    public static final String TOP_BAR = "top-bar";

    //个股-相似股票点击
    public static final String SIMILAR_STOCK = "similar-stock";

    //个股-概览-风格相似股票点击
    public static final String OVERVIEW_STYLE_SIMILAR = "overview-style-similar";

    /**
     * Unlike the click methods, this method takes the stock name from the caller instead of
     * QuoteDataCenter. isCancel true reports the unfollow label and false the follow label, and
     * the log reads follow_direction back from the map.
     */
    public static void trackFollowStock(String followScene, String stockName, String counterId, boolean isCancel) {
        Map<String, Object> map = new HashMap<>();
        map.put("follow_scene", followScene);
        map.put("stock_name", stockName);
        map.put("follow_direction", isCancel ? "取消关注" : "关注");
        map.put("counter_id", counterId);
        TrackDataManager.trackMap("follow_stock", map);
        LogUtils2.i("trackClickEvent", followScene + " == " + stockName + " == " + counterId + " == " + map.get("follow_direction"));
    }
}
