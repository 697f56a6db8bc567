/*
 * Indexes four services by interface name. Their paths spread over three groups (app, longPort and
 * share), so each entry names its own group rather than sharing one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.common.router.LongPortServiceImpl;
import com.melritec.common.router.PathRouterServiceImpl;
import com.melritec.common.router.ShareResultServiceImpl;
import com.melritec.common.service.MiPushServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$libcommon implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // A type lookup matches the interface name in the key, not the package where the
    // implementation lives.
    providers.put("com.melritec.common.router.service.IMiPushService", RouteMeta.build(RouteType.PROVIDER, MiPushServiceImpl.class, "/app/mi_push", "app", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.common.router.service.LongPortService", RouteMeta.build(RouteType.PROVIDER, LongPortServiceImpl.class, "/longPort/service", "longPort", null, -1, Integer.MIN_VALUE));
    // The keys here name interfaces in the libsocial service package, while both implementations
    // sit in common.router.
    providers.put("com.melritec.libsocial.service.PathRouterService", RouteMeta.build(RouteType.PROVIDER, PathRouterServiceImpl.class, "/share/path_router", "share", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.libsocial.service.ShareResultService", RouteMeta.build(RouteType.PROVIDER, ShareResultServiceImpl.class, "/share/share_result", "share", null, -1, Integer.MIN_VALUE));
  }
}
