/*
 * Registers the routes of the market group with the ARouter navigation library by filling the map
 * handed to loadInto with one RouteMeta per navigable path string. Each entry ties a path key to a
 * destination class and a route kind: an activity screen, a fragment or dialog fragment, or a
 * provider service. Some entries also carry a small map naming the extras that destination
 * declares. The atlas belongs to the caller, and the class keeps no state of its own and only adds
 * entries, so loading into the same map twice leaves the same contents. Every entry passes
 * "market" as its group, including the three whose paths begin with /stock.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.market.mvp.agent.FollowAgentImpl;
import com.melritec.market.mvp.agent.FollowProxy;
import com.melritec.market.mvp.ui.activity.ActiveExpiringOptionsActivity;
import com.melritec.market.mvp.ui.activity.ChartOverviewSetActivity;
import com.melritec.market.mvp.ui.activity.ChartSetActivity;
import com.melritec.market.mvp.ui.activity.ChooseBusinessActivity;
import com.melritec.market.mvp.ui.activity.DepthOrderDetailActivity;
import com.melritec.market.mvp.ui.activity.ETFFilterSelectorActivity;
import com.melritec.market.mvp.ui.activity.FictitiousMarketOverViewActivity;
import com.melritec.market.mvp.ui.activity.FinancingOverviewActivity;
import com.melritec.market.mvp.ui.activity.GroupStockSearchActivity;
import com.melritec.market.mvp.ui.activity.HotBoardActivity;
import com.melritec.market.mvp.ui.activity.HotTopicListActivity;
import com.melritec.market.mvp.ui.activity.IPORecPurposesActivity;
import com.melritec.market.mvp.ui.activity.IndustryPlateActivity;
import com.melritec.market.mvp.ui.activity.IndustryRankSettingActivity;
import com.melritec.market.mvp.ui.activity.LargeEnterpriseSuppliersActivity;
import com.melritec.market.mvp.ui.activity.MarketFeatureListActivity;
import com.melritec.market.mvp.ui.activity.MarketHotTopicListActivity;
import com.melritec.market.mvp.ui.activity.MarketInvestStyleIndexActivity;
import com.melritec.market.mvp.ui.activity.MarketLBHotListActivity;
import com.melritec.market.mvp.ui.activity.MarketQuoteChangeActivity;
import com.melritec.market.mvp.ui.activity.MarketQuoteSettingActivity;
import com.melritec.market.mvp.ui.activity.NewMarketConceptActivity;
import com.melritec.market.mvp.ui.activity.NewMarketIndustryActivity;
import com.melritec.market.mvp.ui.activity.NotionBoardActivity;
import com.melritec.market.mvp.ui.activity.ProspectusInformationActivity;
import com.melritec.market.mvp.ui.activity.RankGroupEditActivity;
import com.melritec.market.mvp.ui.activity.ShortDataListActivity;
import com.melritec.market.mvp.ui.activity.StarSupplyChainActivity;
import com.melritec.market.mvp.ui.activity.StockAnalysisContainerActivity;
import com.melritec.market.mvp.ui.activity.StockDescriptionListActivity;
import com.melritec.market.mvp.ui.activity.StockDetailPageSettingActivity;
import com.melritec.market.mvp.ui.activity.StockDetailScoreCompareAnalysisActivity;
import com.melritec.market.mvp.ui.activity.StockDetailStyleAnalysisActivity;
import com.melritec.market.mvp.ui.activity.StockEnterpriseDistributionActivity;
import com.melritec.market.mvp.ui.activity.StockFilterPickerActivity;
import com.melritec.market.mvp.ui.activity.StockFilterResultActivity;
import com.melritec.market.mvp.ui.activity.StockFinancialReportIndexActivity;
import com.melritec.market.mvp.ui.activity.StockGroupEditActivity;
import com.melritec.market.mvp.ui.activity.StockHoldFundActivity;
import com.melritec.market.mvp.ui.activity.StockIndustryChainDetailActivity;
import com.melritec.market.mvp.ui.activity.StockLisRecommendListActivity;
import com.melritec.market.mvp.ui.activity.StockListActivity;
import com.melritec.market.mvp.ui.activity.StockListCreatorActivity;
import com.melritec.market.mvp.ui.activity.StockListManageActivity;
import com.melritec.market.mvp.ui.activity.StockRecommendReadActivity;
import com.melritec.market.mvp.ui.activity.SupplyFilterActivity;
import com.melritec.market.mvp.ui.activity.SupplyFilterResultActivity;
import com.melritec.market.mvp.ui.activity.market.NewStockDetailActivity;
import com.melritec.market.mvp.ui.activity.setting.IndicatorGroupActivity;
import com.melritec.market.mvp.ui.activity.setting.IndicatorSettingOpenGLActivity;
import com.melritec.market.mvp.ui.activity.setting.MarketUsStockSetShowActivity;
import com.melritec.market.mvp.ui.dialog.LiveDetailRelativeStocksDialog;
import com.melritec.market.mvp.ui.dialog.StockDeleteConfirmDialog;
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog;
import com.melritec.market.mvp.ui.fragment.DealStockSelectDialogFragment2;
import com.melritec.market.mvp.ui.fragment.FollowMainFragment;
import com.melritec.market.mvp.ui.fragment.MarketTabFragment;
import com.melritec.market.mvp.ui.fragment.detail.ChooseStockDetailFinanceFragment;
import com.melritec.market.mvp.ui.fragment.market.ExtendTimeSettingActivity;
import com.melritec.market.mvp.ui.fragment.market.KlineDisplayModeSettingActivity;
import com.melritec.market.mvp.ui.fragment.market.MarketETFRankDetailActivity;
import com.melritec.market.mvp.ui.fragment.market.MarketFunctionMenuActivity;
import com.melritec.market.mvp.ui.fragment.market.MarketIntradedayFinanceActivity;
import com.melritec.market.mvp.ui.fragment.market.MarketRankDetailActivity;
import com.melritec.market.mvp.ui.fragment.market.MarketSettingActivity;
import com.melritec.market.mvp.ui.fragment.market.TimelineDisplayModeSettingActivity;
import com.melritec.market.mvp.ui.utils.MarketServiceImpl;
import com.melritec.market.mvp.ui.utils.StockGroupHelper;
import com.melritec.market.mvp.ui.utils.trade.TradeServiceImpl;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingActivity;
import com.melritec.market.mvp.ui.widget.option.OptionChainActivity;
import com.melritec.market.mvp.ui.widget.option.guide.OptionGuideActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerHoldingDailyInfoActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerHoldingDetailInfoActivity;
import com.melritec.market.mvp.ui.widget.warrant.WarrantListActivity;
import com.melritec.market.mvvm.ui.activity.GlobalPurchaseIndustryDetailParentFragment;
import com.melritec.market.mvvm.ui.activity.HotStockThingActivity;
import com.melritec.market.mvvm.ui.activity.OptionsChangeBigOrderDetailActivity;
import com.melritec.market.mvvm.ui.activity.OptionsChangeListActivity;
import com.melritec.market.mvvm.ui.activity.OptionsChangeVolumeDetailActivity;
import com.melritec.market.mvvm.ui.activity.OptionsListDetailActivity;
import com.melritec.market.mvvm.ui.activity.StarSupplyDetailActivity;
import com.melritec.market.mvvm.ui.activity.TemperatureDetailActivity;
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

/**
 * Holds no fields and has only the implicit no-argument constructor, so every instance behaves the
 * same and the whole effect of the class is what loadInto puts into the caller's map.
 */
