/*
 * Registers the one "webview" route. Its parameter map lists thirteen extras that the attachment
 * screen accepts, each with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.common.webview.WebViewAttachmentActivity;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three type codes appear. share_info and api use 9; refresh, forceControlRightBar, sensitive,
    // isShowCloseBtn and is_qiyu_client use 0; the other six keys use 8.
    atlas.put("/webview/open_attachment", RouteMeta.build(RouteType.ACTIVITY, WebViewAttachmentActivity.class, "/webview/open_attachment", "webview", new java.util.HashMap<String, Integer>(){{put("share_info", 9); put("refresh", 0); put("forceControlRightBar", 0); put("sensitive", 0); put("title", 8); put("url", 8); put("isShowCloseBtn", 0); put("fundCounterId", 8); put("is_qiyu_client", 0); put("extra_params_json", 8); put("from", 8); put("api", 9); put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
