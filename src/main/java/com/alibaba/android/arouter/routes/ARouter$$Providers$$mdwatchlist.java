/*
 * Maps three watch-list service interface names to their implementation classes for lookup by
 * interface. All three use the "watchlist" group, which ARouter$$Root$$mdwatchlist also registers
 * as a route group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.watchlist.service.WatchListManagerServiceImple;
import com.melritec.watchlist.service.WatchListTenantConfigServiceImpl;
import com.melritec.watchlist.service.WatchListWindowServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mdwatchlist implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each entry references its implementation by class literal, so renaming or moving a class
    // breaks compilation here rather than failing at lookup. The interface key is a plain string
    // and gets no such check.
    providers.put("com.melritec.watchlist.export.router.WatchListManagerService", RouteMeta.build(RouteType.PROVIDER, WatchListManagerServiceImple.class, "/watchlist/manager/service", "watchlist", null, -1, -2147483648));
    providers.put("com.melritec.watchlist.export.router.WatchListTenantConfigService", RouteMeta.build(RouteType.PROVIDER, WatchListTenantConfigServiceImpl.class, "/watchlist/tenantConfig/service", "watchlist", null, -1, -2147483648));
    providers.put("com.melritec.watchlist.export.router.WatchListWindowService", RouteMeta.build(RouteType.PROVIDER, WatchListWindowServiceImpl.class, "/watchlist/window/service", "watchlist", null, -1, -2147483648));
  }
}
