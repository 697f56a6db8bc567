/*
 * Maps this module's layout resource ids to the binding classes that wrap inflated views, for the
 * androidx data binding library. A layout id first goes through a sparse table to a small local
 * number from 1 to 35, and a switch on that number picks the binding class. Before any binding is
 * built, the root view's tag must equal the exact string expected for that layout. Two further
 * tables turn a tag string back into a layout id and a numeric binding-variable id into its name.
 * A list of other modules' mappers is handed to the library so it can resolve layouts this class
 * does not know.
 */
package com.melritec.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.databinding.DealFragmentDealOptionLegBindingImpl;
import com.melritec.trade.databinding.DealFragmentStrategyGirdStockBindingImpl;
import com.melritec.trade.databinding.DealOptionLegQuantityEnableBindingImpl;
import com.melritec.trade.databinding.DealOptionLegTopInfoViewBindingImpl;
import com.melritec.trade.databinding.FragmentIntradyCounterSettingBindingImpl;
import com.melritec.trade.databinding.FragmentIntradyNormalSettingBindingImpl;
import com.melritec.trade.databinding.ItemInputAmountBindingImpl;
import com.melritec.trade.databinding.ItemInputPriceBindingImpl;
import com.melritec.trade.databinding.ItemInputPriceDealBindingImpl;
import com.melritec.trade.databinding.ItemInputPriceOrderBindingImpl;
import com.melritec.trade.databinding.ItemInputQtyBindingImpl;
import com.melritec.trade.databinding.ItemInputQtyDirectionBindingImpl;
import com.melritec.trade.databinding.ItemOrderAdditionViewBindingImpl;
import com.melritec.trade.databinding.ItemOrderHistoryBindingImpl;
import com.melritec.trade.databinding.ItemPricePercentBindingImpl;
import com.melritec.trade.databinding.ItemWealthOrderBindingImpl;
import com.melritec.trade.databinding.MarketActivityDealStockBindingImpl;
import com.melritec.trade.databinding.MarketDealOptionOrderBookBindingImpl;
import com.melritec.trade.databinding.MarketDealQuantityEnableBindingImpl;
import com.melritec.trade.databinding.MarketDealTotalEnableBindingImpl;
import com.melritec.trade.databinding.MarketDealWrapOrderBookBindingImpl;
import com.melritec.trade.databinding.MarketQuickDealOptionInfoBindingImpl;
import com.melritec.trade.databinding.MarketViewPopupLongTermBindingImpl;
import com.melritec.trade.databinding.MarketViewPopupWarehouse2BindingImpl;
import com.melritec.trade.databinding.MarketViewPriceTraceTypeBindingImpl;
import com.melritec.trade.databinding.MarketViewPriceTraceTypeSimpleBindingImpl;
import com.melritec.trade.databinding.TradeActivityIntradaySettingBindingImpl;
import com.melritec.trade.databinding.TradeCreateDcaActivityBindingImpl;
import com.melritec.trade.databinding.TradeCreateDcaSuccessActivityBindingImpl;
import com.melritec.trade.databinding.TradeDialogDcaCheckDetailBindingImpl;
import com.melritec.trade.databinding.TradeDialogProfitLossSubmitBindingImpl;
import com.melritec.trade.databinding.TradeFragmentCreateDcaBindingImpl;
import com.melritec.trade.databinding.TradeFragmentCreateDcaSuccessBindingImpl;
import com.melritec.trade.databinding.TradeFragmentStrategyOrderBindingImpl;
import com.melritec.trade.databinding.TradeGridTriggeringPopViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so any
 * number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers 1 to 35 select a switch case in getDataBinder. They must stay distinct and
     * above zero, because zero is what the lookup table returns for an unknown layout.
     */
    private static final int LAYOUT_DEALFRAGMENTDEALOPTIONLEG = 1;

    private static final int LAYOUT_DEALFRAGMENTSTRATEGYGIRDSTOCK = 2;

    private static final int LAYOUT_DEALOPTIONLEGQUANTITYENABLE = 3;

    private static final int LAYOUT_DEALOPTIONLEGTOPINFOVIEW = 4;

    private static final int LAYOUT_FRAGMENTINTRADYCOUNTERSETTING = 5;

    private static final int LAYOUT_FRAGMENTINTRADYNORMALSETTING = 6;

    private static final int LAYOUT_ITEMINPUTAMOUNT = 7;

    private static final int LAYOUT_ITEMINPUTPRICE = 8;

    private static final int LAYOUT_ITEMINPUTPRICEDEAL = 9;

    private static final int LAYOUT_ITEMINPUTPRICEORDER = 10;

    private static final int LAYOUT_ITEMINPUTQTY = 11;

    private static final int LAYOUT_ITEMINPUTQTYDIRECTION = 12;

    private static final int LAYOUT_ITEMORDERADDITIONVIEW = 13;

    private static final int LAYOUT_ITEMORDERHISTORY = 14;

    private static final int LAYOUT_ITEMPRICEPERCENT = 15;

    private static final int LAYOUT_ITEMWEALTHORDER = 16;

    private static final int LAYOUT_MARKETACTIVITYDEALSTOCK = 17;

    private static final int LAYOUT_MARKETDEALOPTIONORDERBOOK = 18;

    private static final int LAYOUT_MARKETDEALQUANTITYENABLE = 19;

    private static final int LAYOUT_MARKETDEALTOTALENABLE = 20;

    private static final int LAYOUT_MARKETDEALWRAPORDERBOOK = 21;

    private static final int LAYOUT_MARKETQUICKDEALOPTIONINFO = 22;

    private static final int LAYOUT_MARKETVIEWPOPUPLONGTERM = 23;

    private static final int LAYOUT_MARKETVIEWPOPUPWAREHOUSE2 = 24;

    private static final int LAYOUT_MARKETVIEWPRICETRACETYPE = 25;

    private static final int LAYOUT_MARKETVIEWPRICETRACETYPESIMPLE = 26;

    private static final int LAYOUT_TRADEACTIVITYINTRADAYSETTING = 27;

    private static final int LAYOUT_TRADECREATEDCAACTIVITY = 28;

    private static final int LAYOUT_TRADECREATEDCASUCCESSACTIVITY = 29;

    private static final int LAYOUT_TRADEDIALOGDCACHECKDETAIL = 30;

    private static final int LAYOUT_TRADEDIALOGPROFITLOSSSUBMIT = 31;

    private static final int LAYOUT_TRADEFRAGMENTCREATEDCA = 32;

    private static final int LAYOUT_TRADEFRAGMENTCREATEDCASUCCESS = 33;

    private static final int LAYOUT_TRADEFRAGMENTSTRATEGYORDER = 34;

    /**
     * This is the highest local number, 35, which matches the 35 entries put into the lookup table
     * below and into the tag table.
     */
    private static final int LAYOUT_TRADEGRIDTRIGGERINGPOPVIEW = 35;

    /**
     * The keys are R.layout ids and the values are the local numbers above. The initial capacity
     * of 35 matches the count of put calls, so filling the table needs no resize.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

    static {
        // Each put pairs one layout resource with its local number. A layout left out here can
        // never reach its switch case, and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_fragment_deal_option_leg, LAYOUT_DEALFRAGMENTDEALOPTIONLEG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_fragment_strategy_gird_stock, LAYOUT_DEALFRAGMENTSTRATEGYGIRDSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_option_leg_quantity_enable, LAYOUT_DEALOPTIONLEGQUANTITYENABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_option_leg_top_info_view, LAYOUT_DEALOPTIONLEGTOPINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intrady_counter_setting, LAYOUT_FRAGMENTINTRADYCOUNTERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intrady_normal_setting, LAYOUT_FRAGMENTINTRADYNORMALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_amount, LAYOUT_ITEMINPUTAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_price, LAYOUT_ITEMINPUTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_price_deal, LAYOUT_ITEMINPUTPRICEDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_price_order, LAYOUT_ITEMINPUTPRICEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_qty, LAYOUT_ITEMINPUTQTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_qty_direction, LAYOUT_ITEMINPUTQTYDIRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_addition_view, LAYOUT_ITEMORDERADDITIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_percent, LAYOUT_ITEMPRICEPERCENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wealth_order, LAYOUT_ITEMWEALTHORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_activity_deal_stock, LAYOUT_MARKETACTIVITYDEALSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_deal_option_order_book, LAYOUT_MARKETDEALOPTIONORDERBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_deal_quantity_enable, LAYOUT_MARKETDEALQUANTITYENABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_deal_total_enable, LAYOUT_MARKETDEALTOTALENABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_deal_wrap_order_book, LAYOUT_MARKETDEALWRAPORDERBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_quick_deal_option_info, LAYOUT_MARKETQUICKDEALOPTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_popup_long_term, LAYOUT_MARKETVIEWPOPUPLONGTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_popup_warehouse2, LAYOUT_MARKETVIEWPOPUPWAREHOUSE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_price_trace_type, LAYOUT_MARKETVIEWPRICETRACETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_price_trace_type_simple, LAYOUT_MARKETVIEWPRICETRACETYPESIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_intraday_setting, LAYOUT_TRADEACTIVITYINTRADAYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_create_dca_activity, LAYOUT_TRADECREATEDCAACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_create_dca_success_activity, LAYOUT_TRADECREATEDCASUCCESSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_dialog_dca_check_detail, LAYOUT_TRADEDIALOGDCACHECKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_dialog_profit_loss_submit, LAYOUT_TRADEDIALOGPROFITLOSSSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_create_dca, LAYOUT_TRADEFRAGMENTCREATEDCA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_create_dca_success, LAYOUT_TRADEFRAGMENTCREATEDCASUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_strategy_order, LAYOUT_TRADEFRAGMENTSTRATEGYORDER);
        // After this block the table has 35 distinct keys. Each local number is used exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_grid_triggering_pop_view, LAYOUT_TRADEGRIDTRIGGERINGPOPVIEW);
    }

    /**
     * Returns a new list on each call, with one mapper per other module or library that has its
     * own bound layouts. The data binding library consults these when this class has no answer for
     * a layout id.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        // The first entry is the base-adapters mapper that belongs to the data binding library
        // itself. The rest are other modules' mappers, each a fresh instance.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new com.ll.chart.DataBinderMapperImpl());
        result.add(new com.melritec.android.libui.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdwealth.export.DataBinderMapperImpl());
        result.add(new com.melritec.common.DataBinderMapperImpl());
        result.add(new com.melritec.core.DataBinderMapperImpl());
        result.add(new com.melritec.libshare.DataBinderMapperImpl());
        result.add(new com.melritec.qiyu.DataBinderMapperImpl());
        result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        // The list holds 18 mappers in the order they were added.
        return result;
    }

    /**
     * Builds the binding for one inflated root view. It returns null when the layout id is not in
     * this module's table, and it throws when the layout is known but the view's tag is missing or
     * wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id gives 0. For
        // example, R.layout.item_input_qty gives 11.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 skips the whole lookup and falls through to the null return, which leaves
        // the layout to other mappers.
        if(localizedLayoutId > 0) {
            // The tag on the root view identifies the layout it was inflated from. It is checked
            // before a binding is built so that a view from a different layout is not bound with
            // the wrong class.
            final Object tag = view.getTag();
            // Any known layout whose root view has no tag fails here with a RuntimeException. This
            // happens before the switch, so no binding is created.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by string equality with its one expected value. It
            // returns a new binding on a match and throws IllegalArgumentException, with the
            // received tag in the message, on any other value.
            switch(localizedLayoutId) {
                // For example, local number 1 expects the tag string with the _0 suffix. A view
                // tagged with any other layout's string throws here rather than returning null.
                case  LAYOUT_DEALFRAGMENTDEALOPTIONLEG: {
                    if ("layout/deal_fragment_deal_option_leg_0".equals(tag)) {
                        return new DealFragmentDealOptionLegBindingImpl(component, view);
                    }
                    // The thrown message includes the tag that was received, so the mismatch can
                    // be seen from the exception alone.
                    throw new IllegalArgumentException("The tag for deal_fragment_deal_option_leg is invalid. Received: " + tag);
                }
                case  LAYOUT_DEALFRAGMENTSTRATEGYGIRDSTOCK: {
                    if ("layout/deal_fragment_strategy_gird_stock_0".equals(tag)) {
                        return new DealFragmentStrategyGirdStockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for deal_fragment_strategy_gird_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_DEALOPTIONLEGQUANTITYENABLE: {
                    if ("layout/deal_option_leg_quantity_enable_0".equals(tag)) {
                        return new DealOptionLegQuantityEnableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for deal_option_leg_quantity_enable is invalid. Received: " + tag);
                }
                case  LAYOUT_DEALOPTIONLEGTOPINFOVIEW: {
                    if ("layout/deal_option_leg_top_info_view_0".equals(tag)) {
                        return new DealOptionLegTopInfoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for deal_option_leg_top_info_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRADYCOUNTERSETTING: {
                    if ("layout/fragment_intrady_counter_setting_0".equals(tag)) {
                        return new FragmentIntradyCounterSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intrady_counter_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRADYNORMALSETTING: {
                    if ("layout/fragment_intrady_normal_setting_0".equals(tag)) {
                        return new FragmentIntradyNormalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intrady_normal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTAMOUNT: {
                    if ("layout/item_input_amount_0".equals(tag)) {
                        return new ItemInputAmountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_amount is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTPRICE: {
                    if ("layout/item_input_price_0".equals(tag)) {
                        return new ItemInputPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTPRICEDEAL: {
                    if ("layout/item_input_price_deal_0".equals(tag)) {
                        return new ItemInputPriceDealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_price_deal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTPRICEORDER: {
                    if ("layout/item_input_price_order_0".equals(tag)) {
                        return new ItemInputPriceOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_price_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTQTY: {
                    if ("layout/item_input_qty_0".equals(tag)) {
                        return new ItemInputQtyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_qty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINPUTQTYDIRECTION: {
                    if ("layout/item_input_qty_direction_0".equals(tag)) {
                        return new ItemInputQtyDirectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_qty_direction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERADDITIONVIEW: {
                    if ("layout/item_order_addition_view_0".equals(tag)) {
                        return new ItemOrderAdditionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_addition_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERHISTORY: {
                    if ("layout/item_order_history_0".equals(tag)) {
                        return new ItemOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRICEPERCENT: {
                    if ("layout/item_price_percent_0".equals(tag)) {
                        return new ItemPricePercentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price_percent is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEALTHORDER: {
                    if ("layout/item_wealth_order_0".equals(tag)) {
                        return new ItemWealthOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wealth_order is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETACTIVITYDEALSTOCK: {
                    if ("layout/market_activity_deal_stock_0".equals(tag)) {
                        return new MarketActivityDealStockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_activity_deal_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETDEALOPTIONORDERBOOK: {
                    if ("layout/market_deal_option_order_book_0".equals(tag)) {
                        return new MarketDealOptionOrderBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_deal_option_order_book is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETDEALQUANTITYENABLE: {
                    if ("layout/market_deal_quantity_enable_0".equals(tag)) {
                        return new MarketDealQuantityEnableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_deal_quantity_enable is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETDEALTOTALENABLE: {
                    if ("layout/market_deal_total_enable_0".equals(tag)) {
                        return new MarketDealTotalEnableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_deal_total_enable is invalid. Received: " + tag);
                }
                // This layout's binding class is built from an array of root views, not from a
                // single view.
                case  LAYOUT_MARKETDEALWRAPORDERBOOK: {
                    if ("layout/market_deal_wrap_order_book_0".equals(tag)) {
                        // The single view is wrapped in a one-element array so that it matches the
                        // array-taking constructor used by the multi-view overload below.
                        return new MarketDealWrapOrderBookBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_deal_wrap_order_book is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETQUICKDEALOPTIONINFO: {
                    if ("layout/market_quick_deal_option_info_0".equals(tag)) {
                        return new MarketQuickDealOptionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_quick_deal_option_info is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETVIEWPOPUPLONGTERM: {
                    if ("layout/market_view_popup_long_term_0".equals(tag)) {
                        return new MarketViewPopupLongTermBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_view_popup_long_term is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETVIEWPOPUPWAREHOUSE2: {
                    if ("layout/market_view_popup_warehouse2_0".equals(tag)) {
                        return new MarketViewPopupWarehouse2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_view_popup_warehouse2 is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETVIEWPRICETRACETYPE: {
                    if ("layout/market_view_price_trace_type_0".equals(tag)) {
                        return new MarketViewPriceTraceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_view_price_trace_type is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETVIEWPRICETRACETYPESIMPLE: {
                    if ("layout/market_view_price_trace_type_simple_0".equals(tag)) {
                        return new MarketViewPriceTraceTypeSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_view_price_trace_type_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEACTIVITYINTRADAYSETTING: {
                    if ("layout/trade_activity_intraday_setting_0".equals(tag)) {
                        return new TradeActivityIntradaySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_activity_intraday_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADECREATEDCAACTIVITY: {
                    if ("layout/trade_create_dca_activity_0".equals(tag)) {
                        return new TradeCreateDcaActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_create_dca_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADECREATEDCASUCCESSACTIVITY: {
                    if ("layout/trade_create_dca_success_activity_0".equals(tag)) {
                        return new TradeCreateDcaSuccessActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_create_dca_success_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEDIALOGDCACHECKDETAIL: {
                    if ("layout/trade_dialog_dca_check_detail_0".equals(tag)) {
                        return new TradeDialogDcaCheckDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_dialog_dca_check_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEDIALOGPROFITLOSSSUBMIT: {
                    if ("layout/trade_dialog_profit_loss_submit_0".equals(tag)) {
                        return new TradeDialogProfitLossSubmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_dialog_profit_loss_submit is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEFRAGMENTCREATEDCA: {
                    if ("layout/trade_fragment_create_dca_0".equals(tag)) {
                        return new TradeFragmentCreateDcaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_fragment_create_dca is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEFRAGMENTCREATEDCASUCCESS: {
                    if ("layout/trade_fragment_create_dca_success_0".equals(tag)) {
                        return new TradeFragmentCreateDcaSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_fragment_create_dca_success is invalid. Received: " + tag);
                }
                case  LAYOUT_TRADEFRAGMENTSTRATEGYORDER: {
                    if ("layout/trade_fragment_strategy_order_0".equals(tag)) {
                        return new TradeFragmentStrategyOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_fragment_strategy_order is invalid. Received: " + tag);
                }
                // Case 35 is the last. No default branch exists, so a local number without a case
                // would fall out of the switch and return null.
                case  LAYOUT_TRADEGRIDTRIGGERINGPOPVIEW: {
                    if ("layout/trade_grid_triggering_pop_view_0".equals(tag)) {
                        return new TradeGridTriggeringPopViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trade_grid_triggering_pop_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table. Every known id either returns a
        // binding or throws inside the switch.
        return null;
    }

    /**
     * Builds a binding from several root views. Only the wrap order book layout is handled here;
     * every other layout id returns null from this overload, even if it is known.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error
        // on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as in the single-view overload, where 0 again means the layout is not in
        // this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are passed to the
            // binding without looking at their tags.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view path, a known layout with an untagged first view is an
                // error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has only one case, so known layouts other than number 21 leave the switch
            // and return null.
            switch(localizedLayoutId) {
                // The same tag string is expected as in the single-view case for this layout, and
                // the whole array is passed on to the binding constructor.
                case  LAYOUT_MARKETDEALWRAPORDERBOOK: {
                    if ("layout/market_deal_wrap_order_book_0".equals(tag)) {
                        return new MarketDealWrapOrderBookBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for market_deal_wrap_order_book is invalid. Received: " + tag);
                }
            }
        }
        // Also covers layouts that are known but have no case in this overload.
        return null;
    }

    /**
     * Turns a root-view tag string back into its R.layout id, using the table in LayoutTagLookup.
     * It returns 0 for a null tag and for any tag that is not in the table.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handling null here keeps HashMap.get from being called with a null key, and it gives the
        // same 0 result as a missing tag.
        if (tag == null) {
            return 0;
        }
        // For example, the item_input_qty tag with the _0 suffix maps to R.layout.item_input_qty,
        // while a tag for another module's layout gives null.
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // A null result becomes 0, the value for "no layout". Any other result is unboxed to its
        // int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding-variable id from the seven-entry table below. SparseArray.get
     * returns null for any id outside 0 to 6.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, id 2 gives "model" and id 7 gives null.
        String tmpVal = BrIdNameLookup.brIdNames.get(localId);
        // The value is returned as looked up, so callers must allow for null.
        return tmpVal;
    }

    /**
     * A nested holder class, so its static table is filled the first time it is used rather than
     * when the outer class loads.
     */
    private static class BrIdNameLookup {
        /**
         * The capacity of 7 matches the seven entries, with keys 0 to 6 in order.
         */
        private static final SparseArray<String> brIdNames = new SparseArray<String>(7);
        static {
            // Id 0 is named "_all". The other six names, from 1 to 6, are in alphabetical order.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "counter_id");
            brIdNames.put(2, "model");
            brIdNames.put(3, "name");
            brIdNames.put(4, "statusModel");
            brIdNames.put(5, "uiHandler");
            brIdNames.put(6, "viewHolder");
        }
    }

    /**
     * A nested holder that fills the tag table only when getLayoutId first reads it.
     */
    private static class LayoutTagLookup {
        /**
         * The keys are the exact tag strings that getDataBinder compares against, and the values
         * are R.layout ids. The capacity is 35, one slot for each layout.
         */
        private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(35);

        static {
            // Each tag here has to match, character for character, the string checked in the
            // matching switch case. If the two drift apart, getLayoutId and getDataBinder disagree
            // about the same view.
            tagToLayoutId.put("layout/deal_fragment_deal_option_leg_0", R.layout.deal_fragment_deal_option_leg);
            tagToLayoutId.put("layout/deal_fragment_strategy_gird_stock_0", R.layout.deal_fragment_strategy_gird_stock);
            tagToLayoutId.put("layout/deal_option_leg_quantity_enable_0", R.layout.deal_option_leg_quantity_enable);
            tagToLayoutId.put("layout/deal_option_leg_top_info_view_0", R.layout.deal_option_leg_top_info_view);
            tagToLayoutId.put("layout/fragment_intrady_counter_setting_0", R.layout.fragment_intrady_counter_setting);
            tagToLayoutId.put("layout/fragment_intrady_normal_setting_0", R.layout.fragment_intrady_normal_setting);
            tagToLayoutId.put("layout/item_input_amount_0", R.layout.item_input_amount);
            tagToLayoutId.put("layout/item_input_price_0", R.layout.item_input_price);
            tagToLayoutId.put("layout/item_input_price_deal_0", R.layout.item_input_price_deal);
            tagToLayoutId.put("layout/item_input_price_order_0", R.layout.item_input_price_order);
            tagToLayoutId.put("layout/item_input_qty_0", R.layout.item_input_qty);
            tagToLayoutId.put("layout/item_input_qty_direction_0", R.layout.item_input_qty_direction);
            tagToLayoutId.put("layout/item_order_addition_view_0", R.layout.item_order_addition_view);
            tagToLayoutId.put("layout/item_order_history_0", R.layout.item_order_history);
            tagToLayoutId.put("layout/item_price_percent_0", R.layout.item_price_percent);
            tagToLayoutId.put("layout/item_wealth_order_0", R.layout.item_wealth_order);
            tagToLayoutId.put("layout/market_activity_deal_stock_0", R.layout.market_activity_deal_stock);
            tagToLayoutId.put("layout/market_deal_option_order_book_0", R.layout.market_deal_option_order_book);
            tagToLayoutId.put("layout/market_deal_quantity_enable_0", R.layout.market_deal_quantity_enable);
            tagToLayoutId.put("layout/market_deal_total_enable_0", R.layout.market_deal_total_enable);
            // The wrap order book layout is the only one that both getDataBinder overloads handle,
            // but its tag uses the same _0 form as the others.
            tagToLayoutId.put("layout/market_deal_wrap_order_book_0", R.layout.market_deal_wrap_order_book);
            tagToLayoutId.put("layout/market_quick_deal_option_info_0", R.layout.market_quick_deal_option_info);
            tagToLayoutId.put("layout/market_view_popup_long_term_0", R.layout.market_view_popup_long_term);
            tagToLayoutId.put("layout/market_view_popup_warehouse2_0", R.layout.market_view_popup_warehouse2);
            tagToLayoutId.put("layout/market_view_price_trace_type_0", R.layout.market_view_price_trace_type);
            tagToLayoutId.put("layout/market_view_price_trace_type_simple_0", R.layout.market_view_price_trace_type_simple);
            tagToLayoutId.put("layout/trade_activity_intraday_setting_0", R.layout.trade_activity_intraday_setting);
            tagToLayoutId.put("layout/trade_create_dca_activity_0", R.layout.trade_create_dca_activity);
            tagToLayoutId.put("layout/trade_create_dca_success_activity_0", R.layout.trade_create_dca_success_activity);
            tagToLayoutId.put("layout/trade_dialog_dca_check_detail_0", R.layout.trade_dialog_dca_check_detail);
            tagToLayoutId.put("layout/trade_dialog_profit_loss_submit_0", R.layout.trade_dialog_profit_loss_submit);
            tagToLayoutId.put("layout/trade_fragment_create_dca_0", R.layout.trade_fragment_create_dca);
            tagToLayoutId.put("layout/trade_fragment_create_dca_success_0", R.layout.trade_fragment_create_dca_success);
            tagToLayoutId.put("layout/trade_fragment_strategy_order_0", R.layout.trade_fragment_strategy_order);
            // After this the table holds 35 entries, the same layouts as
            // INTERNAL_LAYOUT_ID_LOOKUP. It maps them in the reverse direction, from tag to layout
            // id rather than layout id to local number.
            tagToLayoutId.put("layout/trade_grid_triggering_pop_view_0", R.layout.trade_grid_triggering_pop_view);
        }
    }
}
