package global.melritec.android;

import android.app.Application;
import android.content.Context;

import com.airbnb.mvrx.Mavericks;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$market;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import app.browser.WebViewFilterManager;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.webview.UrlTracker;
import com.melritec.common.utils.IpCheckUtil;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.performance.manager.ApmManager;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager;
import com.melritec.common.utils.upgrade.downloader.FileDownloadTask;
import com.melritec.performance.monitor.AppStartMonitor;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.account.AppPreferences;
import appcontext.AppContextHolder;
import skin.support.SkinCompatManager;

/**
 * The app's Application: holds the context for every part, loads the ARouter route tables, the
 * skin and the host setting, and starts the SDKs at once when the privacy policy is already agreed
 * (on a first start LaunchActivity starts them after the agreement).
 */
public class LBApplication extends Application {
    /**
     * The modules whose ARouter tables (ARouter$$Root$$, $$Providers$$, $$Interceptors$$) the build
     * holds (arouterapi: ARouter's own services), as the arouter-register plugin would list them.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "libcomment", "libcommon", "libdebug", "libnews", "mdaccount",
            "mdmarket", "mdsearch", "mdtrade", "mdwatchlist", "mdwealth"};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The language setting is read from the app's preferences, which need the attached context.
        initContext();
        LanguageUtils.applyLanguage(this);
        AppStartMonitor.INSTANCE.start();
        AppStartUpTracker.INSTANCE.markStart();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initContext();
        // The web views' url rules and error reports: with no listener WebViewFilterManager allows no url.
        WebViewFilterManager.INSTANCE.setDelegate(new UrlTracker());
        // The APM profiler runs in debug packages whose debug dialog switched it on (MainActivity's
        // leak check and AppLifecycleWatcher's frame monitor read the same two).
        if (ChannelConfig.isDebugPackage() && AppPreferences.isProfilerEnable()) {
            ApmManager.initialize(this);
        }
        // The file downloader the config files and app updates download through.
        FileDownloadTask.init(this, ChannelConfig.isDebugPackage());
        // The screens' MavericksViewModels (fragmentViewModel/activityViewModel) need it before their first one.
        Mavericks.INSTANCE.initialize(this, null, null);
        initRouter();
        initSkin();
        changeHostByLocal();
        // The stock page's module lists and module classes, read in the background before its first open.
        StockDetailModuleManager.getInstance().loadAsync(this);
        mainLoad();
    }

    private void initContext() {
        AppContextHolder.init(this);
    }

    /**
     * ARouter finds its tables by scanning the dex files; the tables are also registered by name so
     * that they load wherever no dex is scanned. Interceptors must be known before init.
     */
    private void initRouter() {
        if (ChannelConfig.isTestOrUnknownChannel()) {
            // Log only: debug mode toasts a missing route with the context of ARouter's first init,
            // which outlives that Application (a new one per Robolectric test).
            ARouter.openLog();
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String table = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(table);
                    } catch (ClassNotFoundException e) {
                        continue; // this module has no such table
                    }
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        ARouter.init(this);
        // Groups in the build whose module's Root table is still out (it names groups not built yet):
        // the watchlist's stock list bridge (/stocklist), market's fund pages (/fund), the market lists
        // (/discovery), the simple screener (/calc_screener) and the deep-data chart page (/factor_chart);
        // and community's, loaded at the start since its /hashtag and /profile pages name it as their group.
        for (String group : new String[]{"stocklist", "community", "fund", "discovery", "calc_screener", "factor_chart"}) {
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        // Group$$market's table holds pages of two path groups (/market, and the option pages under /stock),
        // which ARouter's addRouteGroup refuses (it takes one group's name from the paths), so its routes are
        // loaded as they stand.
        try {
            LogisticsCenter.addRouteGroupDynamic("market", new ARouter$$Group$$market());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        // Group$$stock is still out (the stock page and its landscape page with it); its pages in the build
        // are added as its table writes them: the stock page (/stock/detail), the AH premium list (/stock/ahList), the AH arbitrage page
        // (/stock/ah/arbitrage/analyze), the supply chain page (/stock/supply_detail), the overlay
        // settings (/stock/overlay_settings), the industry ranking (/stock/industry_ranking) and the global
        // purchase list (/stock/liteList).
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/stock/ah/arbitrage/analyze", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvvm.ui.activity.ArbitrageActivity.class, "/stock/ah/arbitrage/analyze", "stock", new java.util.HashMap<String, Integer>() {{put("stockName", 8); put("aCounterId", 8); put("hCounterId", 8); }}, -1, Integer.MIN_VALUE));
            atlas.put("/stock/detail", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity.class, "/stock/detail", "stock", new java.util.HashMap<String, Integer>() {{put("sourceId", 3); put("symbol", 8); put("flag", 8); put("jsonParams", 8); put("tabs", 8); put("defaultSelectedTab", 8); put("position", 3); put("id", 8); put("counterIds", 9); }}, -1, Integer.MIN_VALUE));
            atlas.put("/stock/ahList", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.AHCompareListActivity.class, "/stock/ahlist", "stock", null, -1, Integer.MIN_VALUE));
            atlas.put("/stock/supply_detail", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockSupplyActivity.class, "/stock/supply_detail", "stock", null, -1, Integer.MIN_VALUE));
            atlas.put("/stock/overlay_settings", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockOverlayConfigActivity.class, "/stock/overlay_settings", "stock", null, -1, Integer.MIN_VALUE));
            atlas.put("/stock/liteList", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvvm.ui.activity.GlobalPurchaseActivity.class, "/stock/litelist", "stock", new java.util.HashMap<String, Integer>() {{put("tab", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
            atlas.put("/stock/industry_ranking", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockIndustryRankActivity.class, "/stock/industry_ranking", "stock", new java.util.HashMap<String, Integer>() {{put("showTitleIcon", 0); put("code", 8); put("name", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
        });
    }

    private void initSkin() {
        SkinCompatManager.getInstance().loadSkin(SkinCompatManager.getInstance().getCurSkinName());
    }

    /**
     * Points the network layer, web pages and sockets at the region saved on this device.
     */
    void changeHostByLocal() {
        IpCheckUtil.IpCheckCompanion.applyRegionDomains(AppPreferences.isLocalNetCn(), false);
    }

    void mainLoad() {
        if (AccountSettings.isPolicyAgreed()) {
            AppInitializer.preInit();
            AppInitializer.initSdk(this, false);
        }
    }
}
