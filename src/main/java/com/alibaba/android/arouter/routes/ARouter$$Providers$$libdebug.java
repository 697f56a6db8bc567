/*
 * Indexes the debug service under its interface's qualified name. It points to LBDebugServiceImpl
 * with path /debug/service in the "debug" group, and the parameter map is null because a provider
 * takes no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.libdebug.LBDebugServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$libdebug implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.melritec.common.router.service.LBDebugService", RouteMeta.build(RouteType.PROVIDER, LBDebugServiceImpl.class, "/debug/service", "debug", null, -1, Integer.MIN_VALUE));
  }
}
