/*
 * Maps seven market-module group names to group classes, including "stocklist", the group
 * ARouter$$Providers$$mdmarket assigns to its StockListBridge entry. Map.put replaces an existing
 * key, so if another root registered one of these names, the root loaded last would decide which
 * class serves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mdmarket implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("calc_screener", ARouter$$Group$$calc_screener.class);
    routes.put("discovery", ARouter$$Group$$discovery.class);
    routes.put("factor_chart", ARouter$$Group$$factor_chart.class);
    routes.put("fund", ARouter$$Group$$fund.class);
    routes.put("market", ARouter$$Group$$market.class);
    routes.put("stock", ARouter$$Group$$stock.class);
    routes.put("stocklist", ARouter$$Group$$stocklist.class);
  }
}
