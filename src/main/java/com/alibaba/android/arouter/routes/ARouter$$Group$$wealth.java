/*
 * Registers the routes of the "wealth" group: activity screens, two fragment-typed entries and
 * three provider services. Each is keyed by the exact path string a caller navigates with. The
 * router calls loadInto to fill the map it passes in, then resolves navigation by key. Because
 * Map.put replaces an existing value, adding a path that is already present would overwrite the
 * earlier entry. Paths under /fortune, /fund, /ipo, /mine and /open_account still name "wealth" as
 * their group, so the group argument, not the first path segment, decides where each entry is
 * recorded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.wealth.mvp.ui.activity.AccountDetailsActivity;
import com.melritec.wealth.mvp.ui.activity.CashHoldOverViewActivity;
import com.melritec.wealth.mvp.ui.activity.CashLabelsContainerActivity;
import com.melritec.wealth.mvp.ui.activity.ChangeFinancialAmountResultActivity;
import com.melritec.wealth.mvp.ui.activity.ChooseBonusDetailActivity;
import com.melritec.wealth.mvp.ui.activity.ChooseBonusRecordActivity;
import com.melritec.wealth.mvp.ui.activity.ChooseBonusRecordDetailActivity;
import com.melritec.wealth.mvp.ui.activity.ChooseBonusSuccessActivity;
import com.melritec.wealth.mvp.ui.activity.ConvertCurrencyResultActivity;
import com.melritec.wealth.mvp.ui.activity.CreateAccountGuideActivity;
import com.melritec.wealth.mvp.ui.activity.CurrencyExchangeRecordActivity;
import com.melritec.wealth.mvp.ui.activity.FundDealRecordActivity;
import com.melritec.wealth.mvp.ui.activity.IDCardOcrStateActivity;
import com.melritec.wealth.mvp.ui.activity.IPORecordDetailActivity;
import com.melritec.wealth.mvp.ui.activity.RecordFeeDetailActivity;
import com.melritec.wealth.mvp.ui.activity.SecondVerifyActivity;
import com.melritec.wealth.mvp.ui.activity.SelectBankCardActivity;
import com.melritec.wealth.mvp.ui.activity.SelectCountryOrDistrictActivity;
import com.melritec.wealth.mvp.ui.activity.SelectionDataActivity;
import com.melritec.wealth.mvp.ui.activity.StockRewordActivateActivity;
import com.melritec.wealth.mvp.ui.activity.UTHoldOverviewActivity;
import com.melritec.wealth.mvp.ui.activity.UTProfitDailyActivity;
import com.melritec.wealth.mvp.ui.activity.WithdrawResultActivity;
import com.melritec.wealth.mvp.ui.dialog.OpenAccountPreDialog;
import com.melritec.wealth.mvp.ui.fragment.WealthContainerFragment;
import com.melritec.wealth.service.UTServiceImpl;
import com.melritec.wealth.service.WealthDataServiceImpl;
import com.melritec.wealth.service.WealthServiceImpl;

import java.util.Map;

public class ARouter$$Group$$wealth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path starts with fortune while the group argument is "wealth". No extras are declared,
    // so the parameter map is null.
    atlas.put("/fortune/fund", RouteMeta.build(RouteType.ACTIVITY, UTHoldOverviewActivity.class, "/fortune/fund", "wealth", null, -1, Integer.MIN_VALUE));
    // The parameter map mixes two type codes. record_id, amount, tip_time and currency share code
    // 8, while pad_funded and disable_link use 0, so those two are injected as a different type
    // from the other four.
    atlas.put("/fortune/withdraw/result", RouteMeta.build(RouteType.ACTIVITY, WithdrawResultActivity.class, "/fortune/withdraw/result", "wealth", new java.util.HashMap<String, Integer>(){{put("record_id", 8); put("amount", 8); put("tip_time", 8); put("pad_funded", 0); put("disable_link", 0); put("currency", 8); }}, -1, Integer.MIN_VALUE));
    // Uses the same four keys and codes as the "ut" group's /ut/dividend/records route. One set of
    // extras therefore fits either screen.
    atlas.put("/fund/revenues_details", RouteMeta.build(RouteType.ACTIVITY, UTProfitDailyActivity.class, "/fund/revenues_details", "wealth", new java.util.HashMap<String, Integer>(){{put("dateLabel", 8); put("start", 8); put("end", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares five keys, all with code 8, including status and undelivered. Every route in this
    // method repeats -1 and Integer.MIN_VALUE, the library defaults for an unset priority and
    // unset extra flags.
    atlas.put("/fund/transactions_history", RouteMeta.build(RouteType.ACTIVITY, FundDealRecordActivity.class, "/fund/transactions_history", "wealth", new java.util.HashMap<String, Integer>(){{put("action", 8); put("undelivered", 8); put("currency", 8); put("counter_id", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ipo/record/detail", RouteMeta.build(RouteType.ACTIVITY, IPORecordDetailActivity.class, "/ipo/record/detail", "wealth", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // This route and every remaining entry in the method pass null for the parameter map, so none
    // of them declares any extras.
    atlas.put("/mine/id_card_ocr_state", RouteMeta.build(RouteType.ACTIVITY, IDCardOcrStateActivity.class, "/mine/id_card_ocr_state", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/open_account/status", RouteMeta.build(RouteType.ACTIVITY, CreateAccountGuideActivity.class, "/open_account/status", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/account_detail", RouteMeta.build(RouteType.ACTIVITY, AccountDetailsActivity.class, "/wealth/account_detail", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/cash/hold/overview", RouteMeta.build(RouteType.ACTIVITY, CashHoldOverViewActivity.class, "/wealth/cash/hold/overview", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/cash/labels_container", RouteMeta.build(RouteType.ACTIVITY, CashLabelsContainerActivity.class, "/wealth/cash/labels_container", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/change/financial_amount_result", RouteMeta.build(RouteType.ACTIVITY, ChangeFinancialAmountResultActivity.class, "/wealth/change/financial_amount_result", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/choose/bonus_detail", RouteMeta.build(RouteType.ACTIVITY, ChooseBonusDetailActivity.class, "/wealth/choose/bonus_detail", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/choose/bonus_record", RouteMeta.build(RouteType.ACTIVITY, ChooseBonusRecordActivity.class, "/wealth/choose/bonus_record", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/choose/bonus_record_detail", RouteMeta.build(RouteType.ACTIVITY, ChooseBonusRecordDetailActivity.class, "/wealth/choose/bonus_record_detail", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/choose/bonus_success", RouteMeta.build(RouteType.ACTIVITY, ChooseBonusSuccessActivity.class, "/wealth/choose/bonus_success", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/convert/currency/result", RouteMeta.build(RouteType.ACTIVITY, ConvertCurrencyResultActivity.class, "/wealth/convert/currency/result", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/currency/exchange/record", RouteMeta.build(RouteType.ACTIVITY, CurrencyExchangeRecordActivity.class, "/wealth/currency/exchange/record", "wealth", null, -1, Integer.MIN_VALUE));
    // The first of three provider routes in this group. The destination is a service class that
    // the router instantiates on request, so it takes no extras.
    atlas.put("/wealth/data_service", RouteMeta.build(RouteType.PROVIDER, WealthDataServiceImpl.class, "/wealth/data_service", "wealth", null, -1, Integer.MIN_VALUE));
    // A fragment-typed entry whose key keeps camel case (openAccountPreDialog) while the stored
    // path is lowercase. Lookups match the key, so a caller who uses the lowercase form does not
    // match this key.
    atlas.put("/wealth/openAccountPreDialog", RouteMeta.build(RouteType.FRAGMENT, OpenAccountPreDialog.class, "/wealth/openaccountpredialog", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/record_fee_detail", RouteMeta.build(RouteType.ACTIVITY, RecordFeeDetailActivity.class, "/wealth/record_fee_detail", "wealth", null, -1, Integer.MIN_VALUE));
    // The same split as above: the key is /wealth/secondVerify and the stored path is
    // /wealth/secondverify.
    atlas.put("/wealth/secondVerify", RouteMeta.build(RouteType.ACTIVITY, SecondVerifyActivity.class, "/wealth/secondverify", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/select_bank_card", RouteMeta.build(RouteType.ACTIVITY, SelectBankCardActivity.class, "/wealth/select_bank_card", "wealth", null, -1, Integer.MIN_VALUE));
    // The bank card type path opens SelectionDataActivity, which is a different class from the one
    // under /wealth/select_bank_card just above.
    atlas.put("/wealth/select_bank_card_type", RouteMeta.build(RouteType.ACTIVITY, SelectionDataActivity.class, "/wealth/select_bank_card_type", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/select_country", RouteMeta.build(RouteType.ACTIVITY, SelectCountryOrDistrictActivity.class, "/wealth/select_country", "wealth", null, -1, Integer.MIN_VALUE));
    // This provider sits alongside /wealth/data_service and /wealth/utService, and all three have
    // null parameter maps.
    atlas.put("/wealth/service", RouteMeta.build(RouteType.PROVIDER, WealthServiceImpl.class, "/wealth/service", "wealth", null, -1, Integer.MIN_VALUE));
    atlas.put("/wealth/stock_reword_activate", RouteMeta.build(RouteType.ACTIVITY, StockRewordActivateActivity.class, "/wealth/stock_reword_activate", "wealth", null, -1, Integer.MIN_VALUE));
    // The key is /wealth/utService and the stored path is /wealth/utservice. This is the third
    // entry in the table whose case differs between key and stored path.
    atlas.put("/wealth/utService", RouteMeta.build(RouteType.PROVIDER, UTServiceImpl.class, "/wealth/utservice", "wealth", null, -1, Integer.MIN_VALUE));
    // The fourth key whose stored path is lowercased (wealthTab becomes wealthtab). Like the other
    // fragment entry, it declares no extras.
    atlas.put("/wealth/wealthTab", RouteMeta.build(RouteType.FRAGMENT, WealthContainerFragment.class, "/wealth/wealthtab", "wealth", null, -1, Integer.MIN_VALUE));
  }
}
