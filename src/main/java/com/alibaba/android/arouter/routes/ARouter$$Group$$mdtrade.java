/*
 * Registers one PROVIDER route mapping /mdtrade/service to MdTradeServiceImpl, with group mdtrade
 * and no parameters, so the path resolves to a service implementation instead of a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.mdtrade.service.MdTradeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$mdtrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mdtrade/service", RouteMeta.build(RouteType.PROVIDER, MdTradeServiceImpl.class, "/mdtrade/service", "mdtrade", null, -1, Integer.MIN_VALUE));
  }
}
