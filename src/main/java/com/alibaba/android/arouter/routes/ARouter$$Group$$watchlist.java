/*
 * Fills the "watchlist" group's path table with two activity routes and three provider routes.
 * Each entry maps the path string a caller navigates with to the class that is opened or
 * instantiated. The router calls loadInto with its own map and then resolves lookups by key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.watchlist.service.WatchListManagerServiceImple;
import com.melritec.watchlist.service.WatchListTenantConfigServiceImpl;
import com.melritec.watchlist.service.WatchListWindowServiceImpl;
import com.melritec.watchlist.ui.activity.FollowStockIconsSettingActivity;
import com.melritec.watchlist.ui.activity.HorizontalWatchListActivity;

import java.util.Map;

public class ARouter$$Group$$watchlist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/watchlist/hori_list", RouteMeta.build(RouteType.ACTIVITY, HorizontalWatchListActivity.class, "/watchlist/hori_list", "watchlist", new java.util.HashMap<String, Integer>(){{put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    // Provider entries pass null for the parameter map, because the router builds the service
    // object instead of starting a screen with extras.
    atlas.put("/watchlist/manager/service", RouteMeta.build(RouteType.PROVIDER, WatchListManagerServiceImple.class, "/watchlist/manager/service", "watchlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/watchlist/stock_icon_setting", RouteMeta.build(RouteType.ACTIVITY, FollowStockIconsSettingActivity.class, "/watchlist/stock_icon_setting", "watchlist", null, -1, Integer.MIN_VALUE));
    // The key keeps the capital C of tenantConfig, but the stored path is all lowercase. A lookup
    // has to use the key's spelling, and renaming one without the other changes which string finds
    // this route.
    atlas.put("/watchlist/tenantConfig/service", RouteMeta.build(RouteType.PROVIDER, WatchListTenantConfigServiceImpl.class, "/watchlist/tenantconfig/service", "watchlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/watchlist/window/service", RouteMeta.build(RouteType.PROVIDER, WatchListWindowServiceImpl.class, "/watchlist/window/service", "watchlist", null, -1, Integer.MIN_VALUE));
  }
}
