package global.melritec.android;

import android.app.Application;
import android.content.Context;

import com.airbnb.mvrx.Mavericks;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.melritec.market.mvp.ui.utils.trade.TradeServiceImpl;
import com.melritec.market.service.MarketCalculateServiceImpl;
import com.melritec.market.service.MarketOptionStrategyServiceImpl;
import com.melritec.market.service.OptionStrategyCoreServiceImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.IpCheckUtil;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.performance.monitor.AppStartMonitor;

import java.lang.reflect.Method;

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
        // The screens' MavericksViewModels (fragmentViewModel/activityViewModel) need it before their first one.
        Mavericks.INSTANCE.initialize(this, null, null);
        initRouter();
        initSkin();
        changeHostByLocal();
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
        // the watchlist's stock list bridge (/stocklist), the web login page (/web_login), market's
        // fund pages (/fund), the market lists (/discovery), the simple screener (/calc_screener) and
        // the order service with the order list pages (/order: Root$$mdtrade waits on Group$$trade).
        for (String group : new String[]{"stocklist", "web_login", "fund", "discovery", "calc_screener", "order"}) {
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        // Group$$market is still out (most of its pages wait on the stock page); its trade service
        // (/market/service), which the wealth tab and every page watching the trade token ask for,
        // is added alone until the group comes in, with the option calculator (/market/calculate/service)
        // and the option strategy services (/market/option_strategy/...) the deal page asks for.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/market/service", RouteMeta.build(RouteType.PROVIDER,
                    TradeServiceImpl.class, "/market/service", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/calculate/service", RouteMeta.build(RouteType.PROVIDER,
                    MarketCalculateServiceImpl.class, "/market/calculate/service", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/option_strategy/core", RouteMeta.build(RouteType.PROVIDER,
                    OptionStrategyCoreServiceImpl.class, "/market/option_strategy/core", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/option_strategy/service", RouteMeta.build(RouteType.PROVIDER,
                    MarketOptionStrategyServiceImpl.class, "/market/option_strategy/service", "market", null, -1, Integer.MIN_VALUE));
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
