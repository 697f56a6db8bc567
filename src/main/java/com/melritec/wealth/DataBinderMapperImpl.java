/*
 * Maps layout resource ids and root-view tags to binding objects for the 74 layouts listed here,
 * and returns 17 further mappers for other packages. A call to getDataBinder first turns an
 * R.layout id into a local id from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding class. getLayoutId goes the other way, from such a tag back to the R.layout id, through
 * the map in InnerLayoutIdLookup, and convertBrIdToString turns a small integer id into a property
 * name through InnerBrLookup. All three tables are static, filled once in static initializers and
 * only read by this class afterwards, so instances hold no state of their own and need no set-up
 * call.
 */
package com.melritec.wealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.databinding.ActExchangeApplyResultBindingImpl;
import com.melritec.wealth.databinding.ActExchangeCurrencyBindingImpl;
import com.melritec.wealth.databinding.ActWealthWithdrawBindingImpl;
import com.melritec.wealth.databinding.ActWithdrawResultBindingImpl;
import com.melritec.wealth.databinding.ActivityChangeFinancialAmountResultBindingImpl;
import com.melritec.wealth.databinding.ActivityMmfOpenPreHkBindingImpl;
import com.melritec.wealth.databinding.ActivityMmfOpenPreStandardBindingImpl;
import com.melritec.wealth.databinding.DialogChooseBankcardBindingImpl;
import com.melritec.wealth.databinding.DialogConfirmCurrencyExchangeBindingImpl;
import com.melritec.wealth.databinding.DialogConfirmWithdrawBindingImpl;
import com.melritec.wealth.databinding.DialogConfirmWithdrawHkBindingImpl;
import com.melritec.wealth.databinding.DialogMmfServiceBindingImpl;
import com.melritec.wealth.databinding.FragmentShareSummaryPositionListBindingImpl;
import com.melritec.wealth.databinding.ItemChooseBankcardBindingImpl;
import com.melritec.wealth.databinding.ItemCoinWithdrawInfoBindingImpl;
import com.melritec.wealth.databinding.ItemMmfServiceBindingImpl;
import com.melritec.wealth.databinding.ItemOpenMmfBindingImpl;
import com.melritec.wealth.databinding.ItemOpenMmfQuestionsBindingImpl;
import com.melritec.wealth.databinding.ItemWealthSharePositionBindingImpl;
import com.melritec.wealth.databinding.ModuleAdvanceFundWithdrawAmountBindingImpl;
import com.melritec.wealth.databinding.ModuleTipMaxWithdrawAmountBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawBothCheckboxContainerBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawBothContainerBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawCommonTitleBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawNormalContainerBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawQuickContainerBindingImpl;
import com.melritec.wealth.databinding.ModuleWithdrawTipsBindingImpl;
import com.melritec.wealth.databinding.RefreshTimeTitleBindingImpl;
import com.melritec.wealth.databinding.WealthActivityCashCommonDetailBindingImpl;
import com.melritec.wealth.databinding.WealthActivityLabelContainerBindingImpl;
import com.melritec.wealth.databinding.WealthActivitySelectBankCardBindingImpl;
import com.melritec.wealth.databinding.WealthDialogCashRefundBindingImpl;
import com.melritec.wealth.databinding.WealthDialogCashRefundContinueBindingImpl;
import com.melritec.wealth.databinding.WealthDialogCashRefundSureBindingImpl;
import com.melritec.wealth.databinding.WealthDialogGridKLineShareLayoutBindingImpl;
import com.melritec.wealth.databinding.WealthDialogGridShareLayoutBindingImpl;
import com.melritec.wealth.databinding.WealthDialogGridSharePagerBindingImpl;
import com.melritec.wealth.databinding.WealthDialogInterestDetailBindingImpl;
import com.melritec.wealth.databinding.WealthFgStockPositionCircleChartBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentEmptyContainerBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentGridShareKLineBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentGridStockPositionSimpleBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentLabelsListBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentOngoingDividendsBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentShortMarginDetailBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentStockPositionSimpleBindingImpl;
import com.melritec.wealth.databinding.WealthItemCashBalanceRepayBindingImpl;
import com.melritec.wealth.databinding.WealthItemInterestDetailBindingImpl;
import com.melritec.wealth.databinding.WealthItemInterestMarginDetailBindingImpl;
import com.melritec.wealth.databinding.WealthItemLabelsBindingImpl;
import com.melritec.wealth.databinding.WealthItemOngoingDiviendBindingImpl;
import com.melritec.wealth.databinding.WealthItemShareSummaryPositionListBindingImpl;
import com.melritec.wealth.databinding.WealthItemShareSummaryUtListBindingImpl;
import com.melritec.wealth.databinding.WealthItemShortMarginBindingImpl;
import com.melritec.wealth.databinding.WealthSingleStockPositionBindingImpl;
import com.melritec.wealth.databinding.CloseMmfDialogBindingImpl;
import com.melritec.wealth.databinding.FragmentFundOverviewBindingImpl;
import com.melritec.wealth.databinding.FragmentFundRiskBindingImpl;
import com.melritec.wealth.databinding.ItemFilterViewBindingImpl;
import com.melritec.wealth.databinding.WealthActivityCompanyActionDetailBindingImpl;
import com.melritec.wealth.databinding.WealthActivityMarginCalculatorBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentAccountDetailBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentChooseBonusBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentChooseBonusRecordBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentCompanyActionBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentCompanyActionRecordBindingImpl;
import com.melritec.wealth.databinding.WealthFragmentMmfProfitsBindingImpl;
import com.melritec.wealth.databinding.WealthLayoutRiskAmountBindingImpl;
import com.melritec.wealth.databinding.WealthLayoutStockCardActivateBindingImpl;
import com.melritec.wealth.databinding.WealthViewIpoRecordItemBindingImpl;
import com.melritec.wealth.databinding.WealthViewIpoStatusBindingImpl;
import com.melritec.wealth.databinding.WealthViewIpoTimelineBindingImpl;
import com.melritec.wealth.databinding.WealthViewProfitPieBindingImpl;
import com.melritec.wealth.databinding.WealthViewSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides DataBinderMapper and answers only for this module's own layouts. An
 * id or tag it does not know yields null or 0 rather than an exception, so a caller can tell "not
 * one of mine" apart from "mine but malformed". The exceptions this class raises itself come only
 * from a view of a known layout whose tag is missing or is the wrong string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 74 with no gaps and no repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". Two constants sharing a value would send both layouts to whichever case
   * comes first.
   */
  private static final int LAYOUT_ACTEXCHANGEAPPLYRESULT = 1;

  /**
   * Each local id constant is used in exactly two places: as the value stored for its R.layout key
   * in the static block, and as a case label in the single-view getDataBinder. A new layout needs
   * both of these, plus a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns
   * null; without the case, it returns null after the tag check; without the tag entry,
   * getLayoutId returns 0.
   */
  private static final int LAYOUT_ACTEXCHANGECURRENCY = 2;

  private static final int LAYOUT_ACTWEALTHWITHDRAW = 3;

  private static final int LAYOUT_ACTWITHDRAWRESULT = 4;

  private static final int LAYOUT_ACTIVITYCHANGEFINANCIALAMOUNTRESULT = 5;

  private static final int LAYOUT_ACTIVITYMMFOPENPREHK = 6;

  private static final int LAYOUT_ACTIVITYMMFOPENPRESTANDARD = 7;

  private static final int LAYOUT_DIALOGCHOOSEBANKCARD = 8;

  private static final int LAYOUT_DIALOGCONFIRMCURRENCYEXCHANGE = 9;

  private static final int LAYOUT_DIALOGCONFIRMWITHDRAW = 10;

  private static final int LAYOUT_DIALOGCONFIRMWITHDRAWHK = 11;

  private static final int LAYOUT_DIALOGMMFSERVICE = 12;

  private static final int LAYOUT_FRAGMENTSHARESUMMARYPOSITIONLIST = 13;

  private static final int LAYOUT_ITEMCHOOSEBANKCARD = 14;

  private static final int LAYOUT_ITEMCOINWITHDRAWINFO = 15;

  private static final int LAYOUT_ITEMMMFSERVICE = 16;

  private static final int LAYOUT_ITEMOPENMMF = 17;

  private static final int LAYOUT_ITEMOPENMMFQUESTIONS = 18;

  private static final int LAYOUT_ITEMWEALTHSHAREPOSITION = 19;

  private static final int LAYOUT_MODULEADVANCEFUNDWITHDRAWAMOUNT = 20;

  private static final int LAYOUT_MODULETIPMAXWITHDRAWAMOUNT = 21;

  private static final int LAYOUT_MODULEWITHDRAWBOTHCHECKBOXCONTAINER = 22;

  private static final int LAYOUT_MODULEWITHDRAWBOTHCONTAINER = 23;

  private static final int LAYOUT_MODULEWITHDRAWCOMMONTITLE = 24;

  private static final int LAYOUT_MODULEWITHDRAWNORMALCONTAINER = 25;

  private static final int LAYOUT_MODULEWITHDRAWQUICKCONTAINER = 26;

  private static final int LAYOUT_MODULEWITHDRAWTIPS = 27;

  private static final int LAYOUT_REFRESHTIMETITLE = 28;

  private static final int LAYOUT_WEALTHACTIVITYCASHCOMMONDETAIL = 29;

  private static final int LAYOUT_WEALTHACTIVITYLABELCONTAINER = 30;

  private static final int LAYOUT_WEALTHACTIVITYSELECTBANKCARD = 31;

  private static final int LAYOUT_WEALTHDIALOGCASHREFUND = 32;

  private static final int LAYOUT_WEALTHDIALOGCASHREFUNDCONTINUE = 33;

  private static final int LAYOUT_WEALTHDIALOGCASHREFUNDSURE = 34;

  private static final int LAYOUT_WEALTHDIALOGGRIDKLINESHARELAYOUT = 35;

  private static final int LAYOUT_WEALTHDIALOGGRIDSHARELAYOUT = 36;

  private static final int LAYOUT_WEALTHDIALOGGRIDSHAREPAGER = 37;

  private static final int LAYOUT_WEALTHDIALOGINTERESTDETAIL = 38;

  private static final int LAYOUT_WEALTHFGSTOCKPOSITIONCIRCLECHART = 39;

  private static final int LAYOUT_WEALTHFRAGMENTEMPTYCONTAINER = 40;

  private static final int LAYOUT_WEALTHFRAGMENTGRIDSHAREKLINE = 41;

  private static final int LAYOUT_WEALTHFRAGMENTGRIDSTOCKPOSITIONSIMPLE = 42;

  private static final int LAYOUT_WEALTHFRAGMENTLABELSLIST = 43;

  private static final int LAYOUT_WEALTHFRAGMENTONGOINGDIVIDENDS = 44;

  private static final int LAYOUT_WEALTHFRAGMENTSHORTMARGINDETAIL = 45;

  private static final int LAYOUT_WEALTHFRAGMENTSTOCKPOSITIONSIMPLE = 46;

  private static final int LAYOUT_WEALTHITEMCASHBALANCEREPAY = 47;

  private static final int LAYOUT_WEALTHITEMINTERESTDETAIL = 48;

  private static final int LAYOUT_WEALTHITEMINTERESTMARGINDETAIL = 49;

  private static final int LAYOUT_WEALTHITEMLABELS = 50;

  private static final int LAYOUT_WEALTHITEMONGOINGDIVIEND = 51;

  private static final int LAYOUT_WEALTHITEMSHARESUMMARYPOSITIONLIST = 52;

  private static final int LAYOUT_WEALTHITEMSHARESUMMARYUTLIST = 53;

  private static final int LAYOUT_WEALTHITEMSHORTMARGIN = 54;

  private static final int LAYOUT_WEALTHSINGLESTOCKPOSITION = 55;

  /**
   * From here to 74 the layout names no longer follow the alphabetical run of ids 1 to 55. That
   * has no effect, because the numbers only need to be distinct and nonzero: they are compared for
   * equality in the switch and are never ordered or used as array indexes.
   */
  private static final int LAYOUT_CLOSEMMFDIALOG = 56;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEW = 57;

  private static final int LAYOUT_FRAGMENTFUNDRISK = 58;

  private static final int LAYOUT_ITEMFILTERVIEW = 59;

  private static final int LAYOUT_WEALTHACTIVITYCOMPANYACTIONDETAIL = 60;

  private static final int LAYOUT_WEALTHACTIVITYMARGINCALCULATOR = 61;

  private static final int LAYOUT_WEALTHFRAGMENTACCOUNTDETAIL = 62;

  private static final int LAYOUT_WEALTHFRAGMENTCHOOSEBONUS = 63;

  private static final int LAYOUT_WEALTHFRAGMENTCHOOSEBONUSRECORD = 64;

  private static final int LAYOUT_WEALTHFRAGMENTCOMPANYACTION = 65;

  private static final int LAYOUT_WEALTHFRAGMENTCOMPANYACTIONRECORD = 66;

  private static final int LAYOUT_WEALTHFRAGMENTMMFPROFITS = 67;

  private static final int LAYOUT_WEALTHLAYOUTRISKAMOUNT = 68;

  private static final int LAYOUT_WEALTHLAYOUTSTOCKCARDACTIVATE = 69;

  private static final int LAYOUT_WEALTHVIEWIPORECORDITEM = 70;

  private static final int LAYOUT_WEALTHVIEWIPOSTATUS = 71;

  private static final int LAYOUT_WEALTHVIEWIPOTIMELINE = 72;

  private static final int LAYOUT_WEALTHVIEWPROFITPIE = 73;

  /**
   * This is both the highest local id and the number of layouts. A layout added after it would
   * take 75. The capacities of 74 passed to SparseIntArray and HashMap are only initial sizes, so
   * those tables would grow rather than fail.
   */
  private static final int LAYOUT_WEALTHVIEWSELECT = 74;

  /**
   * Keyed by the R.layout resource id and holding the local id 1 to 74. The capacity of 74 matches
   * the number of puts below, so the array is never grown. A resource id that is absent reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The keys here are R.layout resource ids, not the 1-to-74 range. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts has no effect on
    // what get returns later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_exchange_apply_result, LAYOUT_ACTEXCHANGEAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_exchange_currency, LAYOUT_ACTEXCHANGECURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wealth_withdraw, LAYOUT_ACTWEALTHWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw_result, LAYOUT_ACTWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_financial_amount_result, LAYOUT_ACTIVITYCHANGEFINANCIALAMOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmf_open_pre_hk, LAYOUT_ACTIVITYMMFOPENPREHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmf_open_pre_standard, LAYOUT_ACTIVITYMMFOPENPRESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_bankcard, LAYOUT_DIALOGCHOOSEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_currency_exchange, LAYOUT_DIALOGCONFIRMCURRENCYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_withdraw, LAYOUT_DIALOGCONFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_withdraw_hk, LAYOUT_DIALOGCONFIRMWITHDRAWHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mmf_service, LAYOUT_DIALOGMMFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_summary_position_list, LAYOUT_FRAGMENTSHARESUMMARYPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_bankcard, LAYOUT_ITEMCHOOSEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_withdraw_info, LAYOUT_ITEMCOINWITHDRAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mmf_service, LAYOUT_ITEMMMFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_mmf, LAYOUT_ITEMOPENMMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_mmf_questions, LAYOUT_ITEMOPENMMFQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_share_position, LAYOUT_ITEMWEALTHSHAREPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_advance_fund_withdraw_amount, LAYOUT_MODULEADVANCEFUNDWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_tip_max_withdraw_amount, LAYOUT_MODULETIPMAXWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_both_checkbox_container, LAYOUT_MODULEWITHDRAWBOTHCHECKBOXCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_both_container, LAYOUT_MODULEWITHDRAWBOTHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_common_title, LAYOUT_MODULEWITHDRAWCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_normal_container, LAYOUT_MODULEWITHDRAWNORMALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_quick_container, LAYOUT_MODULEWITHDRAWQUICKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_withdraw_tips, LAYOUT_MODULEWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_time_title, LAYOUT_REFRESHTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_activity_cash_common_detail, LAYOUT_WEALTHACTIVITYCASHCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_activity_label_container, LAYOUT_WEALTHACTIVITYLABELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_activity_select_bank_card, LAYOUT_WEALTHACTIVITYSELECTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_cash_refund, LAYOUT_WEALTHDIALOGCASHREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_cash_refund_continue, LAYOUT_WEALTHDIALOGCASHREFUNDCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_cash_refund_sure, LAYOUT_WEALTHDIALOGCASHREFUNDSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_grid_k_line_share_layout, LAYOUT_WEALTHDIALOGGRIDKLINESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_grid_share_layout, LAYOUT_WEALTHDIALOGGRIDSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_grid_share_pager, LAYOUT_WEALTHDIALOGGRIDSHAREPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_dialog_interest_detail, LAYOUT_WEALTHDIALOGINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fg_stock_position_circle_chart, LAYOUT_WEALTHFGSTOCKPOSITIONCIRCLECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_empty_container, LAYOUT_WEALTHFRAGMENTEMPTYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_grid_share_k_line, LAYOUT_WEALTHFRAGMENTGRIDSHAREKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_grid_stock_position_simple, LAYOUT_WEALTHFRAGMENTGRIDSTOCKPOSITIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_labels_list, LAYOUT_WEALTHFRAGMENTLABELSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_ongoing_dividends, LAYOUT_WEALTHFRAGMENTONGOINGDIVIDENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_short_margin_detail, LAYOUT_WEALTHFRAGMENTSHORTMARGINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_stock_position_simple, LAYOUT_WEALTHFRAGMENTSTOCKPOSITIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_cash_balance_repay, LAYOUT_WEALTHITEMCASHBALANCEREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_interest_detail, LAYOUT_WEALTHITEMINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_interest_margin_detail, LAYOUT_WEALTHITEMINTERESTMARGINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_labels, LAYOUT_WEALTHITEMLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_ongoing_diviend, LAYOUT_WEALTHITEMONGOINGDIVIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_share_summary_position_list, LAYOUT_WEALTHITEMSHARESUMMARYPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_share_summary_ut_list, LAYOUT_WEALTHITEMSHARESUMMARYUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_item_short_margin, LAYOUT_WEALTHITEMSHORTMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_single_stock_position, LAYOUT_WEALTHSINGLESTOCKPOSITION);
    // This entry does not need to come in ascending resource-id order. SparseIntArray.put inserts
    // each key at its sorted position, so the entry works wherever it appears in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_mmf_dialog, LAYOUT_CLOSEMMFDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_overview, LAYOUT_FRAGMENTFUNDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_risk, LAYOUT_FRAGMENTFUNDRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_view, LAYOUT_ITEMFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_activity_company_action_detail, LAYOUT_WEALTHACTIVITYCOMPANYACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_activity_margin_calculator, LAYOUT_WEALTHACTIVITYMARGINCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_account_detail, LAYOUT_WEALTHFRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_choose_bonus, LAYOUT_WEALTHFRAGMENTCHOOSEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_choose_bonus_record, LAYOUT_WEALTHFRAGMENTCHOOSEBONUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_company_action, LAYOUT_WEALTHFRAGMENTCOMPANYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_company_action_record, LAYOUT_WEALTHFRAGMENTCOMPANYACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_fragment_mmf_profits, LAYOUT_WEALTHFRAGMENTMMFPROFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_layout_risk_amount, LAYOUT_WEALTHLAYOUTRISKAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_layout_stock_card_activate, LAYOUT_WEALTHLAYOUTSTOCKCARDACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_view_ipo_record_item, LAYOUT_WEALTHVIEWIPORECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_view_ipo_status, LAYOUT_WEALTHVIEWIPOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_view_ipo_timeline, LAYOUT_WEALTHVIEWIPOTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_view_profit_pie, LAYOUT_WEALTHVIEWPROFITPIE);
    // The block runs once, when DataBinderMapperImpl is initialized, which is before any
    // getDataBinder call can read the table. The JVM's class-initialization lock means threads
    // that use the class for the first time at the same moment all see the table complete.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wealth_view_select, LAYOUT_WEALTHVIEWSELECT);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id is first narrowed to
   * a local id. A local id of 0 means the layout belongs to some other mapper, and the method
   * returns null without touching the view. For a known layout, the root view's tag must be
   * present and must equal that layout's exact string, or an exception is thrown. Example:
   * layoutId R.layout.wealth_view_select gives 74, and case LAYOUT_WEALTHVIEWSELECT compares the
   * tag with "layout/wealth_view_select_0". On a match it returns a new
   * WealthViewSelectBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is a binary search over the 74 sorted keys, so it takes at most seven
    // comparisons, since 2^7 = 128 is the first power of two above 74.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values lie in 1..74, so this greater-than-zero test gives the same answer as a
    // not-zero test for this table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // layouts are never inspected here. It is kept as Object: a tag that is not a String still
      // reaches the switch and then fails the equals test in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException, which is distinct from the
        // IllegalArgumentException used for a tag that is present but wrong. A caller that catches
        // only IllegalArgumentException will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Every case is a block that either returns or throws, so control never falls through into
      // the next case. A local id with no case label would leave the switch and reach the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTEXCHANGEAPPLYRESULT: {
          // The literal comes first, so equals is called on the String rather than on tag, and the
          // test works for a tag of any type. Only this exact string matches. A different prefix,
          // a different numeric suffix or another layout name all fail.
          if ("layout/act_exchange_apply_result_0".equals(tag)) {
            // A new binding is created on every successful call, and nothing is cached here. Two
            // calls for the same view therefore produce two separate binding objects.
            return new ActExchangeApplyResultBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString. For example, a view tagged
          // "layout/act_exchange_currency_0" but passed with this layout's id produces "The tag
          // for act_exchange_apply_result is invalid. Received: layout/act_exchange_currency_0".
          throw new IllegalArgumentException("The tag for act_exchange_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEXCHANGECURRENCY: {
          if ("layout/act_exchange_currency_0".equals(tag)) {
            return new ActExchangeCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_exchange_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEALTHWITHDRAW: {
          if ("layout/act_wealth_withdraw_0".equals(tag)) {
            return new ActWealthWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wealth_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAWRESULT: {
          if ("layout/act_withdraw_result_0".equals(tag)) {
            return new ActWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEFINANCIALAMOUNTRESULT: {
          if ("layout/activity_change_financial_amount_result_0".equals(tag)) {
            return new ActivityChangeFinancialAmountResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_financial_amount_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMMFOPENPREHK: {
          if ("layout/activity_mmf_open_pre_hk_0".equals(tag)) {
            return new ActivityMmfOpenPreHkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmf_open_pre_hk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMMFOPENPRESTANDARD: {
          if ("layout/activity_mmf_open_pre_standard_0".equals(tag)) {
            return new ActivityMmfOpenPreStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmf_open_pre_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEBANKCARD: {
          if ("layout/dialog_choose_bankcard_0".equals(tag)) {
            return new DialogChooseBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMCURRENCYEXCHANGE: {
          if ("layout/dialog_confirm_currency_exchange_0".equals(tag)) {
            return new DialogConfirmCurrencyExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_currency_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMWITHDRAW: {
          if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
            return new DialogConfirmWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
        }
        // The tags for this case and the one above differ only by the "_hk" suffix. Because equals
        // needs the full string, a view tagged "layout/dialog_confirm_withdraw_0" but passed with
        // this layout's id throws here; it is not bound as the other dialog.
        case  LAYOUT_DIALOGCONFIRMWITHDRAWHK: {
          if ("layout/dialog_confirm_withdraw_hk_0".equals(tag)) {
            return new DialogConfirmWithdrawHkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_withdraw_hk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMMFSERVICE: {
          if ("layout/dialog_mmf_service_0".equals(tag)) {
            return new DialogMmfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mmf_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESUMMARYPOSITIONLIST: {
          if ("layout/fragment_share_summary_position_list_0".equals(tag)) {
            return new FragmentShareSummaryPositionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_summary_position_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEBANKCARD: {
          if ("layout/item_choose_bankcard_0".equals(tag)) {
            return new ItemChooseBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINWITHDRAWINFO: {
          if ("layout/item_coin_withdraw_info_0".equals(tag)) {
            return new ItemCoinWithdrawInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_withdraw_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMMFSERVICE: {
          if ("layout/item_mmf_service_0".equals(tag)) {
            return new ItemMmfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mmf_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENMMF: {
          if ("layout/item_open_mmf_0".equals(tag)) {
            return new ItemOpenMmfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_mmf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENMMFQUESTIONS: {
          if ("layout/item_open_mmf_questions_0".equals(tag)) {
            return new ItemOpenMmfQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_mmf_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEALTHSHAREPOSITION: {
          if ("layout/item_wealth_share_position_0".equals(tag)) {
            return new ItemWealthSharePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wealth_share_position is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEADVANCEFUNDWITHDRAWAMOUNT: {
          if ("layout/module_advance_fund_withdraw_amount_0".equals(tag)) {
            return new ModuleAdvanceFundWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_advance_fund_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULETIPMAXWITHDRAWAMOUNT: {
          if ("layout/module_tip_max_withdraw_amount_0".equals(tag)) {
            return new ModuleTipMaxWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_tip_max_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWITHDRAWBOTHCHECKBOXCONTAINER: {
          if ("layout/module_withdraw_both_checkbox_container_0".equals(tag)) {
            return new ModuleWithdrawBothCheckboxContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_both_checkbox_container is invalid. Received: " + tag);
        }
        // The tag "layout/module_withdraw_both_container_0" is not a prefix match for the checkbox
        // variant one case above. Each comparison is a whole-string equals, so a longer or shorter
        // name never matches by accident.
        case  LAYOUT_MODULEWITHDRAWBOTHCONTAINER: {
          if ("layout/module_withdraw_both_container_0".equals(tag)) {
            return new ModuleWithdrawBothContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_both_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWITHDRAWCOMMONTITLE: {
          if ("layout/module_withdraw_common_title_0".equals(tag)) {
            return new ModuleWithdrawCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWITHDRAWNORMALCONTAINER: {
          if ("layout/module_withdraw_normal_container_0".equals(tag)) {
            return new ModuleWithdrawNormalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_normal_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWITHDRAWQUICKCONTAINER: {
          if ("layout/module_withdraw_quick_container_0".equals(tag)) {
            return new ModuleWithdrawQuickContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_quick_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWITHDRAWTIPS: {
          if ("layout/module_withdraw_tips_0".equals(tag)) {
            return new ModuleWithdrawTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_withdraw_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHTIMETITLE: {
          if ("layout/refresh_time_title_0".equals(tag)) {
            return new RefreshTimeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_time_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHACTIVITYCASHCOMMONDETAIL: {
          if ("layout/wealth_activity_cash_common_detail_0".equals(tag)) {
            return new WealthActivityCashCommonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_activity_cash_common_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHACTIVITYLABELCONTAINER: {
          if ("layout/wealth_activity_label_container_0".equals(tag)) {
            return new WealthActivityLabelContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_activity_label_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHACTIVITYSELECTBANKCARD: {
          if ("layout/wealth_activity_select_bank_card_0".equals(tag)) {
            return new WealthActivitySelectBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_activity_select_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGCASHREFUND: {
          if ("layout/wealth_dialog_cash_refund_0".equals(tag)) {
            return new WealthDialogCashRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_cash_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGCASHREFUNDCONTINUE: {
          if ("layout/wealth_dialog_cash_refund_continue_0".equals(tag)) {
            return new WealthDialogCashRefundContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_cash_refund_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGCASHREFUNDSURE: {
          if ("layout/wealth_dialog_cash_refund_sure_0".equals(tag)) {
            return new WealthDialogCashRefundSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_cash_refund_sure is invalid. Received: " + tag);
        }
        // The tag keeps the underscore between "k" and "line" that the class name
        // WealthDialogGridKLineShareLayoutBindingImpl leaves out. Only the underscored form
        // "layout/wealth_dialog_grid_k_line_share_layout_0" matches here.
        case  LAYOUT_WEALTHDIALOGGRIDKLINESHARELAYOUT: {
          if ("layout/wealth_dialog_grid_k_line_share_layout_0".equals(tag)) {
            return new WealthDialogGridKLineShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_grid_k_line_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGGRIDSHARELAYOUT: {
          if ("layout/wealth_dialog_grid_share_layout_0".equals(tag)) {
            return new WealthDialogGridShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_grid_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGGRIDSHAREPAGER: {
          if ("layout/wealth_dialog_grid_share_pager_0".equals(tag)) {
            return new WealthDialogGridSharePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_grid_share_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHDIALOGINTERESTDETAIL: {
          if ("layout/wealth_dialog_interest_detail_0".equals(tag)) {
            return new WealthDialogInterestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_dialog_interest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFGSTOCKPOSITIONCIRCLECHART: {
          if ("layout/wealth_fg_stock_position_circle_chart_0".equals(tag)) {
            return new WealthFgStockPositionCircleChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fg_stock_position_circle_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTEMPTYCONTAINER: {
          if ("layout/wealth_fragment_empty_container_0".equals(tag)) {
            return new WealthFragmentEmptyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_empty_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTGRIDSHAREKLINE: {
          if ("layout/wealth_fragment_grid_share_k_line_0".equals(tag)) {
            return new WealthFragmentGridShareKLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_grid_share_k_line is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTGRIDSTOCKPOSITIONSIMPLE: {
          if ("layout/wealth_fragment_grid_stock_position_simple_0".equals(tag)) {
            return new WealthFragmentGridStockPositionSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_grid_stock_position_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTLABELSLIST: {
          if ("layout/wealth_fragment_labels_list_0".equals(tag)) {
            return new WealthFragmentLabelsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_labels_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTONGOINGDIVIDENDS: {
          if ("layout/wealth_fragment_ongoing_dividends_0".equals(tag)) {
            return new WealthFragmentOngoingDividendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_ongoing_dividends is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTSHORTMARGINDETAIL: {
          if ("layout/wealth_fragment_short_margin_detail_0".equals(tag)) {
            return new WealthFragmentShortMarginDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_short_margin_detail is invalid. Received: " + tag);
        }
        // The tags for this case and LAYOUT_WEALTHFRAGMENTGRIDSTOCKPOSITIONSIMPLE differ only by
        // "grid_". A view inflated from one layout but passed with the other's id throws here
        // instead of being bound to the wrong class.
        case  LAYOUT_WEALTHFRAGMENTSTOCKPOSITIONSIMPLE: {
          if ("layout/wealth_fragment_stock_position_simple_0".equals(tag)) {
            return new WealthFragmentStockPositionSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_stock_position_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMCASHBALANCEREPAY: {
          if ("layout/wealth_item_cash_balance_repay_0".equals(tag)) {
            return new WealthItemCashBalanceRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_cash_balance_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMINTERESTDETAIL: {
          if ("layout/wealth_item_interest_detail_0".equals(tag)) {
            return new WealthItemInterestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_interest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMINTERESTMARGINDETAIL: {
          if ("layout/wealth_item_interest_margin_detail_0".equals(tag)) {
            return new WealthItemInterestMarginDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_interest_margin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMLABELS: {
          if ("layout/wealth_item_labels_0".equals(tag)) {
            return new WealthItemLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMONGOINGDIVIEND: {
          if ("layout/wealth_item_ongoing_diviend_0".equals(tag)) {
            return new WealthItemOngoingDiviendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_ongoing_diviend is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMSHARESUMMARYPOSITIONLIST: {
          if ("layout/wealth_item_share_summary_position_list_0".equals(tag)) {
            return new WealthItemShareSummaryPositionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_share_summary_position_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMSHARESUMMARYUTLIST: {
          if ("layout/wealth_item_share_summary_ut_list_0".equals(tag)) {
            return new WealthItemShareSummaryUtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_share_summary_ut_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHITEMSHORTMARGIN: {
          if ("layout/wealth_item_short_margin_0".equals(tag)) {
            return new WealthItemShortMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_item_short_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHSINGLESTOCKPOSITION: {
          if ("layout/wealth_single_stock_position_0".equals(tag)) {
            return new WealthSingleStockPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_single_stock_position is invalid. Received: " + tag);
        }
        // The order of cases does not decide which one runs. The switch jumps straight to the
        // label equal to the local id, so this case and those after it behave the same wherever
        // they are placed.
        case  LAYOUT_CLOSEMMFDIALOG: {
          if ("layout/close_mmf_dialog_0".equals(tag)) {
            return new CloseMmfDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_mmf_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDOVERVIEW: {
          if ("layout/fragment_fund_overview_0".equals(tag)) {
            return new FragmentFundOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDRISK: {
          if ("layout/fragment_fund_risk_0".equals(tag)) {
            return new FragmentFundRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERVIEW: {
          if ("layout/item_filter_view_0".equals(tag)) {
            return new ItemFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHACTIVITYCOMPANYACTIONDETAIL: {
          if ("layout/wealth_activity_company_action_detail_0".equals(tag)) {
            return new WealthActivityCompanyActionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_activity_company_action_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHACTIVITYMARGINCALCULATOR: {
          if ("layout/wealth_activity_margin_calculator_0".equals(tag)) {
            return new WealthActivityMarginCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_activity_margin_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTACCOUNTDETAIL: {
          if ("layout/wealth_fragment_account_detail_0".equals(tag)) {
            return new WealthFragmentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTCHOOSEBONUS: {
          if ("layout/wealth_fragment_choose_bonus_0".equals(tag)) {
            return new WealthFragmentChooseBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_choose_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTCHOOSEBONUSRECORD: {
          if ("layout/wealth_fragment_choose_bonus_record_0".equals(tag)) {
            return new WealthFragmentChooseBonusRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_choose_bonus_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTCOMPANYACTION: {
          if ("layout/wealth_fragment_company_action_0".equals(tag)) {
            return new WealthFragmentCompanyActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_company_action is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTCOMPANYACTIONRECORD: {
          if ("layout/wealth_fragment_company_action_record_0".equals(tag)) {
            return new WealthFragmentCompanyActionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_company_action_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHFRAGMENTMMFPROFITS: {
          if ("layout/wealth_fragment_mmf_profits_0".equals(tag)) {
            return new WealthFragmentMmfProfitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_fragment_mmf_profits is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHLAYOUTRISKAMOUNT: {
          if ("layout/wealth_layout_risk_amount_0".equals(tag)) {
            return new WealthLayoutRiskAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_layout_risk_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHLAYOUTSTOCKCARDACTIVATE: {
          if ("layout/wealth_layout_stock_card_activate_0".equals(tag)) {
            return new WealthLayoutStockCardActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_layout_stock_card_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHVIEWIPORECORDITEM: {
          if ("layout/wealth_view_ipo_record_item_0".equals(tag)) {
            return new WealthViewIpoRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_view_ipo_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHVIEWIPOSTATUS: {
          if ("layout/wealth_view_ipo_status_0".equals(tag)) {
            return new WealthViewIpoStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_view_ipo_status is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHVIEWIPOTIMELINE: {
          if ("layout/wealth_view_ipo_timeline_0".equals(tag)) {
            return new WealthViewIpoTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_view_ipo_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHVIEWPROFITPIE: {
          if ("layout/wealth_view_profit_pie_0".equals(tag)) {
            return new WealthViewProfitPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_view_profit_pie is invalid. Received: " + tag);
        }
        // This is the last case, for local id 74. Any further layout needs its own case here.
        // Without one, its local id matches no label, the switch ends, and the method returns null
        // even though the tag check above passed.
        case  LAYOUT_WEALTHVIEWSELECT: {
          if ("layout/wealth_view_select_0".equals(tag)) {
            return new WealthViewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_view_select is invalid. Received: " + tag);
        }
      }
    }
    // Because all 74 cases return or throw, this line is reached only for a layoutId that is
    // absent from INTERNAL_LAYOUT_ID_LOOKUP. Null here means the layout is not one of this
    // module's.
    return null;
  }

  /**
   * This overload handles layouts whose binding spans several root views. It returns null for a
   * null or empty array and reads the tag only from the first element. The switch holds no cases,
   * so for each of the 74 layouts a tagged first view still ends at return null. The outcome
   * changes only when views[0] has no tag, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run before views[0] is read. Without them, an empty array would
    // throw ArrayIndexOutOfBoundsException at the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the tags on the other roots are never read. A null element
      // at index 0 throws NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local id leaves the switch at once.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here, so it never returns a
    // binding.
    return null;
  }

  /**
   * Turns a root tag back into the R.layout id, the reverse of the tag test in getDataBinder. A
   * null tag, or a tag not in the map, gives 0. Example: "layout/wealth_view_select_0" gives
   * R.layout.wealth_view_select; INTERNAL_LAYOUT_ID_LOOKUP turns that into 74, and that case then
   * accepts the same tag. This map, the SparseIntArray and the case literal must stay in step for
   * the round trip to work.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key, and with no null key stored it would return null and the
    // result would still be 0. The early return only skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class. Its 74
    // puts therefore run on the first call to getLayoutId, not when this mapper is loaded. The JVM
    // makes concurrent first callers wait until the map is complete.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. The null check has to come before unboxing, because
    // returning a null Integer as an int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. Ids 0 to 10 give a name; for
   * example, 3 gives "data" and 10 gives "vm". Any other id, negative or above 10, gives null,
   * because SparseArray.get returns null for a missing key. Unlike getLayoutId there is no
   * fallback value, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, which fills its 11 entries
    // exactly once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of 17 mapper instances on every call, without caching, so each call creates
   * fresh objects. The result is a mutable ArrayList in the order of the add calls, and changing
   * it has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of add calls below, so the backing array is never
    // resized. An eighteenth entry would cause one growth step, not a failure.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Every entry is written with its fully qualified name because each class has the same simple
    // name as the class declared in this file, DataBinderMapperImpl. An import of any of them
    // would clash with that declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.ll.chart.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdwealth.export.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    // This is the final entry. The caller receives the list in exactly the order added, starting
    // with the androidx base adapters mapper.
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a static nested class it is
   * initialized on first use rather than together with the outer class, so the table is built only
   * if a name is ever asked for. Keys run from 0 to 10 with no gaps, and the capacity of 11
   * matches the 11 puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 maps to "_all", and the names for keys 1 to 10 follow in alphabetical order. Keeping
      // that order while adding a name would mean renumbering every later entry. Any id held
      // elsewhere would then map to a different name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "counter_id");
      sKeys.put(3, "data");
      sKeys.put(4, "model");
      sKeys.put(5, "name");
      sKeys.put(6, "showCount");
      sKeys.put(7, "statusModel");
      sKeys.put(8, "uiHandler");
      sKeys.put(9, "viewHolder");
      // This is the highest key, 10. get(11) or any larger id returns null.
      sKeys.put(10, "vm");
    }
  }

  /**
   * Builds the tag table for getLayoutId on first use. The JVM runs its static block on the first
   * read of sKeys. HashMap(74) rounds up to 128 buckets with a resize threshold of 96, since 128 ×
   * 0.75 = 96, so the 74 puts below never trigger a rehash.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags in the form "layout/<name>_0", and values are R.layout ids. There are
     * 74 keys, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP. The map is filled in the static
     * initializer and only read after that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each string here must be identical to the literal tested in the matching getDataBinder
      // case; this key and the first case, for example, both use
      // "layout/act_exchange_apply_result_0". If they differed, getLayoutId would return a layout
      // whose binding could never be built from that same tag.
      sKeys.put("layout/act_exchange_apply_result_0", R.layout.act_exchange_apply_result);
      // The entries follow the same order as local ids 1 to 74, but a HashMap keeps no order, so
      // the sequence has no effect on lookups.
      sKeys.put("layout/act_exchange_currency_0", R.layout.act_exchange_currency);
      sKeys.put("layout/act_wealth_withdraw_0", R.layout.act_wealth_withdraw);
      sKeys.put("layout/act_withdraw_result_0", R.layout.act_withdraw_result);
      sKeys.put("layout/activity_change_financial_amount_result_0", R.layout.activity_change_financial_amount_result);
      sKeys.put("layout/activity_mmf_open_pre_hk_0", R.layout.activity_mmf_open_pre_hk);
      sKeys.put("layout/activity_mmf_open_pre_standard_0", R.layout.activity_mmf_open_pre_standard);
      sKeys.put("layout/dialog_choose_bankcard_0", R.layout.dialog_choose_bankcard);
      sKeys.put("layout/dialog_confirm_currency_exchange_0", R.layout.dialog_confirm_currency_exchange);
      sKeys.put("layout/dialog_confirm_withdraw_0", R.layout.dialog_confirm_withdraw);
      sKeys.put("layout/dialog_confirm_withdraw_hk_0", R.layout.dialog_confirm_withdraw_hk);
      sKeys.put("layout/dialog_mmf_service_0", R.layout.dialog_mmf_service);
      sKeys.put("layout/fragment_share_summary_position_list_0", R.layout.fragment_share_summary_position_list);
      sKeys.put("layout/item_choose_bankcard_0", R.layout.item_choose_bankcard);
      sKeys.put("layout/item_coin_withdraw_info_0", R.layout.item_coin_withdraw_info);
      sKeys.put("layout/item_mmf_service_0", R.layout.item_mmf_service);
      sKeys.put("layout/item_open_mmf_0", R.layout.item_open_mmf);
      sKeys.put("layout/item_open_mmf_questions_0", R.layout.item_open_mmf_questions);
      sKeys.put("layout/item_wealth_share_position_0", R.layout.item_wealth_share_position);
      sKeys.put("layout/module_advance_fund_withdraw_amount_0", R.layout.module_advance_fund_withdraw_amount);
      sKeys.put("layout/module_tip_max_withdraw_amount_0", R.layout.module_tip_max_withdraw_amount);
      sKeys.put("layout/module_withdraw_both_checkbox_container_0", R.layout.module_withdraw_both_checkbox_container);
      sKeys.put("layout/module_withdraw_both_container_0", R.layout.module_withdraw_both_container);
      sKeys.put("layout/module_withdraw_common_title_0", R.layout.module_withdraw_common_title);
      sKeys.put("layout/module_withdraw_normal_container_0", R.layout.module_withdraw_normal_container);
      sKeys.put("layout/module_withdraw_quick_container_0", R.layout.module_withdraw_quick_container);
      sKeys.put("layout/module_withdraw_tips_0", R.layout.module_withdraw_tips);
      sKeys.put("layout/refresh_time_title_0", R.layout.refresh_time_title);
      sKeys.put("layout/wealth_activity_cash_common_detail_0", R.layout.wealth_activity_cash_common_detail);
      sKeys.put("layout/wealth_activity_label_container_0", R.layout.wealth_activity_label_container);
      sKeys.put("layout/wealth_activity_select_bank_card_0", R.layout.wealth_activity_select_bank_card);
      sKeys.put("layout/wealth_dialog_cash_refund_0", R.layout.wealth_dialog_cash_refund);
      sKeys.put("layout/wealth_dialog_cash_refund_continue_0", R.layout.wealth_dialog_cash_refund_continue);
      sKeys.put("layout/wealth_dialog_cash_refund_sure_0", R.layout.wealth_dialog_cash_refund_sure);
      sKeys.put("layout/wealth_dialog_grid_k_line_share_layout_0", R.layout.wealth_dialog_grid_k_line_share_layout);
      sKeys.put("layout/wealth_dialog_grid_share_layout_0", R.layout.wealth_dialog_grid_share_layout);
      sKeys.put("layout/wealth_dialog_grid_share_pager_0", R.layout.wealth_dialog_grid_share_pager);
      sKeys.put("layout/wealth_dialog_interest_detail_0", R.layout.wealth_dialog_interest_detail);
      sKeys.put("layout/wealth_fg_stock_position_circle_chart_0", R.layout.wealth_fg_stock_position_circle_chart);
      sKeys.put("layout/wealth_fragment_empty_container_0", R.layout.wealth_fragment_empty_container);
      sKeys.put("layout/wealth_fragment_grid_share_k_line_0", R.layout.wealth_fragment_grid_share_k_line);
      sKeys.put("layout/wealth_fragment_grid_stock_position_simple_0", R.layout.wealth_fragment_grid_stock_position_simple);
      sKeys.put("layout/wealth_fragment_labels_list_0", R.layout.wealth_fragment_labels_list);
      sKeys.put("layout/wealth_fragment_ongoing_dividends_0", R.layout.wealth_fragment_ongoing_dividends);
      sKeys.put("layout/wealth_fragment_short_margin_detail_0", R.layout.wealth_fragment_short_margin_detail);
      sKeys.put("layout/wealth_fragment_stock_position_simple_0", R.layout.wealth_fragment_stock_position_simple);
      sKeys.put("layout/wealth_item_cash_balance_repay_0", R.layout.wealth_item_cash_balance_repay);
      sKeys.put("layout/wealth_item_interest_detail_0", R.layout.wealth_item_interest_detail);
      sKeys.put("layout/wealth_item_interest_margin_detail_0", R.layout.wealth_item_interest_margin_detail);
      sKeys.put("layout/wealth_item_labels_0", R.layout.wealth_item_labels);
      sKeys.put("layout/wealth_item_ongoing_diviend_0", R.layout.wealth_item_ongoing_diviend);
      sKeys.put("layout/wealth_item_share_summary_position_list_0", R.layout.wealth_item_share_summary_position_list);
      sKeys.put("layout/wealth_item_share_summary_ut_list_0", R.layout.wealth_item_share_summary_ut_list);
      sKeys.put("layout/wealth_item_short_margin_0", R.layout.wealth_item_short_margin);
      sKeys.put("layout/wealth_single_stock_position_0", R.layout.wealth_single_stock_position);
      // The last 19 entries, from here to the end, pair with local ids 56 to 74. Their tags are
      // the ones tested in the cases from LAYOUT_CLOSEMMFDIALOG onward.
      sKeys.put("layout/close_mmf_dialog_0", R.layout.close_mmf_dialog);
      sKeys.put("layout/fragment_fund_overview_0", R.layout.fragment_fund_overview);
      sKeys.put("layout/fragment_fund_risk_0", R.layout.fragment_fund_risk);
      sKeys.put("layout/item_filter_view_0", R.layout.item_filter_view);
      sKeys.put("layout/wealth_activity_company_action_detail_0", R.layout.wealth_activity_company_action_detail);
      sKeys.put("layout/wealth_activity_margin_calculator_0", R.layout.wealth_activity_margin_calculator);
      sKeys.put("layout/wealth_fragment_account_detail_0", R.layout.wealth_fragment_account_detail);
      sKeys.put("layout/wealth_fragment_choose_bonus_0", R.layout.wealth_fragment_choose_bonus);
      sKeys.put("layout/wealth_fragment_choose_bonus_record_0", R.layout.wealth_fragment_choose_bonus_record);
      sKeys.put("layout/wealth_fragment_company_action_0", R.layout.wealth_fragment_company_action);
      sKeys.put("layout/wealth_fragment_company_action_record_0", R.layout.wealth_fragment_company_action_record);
      sKeys.put("layout/wealth_fragment_mmf_profits_0", R.layout.wealth_fragment_mmf_profits);
      sKeys.put("layout/wealth_layout_risk_amount_0", R.layout.wealth_layout_risk_amount);
      sKeys.put("layout/wealth_layout_stock_card_activate_0", R.layout.wealth_layout_stock_card_activate);
      sKeys.put("layout/wealth_view_ipo_record_item_0", R.layout.wealth_view_ipo_record_item);
      sKeys.put("layout/wealth_view_ipo_status_0", R.layout.wealth_view_ipo_status);
      sKeys.put("layout/wealth_view_ipo_timeline_0", R.layout.wealth_view_ipo_timeline);
      sKeys.put("layout/wealth_view_profit_pie_0", R.layout.wealth_view_profit_pie);
      // This is the last of 74 entries. HashMap.put replaces the value for an equal key, so a tag
      // string repeated by mistake would keep only its last layout id, and the map would hold 73
      // entries instead of 74.
      sKeys.put("layout/wealth_view_select_0", R.layout.wealth_view_select);
    }
  }
}
