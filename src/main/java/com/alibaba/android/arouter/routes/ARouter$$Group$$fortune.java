/*
 * Fills the router's path map with twenty-two activity routes whose paths begin with /fortune.
 * Every entry stores a path equal to its map key, the group fortune, and -1 and Integer.MIN_VALUE
 * in the last two slots. Routes that take data declare each parameter name with a type code, and
 * the rest pass null. The method only writes into the supplied map and holds no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.wealth.mvp.ui.activity.AccountsWealthSummaryActivity;
import com.melritec.wealth.mvp.ui.activity.BankCardDetailActivity;
import com.melritec.wealth.mvp.ui.activity.BankCardListActivity;
import com.melritec.wealth.mvp.ui.activity.BillListActivity;
import com.melritec.wealth.mvp.ui.activity.BillViewActivity;
import com.melritec.wealth.mvp.ui.activity.BillViewActivity2;
import com.melritec.wealth.mvp.ui.activity.ChooseBonusActivity;
import com.melritec.wealth.mvp.ui.activity.CompanyActionActivity;
import com.melritec.wealth.mvp.ui.activity.CurrencyExchangeActivityInGray;
import com.melritec.wealth.mvp.ui.activity.CurrencyExchangeRecordDetailActivity;
import com.melritec.wealth.mvp.ui.activity.FundActivity;
import com.melritec.wealth.mvp.ui.activity.FundRecordActivity;
import com.melritec.wealth.mvp.ui.activity.MMFCloseResultActivity;
import com.melritec.wealth.mvp.ui.activity.MMFListActivity;
import com.melritec.wealth.mvp.ui.activity.MMFNewRecordActivity;
import com.melritec.wealth.mvp.ui.activity.MMFOpenPreActivity;
import com.melritec.wealth.mvp.ui.activity.MMFOpenPreStandardActivity;
import com.melritec.wealth.mvp.ui.activity.MMFOpenResultActivity;
import com.melritec.wealth.mvp.ui.activity.StockHoldOverviewActivity;
import com.melritec.wealth.mvp.ui.activity.WealthFunctionMenuActivity;
import com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity;
import com.melritec.wealth.mvp.ui.activity.WithdrawRecordsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * loadInto needs a map it can write to. Each route is one put call, and a later put under the same
 * key would replace the earlier entry.
 */
public class ARouter$$Group$$fortune implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /fortune/account opens FundActivity with no declared parameters. The path and the class name
    // differ, so trace this screen by its path rather than by its class.
    atlas.put("/fortune/account", RouteMeta.build(RouteType.ACTIVITY, FundActivity.class, "/fortune/account", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/all_function", RouteMeta.build(RouteType.ACTIVITY, WealthFunctionMenuActivity.class, "/fortune/all_function", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/bank_card", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/fortune/bank_card", "fortune", null, -1, Integer.MIN_VALUE));
    // This route declares three parameters, name, display_name and key, all with type code 8.
    atlas.put("/fortune/bill/download", RouteMeta.build(RouteType.ACTIVITY, BillViewActivity.class, "/fortune/bill/download", "fortune", new HashMap<String, Integer>() {{put("name", 8); put("display_name", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // download2 is a separate route to BillViewActivity2. Its single shareInfo parameter has type
    // code 9, unlike the code 8 most parameters in this group use, so it is described as a
    // different kind of value.
    atlas.put("/fortune/bill/download2", RouteMeta.build(RouteType.ACTIVITY, BillViewActivity2.class, "/fortune/bill/download2", "fortune", new HashMap<String, Integer>() {{put("shareInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/choose_bonus", RouteMeta.build(RouteType.ACTIVITY, ChooseBonusActivity.class, "/fortune/choose_bonus", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/close_currency_fund_result", RouteMeta.build(RouteType.ACTIVITY, MMFCloseResultActivity.class, "/fortune/close_currency_fund_result", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/corporate_action", RouteMeta.build(RouteType.ACTIVITY, CompanyActionActivity.class, "/fortune/corporate_action", "fortune", null, -1, Integer.MIN_VALUE));
    // need_result carries type code 0 while target_currency carries 8, showing that one route can
    // mix parameter kinds. Each name is described on its own.
    atlas.put("/fortune/currency_exchange", RouteMeta.build(RouteType.ACTIVITY, CurrencyExchangeActivityInGray.class, "/fortune/currency_exchange", "fortune", new HashMap<String, Integer>() {{put("target_currency", 8); put("need_result", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/currency_exchange/detail", RouteMeta.build(RouteType.ACTIVITY, CurrencyExchangeRecordDetailActivity.class, "/fortune/currency_exchange/detail", "fortune", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/currency_fund", RouteMeta.build(RouteType.ACTIVITY, MMFListActivity.class, "/fortune/currency_fund", "fortune", null, -1, Integer.MIN_VALUE));
    // Four parameters are declared here. A HashMap keeps no insertion order, so the order of the
    // put calls does not change how they are described.
    atlas.put("/fortune/currency_fund/record", RouteMeta.build(RouteType.ACTIVITY, MMFNewRecordActivity.class, "/fortune/currency_fund/record", "fortune", new HashMap<String, Integer>() {{put("select_tab", 8); put("currency", 8); put("title", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/main_sub_account_summary", RouteMeta.build(RouteType.ACTIVITY, AccountsWealthSummaryActivity.class, "/fortune/main_sub_account_summary", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/open_currency_fund", RouteMeta.build(RouteType.ACTIVITY, MMFOpenPreActivity.class, "/fortune/open_currency_fund", "fortune", null, -1, Integer.MIN_VALUE));
    // The standard variant is its own path nested under /fortune/open_currency_fund. Lookup
    // matches the whole key, so the two paths open different activities.
    atlas.put("/fortune/open_currency_fund/standard", RouteMeta.build(RouteType.ACTIVITY, MMFOpenPreStandardActivity.class, "/fortune/open_currency_fund/standard", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/open_currency_fund_result", RouteMeta.build(RouteType.ACTIVITY, MMFOpenResultActivity.class, "/fortune/open_currency_fund_result", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/record", RouteMeta.build(RouteType.ACTIVITY, FundRecordActivity.class, "/fortune/record", "fortune", null, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/statement", RouteMeta.build(RouteType.ACTIVITY, BillListActivity.class, "/fortune/statement", "fortune", null, -1, Integer.MIN_VALUE));
    // tab uses type code 3 rather than the 8 given to market. The withdraw record list below uses
    // the same code 3 for its type parameter.
    atlas.put("/fortune/wealth/child", RouteMeta.build(RouteType.ACTIVITY, StockHoldOverviewActivity.class, "/fortune/wealth/child", "fortune", new HashMap<String, Integer>() {{put("market", 8); put("tab", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/withdraw", RouteMeta.build(RouteType.ACTIVITY, WealthWithdrawActivity.class, "/fortune/withdraw", "fortune", null, -1, Integer.MIN_VALUE));
    // Paths nest several levels under /fortune/withdraw, and each one is a separate key. This one
    // declares only an id parameter.
    atlas.put("/fortune/withdraw/bank_card/detail", RouteMeta.build(RouteType.ACTIVITY, BankCardDetailActivity.class, "/fortune/withdraw/bank_card/detail", "fortune", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fortune/withdraw/record_list", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordsActivity.class, "/fortune/withdraw/record_list", "fortune", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
