/*
 * Indexes four service implementations by the fully qualified name of the interface each one
 * serves, so a lookup by interface type resolves to the listed class. Each RouteMeta also carries
 * a path in the "community" group, which gives a second way to reach the same service by path
 * instead of by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.libcomment.service.CommentBuildServiceImpl;
import com.melritec.libcomment.service.CommentServiceImpl;
import com.melritec.libcomment.service.GlobalCommentServiceImpl;
import com.melritec.libcomment.service.ImageLoadServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$libcomment implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is a class name string, not a path, and it must match the interface's exact
    // qualified name. If two implementations were registered under the same name, only one would
    // remain in the map.
    providers.put("com.melritec.android.mdcomment.export.service.CommentService", RouteMeta.build(RouteType.PROVIDER, CommentServiceImpl.class, "/community/service", "community", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.android.mdcomment.export.service.CommentBuildService", RouteMeta.build(RouteType.PROVIDER, CommentBuildServiceImpl.class, "/community/service_build", "community", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.common.router.service.GlobalCommentService", RouteMeta.build(RouteType.PROVIDER, GlobalCommentServiceImpl.class, "/community/service_global", "community", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.android.mdcomment.export.inter.IImageLoadService", RouteMeta.build(RouteType.PROVIDER, ImageLoadServiceImpl.class, "/community/service_image_pre_download", "community", null, -1, Integer.MIN_VALUE));
  }
}