public class ARouter$$Group$$market implements IRouteGroup {
  /**
   * Adds one entry per route with Map.put. A key already present in atlas has its old RouteMeta
   * replaced, and nothing is ever removed. If atlas is null, the first put throws a
   * NullPointerException before any route is registered. Keys are plain strings, so a lookup must
   * match a key exactly, with no prefix or case folding done here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route kind, the destination class, the path stored
    // inside the meta, the group name, an optional map from extra name to a type code, and two
    // trailing ints. Those last two are the same in every entry: -1 and -2147483648, which is
    // Integer.MIN_VALUE. The key keeps its mixed case, "/market/IntradayFinancing", while the
    // stored path is the lowercase "/market/intradayfinancing". A case-sensitive map lookup
    // therefore finds this entry only under the mixed-case key. The extras map is built as an
    // anonymous HashMap subclass with a single name, market, mapped to code 8.
    atlas.put("/market/IntradayFinancing", RouteMeta.build(RouteType.ACTIVITY, MarketIntradedayFinanceActivity.class, "/market/intradayfinancing", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); }}, -1, -2147483648));
    // Passing null instead of an extras map means the route declares no named parameters, unlike
    // the entry above that declares market.
    atlas.put("/market/MarketFeatures", RouteMeta.build(RouteType.ACTIVITY, MarketFeatureListActivity.class, "/market/marketfeatures", "market", null, -1, -2147483648));
    atlas.put("/market/active_expiring_option", RouteMeta.build(RouteType.ACTIVITY, ActiveExpiringOptionsActivity.class, "/market/active_expiring_option", "market", null, -1, -2147483648));
    atlas.put("/market/all_function", RouteMeta.build(RouteType.ACTIVITY, MarketFunctionMenuActivity.class, "/market/all_function", "market", null, -1, -2147483648));
    atlas.put("/market/brokerDailyInfo", RouteMeta.build(RouteType.ACTIVITY, BrokerHoldingDailyInfoActivity.class, "/market/brokerdailyinfo", "market", null, -1, -2147483648));
    atlas.put("/market/brokerDetailInfo", RouteMeta.build(RouteType.ACTIVITY, BrokerHoldingDetailInfoActivity.class, "/market/brokerdetailinfo", "market", null, -1, -2147483648));
    // PROVIDER marks a service implementation rather than a screen. The path is the name callers
    // use to look the service up, and no extras are declared for it.
    atlas.put("/market/business/service", RouteMeta.build(RouteType.PROVIDER, MarketBusinessServiceImpl.class, "/market/business/service", "market", null, -1, -2147483648));
    atlas.put("/market/calculate/service", RouteMeta.build(RouteType.PROVIDER, MarketCalculateServiceImpl.class, "/market/calculate/service", "market", null, -1, -2147483648));
    // The chart settings routes share the /market/chart/ prefix only as text. Each full path is
    // its own flat key, and the slashes create no nesting in the atlas.
    atlas.put("/market/chart/displayKlineSetting", RouteMeta.build(RouteType.ACTIVITY, KlineDisplayModeSettingActivity.class, "/market/chart/displayklinesetting", "market", null, -1, -2147483648));
    atlas.put("/market/chart/extendTimeSetting", RouteMeta.build(RouteType.ACTIVITY, ExtendTimeSettingActivity.class, "/market/chart/extendtimesetting", "market", null, -1, -2147483648));
    atlas.put("/market/chart/timelineSetting", RouteMeta.build(RouteType.ACTIVITY, TimelineDisplayModeSettingActivity.class, "/market/chart/timelinesetting", "market", null, -1, -2147483648));
    atlas.put("/market/chartSet", RouteMeta.build(RouteType.ACTIVITY, ChartSetActivity.class, "/market/chartset", "market", null, -1, -2147483648));
    atlas.put("/market/chooseBusiness", RouteMeta.build(RouteType.ACTIVITY, ChooseBusinessActivity.class, "/market/choosebusiness", "market", null, -1, -2147483648));
    // A fragment route that declares four extras. Names given the same code are declared with the
    // same kind: stockName and counterId both use 8, while limitCount and count both use 3. A
    // caller has to supply each extra under exactly these names for the declaration to match.
    atlas.put("/market/choose_stock_financial_data_fragment", RouteMeta.build(RouteType.FRAGMENT, ChooseStockDetailFinanceFragment.class, "/market/choose_stock_financial_data_fragment", "market", new java.util.HashMap<String, Integer>(){{put("stockName", 8); put("limitCount", 3); put("count", 3); put("counterId", 8); }}, -1, -2147483648));
    // "/market/concept" and the next key, "/market/conceptBoard", are unrelated entries with
    // different destinations, because keys are compared whole rather than by prefix.
    atlas.put("/market/concept", RouteMeta.build(RouteType.ACTIVITY, NewMarketConceptActivity.class, "/market/concept", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); }}, -1, -2147483648));
    atlas.put("/market/conceptBoard", RouteMeta.build(RouteType.ACTIVITY, NotionBoardActivity.class, "/market/conceptboard", "market", null, -1, -2147483648));
    atlas.put("/market/config/service", RouteMeta.build(RouteType.PROVIDER, MarketConfigureServiceImpl.class, "/market/config/service", "market", null, -1, -2147483648));
    // counterId is declared with code 8 here, the same name and code used by the financial-data
    // fragment route above, so both destinations expect that extra in the same kind.
    atlas.put("/market/depth_order_detail", RouteMeta.build(RouteType.ACTIVITY, DepthOrderDetailActivity.class, "/market/depth_order_detail", "market", new java.util.HashMap<String, Integer>(){{put("index", 3); put("counterId", 8); }}, -1, -2147483648));
    atlas.put("/market/etf/filter", RouteMeta.build(RouteType.ACTIVITY, ETFFilterSelectorActivity.class, "/market/etf/filter", "market", null, -1, -2147483648));
    // Declares three extras with three different codes: market 8, MarketETFRankConfig 10 and index
    // 3. This is the only route in the group that uses code 10.
    atlas.put("/market/etf/rankList", RouteMeta.build(RouteType.ACTIVITY, MarketETFRankDetailActivity.class, "/market/etf/ranklist", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("MarketETFRankConfig", 10); put("index", 3); }}, -1, -2147483648));
    atlas.put("/market/financial/overview", RouteMeta.build(RouteType.ACTIVITY, FinancingOverviewActivity.class, "/market/financial/overview", "market", null, -1, -2147483648));
    atlas.put("/market/financial_report_list", RouteMeta.build(RouteType.ACTIVITY, StockFinancialReportIndexActivity.class, "/market/financial_report_list", "market", null, -1, -2147483648));
    // The two tab routes that follow are registered as FRAGMENT. The router learns the route kind
    // only from this first argument, not from the class name or package.
    atlas.put("/market/findTab", RouteMeta.build(RouteType.FRAGMENT, MarketTabFragment.class, "/market/findtab", "market", null, -1, -2147483648));
    atlas.put("/market/followTab", RouteMeta.build(RouteType.FRAGMENT, FollowMainFragment.class, "/market/followtab", "market", null, -1, -2147483648));
    // Registered as a FRAGMENT route, and its stored path keeps the key's underscore spelling
    // unchanged because the key has no upper-case letters to fold.
    atlas.put("/market/heating_map", RouteMeta.build(RouteType.FRAGMENT, GlobalPurchaseIndustryDetailParentFragment.class, "/market/heating_map", "market", null, -1, -2147483648));
    atlas.put("/market/hot/attention", RouteMeta.build(RouteType.ACTIVITY, HotTopicListActivity.class, "/market/hot/attention", "market", null, -1, -2147483648));
    atlas.put("/market/hotBoard", RouteMeta.build(RouteType.ACTIVITY, HotBoardActivity.class, "/market/hotboard", "market", null, -1, -2147483648));
    atlas.put("/market/hotTopicList", RouteMeta.build(RouteType.ACTIVITY, MarketHotTopicListActivity.class, "/market/hottopiclist", "market", null, -1, -2147483648));
    // Both extras, date and market, use code 8, matching the market declarations of the other
    // routes in this group.
    atlas.put("/market/hot_stock_move", RouteMeta.build(RouteType.ACTIVITY, HotStockThingActivity.class, "/market/hot_stock_move", "market", new java.util.HashMap<String, Integer>(){{put("date", 8); put("market", 8); }}, -1, -2147483648));
    atlas.put("/market/industrial_chain_detail", RouteMeta.build(RouteType.ACTIVITY, StockIndustryChainDetailActivity.class, "/market/industrial_chain_detail", "market", null, -1, -2147483648));
    atlas.put("/market/industry/plate", RouteMeta.build(RouteType.ACTIVITY, IndustryPlateActivity.class, "/market/industry/plate", "market", null, -1, -2147483648));
    atlas.put("/market/industry/rank_setting", RouteMeta.build(RouteType.ACTIVITY, IndustryRankSettingActivity.class, "/market/industry/rank_setting", "market", null, -1, -2147483648));
    atlas.put("/market/invest_style_list", RouteMeta.build(RouteType.ACTIVITY, MarketInvestStyleIndexActivity.class, "/market/invest_style_list", "market", null, -1, -2147483648));
    // "/market/ipo" and "/market/ipo/rec_purposes" are separate keys. Only this one declares
    // extras, market and tab, both with code 8.
    atlas.put("/market/ipo", RouteMeta.build(RouteType.ACTIVITY, NewStockDetailActivity.class, "/market/ipo", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("tab", 8); }}, -1, -2147483648));
    atlas.put("/market/ipo/rec_purposes", RouteMeta.build(RouteType.ACTIVITY, IPORecPurposesActivity.class, "/market/ipo/rec_purposes", "market", null, -1, -2147483648));
    // A dialog registered as a FRAGMENT route. Its single extra, stocks, uses code 9, the only
    // occurrence of that code in this group.
    atlas.put("/market/live_relative_stock_dialog", RouteMeta.build(RouteType.FRAGMENT, LiveDetailRelativeStocksDialog.class, "/market/live_relative_stock_dialog", "market", new java.util.HashMap<String, Integer>(){{put("stocks", 9); }}, -1, -2147483648));
    atlas.put("/market/live_trading", RouteMeta.build(RouteType.ACTIVITY, LiveTradingActivity.class, "/market/live_trading", "market", null, -1, -2147483648));
    // Declares five extras, market, rankType, rankNum, childIndicator and key, all with code 8.
    // Any of them the caller omits is simply absent from the extras it sends.
    atlas.put("/market/marketIndustry", RouteMeta.build(RouteType.ACTIVITY, NewMarketIndustryActivity.class, "/market/marketindustry", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("rankType", 8); put("rankNum", 8); put("childIndicator", 8); put("key", 8); }}, -1, -2147483648));
    atlas.put("/market/marketService", RouteMeta.build(RouteType.PROVIDER, MarketServiceImpl.class, "/market/marketservice", "market", null, -1, -2147483648));
    atlas.put("/market/marketSortSetting", RouteMeta.build(RouteType.ACTIVITY, MarketSettingActivity.class, "/market/marketsortsetting", "market", null, -1, -2147483648));
    // This route and the unusual-volume route below declare the same three extras, date, code and
    // underlying_counter_id, all with code 8. The same set of extras therefore fits either
    // destination.
    atlas.put("/market/option/bigOrder", RouteMeta.build(RouteType.ACTIVITY, OptionsChangeBigOrderDetailActivity.class, "/market/option/bigorder", "market", new java.util.HashMap<String, Integer>(){{put("date", 8); put("code", 8); put("underlying_counter_id", 8); }}, -1, -2147483648));
    atlas.put("/market/option/unusualvol", RouteMeta.build(RouteType.ACTIVITY, OptionsChangeVolumeDetailActivity.class, "/market/option/unusualvol", "market", new java.util.HashMap<String, Integer>(){{put("date", 8); put("code", 8); put("underlying_counter_id", 8); }}, -1, -2147483648));
    // selectIndex is declared with code 8, not the code 3 that index uses in other entries, so the
    // two names are not interchangeable.
    atlas.put("/market/optionChangeStockList", RouteMeta.build(RouteType.ACTIVITY, OptionsChangeListActivity.class, "/market/optionchangestocklist", "market", new java.util.HashMap<String, Integer>(){{put("selectIndex", 8); }}, -1, -2147483648));
    atlas.put("/market/optionList", RouteMeta.build(RouteType.ACTIVITY, OptionsListDetailActivity.class, "/market/optionlist", "market", null, -1, -2147483648));
    // The two option strategy providers, core and service, sit under distinct paths with distinct
    // implementation classes. Looking up one never returns the other.
    atlas.put("/market/option_strategy/core", RouteMeta.build(RouteType.PROVIDER, OptionStrategyCoreServiceImpl.class, "/market/option_strategy/core", "market", null, -1, -2147483648));
    atlas.put("/market/option_strategy/service", RouteMeta.build(RouteType.PROVIDER, MarketOptionStrategyServiceImpl.class, "/market/option_strategy/service", "market", null, -1, -2147483648));
    atlas.put("/market/overview_chartSet", RouteMeta.build(RouteType.ACTIVITY, ChartOverviewSetActivity.class, "/market/overview_chartset", "market", null, -1, -2147483648));
    atlas.put("/market/prospectus/information", RouteMeta.build(RouteType.ACTIVITY, ProspectusInformationActivity.class, "/market/prospectus/information", "market", null, -1, -2147483648));
    // The single extra here is named defaultMarket, not market. A caller passing market would not
    // match this declaration.
    atlas.put("/market/quote/change", RouteMeta.build(RouteType.ACTIVITY, MarketQuoteChangeActivity.class, "/market/quote/change", "market", new java.util.HashMap<String, Integer>(){{put("defaultMarket", 8); }}, -1, -2147483648));
    // Another PROVIDER entry; its key and stored path are identical because the key is already all
    // lowercase.
    atlas.put("/market/quote/service", RouteMeta.build(RouteType.PROVIDER, MarketQuoteServiceImpl.class, "/market/quote/service", "market", null, -1, -2147483648));
    atlas.put("/market/quoteChangeSetting", RouteMeta.build(RouteType.ACTIVITY, MarketQuoteSettingActivity.class, "/market/quotechangesetting", "market", null, -1, -2147483648));
    atlas.put("/market/rank/group/edit", RouteMeta.build(RouteType.ACTIVITY, RankGroupEditActivity.class, "/market/rank/group/edit", "market", null, -1, -2147483648));
    // Declares four extras: market, firstCategory, secondCategory and secCategory, all with code
    // 8. secondCategory and secCategory are separate names, so each is matched only by an extra
    // sent under that exact name.
    atlas.put("/market/rankList", RouteMeta.build(RouteType.ACTIVITY, MarketRankDetailActivity.class, "/market/ranklist", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("secondCategory", 8); put("secCategory", 8); put("firstCategory", 8); }}, -1, -2147483648));
    // The key "/market/service" is an exact entry of its own. It does not cover
    // "/market/service/commonStock" or the follow services below, which each have their own keys
    // and classes.
    atlas.put("/market/service", RouteMeta.build(RouteType.PROVIDER, TradeServiceImpl.class, "/market/service", "market", null, -1, -2147483648));
    atlas.put("/market/service/commonStock", RouteMeta.build(RouteType.PROVIDER, CommonStockServiceImpl.class, "/market/service/commonstock", "market", null, -1, -2147483648));
    // follow and follow_agent are two separate provider entries with different implementation
    // classes. A lookup picks between them only by the full key.
    atlas.put("/market/service/follow", RouteMeta.build(RouteType.PROVIDER, FollowProxy.class, "/market/service/follow", "market", null, -1, -2147483648));
    atlas.put("/market/service/follow_agent", RouteMeta.build(RouteType.PROVIDER, FollowAgentImpl.class, "/market/service/follow_agent", "market", null, -1, -2147483648));
    // The list screen takes no extras, while the single-indicator screen below declares id with
    // code 8.
    atlas.put("/market/setting/list/opengl", RouteMeta.build(RouteType.ACTIVITY, IndicatorGroupActivity.class, "/market/setting/list/opengl", "market", null, -1, -2147483648));
    atlas.put("/market/setting/opengl", RouteMeta.build(RouteType.ACTIVITY, IndicatorSettingOpenGLActivity.class, "/market/setting/opengl", "market", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/market/setting/service", RouteMeta.build(RouteType.PROVIDER, MarketSettingServiceImpl.class, "/market/setting/service", "market", null, -1, -2147483648));
    atlas.put("/market/short/data_list", RouteMeta.build(RouteType.ACTIVITY, ShortDataListActivity.class, "/market/short/data_list", "market", null, -1, -2147483648));
    atlas.put("/market/stock/description", RouteMeta.build(RouteType.ACTIVITY, StockDescriptionListActivity.class, "/market/stock/description", "market", null, -1, -2147483648));
    atlas.put("/market/stock/enterprise_distribution", RouteMeta.build(RouteType.ACTIVITY, StockEnterpriseDistributionActivity.class, "/market/stock/enterprise_distribution", "market", null, -1, -2147483648));
    atlas.put("/market/stock/filter_picker", RouteMeta.build(RouteType.ACTIVITY, StockFilterPickerActivity.class, "/market/stock/filter_picker", "market", null, -1, -2147483648));
    atlas.put("/market/stock/filter_result", RouteMeta.build(RouteType.ACTIVITY, StockFilterResultActivity.class, "/market/stock/filter_result", "market", null, -1, -2147483648));
    // The /market/stock/ list routes, for list, creator, manage and recommend reading, each point
    // to their own activity and declare no extras.
    atlas.put("/market/stock/list", RouteMeta.build(RouteType.ACTIVITY, StockListActivity.class, "/market/stock/list", "market", null, -1, -2147483648));
    atlas.put("/market/stock/list_creator", RouteMeta.build(RouteType.ACTIVITY, StockListCreatorActivity.class, "/market/stock/list_creator", "market", null, -1, -2147483648));
    atlas.put("/market/stock/list_manage", RouteMeta.build(RouteType.ACTIVITY, StockListManageActivity.class, "/market/stock/list_manage", "market", null, -1, -2147483648));
    atlas.put("/market/stock/recommend_read", RouteMeta.build(RouteType.ACTIVITY, StockRecommendReadActivity.class, "/market/stock/recommend_read", "market", null, -1, -2147483648));
    // Declares defaultTabName and counterId, both with code 8. counterId matches the name used by
    // the depth order and financial-data routes.
    atlas.put("/market/stock_analysis_container", RouteMeta.build(RouteType.ACTIVITY, StockAnalysisContainerActivity.class, "/market/stock_analysis_container", "market", new java.util.HashMap<String, Integer>(){{put("defaultTabName", 8); put("counterId", 8); }}, -1, -2147483648));
    // A dialog fragment route with three extras of three codes: search_src 8, select_edit 0 and
    // switch_type 3. It is the only route in this group using code 0.
    atlas.put("/market/stock_choose", RouteMeta.build(RouteType.FRAGMENT, DealStockSelectDialogFragment2.class, "/market/stock_choose", "market", new java.util.HashMap<String, Integer>(){{put("search_src", 8); put("select_edit", 0); put("switch_type", 3); }}, -1, -2147483648));
    atlas.put("/market/stock_delete_confirm", RouteMeta.build(RouteType.FRAGMENT, StockDeleteConfirmDialog.class, "/market/stock_delete_confirm", "market", null, -1, -2147483648));
    // tpl is the only declared extra and uses code 3, the same code given to index and count
    // elsewhere in this group.
    atlas.put("/market/stock_detail_setting", RouteMeta.build(RouteType.ACTIVITY, StockDetailPageSettingActivity.class, "/market/stock_detail_setting", "market", new java.util.HashMap<String, Integer>(){{put("tpl", 3); }}, -1, -2147483648));
    atlas.put("/market/stock_group_edit", RouteMeta.build(RouteType.ACTIVITY, StockGroupEditActivity.class, "/market/stock_group_edit", "market", null, -1, -2147483648));
    atlas.put("/market/stock_group_search", RouteMeta.build(RouteType.ACTIVITY, GroupStockSearchActivity.class, "/market/stock_group_search", "market", null, -1, -2147483648));
    // A PROVIDER entry whose destination is the group helper class. Looking up this path yields
    // that service, not a screen.
    atlas.put("/market/stock_group_service", RouteMeta.build(RouteType.PROVIDER, StockGroupHelper.class, "/market/stock_group_service", "market", null, -1, -2147483648));
    atlas.put("/market/stock_hold_fund_list", RouteMeta.build(RouteType.ACTIVITY, StockHoldFundActivity.class, "/market/stock_hold_fund_list", "market", null, -1, -2147483648));
    // Uses counter_id with an underscore, a different name from the counterId declared by other
    // routes. Names are matched exactly, so an extra sent as counterId would not match here.
    atlas.put("/market/stock_hot_list", RouteMeta.build(RouteType.ACTIVITY, MarketLBHotListActivity.class, "/market/stock_hot_list", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); put("initTagKey", 8); put("counter_id", 8); }}, -1, -2147483648));
    // The score comparison and style analysis detail routes declare no extras, so the router has
    // no parameter types recorded for them.
    atlas.put("/market/stock_industry_score_detail", RouteMeta.build(RouteType.ACTIVITY, StockDetailScoreCompareAnalysisActivity.class, "/market/stock_industry_score_detail", "market", null, -1, -2147483648));
    atlas.put("/market/stock_list_selection", RouteMeta.build(RouteType.FRAGMENT, StockListSelectionDialog.class, "/market/stock_list_selection", "market", null, -1, -2147483648));
    atlas.put("/market/stock_style_analysis_detail", RouteMeta.build(RouteType.ACTIVITY, StockDetailStyleAnalysisActivity.class, "/market/stock_style_analysis_detail", "market", null, -1, -2147483648));
    atlas.put("/market/stock_style_recommend_list", RouteMeta.build(RouteType.ACTIVITY, StockLisRecommendListActivity.class, "/market/stock_style_recommend_list", "market", null, -1, -2147483648));
    atlas.put("/market/supply/filter", RouteMeta.build(RouteType.ACTIVITY, SupplyFilterActivity.class, "/market/supply/filter", "market", null, -1, -2147483648));
    atlas.put("/market/supply/filter_result", RouteMeta.build(RouteType.ACTIVITY, SupplyFilterResultActivity.class, "/market/supply/filter_result", "market", null, -1, -2147483648));
    atlas.put("/market/supply_big", RouteMeta.build(RouteType.ACTIVITY, LargeEnterpriseSuppliersActivity.class, "/market/supply_big", "market", null, -1, -2147483648));
    // counter_id is again the underscore spelling with code 8, matching the hot list route rather
    // than the counterId routes.
    atlas.put("/market/supply_star_detail", RouteMeta.build(RouteType.ACTIVITY, StarSupplyDetailActivity.class, "/market/supply_star_detail", "market", new java.util.HashMap<String, Integer>(){{put("counter_id", 8); }}, -1, -2147483648));
    atlas.put("/market/supply_star_list", RouteMeta.build(RouteType.ACTIVITY, StarSupplyChainActivity.class, "/market/supply_star_list", "market", null, -1, -2147483648));
    // The single extra market uses code 8, the same code every market declaration in this group
    // uses.
    atlas.put("/market/temperature/detail", RouteMeta.build(RouteType.ACTIVITY, TemperatureDetailActivity.class, "/market/temperature/detail", "market", new java.util.HashMap<String, Integer>(){{put("market", 8); }}, -1, -2147483648));
    // The key keeps the mixed-case "tenantConfig" while the stored path is fully lowercase, the
    // same split as the intraday financing entry at the top.
    atlas.put("/market/tenantConfig/service", RouteMeta.build(RouteType.PROVIDER, MarketTenantConfigServiceImpl.class, "/market/tenantconfig/service", "market", null, -1, -2147483648));
    atlas.put("/market/us_stock_show", RouteMeta.build(RouteType.ACTIVITY, MarketUsStockSetShowActivity.class, "/market/us_stock_show", "market", null, -1, -2147483648));
    atlas.put("/market/va/marketOverView", RouteMeta.build(RouteType.ACTIVITY, FictitiousMarketOverViewActivity.class, "/market/va/marketoverview", "market", null, -1, -2147483648));
    // This key and the next two start with /stock, yet all three pass "market" as their group.
    // ARouter derives a default group from the first path segment, so these routes live in this
    // group and are found through it only when the caller names market as the group.
    atlas.put("/stock/option_list", RouteMeta.build(RouteType.ACTIVITY, OptionChainActivity.class, "/stock/option_list", "market", null, -1, -2147483648));
    atlas.put("/stock/option_strategy_screener", RouteMeta.build(RouteType.ACTIVITY, OptionGuideActivity.class, "/stock/option_strategy_screener", "market", null, -1, -2147483648));
    // The last entry follows the same form as the two before it: an activity with no declared
    // extras and the market group given explicitly.
    atlas.put("/stock/warrants_list", RouteMeta.build(RouteType.ACTIVITY, WarrantListActivity.class, "/stock/warrants_list", "market", null, -1, -2147483648));
  }
}
