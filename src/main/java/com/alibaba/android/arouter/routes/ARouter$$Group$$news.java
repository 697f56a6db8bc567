/*
 * Registers the routes of the news group, which, unlike the mine group, mixes three route types:
 * activities, providers and one fragment. loadInto puts eight RouteMeta entries into the caller's
 * map. Each has group news, priority -1 and extra Integer.MIN_VALUE, plus a map of declared extra
 * names where the target takes arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libnews.service.DailyReportServiceImpl;
import com.melritec.libnews.service.MdNewsServiceImpl;
import com.melritec.libnews.service.MdNewsShareServiceImpl;
import com.melritec.libnews.ui.activity.EventNewDetailActivity;
import com.melritec.libnews.ui.activity.EventNewsListWebviewActivity;
import com.melritec.libnews.ui.activity.NewsDetailActivity;
import com.melritec.libnews.ui.activity.StockFlashNewsActivity;
import com.melritec.libnews.ui.pay.PayDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares nine extras. is_cold_start maps to 8 like refer, id and
    // source_url, while content_via and the three count keys share 3.
    atlas.put("/news/detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/detail", "news", new HashMap<String, Integer>() {{put("comment_count", 3); put("like_count", 3); put("refer", 8); put("scrollToComment", 0); put("id", 8); put("content_via", 3); put("is_cold_start", 8); put("bookmarkes_count", 3); put("source_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/event", RouteMeta.build(RouteType.ACTIVITY, EventNewDetailActivity.class, "/news/event", "news", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/event_list", RouteMeta.build(RouteType.ACTIVITY, EventNewsListWebviewActivity.class, "/news/event_list", "news", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // These three entries are PROVIDER routes with no extras, and their destinations are service
    // implementation classes rather than activities.
    atlas.put("/news/md_daily_report", RouteMeta.build(RouteType.PROVIDER, DailyReportServiceImpl.class, "/news/md_daily_report", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/md_service", RouteMeta.build(RouteType.PROVIDER, MdNewsServiceImpl.class, "/news/md_service", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/md_share_service", RouteMeta.build(RouteType.PROVIDER, MdNewsShareServiceImpl.class, "/news/md_share_service", "news", null, -1, Integer.MIN_VALUE));
    // This is the group's only FRAGMENT route. Its three extras, orderType, topicId and monery,
    // all map to 8 and must be used with these exact spellings.
    atlas.put("/news/pay_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, PayDialogFragment.class, "/news/pay_dialog_fragment", "news", new HashMap<String, Integer>() {{put("orderType", 8); put("topicId", 8); put("monery", 8); }}, -1, Integer.MIN_VALUE));
    // The key keeps stockFlashNews in mixed case, while the stored path is lowercase. Its
    // stockName and counterId extras match those of /news_live/stock/list.
    atlas.put("/news/stockFlashNews", RouteMeta.build(RouteType.ACTIVITY, StockFlashNewsActivity.class, "/news/stockflashnews", "news", new HashMap<String, Integer>() {{put("stockName", 8); put("counterId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
