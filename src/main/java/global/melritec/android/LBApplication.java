package global.melritec.android;

import android.app.Application;
import android.content.Context;

import com.airbnb.mvrx.Mavericks;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.melritec.market.mvp.agent.FollowAgentImpl;
import com.melritec.market.mvp.ui.activity.MarketInvestStyleIndexActivity;
import com.melritec.market.mvp.ui.activity.MarketLBHotListActivity;
import com.melritec.market.mvp.ui.activity.NewMarketConceptActivity;
import com.melritec.market.mvp.ui.activity.NewMarketIndustryActivity;
import com.melritec.market.mvp.ui.fragment.MarketTabFragment;
import com.melritec.market.mvp.ui.fragment.market.MarketETFRankDetailActivity;
import com.melritec.market.mvp.ui.utils.MarketServiceImpl;
import com.melritec.market.mvp.ui.utils.trade.TradeServiceImpl;
import com.melritec.market.mvp.ui.widget.option.OptionChainActivity;
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseIndustryDetailParentFragment;
import com.melritec.market.service.MarketCalculateServiceImpl;
import com.melritec.market.service.MarketConfigureServiceImpl;
import com.melritec.market.service.MarketOptionStrategyServiceImpl;
import com.melritec.market.service.OptionStrategyCoreServiceImpl;
import com.melritec.market.service.MarketQuoteServiceImpl;
import com.melritec.market.service.MarketTenantConfigServiceImpl;
import com.melritec.market.mvvm.ui.activity.OptionsChangeBigOrderDetailActivity;
import com.melritec.market.mvvm.ui.activity.OptionsChangeListActivity;
import com.melritec.market.mvvm.ui.activity.OptionsChangeVolumeDetailActivity;
import com.melritec.market.mvvm.ui.activity.OptionsListDetailActivity;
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
import java.util.Map;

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
        // Group$$market is still out (most of its pages wait on the stock page); its pages in the build
        // are added with it (the invest styles, /market/invest_style_list, the hot lists, /market/stock_hot_list, and the
        // hot ETF lists, /market/etf/rankList, the concept page, /market/concept, the industry page,
        // /market/marketIndustry, with its heat map, /market/heating_map, the configure service the market tab's
        // sections come from, /market/config/service, the market tab itself, /market/findTab, with its tenant
        // switches, /market/tenantConfig/service, the business service the community feeds' market banner
        // comes from, /market/business/service, the supply chain detail,
        // /market/supply_star_detail, the expiring options, /market/active_expiring_option, the industry chain page,
        // /market/industrial_chain_detail, the financial data page the post editor picks a stock's cards from,
        // /market/choose_stock_financial_data_fragment, the indicator settings, /market/setting/opengl, the stock page's settings, /market/stock_detail_setting, the concept and hot boards, /market/conceptBoard and /market/hotBoard, the
        // score comparison, /market/stock_industry_score_detail, the stock's analysis pages, /market/stock_analysis_container,
        // with the follow agent, /market/service/follow_agent, their rows' follow buttons ask for, the live trading room, /market/live_trading, and the market
        // service, /market/marketService, the web pages' quote bridge and deep-data sheet come from); its trade service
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
            // the market status service the options lists read, and the options list and options-change pages
            atlas.put("/market/quote/service", RouteMeta.build(RouteType.PROVIDER,
                    MarketQuoteServiceImpl.class, "/market/quote/service", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/optionList", RouteMeta.build(RouteType.ACTIVITY,
                    OptionsListDetailActivity.class, "/market/optionlist", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/optionChangeStockList", RouteMeta.build(RouteType.ACTIVITY,
                    OptionsChangeListActivity.class, "/market/optionchangestocklist", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/option/bigOrder", RouteMeta.build(RouteType.ACTIVITY,
                    OptionsChangeBigOrderDetailActivity.class, "/market/option/bigorder", "market", null, -1, Integer.MIN_VALUE));
            atlas.put("/market/option/unusualvol", RouteMeta.build(RouteType.ACTIVITY,
                    OptionsChangeVolumeDetailActivity.class, "/market/option/unusualvol", "market", null, -1, Integer.MIN_VALUE));
            // the market settings and follow services (the followed group and its stocks the news voice reads)
            atlas.put("/market/service/follow", RouteMeta.build(RouteType.PROVIDER, com.melritec.market.mvp.agent.FollowProxy.class, "/market/service/follow", "market", null, -1, -2147483648));
            atlas.put("/market/setting/service", RouteMeta.build(RouteType.PROVIDER, com.melritec.market.service.MarketSettingServiceImpl.class, "/market/setting/service", "market", null, -1, -2147483648));
            atlas.put("/market/service/follow_agent", RouteMeta.build(RouteType.PROVIDER, FollowAgentImpl.class, "/market/service/follow_agent", "market", null, -1, -2147483648));
            atlas.put("/market/invest_style_list", RouteMeta.build(RouteType.ACTIVITY, MarketInvestStyleIndexActivity.class, "/market/invest_style_list", "market", null, -1, -2147483648));
            atlas.put("/market/stock_hot_list", RouteMeta.build(RouteType.ACTIVITY, MarketLBHotListActivity.class, "/market/stock_hot_list", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("initTagKey", 8); put("counter_id", 8); }}, -1, -2147483648));
            atlas.put("/market/marketService", RouteMeta.build(RouteType.PROVIDER, MarketServiceImpl.class, "/market/marketservice", "market", null, -1, -2147483648));
            atlas.put("/market/etf/rankList", RouteMeta.build(RouteType.ACTIVITY, MarketETFRankDetailActivity.class, "/market/etf/ranklist", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("MarketETFRankConfig", 10); put("index", 3); }}, -1, -2147483648));
            atlas.put("/market/concept", RouteMeta.build(RouteType.ACTIVITY, NewMarketConceptActivity.class, "/market/concept", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); }}, -1, -2147483648));
            atlas.put("/market/marketIndustry", RouteMeta.build(RouteType.ACTIVITY, NewMarketIndustryActivity.class, "/market/marketindustry", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("rankType", 8); put("rankNum", 8); put("childIndicator", 8); put("key", 8); }}, -1, -2147483648));
            atlas.put("/market/heating_map", RouteMeta.build(RouteType.FRAGMENT, GlobalPurchaseIndustryDetailParentFragment.class, "/market/heating_map", "market", null, -1, -2147483648));
            atlas.put("/market/config/service", RouteMeta.build(RouteType.PROVIDER, MarketConfigureServiceImpl.class, "/market/config/service", "market", null, -1, -2147483648));
            atlas.put("/market/active_expiring_option", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.ActiveExpiringOptionsActivity.class, "/market/active_expiring_option", "market", null, -1, -2147483648));
            atlas.put("/market/industrial_chain_detail", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockIndustryChainDetailActivity.class, "/market/industrial_chain_detail", "market", null, -1, -2147483648));
            atlas.put("/market/choose_stock_financial_data_fragment", RouteMeta.build(RouteType.FRAGMENT, com.melritec.market.mvp.ui.fragment.detail.ChooseStockDetailFinanceFragment.class, "/market/choose_stock_financial_data_fragment", "market", new java.util.HashMap<String, Integer>(){{put("stockName", 8); put("limitCount", 3); put("count", 3); put("counterId", 8); }}, -1, -2147483648));
            atlas.put("/market/supply_star_detail", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvvm.ui.activity.StarSupplyDetailActivity.class, "/market/supply_star_detail", "market", new java.util.HashMap<String, Integer>(){{put("counter_id", 8); }}, -1, -2147483648));
            atlas.put("/market/findTab", RouteMeta.build(RouteType.FRAGMENT, MarketTabFragment.class, "/market/findtab", "market", null, -1, -2147483648));
            atlas.put("/market/tenantConfig/service", RouteMeta.build(RouteType.PROVIDER, MarketTenantConfigServiceImpl.class, "/market/tenantconfig/service", "market", null, -1, -2147483648));
            atlas.put("/market/business/service", RouteMeta.build(RouteType.PROVIDER, com.melritec.market.service.MarketBusinessServiceImpl.class, "/market/business/service", "market", null, -1, -2147483648));
            atlas.put("/market/stock_industry_score_detail", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockDetailScoreCompareAnalysisActivity.class, "/market/stock_industry_score_detail", "market", null, -1, -2147483648));
            atlas.put("/market/stock_detail_setting", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockDetailPageSettingActivity.class, "/market/stock_detail_setting", "market", new java.util.HashMap<String, Integer>(){{put("tpl", 3); }}, -1, -2147483648));
            atlas.put("/market/conceptBoard", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.NotionBoardActivity.class, "/market/conceptboard", "market", null, -1, -2147483648));
            atlas.put("/market/hotBoard", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.HotBoardActivity.class, "/market/hotboard", "market", null, -1, -2147483648));
            atlas.put("/market/setting/opengl", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.setting.IndicatorSettingOpenGLActivity.class, "/market/setting/opengl", "market", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
            // a broker's holdings of a stock, and one broker's daily holdings of it
            atlas.put("/market/brokerDetailInfo", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerHoldingDetailInfoActivity.class, "/market/brokerdetailinfo", "market", null, -1, -2147483648));
            atlas.put("/market/brokerDailyInfo", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerHoldingDailyInfoActivity.class, "/market/brokerdailyinfo", "market", null, -1, -2147483648));
            atlas.put("/market/stock_analysis_container", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.activity.StockAnalysisContainerActivity.class, "/market/stock_analysis_container", "market", new java.util.HashMap<String, Integer>(){{put("defaultTabName", 8); put("counterId", 8); }}, -1, -2147483648));
            atlas.put("/market/live_trading", RouteMeta.build(RouteType.ACTIVITY, com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingActivity.class, "/market/live_trading", "market", null, -1, -2147483648));
        });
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
        // The option chain (/stock/option_list) and the strategy screener (/stock/option_strategy_screener), pages of
        // Group$$market's table: ARouter takes a hand-added
        // group's name from its paths, so it is added under "stock".
        try {
            LogisticsCenter.addRouteGroupDynamic("stock", atlas -> {
                atlas.put("/stock/option_list", RouteMeta.build(RouteType.ACTIVITY,
                    OptionChainActivity.class, "/stock/option_list", "market", null, -1, -2147483648));
                atlas.put("/stock/option_strategy_screener", RouteMeta.build(RouteType.ACTIVITY,
                    com.melritec.market.mvp.ui.widget.option.guide.OptionGuideActivity.class, "/stock/option_strategy_screener", "market", null, -1, -2147483648));
            });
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
