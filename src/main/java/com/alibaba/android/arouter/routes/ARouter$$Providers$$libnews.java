/*
 * Indexes seven news-related services by the qualified name of each interface they serve. The
 * entries split into two groups: three under "news" with /news/md_ paths, and four under
 * "news_single". Two destinations, LiveBannerUtil and TipDialogUtil, come from a utils package
 * rather than the service package, yet they are still registered as PROVIDER routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.libnews.service.DailyReportServiceImpl;
import com.melritec.libnews.service.LiveSmallWindowImpl;
import com.melritec.libnews.service.MdNewsServiceImpl;
import com.melritec.libnews.service.MdNewsShareServiceImpl;
import com.melritec.libnews.service.NewsServiceImpl;
import com.melritec.libnews.utils.LiveBannerUtil;
import com.melritec.libnews.utils.TipDialogUtil;

import java.util.Map;

public class ARouter$$Providers$$libnews implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.melritec.android.mdnews.export.service.MdDailyReportService", RouteMeta.build(RouteType.PROVIDER, DailyReportServiceImpl.class, "/news/md_daily_report", "news", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.android.mdnews.export.service.MdNewsService", RouteMeta.build(RouteType.PROVIDER, MdNewsServiceImpl.class, "/news/md_service", "news", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.android.mdnews.export.service.MdNewsShareService", RouteMeta.build(RouteType.PROVIDER, MdNewsShareServiceImpl.class, "/news/md_share_service", "news", null, -1, Integer.MIN_VALUE));
    // The key names the ILiveBannerUtil interface, and the path's first segment matches the group
    // argument, news_single.
    providers.put("com.melritec.android.mdnews.export.inter.ILiveBannerUtil", RouteMeta.build(RouteType.PROVIDER, LiveBannerUtil.class, "/news_single/live_banner_util", "news_single", null, -1, Integer.MIN_VALUE));
    providers.put("com.melritec.android.mdnews.export.inter.ILiveSmallWindow", RouteMeta.build(RouteType.PROVIDER, LiveSmallWindowImpl.class, "/news_single/live_small_window", "news_single", null, -1, Integer.MIN_VALUE));
    // This key lives in the common router service package, unlike the mdnews export keys around
    // it. Code that asks for that interface name gets NewsServiceImpl.
    providers.put("com.melritec.common.router.service.NewsService", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/news_single/service", "news_single", null, -1, Integer.MIN_VALUE));
    // IDialogUtil maps to TipDialogUtil. Swapping the implementation means changing this class
    // reference, while the key stays tied to the interface name.
    providers.put("com.melritec.android.mdnews.export.inter.IDialogUtil", RouteMeta.build(RouteType.PROVIDER, TipDialogUtil.class, "/news_single/tip_dialog", "news_single", null, -1, Integer.MIN_VALUE));
  }
}
