/*
 * Registers five account-module service implementations into the provider index the router passes
 * in. Each entry is keyed by the fully qualified name of its service interface, so a lookup by
 * that name finds a RouteMeta. The RouteMeta carries the implementation class, route path and
 * group, which lets callers reach the service without referencing the implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.account.AccountServiceImpl;
import com.melritec.account.service.AccountFeatureServiceImpl;
import com.melritec.account.service.AccountSettingServiceImpl;
import com.melritec.account.service.FirebaseServiceImpl;
import com.melritec.account.service.SingularServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mdaccount implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // RouteMeta.build takes, in order: type, destination class, path, group, parameter-type map,
    // priority and extra. Here the map is null, priority is -1 and extra is Integer.MIN_VALUE. The
    // group "account" matches the first segment of "/account/feature/service".
    providers.put("com.melritec.android.mdaccount.export.router.AccountFeatureService", RouteMeta.build(RouteType.PROVIDER, AccountFeatureServiceImpl.class, "/account/feature/service", "account", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.FirebaseService", RouteMeta.build(RouteType.PROVIDER, FirebaseServiceImpl.class, "/account/firebase_service", "account", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.AccountService", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/account/service", "account", null, -1, -2147483648));
    providers.put("com.melritec.android.mdaccount.export.router.AccountSettingService", RouteMeta.build(RouteType.PROVIDER, AccountSettingServiceImpl.class, "/account/setting/service", "account", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.ISingularService", RouteMeta.build(RouteType.PROVIDER, SingularServiceImpl.class, "/account/singular/service", "account", null, -1, -2147483648));
  }
}
