/*
 * Builds and sends tracking events for sharing, article and news feed activity, live pages, the
 * home drawer and stock clicks, all through TrackDataManager. Plain events go through trackMap
 * with a freshly built map. Timed views use pairs of methods: an end* method passes the event name
 * to trackTimerStart2, and the matching track* method sends its map through trackTimerEnd2 under
 * the same name, so each pair is tied only by that string. Several overloads fill in defaults and
 * delegate to one full version, and the feed click and exposure events also read list levels from
 * the shared TrackReferrer singleton.
 */
package com.melritec.common.utils.track;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class TrackEvents {

    /**
     * 分享方式
     */
    public static void trackChooseShareMethod(String shareAreaName, String shareId, String shareUrl,
                                              String shareType, String shareModule, String shareMethod) {
        // Delegates with null extras, so only the fixed keys are sent.
        trackChooseShareMethodWithExtras(shareAreaName, shareId, shareUrl, shareType, shareModule, shareMethod, null);
    }

    /**
     * 分享方式（带自定义扩展参数）
     */
    public static void trackChooseShareMethodWithExtras(String shareAreaName, String shareId, String shareUrl,
                                                         String shareType, String shareModule, String shareMethod,
                                                         JSONObject extras) {
        // The channel parameter is added only when the URL is non-empty and contains no "channel="
        // substring anywhere; a URL that already carries channel=x, or a null or empty URL, is
        // sent unchanged.
        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.contains("channel=")) {
            shareUrl = ShareUtils.appendQueryParam(shareUrl, "channel", "SH000001");
        }
        // Key names differ from parameter names: shareAreaName is sent as share_title and
        // shareModule as share_area.
        Map<String, Object> map = new HashMap<>();
        map.put("share_title", shareAreaName);
        map.put("share_id", shareId);
        map.put("share_url", shareUrl);
        map.put("share_type", shareType);
        map.put("share_area", shareModule);
        map.put("share_method", shareMethod);
        // Extras are copied after the fixed keys, so an extras key with the same name replaces
        // that value, and every extra is sent as the string optString returns.
        if (extras != null) {
            Iterator<String> iterator = extras.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, extras.optString(key));
            }
        }
        LogUtils2.i("asdasdasd-分享方式", shareAreaName + " == " + shareId + " == " + shareType + " == " + shareMethod + " == " + shareUrl);
        TrackDataManager.trackMap("choose_share_method", map);
    }

    /**
     * 分享结果
     */
    public static void trackShareResult(String shareAreaName, String shareId, String shareUrl, String shareType,
                                        String shareMethod, boolean result, String msg) {
        // Unlike the share click and share method events, this URL gets no channel parameter and
        // is sent exactly as passed; fail_reason is put even when result is true.
        Map<String, Object> map = new HashMap<>();
        map.put("share_title", shareAreaName);
        map.put("share_id", shareId);
        map.put("share_url", shareUrl);
        map.put("share_type", shareType);
        map.put("share_method", shareMethod);
        map.put("is_success", result);
        //不成功的错误原因
        map.put("fail_reason", msg);
        LogUtils2.i("asdasdasd-分享结果", shareAreaName + " == " + shareId + " == " + shareType + " == " + shareMethod + " == " + result + " == " + msg + " == " + shareUrl);
        TrackDataManager.trackMap("share_result", map);
    }


    /**
     * 获得当前的tab名称
     */
    public static String getCurrentTabName() {
        // Reads the sub-tab index that DynamicTabRouter holds as pending and maps it through
        // getTabName.
        int currentTab = DynamicTabRouter.INSTANCE.getPendingSubTabIndex();
        return getTabName(currentTab);
    }

    /**
     * Maps indexes 0 to 6 to fixed tab labels, for example 2 to the hot list label; any other
     * index, including a negative one, falls through to "".
     */
    public static String getTabName(int currentTab) {
        switch (currentTab) {
            case 0:
                return "头条";
            case 1:
                return "7x24";
            case 2:
                return "热榜";
            case 3:
                return "投研";
            case 4:
                return "新股";
            case 5:
                return "深度";
            case 6:
                return "自选";
        }
        return "";
    }

    /**
     * @param newsTitle          新闻标题
     * @param newsId             新闻id
     * @param newsContentType    新闻内容类型
     * @param newsReadPercentage 文章滚动到底部百分比 0-1
     * @param newsSource         新闻来源
     * @param url                新闻url
     * @param readTime           阅读时长
     * @param readPattern        是否为阅读模式
     * @param pageName           页面名称
     */
    public static void trackArticleDetailView(String newsTitle, String newsId, String newsContentType,
                                              float newsReadPercentage, String newsSource, String url, long readTime,
                                              boolean readPattern, String pageName) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_name", newsTitle);
        map.put("article_id", newsId);
        map.put("article_content_type", newsContentType);
        // The read rate is capped at 1 and then formatted with two decimals, so 1.3 becomes "1.00"
        // and 0.5 becomes "0.50"; values below 0 are not raised. The rate is stored as a string,
        // not a number.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (newsReadPercentage > 1) {
            newsReadPercentage = 1;
        }
        map.put("article_read_rate", decimalFormat.format(newsReadPercentage));
        map.put("article_source", newsSource);
        map.put("article_url", url);
        map.put("request_time", readTime);
        map.put("is_readpattern", readPattern);
        //来源页名称
        map.put("referer_page_name", pageName);
        LogUtils2.i("文章详情页曝光", newsTitle + " == " + newsId + " == " + newsContentType + " == " + map.get("article_read_rate")
                + " == " + newsSource + "==" + url + " ==" + readTime + "==" + readPattern);
        // Sent through trackTimerEnd2 under article_detail_view, the same name that
        // endArticleDetailView passes to trackTimerStart2.
        TrackDataManager.trackTimerEnd2("article_detail_view", map);
    }

    /**
     * Passes article_detail_view to trackTimerStart2; trackArticleDetailView and
     * trackArticleDetailReferer both send their maps through trackTimerEnd2 under that name.
     */
    public static void endArticleDetailView() {
        TrackDataManager.trackTimerStart2("article_detail_view");
    }

    /**
     * Sends only the id, the URL and the referer page under the timed article_detail_view event,
     * without the title, read rate and other keys that trackArticleDetailView adds.
     */
    public static void trackArticleDetailReferer(String articleId, String articleUrl, String refererPageName) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_id", articleId);
        map.put("article_url", articleUrl);
        map.put("referer_page_name", refererPageName);
        TrackDataManager.trackTimerEnd2("article_detail_view", map);
    }

    /**
     * 资讯详情页行为
     */
    public static void trackNewsDetailBehavior(String identifier, String newsCategory, String nowsCode) {
        // newsCategory is sent as news_name and nowsCode as news_active_type.
        Map<String, Object> map = new HashMap<>();
        map.put("news_id", identifier);
        map.put("news_name", newsCategory);
        map.put("news_active_type", nowsCode);
        TrackDataManager.trackMap("news_detail_behavior", map);
    }

    /**
     * 资讯二级内容文章点击
     *
     * @param contentId      内容id
     * @param contentType    内容类型
     * @param contentMode    内容模块
     */
    public static void trackNewsContentClick(String contentId, String contentType, String contentMode) {
        // Passes rank -1, no meta info, no URL and pinned false through the nine-argument
        // overload, which adds a null counter id; the full version therefore leaves out rank,
        // algo_id, counter_id and the pin keys and sends article_source as null.
        trackNewsContentClick(contentId, contentType, contentMode, -1, null, null, false, -1, null);
    }

    /**
     * 资讯feed流文章点击（完整参数版本）
     *
     * @param contentId     内容id
     * @param contentType   内容类型
     * @param contentMode   内容模块
     * @param rank          排序
     * @param metaInfo      指标信息（算法id）
     * @param logURL        埋点url和post参数
     * @param counterId     counter id（多个用逗号隔开）
     * @param hasPinned     是否有置顶资讯
     * @param pinnedType    置顶类型（0=运营，1=算法）
     * @param trackingInfo  算法透传信息
     */
    public static void trackNewsContentClick(String contentId, String contentType, String contentMode, int rank, String metaInfo, String logURL, String counterId, boolean hasPinned, int pinnedType, String trackingInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("news_content_id", contentId);
        map.put("news_content_type", contentType);
        map.put("news_content_mode", contentMode);
        if (!TextUtils.isEmpty(metaInfo)) {
            map.put("algo_id", metaInfo);
        }
        // rank is zero-based on input and sent one-based, so 0 is sent as 1; a negative rank, such
        // as the -1 that the shorter overloads pass, leaves the key out.
        if (rank >= 0) {
            map.put("rank", rank + 1);
        }
        // article_source is always put, even when logURL is null, unlike the optional keys around
        // it.
        map.put("article_source", logURL);
        // The referrer page and id come from the shared TrackReferrer singleton at call time and
        // are added as list_level_1 and list_level_2 only when non-empty.
        TrackReferrer trackReferrer = TrackReferrer.INSTANCE;
        String trackReferrerPage = trackReferrer.getReferrerPage();
        if (!TextUtils.isEmpty(trackReferrerPage)) {
            map.put("list_level_1", trackReferrerPage);
        }
        String trackReferrerId = trackReferrer.getReferrerId();
        if (!TextUtils.isEmpty(trackReferrerId)) {
            map.put("list_level_2", trackReferrerId);
        }
        if (!TextUtils.isEmpty(counterId)) {
            map.put("counter_id", counterId);
        }
        // A pinnedType of 0 maps to the operations label and 1 to the algorithm label; any other
        // value still puts pinned_type with a null value. Nothing related to pinning is sent when
        // hasPinned is false.
        if (hasPinned) {
            map.put("pin", "置顶");
            String pinnedTypeStr = pinnedType == 0 ? "运营" : (pinnedType == 1 ? "算法" : null);
            map.put("pinned_type", pinnedTypeStr);
        }
        if (!TextUtils.isEmpty(trackingInfo)) {
            map.put("tracking_info", trackingInfo);
        }
        TrackDataManager.trackMap("news_content_click", map);
    }

    /**
     * 资讯二级内容文章点击（兼容旧版本，带置顶参数）
     *
     * @param contentId     内容id
     * @param contentType   内容类型
     * @param contentMode   内容模块
     * @param rank          排序
     * @param metaInfo      指标信息（算法id）
     * @param logURL        埋点url和post参数
     * @param hasPinned     是否有置顶资讯
     * @param pinnedType    置顶类型（0=运营，1=算法）
     * @param trackingInfo  算法透传信息
     */
    public static void trackNewsContentClick(String contentId, String contentType, String contentMode, int rank, String metaInfo, String logURL, boolean hasPinned,
                                             int pinnedType, String trackingInfo) {
        // Delegates with a null counterId, so this overload never sends counter_id.
        trackNewsContentClick(contentId, contentType, contentMode, rank, metaInfo, logURL, null, hasPinned, pinnedType, trackingInfo);
    }

    /**
     * 资讯二级内容文章点击（兼容旧版本）
     */
    public static void trackNewsContentClick(String contentId, String contentType, String contentMode,
                                             String logURL, String trackingInfo) {
        // Uses rank -1 and no pin, so besides the content keys and article_source only referrer
        // keys and a non-empty trackingInfo can appear.
        trackNewsContentClick(contentId, contentType, contentMode, -1, null, logURL, false, -1, trackingInfo);
    }

    /**
     * 首页浮层
     */
    public static void trackHomeDrawerExposure() {
        Map<String, Object> params = new HashMap<>();
        params.put("tab_name", "自选动态");
        // tab_name is fixed; endHomeDrawerExposure passes the same home_drawer_exposure name to
        // trackTimerStart2.
        TrackDataManager.trackTimerEnd2("home_drawer_exposure", params);
    }

    public static void endHomeDrawerExposure() {
        TrackDataManager.trackTimerStart2("home_drawer_exposure");
    }

    /**
     * 资讯二级内容文章曝光
     *
     * @param contentMode 文章模块名
     */
    public static void trackNewsContentExposure(String contentMode) {
        Map<String, Object> param = new HashMap<>();
        param.put("news_content_mode", contentMode);
        TrackDataManager.trackTimerEnd2("news_content_exposure", param);
    }

    /**
     * Has the same body as trackNewsContentExposure: it sends the same key under the same timed
     * event name.
     */
    public static void trackNewsContentExposureAgain(String contentMode) {
        Map<String, Object> param = new HashMap<>();
        param.put("news_content_mode", contentMode);
        TrackDataManager.trackTimerEnd2("news_content_exposure", param);
    }

    /**
     * 开始二级内容计时
     */
    public static void endNewsContentExposure() {
        // Passes news_content_exposure to trackTimerStart2, the name under which both exposure
        // methods above send their maps.
        TrackDataManager.trackTimerStart2("news_content_exposure");
    }

    /**
     * 资讯feed流文章曝光（完整参数版本）
     *
     * @param contentId     内容id
     * @param contentType   内容类型
     * @param contentMode   内容模块
     * @param newsSourceId  新闻源id
     * @param rank          排序
     * @param metaInfo      指标信息（算法id）
     * @param logURL        埋点url和post参数
     * @param counterId     counter id（多个用逗号隔开）
     * @param hasPinned     是否有置顶资讯
     * @param pinnedType    置顶类型（0=运营，1=算法）
     * @param trackingInfo  算法透传信息
     */
    public static void trackNewsFeedExposure(String contentId, String contentType, String contentMode, String newsSourceId,
                                             int rank, String metaInfo, String logURL, String counterId, boolean hasPinned, int pinnedType, String trackingInfo) {
        // Builds the same keys as the full trackNewsContentClick, plus news_source_id, which is
        // put even when null, and sends them as news_feed_exposure.
        Map<String, Object> map = new HashMap<>();
        map.put("news_content_id", contentId);
        map.put("news_content_type", contentType);
        map.put("news_content_mode", contentMode);
        if (!TextUtils.isEmpty(metaInfo)) {
            map.put("algo_id", metaInfo);
        }
        map.put("news_source_id", newsSourceId);
        if (rank >= 0) {
            map.put("rank", rank + 1);
        }
        map.put("article_source", logURL);
        TrackReferrer trackReferrer = TrackReferrer.INSTANCE;
        String trackReferrerPage = trackReferrer.getReferrerPage();
        if (!TextUtils.isEmpty(trackReferrerPage)) {
            map.put("list_level_1", trackReferrerPage);
        }
        String trackReferrerId = trackReferrer.getReferrerId();
        if (!TextUtils.isEmpty(trackReferrerId)) {
            map.put("list_level_2", trackReferrerId);
        }
        if (!TextUtils.isEmpty(counterId)) {
            map.put("counter_id", counterId);
        }
        if (hasPinned) {
            map.put("pin", "置顶");
            String pinnedTypeStr = pinnedType == 0 ? "运营" : (pinnedType == 1 ? "算法" : null);
            map.put("pinned_type", pinnedTypeStr);
        }
        if (!TextUtils.isEmpty(trackingInfo)) {
            map.put("tracking_info", trackingInfo);
        }
        TrackDataManager.trackMap("news_feed_exposure", map);
    }

    /**
     * 资讯feed流文章曝光（兼容旧版本）
     *
     * @param contentId     内容id
     * @param contentType   内容类型
     * @param contentMode   内容模块
     * @param newsSourceId  新闻源id
     * @param logURL        埋点url和post参数
     */
    public static void trackNewsFeedExposure(String contentId, String contentType, String contentMode, String newsSourceId, String logURL) {
        // Fills in rank -1, null meta info, a null counter id and pinned false, so none of those
        // optional keys appear.
        trackNewsFeedExposure(contentId, contentType, contentMode, newsSourceId, -1, null, logURL, null, false, -1, null);
    }

    /**
     * 跟踪关注事件
     *
     * @param fromView  跟踪来源
     * @param symbol    产品Id
     * @param name      产品名称
     * @param eventCode 事件code
     */
    public static void trackArticleEvent(String fromView, String symbol, String name, String eventCode) {
        // Forwards the four arguments unchanged, in the same order, to
        // EventTracker.trackFollowStock.
        EventTracker.trackFollowStock(fromView, symbol, name, eventCode);
    }

    /**
     * 直播详情页曝光
     *
     * @param earlyMatrixId    直播id
     * @param matrixLabel      直播名称
     * @param matrixUrl        直播连接
     */
    public static void trackLiveDetailView(int status, String earlyMatrixId
            , String matrixLabel, String matrixUrl, @Nullable String tabName, @Nullable String miniTab) {
        // Status codes 3 and 5 share the ended label; any code outside 1 to 5 leaves live_status
        // as the empty string rather than null.
        String liveStatus = "";
        switch (status) {
            case 1:
                liveStatus = "直播预约";
                break;
            case 2:
                liveStatus = "直播中";
                break;
            case 3:
            case 5:
                liveStatus = "直播结束";
                break;
            case 4:
                liveStatus = "直播回放";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("live_status", liveStatus);  //直播状态（直播预约、直播中、直播回放/直播结束）
        // String.valueOf turns a null id into the text "null", so live_id is never a null value.
        map.put("live_id", String.valueOf(earlyMatrixId)); //直播id
        map.put("live_name", matrixLabel);//直播名称
        map.put("live_url", matrixUrl);//直播链接
        map.put("tab_name", tabName);//直播tab名称
        map.put("mini_tab", miniTab);//直播二级tab名称
        // tabName and miniTab are put even when null; the map is sent through trackTimerEnd2 under
        // live_detail_view, the name endLiveDetailView passes to trackTimerStart2.
        TrackDataManager.trackTimerEnd2("live_detail_view", map);
    }

    public static void endLiveDetailView() {
        TrackDataManager.trackTimerStart2("live_detail_view");
    }

    /**
     * @param tabName      一级tab名称
     * @param id           内容id
     * @param second_name  二级tab名称
     */
    public static void trackNewsTabClick(String tabName, String id, String second_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("tab_name", tabName); //一级tab名称
        params.put("news_content_id", id);
        params.put("second_tab_name", second_name);
        TrackDataManager.trackMap("news_tab_click", params);
    }

    /**
     * @param positionName 位置
     * @param row          第几行
     * @param countryCode  市场
     * @param marketCode   产品编码
     * @param id           内容id
     */
    public static void trackNewsElementClick(String positionName,
                                             int row, String countryCode, String marketCode, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode_name", "stock_list_buttom");  //点击区域
        params.put("position_name", positionName);
        // row is zero-based and sent one-based; a negative row, or a null countryCode or
        // marketCode, leaves that key out. countryCode is sent as market_code and marketCode as
        // counter_id.
        if (row >= 0) {
            params.put("rank", row + 1);  //第几行
        }
        if (countryCode != null) {
            params.put("market_code", countryCode);    //市场
        }
        if (marketCode != null) {
            params.put("counter_id", marketCode);   //产品码
        }
        params.put("news_content_id", id);
        LogUtils2.i("资讯元素点击-点击区域", positionName + " == " + row + " == " + countryCode + " == " +
                marketCode + " == " + id);
        TrackDataManager.trackMap("news_element_click", params);
    }

    /**
     * @param positionName       位置
     * @param equity             产品编码
     */
    public static void trackNewsElementClickByCounters(String positionName,
                                                       ArrayList<String> equity) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode_name", "short_stock_name");  //股票简称
        params.put("position_name", positionName);
        // Each counter is followed by a comma, so [A, B] becomes "A,B,"; an empty list sends no
        // counter_id.
        if (!ListUtils.isEmpty(equity)) {
            StringBuilder sb = new StringBuilder();
            for (String str : equity) {
                sb.append(str).append(",");
            }
            params.put("counter_id", sb.toString());
        }
        // equity is logged via String.valueOf, so a null list is logged as "null".
        LogUtils2.i("资讯元素点击-点击区域", positionName + " == " + String.valueOf(equity));
        TrackDataManager.trackMap("news_element_click", params);
    }

    /**
     * 股票元素点击
     *
     * @param position_name 点击的位置
     */
    public static void trackStockElementClick(@NonNull String position_name, @Nullable Map<String, Object> params) {
        // A map passed in by the caller is changed in place and afterwards holds position_name and
        // mode_name, overwriting any values it had under those keys; a null map is replaced with a
        // new one.
        if (null == params) {
            params = new HashMap<>();
        }
        params.put("position_name", position_name);
        params.put("mode_name", "hot-rank"); //固定值 hot-rank
        TrackDataManager.trackMap("stock_element_click", params);
    }

    public static void trackShareClick(String shareAreaName, String shareId, String shareUrl, String shareType, String shareModule) {
        // Delegates with null extras.
        trackShareClickWithExtras(shareAreaName, shareId, shareUrl, shareType, shareModule, null);
    }

    public static void trackShareClickWithExtras(String shareAreaName, String shareId, String shareUrl,
                                                  String shareType, String shareModule, JSONObject extras) {
        // Handles the URL and extras as trackChooseShareMethodWithExtras does, but sends no
        // share_method and reports the event as share_click.
        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.contains("channel=")) {
            shareUrl = ShareUtils.appendQueryParam(shareUrl, "channel", "SH000001");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("share_title", shareAreaName);
        map.put("share_id", shareId);
        map.put("share_url", shareUrl);
        map.put("share_type", shareType);
        map.put("share_area", shareModule);
        if (extras != null) {
            Iterator<String> iterator = extras.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, extras.optString(key));
            }
        }
        LogUtils2.i("asdasdasd-点击区域", shareAreaName + " == " + shareId + " == " + shareType + " == " + shareUrl + " == " + shareModule);
        TrackDataManager.trackMap("share_click", map);
    }
}
