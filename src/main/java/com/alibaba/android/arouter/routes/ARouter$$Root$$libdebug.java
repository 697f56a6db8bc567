/*
 * Registers the single "debug" group, so paths starting with "/debug/" resolve through
 * ARouter$$Group$$debug when first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$libdebug implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("debug", ARouter$$Group$$debug.class);
  }
}
