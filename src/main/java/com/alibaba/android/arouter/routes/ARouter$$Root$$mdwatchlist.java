/*
 * Registers only the "watchlist" group, the same group name every entry in
 * ARouter$$Providers$$mdwatchlist uses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mdwatchlist implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("watchlist", ARouter$$Group$$watchlist.class);
  }
}
