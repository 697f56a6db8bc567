/*
 * Maps five route groups to their group classes. Keys must stay unique across all root tables,
 * since a later put of "news" from another root would replace the class registered here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$libnews implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("college", ARouter$$Group$$college.class);
    routes.put("libnews", ARouter$$Group$$libnews.class);
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("news_live", ARouter$$Group$$news_live.class);
    routes.put("news_single", ARouter$$Group$$news_single.class);
  }
}
