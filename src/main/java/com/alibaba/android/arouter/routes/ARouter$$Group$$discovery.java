/*
 * Registers ten activity screens under group discovery by filling the path-to-metadata map it is
 * given. Each entry maps a path string to a RouteMeta holding the activity class to open, the same
 * path, the group name, an optional map from parameter names to type codes, and the fixed values
 * -1 and Integer.MIN_VALUE. The method keeps no state of its own and only writes into the supplied
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.market.mvp.ui.activity.AgencyActivity;
import com.melritec.market.mvp.ui.activity.IndustryMapActivity;
import com.melritec.market.mvp.ui.activity.StockRankActivity;
import com.melritec.market.mvp.ui.activity.SubjectListActivity;
import com.melritec.market.mvp.ui.activity.SubjectPageActivity;
import com.melritec.market.mvp.ui.activity.USEtfCategoryActivity;
import com.melritec.market.mvp.ui.activity.USEtfStockListActivity;
import com.melritec.market.mvvm.ui.activity.HKEtfActivity;
import com.melritec.market.mvvm.ui.activity.MarketDailyReportActivity;
import com.melritec.market.mvvm.ui.activity.MarketDeepDataActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$discovery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that pass null in the parameter slot declare no named parameters. Map.put replaces
    // any entry already stored under the same key, so if another route used the same path string,
    // whichever put ran last would win.
    atlas.put("/discovery/agency_page", RouteMeta.build(RouteType.ACTIVITY, AgencyActivity.class, "/discovery/agency_page", "discovery", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/deep_sector", RouteMeta.build(RouteType.ACTIVITY, MarketDeepDataActivity.class, "/discovery/deep_sector", "discovery", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/etf/stock_list", RouteMeta.build(RouteType.ACTIVITY, USEtfStockListActivity.class, "/discovery/etf/stock_list", "discovery", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass filled in its instance initializer. Here
    // market and top_industry_id both get type code 8, so both are described as the same kind of
    // value.
    atlas.put("/discovery/industry_map", RouteMeta.build(RouteType.ACTIVITY, IndustryMapActivity.class, "/discovery/industry_map", "discovery", new HashMap<String, Integer>() {{put("market", 8); put("top_industry_id", 8); }}, -1, Integer.MIN_VALUE));
    // Paths mix hyphens, as here, with underscores, as in market_hk_etf below. Lookup matches the
    // whole key exactly, so market-daily-report and market_daily_report are different routes.
    atlas.put("/discovery/market-daily-report", RouteMeta.build(RouteType.ACTIVITY, MarketDailyReportActivity.class, "/discovery/market-daily-report", "discovery", new HashMap<String, Integer>() {{put("date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/market_hk_etf", RouteMeta.build(RouteType.ACTIVITY, HKEtfActivity.class, "/discovery/market_hk_etf", "discovery", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/stock_rank", RouteMeta.build(RouteType.ACTIVITY, StockRankActivity.class, "/discovery/stock_rank", "discovery", new HashMap<String, Integer>() {{put("market", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/topic/stock", RouteMeta.build(RouteType.ACTIVITY, SubjectListActivity.class, "/discovery/topic/stock", "discovery", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/topic_list", RouteMeta.build(RouteType.ACTIVITY, SubjectPageActivity.class, "/discovery/topic_list", "discovery", null, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/us-etf-stocks", RouteMeta.build(RouteType.ACTIVITY, USEtfCategoryActivity.class, "/discovery/us-etf-stocks", "discovery", null, -1, Integer.MIN_VALUE));
  }
}
