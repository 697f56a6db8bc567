/*
 * Registers the six routes of the news_live group, five activities and one fragment. Each is added
 * to the caller's map with group news_live, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity;
import com.melritec.libnews.ui.activity.NewsLiveListActivity;
import com.melritec.libnews.ui.activity.RecentlyCourseActivity;
import com.melritec.libnews.ui.activity.SendRedEnvelopeActivity;
import com.melritec.libnews.ui.activity.WxPayResultActivity;
import com.melritec.libnews.ui.fragment.NewsLiveIndexFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$news_live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The player route declares six extras. isFromSmallWindow and showSmallWindow share 0, while
    // tab, id, json_data and detail_data share 8.
    atlas.put("/news_live/detail", RouteMeta.build(RouteType.ACTIVITY, NewsLiveDetailPlayerActivity.class, "/news_live/detail", "news_live", new HashMap<String, Integer>() {{put("isFromSmallWindow", 0); put("showSmallWindow", 0); put("tab", 8); put("id", 8); put("json_data", 8); put("detail_data", 8); }}, -1, Integer.MIN_VALUE));
    // This is the group's only FRAGMENT route, and it declares no extras, so its extras map is
    // null.
    atlas.put("/news_live/index", RouteMeta.build(RouteType.FRAGMENT, NewsLiveIndexFragment.class, "/news_live/index", "news_live", null, -1, Integer.MIN_VALUE));
    atlas.put("/news_live/recently_course", RouteMeta.build(RouteType.ACTIVITY, RecentlyCourseActivity.class, "/news_live/recently_course", "news_live", null, -1, Integer.MIN_VALUE));
    atlas.put("/news_live/send_red_envelope", RouteMeta.build(RouteType.ACTIVITY, SendRedEnvelopeActivity.class, "/news_live/send_red_envelope", "news_live", null, -1, Integer.MIN_VALUE));
    // The stock list declares the same two extras, stockName and counterId, each mapped to 8, as
    // /news/stockFlashNews, so a caller can pass the same names to either route.
    atlas.put("/news_live/stock/list", RouteMeta.build(RouteType.ACTIVITY, NewsLiveListActivity.class, "/news_live/stock/list", "news_live", new HashMap<String, Integer>() {{put("stockName", 8); put("counterId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news_live/wx_pay_result", RouteMeta.build(RouteType.ACTIVITY, WxPayResultActivity.class, "/news_live/wx_pay_result", "news_live", null, -1, Integer.MIN_VALUE));
  }
}
