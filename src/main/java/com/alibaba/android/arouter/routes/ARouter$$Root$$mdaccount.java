/*
 * Maps six account-module group names to their group classes. This table is separate from the
 * provider index filled by ARouter$$Providers$$mdaccount: that one is keyed by interface name,
 * while this one is keyed by a path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mdaccount implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("dialog", ARouter$$Group$$dialog.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("settings", ARouter$$Group$$settings.class);
    routes.put("sns", ARouter$$Group$$sns.class);
  }
}
