/*
 * Registers the single route of ARouter group debug: path /debug/service is a PROVIDER entry for
 * LBDebugServiceImpl, with no typed parameters and default priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libdebug.LBDebugServiceImpl;

import java.util.Map;

public class ARouter$$Group$$debug implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/debug/service", RouteMeta.build(RouteType.PROVIDER, LBDebugServiceImpl.class, "/debug/service", "debug", null, -1, Integer.MIN_VALUE));
  }
}
