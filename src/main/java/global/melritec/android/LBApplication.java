package global.melritec.android;

import android.app.Application;
import android.content.Context;

import com.airbnb.mvrx.Mavericks;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$market;
import com.alibaba.android.arouter.routes.ARouter$$Group$$stock;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import app.browser.WebViewFilterManager;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.manager.AppLifecycleWatcher;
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
        // The channel the headers and the channel checks read (the test channel when none is packed).
        ChannelConfig.initChannels(this);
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
        // The app's foreground count (what downloads and sockets check) sees every Activity from the first.
        AppLifecycleWatcher.registerActivityCallbacks();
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
        // Community's group, loaded at the start since its /hashtag and /profile pages name it as their group
        // (Root$$libcomment finds it only by /community paths); its table holds those paths' groups too, which
        // addRouteGroup refuses, so its routes are loaded as they stand.
        for (String group : new String[]{"community"}) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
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
        // Group$$stock's table is loaded the same way: the stock page (/stock/detail), its landscape page
        // (/stock/detail/horizontal) and the stock's other pages under /stock.
        try {
            LogisticsCenter.addRouteGroupDynamic("stock", new ARouter$$Group$$stock());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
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
