/*
 * Fills the provider index with fifteen market-module services, mapping each service interface
 * name to a RouteMeta built with RouteType.PROVIDER, the implementing class, a path and a group.
 * Every entry uses a null parameter map, priority -1 and extra Integer.MIN_VALUE, so only the key,
 * class, path and group differ. Because Map.put replaces an existing value, an interface name that
 * another provider group also registers ends up with whichever group loads last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.melritec.market.bridge.StockListBridgeImpl;
import com.melritec.market.mvp.agent.FollowAgentImpl;
import com.melritec.market.mvp.agent.FollowProxy;
import com.melritec.market.mvp.ui.utils.MarketServiceImpl;
import com.melritec.market.mvp.ui.utils.StockGroupHelper;
import com.melritec.market.mvp.ui.utils.trade.TradeServiceImpl;
import com.melritec.market.service.CommonStockServiceImpl;
import com.melritec.market.service.MarketBusinessServiceImpl;
import com.melritec.market.service.MarketCalculateServiceImpl;
import com.melritec.market.service.MarketConfigureServiceImpl;
import com.melritec.market.service.MarketOptionStrategyServiceImpl;
import com.melritec.market.service.MarketQuoteServiceImpl;
import com.melritec.market.service.MarketSettingServiceImpl;
import com.melritec.market.service.MarketTenantConfigServiceImpl;
import com.melritec.market.service.OptionStrategyCoreServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$mdmarket implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Nothing checks that the key string names a real interface; the string alone decides which
    // lookup finds this entry, so it must match the interface's fully qualified name exactly.
    providers.put("com.melritec.android.mdmarket.export.router.IMarketBusinessService", RouteMeta.build(RouteType.PROVIDER, MarketBusinessServiceImpl.class, "/market/business/service", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketCalculateService", RouteMeta.build(RouteType.PROVIDER, MarketCalculateServiceImpl.class, "/market/calculate/service", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketConfigureService", RouteMeta.build(RouteType.PROVIDER, MarketConfigureServiceImpl.class, "/market/config/service", "market", null, -1, -2147483648));
    // Keys come from both the common router package and the market export package. The key's
    // package does not set the group: every entry here uses "market" except the last one.
    providers.put("com.melritec.common.router.service.MarketService", RouteMeta.build(RouteType.PROVIDER, MarketServiceImpl.class, "/market/marketService", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.OptionStrategyCoreService", RouteMeta.build(RouteType.PROVIDER, OptionStrategyCoreServiceImpl.class, "/market/option_strategy/core", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketOptionStrategyService", RouteMeta.build(RouteType.PROVIDER, MarketOptionStrategyServiceImpl.class, "/market/option_strategy/service", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketQuoteService", RouteMeta.build(RouteType.PROVIDER, MarketQuoteServiceImpl.class, "/market/quote/service", "market", null, -1, -2147483648));
    // TradeService is served from the market module at the bare path "/market/service", while
    // CommonStockService on the next line sits at "/market/service/commonStock". These are
    // distinct path strings, so neither entry shadows the other.
    providers.put("com.melritec.common.router.service.TradeService", RouteMeta.build(RouteType.PROVIDER, TradeServiceImpl.class, "/market/service", "market", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.CommonStockService", RouteMeta.build(RouteType.PROVIDER, CommonStockServiceImpl.class, "/market/service/commonStock", "market", null, -1, -2147483648));
    // The registered class need not follow the Impl naming: FollowService resolves to FollowProxy
    // and, further down, StockGroupService to StockGroupHelper. Whatever class is named here is
    // the destination returned for that interface.
    providers.put("com.melritec.common.router.service.FollowService", RouteMeta.build(RouteType.PROVIDER, FollowProxy.class, "/market/service/follow", "market", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.FollowAgentService", RouteMeta.build(RouteType.PROVIDER, FollowAgentImpl.class, "/market/service/follow_agent", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketSettingService", RouteMeta.build(RouteType.PROVIDER, MarketSettingServiceImpl.class, "/market/setting/service", "market", null, -1, -2147483648));
    providers.put("com.melritec.common.router.service.StockGroupService", RouteMeta.build(RouteType.PROVIDER, StockGroupHelper.class, "/market/stock_group_service", "market", null, -1, -2147483648));
    providers.put("com.melritec.android.mdmarket.export.router.MarketTenantConfigService", RouteMeta.build(RouteType.PROVIDER, MarketTenantConfigServiceImpl.class, "/market/tenantConfig/service", "market", null, -1, -2147483648));
    // This entry sits in the market provider table, but its path begins with "/stocklist", so its
    // group is "stocklist". ARouter$$Root$$mdmarket registers that group as well, since the group
    // follows the first path segment, not the module holding the entry.
    providers.put("com.melritec.android.mdmarket.export.bridge.StockListBridge", RouteMeta.build(RouteType.PROVIDER, StockListBridgeImpl.class, "/stocklist/bridge/service", "stocklist", null, -1, -2147483648));
  }
}
