/*
 * Registers one PROVIDER route rather than an activity, mapping /longPort/service to
 * LongPortServiceImpl. The stored path and group are lowercase forms of the key and of the class
 * suffix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.common.router.LongPortServiceImpl;

import java.util.Map;

public class ARouter$$Group$$longPort implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/longPort/service", RouteMeta.build(RouteType.PROVIDER, LongPortServiceImpl.class, "/longport/service", "longport", null, -1, Integer.MIN_VALUE));
  }
}
