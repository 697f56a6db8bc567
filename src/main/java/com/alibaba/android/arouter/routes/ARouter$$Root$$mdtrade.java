/*
 * Maps four groups to their classes. "mdtrade" and "order" are the groups of the two trade
 * providers, whose paths start with those segments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mdtrade implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("condition", ARouter$$Group$$condition.class);
    routes.put("mdtrade", ARouter$$Group$$mdtrade.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("trade", ARouter$$Group$$trade.class);
  }
}
