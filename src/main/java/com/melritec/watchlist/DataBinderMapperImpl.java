/*
 * Maps Android layout resource ids to the binding classes of this module's 33 data-bound layouts,
 * checking each inflated root's tag before it builds the binding. Two tables work together:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local case number that drives the switches
 * in both getDataBinder overloads, and LayoutTags turns a root tag string back into a resource id
 * for getLayoutId. A layout id that is not in the table yields null. So does a single-view-only
 * layout passed to the array overload, which leaves other mappers, such as those returned by
 * collectDependencies, to handle it. PropertyNames backs convertBrIdToString with a fixed table of
 * seven property names, and every table is filled once in a static initializer and only read
 * afterwards.
 */
package com.melritec.watchlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.databinding.AcHorizontalWatchlistBindingImpl;
import com.melritec.watchlist.databinding.FragBaseWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemFundWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriFundGroupBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriScrollerOptionsWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriScrollerWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriStockGroupBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriStockWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemHoriWatchlistGroupBindingImpl;
import com.melritec.watchlist.databinding.ItemNormalWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemNormalWatchlistOptionsBindingImpl;
import com.melritec.watchlist.databinding.ItemScrollerFundlistBindingImpl;
import com.melritec.watchlist.databinding.ItemScrollerOptionsNewBindingImpl;
import com.melritec.watchlist.databinding.ItemScrollerOptionslistBindingImpl;
import com.melritec.watchlist.databinding.ItemScrollerWatchlistNewBindingImpl;
import com.melritec.watchlist.databinding.ItemStockWatchlistBindingImpl;
import com.melritec.watchlist.databinding.ItemWatchlistTypeBindingImpl;
import com.melritec.watchlist.databinding.LayoutWatchlistStockIconBindingImpl;
import com.melritec.watchlist.databinding.LayoutWatchlistStockItemBindingImpl;
import com.melritec.watchlist.databinding.MarkViewWatchlistFundBindingImpl;
import com.melritec.watchlist.databinding.MarketItemMayFollowStockBindingImpl;
import com.melritec.watchlist.databinding.MarketViewWatchlistFundHoriBindingImpl;
import com.melritec.watchlist.databinding.MarketViewWatchlistOptionsBindingImpl;
import com.melritec.watchlist.databinding.MarketViewWatchlistStockBindingImpl;
import com.melritec.watchlist.databinding.MarketViewWatchlistStockHoldBindingImpl;
import com.melritec.watchlist.databinding.ModuleWatchlistTypeWindowBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuAllTabBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuAllTabHoriBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuFundTabBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuFundTabHoriBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuOptionsTabBindingImpl;
import com.melritec.watchlist.databinding.WatchlistMenuOptionsTabHoriBindingImpl;
import com.melritec.watchlist.databinding.WindowWatchlistGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the data binding library's DataBinderMapper contract. The
 * class holds no instance state, so any number of instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 33 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads read 0 as
   * "not one of this module's layouts". A new layout needs a fresh number, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a LayoutTags entry and a switch case.
   */
  private static final int LAYOUT_ACHORIZONTALWATCHLIST = 1;

  private static final int LAYOUT_FRAGBASEWATCHLIST = 2;

  private static final int LAYOUT_ITEMFUNDWATCHLIST = 3;

  private static final int LAYOUT_ITEMHORIFUNDGROUP = 4;

  private static final int LAYOUT_ITEMHORISCROLLEROPTIONSWATCHLIST = 5;

  private static final int LAYOUT_ITEMHORISCROLLERWATCHLIST = 6;

  private static final int LAYOUT_ITEMHORISTOCKGROUP = 7;

  private static final int LAYOUT_ITEMHORISTOCKWATCHLIST = 8;

  private static final int LAYOUT_ITEMHORIWATCHLISTGROUP = 9;

  private static final int LAYOUT_ITEMNORMALWATCHLIST = 10;

  private static final int LAYOUT_ITEMNORMALWATCHLISTOPTIONS = 11;

  private static final int LAYOUT_ITEMSCROLLERFUNDLIST = 12;

  /**
   * This constant is numbered 14 although it is declared before the one numbered 13. The numbers
   * follow the order of the layout names (item_scroller_options_new sorts before
   * item_scroller_optionslist), while the declarations follow the constant names. The switches
   * only need the numbers to be unique.
   */
  private static final int LAYOUT_ITEMSCROLLEROPTIONSLIST = 14;

  private static final int LAYOUT_ITEMSCROLLEROPTIONSNEW = 13;

  private static final int LAYOUT_ITEMSCROLLERWATCHLISTNEW = 15;

  private static final int LAYOUT_ITEMSTOCKWATCHLIST = 16;

  private static final int LAYOUT_ITEMWATCHLISTTYPE = 17;

  private static final int LAYOUT_LAYOUTWATCHLISTSTOCKICON = 18;

  private static final int LAYOUT_LAYOUTWATCHLISTSTOCKITEM = 19;

  private static final int LAYOUT_MARKETITEMMAYFOLLOWSTOCK = 21;

  private static final int LAYOUT_MARKETVIEWWATCHLISTFUNDHORI = 22;

  private static final int LAYOUT_MARKETVIEWWATCHLISTOPTIONS = 23;

  private static final int LAYOUT_MARKETVIEWWATCHLISTSTOCK = 24;

  private static final int LAYOUT_MARKETVIEWWATCHLISTSTOCKHOLD = 25;

  /**
   * This constant is numbered 20 though it is declared after 21 through 25, for the same reason:
   * mark_view_watchlist_fund sorts before market_item_may_follow_stock by layout name.
   */
  private static final int LAYOUT_MARKVIEWWATCHLISTFUND = 20;

  private static final int LAYOUT_MODULEWATCHLISTTYPEWINDOW = 26;

  private static final int LAYOUT_WATCHLISTMENUALLTAB = 27;

  private static final int LAYOUT_WATCHLISTMENUALLTABHORI = 28;

  private static final int LAYOUT_WATCHLISTMENUFUNDTAB = 29;

  private static final int LAYOUT_WATCHLISTMENUFUNDTABHORI = 30;

  private static final int LAYOUT_WATCHLISTMENUOPTIONSTAB = 31;

  private static final int LAYOUT_WATCHLISTMENUOPTIONSTABHORI = 32;

  /**
   * 33 is the highest number and also the size of every layout table below. That holds only
   * because numbering starts at 1 and has no gaps.
   */
  private static final int LAYOUT_WINDOWWATCHLISTGUIDE = 33;

  /**
   * Keys are R.layout resource ids and values are the local case numbers above. There is one entry
   * for each of the 33 layouts, and the initial capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // These entries must stay in step with the switch cases. A layout put here without a matching
    // case falls through the switch and returns null, and a case without an entry here can never
    // be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_horizontal_watchlist, LAYOUT_ACHORIZONTALWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_base_watchlist, LAYOUT_FRAGBASEWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_watchlist, LAYOUT_ITEMFUNDWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_fund_group, LAYOUT_ITEMHORIFUNDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_scroller_options_watchlist, LAYOUT_ITEMHORISCROLLEROPTIONSWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_scroller_watchlist, LAYOUT_ITEMHORISCROLLERWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_stock_group, LAYOUT_ITEMHORISTOCKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_stock_watchlist, LAYOUT_ITEMHORISTOCKWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hori_watchlist_group, LAYOUT_ITEMHORIWATCHLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_watchlist, LAYOUT_ITEMNORMALWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_watchlist_options, LAYOUT_ITEMNORMALWATCHLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroller_fundlist, LAYOUT_ITEMSCROLLERFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroller_options_new, LAYOUT_ITEMSCROLLEROPTIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroller_optionslist, LAYOUT_ITEMSCROLLEROPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroller_watchlist_new, LAYOUT_ITEMSCROLLERWATCHLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_watchlist, LAYOUT_ITEMSTOCKWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist_type, LAYOUT_ITEMWATCHLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watchlist_stock_icon, LAYOUT_LAYOUTWATCHLISTSTOCKICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watchlist_stock_item, LAYOUT_LAYOUTWATCHLISTSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_view_watchlist_fund, LAYOUT_MARKVIEWWATCHLISTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_may_follow_stock, LAYOUT_MARKETITEMMAYFOLLOWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_watchlist_fund_hori, LAYOUT_MARKETVIEWWATCHLISTFUNDHORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_watchlist_options, LAYOUT_MARKETVIEWWATCHLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_watchlist_stock, LAYOUT_MARKETVIEWWATCHLISTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_view_watchlist_stock_hold, LAYOUT_MARKETVIEWWATCHLISTSTOCKHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_watchlist_type_window, LAYOUT_MODULEWATCHLISTTYPEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_all_tab, LAYOUT_WATCHLISTMENUALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_all_tab_hori, LAYOUT_WATCHLISTMENUALLTABHORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_fund_tab, LAYOUT_WATCHLISTMENUFUNDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_fund_tab_hori, LAYOUT_WATCHLISTMENUFUNDTABHORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_options_tab, LAYOUT_WATCHLISTMENUOPTIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_menu_options_tab_hori, LAYOUT_WATCHLISTMENUOPTIONSTABHORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_watchlist_guide, LAYOUT_WINDOWWATCHLISTGUIDE);
  }

  /**
   * Holds the reverse table used by getLayoutId in its own nested class, so the map is built only
   * when that method first touches it.
   */
  private static class LayoutTags {
    /**
     * Keys are root-view tag strings of the form "layout/<layout name>_0", and values are the
     * matching R.layout ids. The same strings are compared against view tags in both getDataBinder
     * overloads, so a change to one must be made in all three places.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(33);

    static {
      // Every value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so a layout id returned by
      // getLayoutId always leads to a case in the single-view getDataBinder.
      layoutIds.put("layout/ac_horizontal_watchlist_0", R.layout.ac_horizontal_watchlist);
      layoutIds.put("layout/frag_base_watchlist_0", R.layout.frag_base_watchlist);
      layoutIds.put("layout/item_fund_watchlist_0", R.layout.item_fund_watchlist);
      layoutIds.put("layout/item_hori_fund_group_0", R.layout.item_hori_fund_group);
      layoutIds.put("layout/item_hori_scroller_options_watchlist_0", R.layout.item_hori_scroller_options_watchlist);
      layoutIds.put("layout/item_hori_scroller_watchlist_0", R.layout.item_hori_scroller_watchlist);
      layoutIds.put("layout/item_hori_stock_group_0", R.layout.item_hori_stock_group);
      layoutIds.put("layout/item_hori_stock_watchlist_0", R.layout.item_hori_stock_watchlist);
      layoutIds.put("layout/item_hori_watchlist_group_0", R.layout.item_hori_watchlist_group);
      layoutIds.put("layout/item_normal_watchlist_0", R.layout.item_normal_watchlist);
      layoutIds.put("layout/item_normal_watchlist_options_0", R.layout.item_normal_watchlist_options);
      layoutIds.put("layout/item_scroller_fundlist_0", R.layout.item_scroller_fundlist);
      layoutIds.put("layout/item_scroller_options_new_0", R.layout.item_scroller_options_new);
      layoutIds.put("layout/item_scroller_optionslist_0", R.layout.item_scroller_optionslist);
      layoutIds.put("layout/item_scroller_watchlist_new_0", R.layout.item_scroller_watchlist_new);
      layoutIds.put("layout/item_stock_watchlist_0", R.layout.item_stock_watchlist);
      layoutIds.put("layout/item_watchlist_type_0", R.layout.item_watchlist_type);
      layoutIds.put("layout/layout_watchlist_stock_icon_0", R.layout.layout_watchlist_stock_icon);
      layoutIds.put("layout/layout_watchlist_stock_item_0", R.layout.layout_watchlist_stock_item);
      layoutIds.put("layout/mark_view_watchlist_fund_0", R.layout.mark_view_watchlist_fund);
      layoutIds.put("layout/market_item_may_follow_stock_0", R.layout.market_item_may_follow_stock);
      layoutIds.put("layout/market_view_watchlist_fund_hori_0", R.layout.market_view_watchlist_fund_hori);
      layoutIds.put("layout/market_view_watchlist_options_0", R.layout.market_view_watchlist_options);
      layoutIds.put("layout/market_view_watchlist_stock_0", R.layout.market_view_watchlist_stock);
      layoutIds.put("layout/market_view_watchlist_stock_hold_0", R.layout.market_view_watchlist_stock_hold);
      layoutIds.put("layout/module_watchlist_type_window_0", R.layout.module_watchlist_type_window);
      layoutIds.put("layout/watchlist_menu_all_tab_0", R.layout.watchlist_menu_all_tab);
      layoutIds.put("layout/watchlist_menu_all_tab_hori_0", R.layout.watchlist_menu_all_tab_hori);
      layoutIds.put("layout/watchlist_menu_fund_tab_0", R.layout.watchlist_menu_fund_tab);
      layoutIds.put("layout/watchlist_menu_fund_tab_hori_0", R.layout.watchlist_menu_fund_tab_hori);
      layoutIds.put("layout/watchlist_menu_options_tab_0", R.layout.watchlist_menu_options_tab);
      layoutIds.put("layout/watchlist_menu_options_tab_hori_0", R.layout.watchlist_menu_options_tab_hori);
      layoutIds.put("layout/window_watchlist_guide_0", R.layout.window_watchlist_guide);
    }
  }

  /**
   * Returns mappers from other modules and libraries, so that layouts, tags and property ids
   * declared there are resolved by their own mappers. This class knows only the 33 layouts and
   * seven property names listed in this file.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the number of mappers added below, so the list never grows while it is
    // filled. Each call builds a fresh list with fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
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
    result.add(new com.melritec.android.mdwealth.export.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.homewidget.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding property id into its name through PropertyNames; for example, 2 gives "model"
   * and 6 gives "viewHolder". Any id outside 0 to 6 returns null, because SparseArray.get yields
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return PropertyNames.names.get(localId);
  }

  /**
   * Builds the binding for a layout inflated into a single root view, first narrowing the layout
   * id to a local case number. An unknown layout returns null so another mapper can be asked. A
   * known layout must carry the exact tag string of its layout, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, which is why the check
    // below tests for greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 33 case numbers, because the table stores only the
    // constants above.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view from
      // another module reaches the final return null instead of throwing.
      final Object tag = view.getTag();
      // An untagged root of a known layout cannot be matched to any binding, so this fails at once
      // rather than returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the literal, so a non-String tag, or the tag of
      // a different layout, fails the check. It then throws IllegalArgumentException naming the
      // layout and the received tag. For example, R.layout.frag_base_watchlist maps to case 2, and
      // only the tag "layout/frag_base_watchlist_0" produces a FragBaseWatchlistBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHORIZONTALWATCHLIST: {
          if ("layout/ac_horizontal_watchlist_0".equals(tag)) {
            return new AcHorizontalWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_horizontal_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBASEWATCHLIST: {
          if ("layout/frag_base_watchlist_0".equals(tag)) {
            return new FragBaseWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDWATCHLIST: {
          if ("layout/item_fund_watchlist_0".equals(tag)) {
            return new ItemFundWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIFUNDGROUP: {
          if ("layout/item_hori_fund_group_0".equals(tag)) {
            return new ItemHoriFundGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hori_fund_group is invalid. Received: " + tag);
        }
        // This binding class, like the other thirteen built here with new View[]{view}, is
        // constructed from a View array. The single root is wrapped in a one-element array, so the
        // same constructor serves this overload and the array overload below, which accepts
        // exactly these fourteen layouts.
        case  LAYOUT_ITEMHORISCROLLEROPTIONSWATCHLIST: {
          if ("layout/item_hori_scroller_options_watchlist_0".equals(tag)) {
            return new ItemHoriScrollerOptionsWatchlistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_hori_scroller_options_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORISCROLLERWATCHLIST: {
          if ("layout/item_hori_scroller_watchlist_0".equals(tag)) {
            return new ItemHoriScrollerWatchlistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_hori_scroller_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORISTOCKGROUP: {
          if ("layout/item_hori_stock_group_0".equals(tag)) {
            return new ItemHoriStockGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hori_stock_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORISTOCKWATCHLIST: {
          if ("layout/item_hori_stock_watchlist_0".equals(tag)) {
            return new ItemHoriStockWatchlistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_hori_stock_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIWATCHLISTGROUP: {
          if ("layout/item_hori_watchlist_group_0".equals(tag)) {
            return new ItemHoriWatchlistGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hori_watchlist_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALWATCHLIST: {
          if ("layout/item_normal_watchlist_0".equals(tag)) {
            return new ItemNormalWatchlistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_normal_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALWATCHLISTOPTIONS: {
          if ("layout/item_normal_watchlist_options_0".equals(tag)) {
            return new ItemNormalWatchlistOptionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_normal_watchlist_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLERFUNDLIST: {
          if ("layout/item_scroller_fundlist_0".equals(tag)) {
            return new ItemScrollerFundlistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_scroller_fundlist is invalid. Received: " + tag);
        }
        // A worked example of the out-of-order numbering: R.layout.item_scroller_options_new maps
        // to 13, and this case checks for "layout/item_scroller_options_new_0". On a match it
        // wraps the view in a one-element array for ItemScrollerOptionsNewBindingImpl.
        case  LAYOUT_ITEMSCROLLEROPTIONSNEW: {
          if ("layout/item_scroller_options_new_0".equals(tag)) {
            return new ItemScrollerOptionsNewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_scroller_options_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLEROPTIONSLIST: {
          if ("layout/item_scroller_optionslist_0".equals(tag)) {
            return new ItemScrollerOptionslistBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_scroller_optionslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLERWATCHLISTNEW: {
          if ("layout/item_scroller_watchlist_new_0".equals(tag)) {
            return new ItemScrollerWatchlistNewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_scroller_watchlist_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKWATCHLIST: {
          if ("layout/item_stock_watchlist_0".equals(tag)) {
            return new ItemStockWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLISTTYPE: {
          if ("layout/item_watchlist_type_0".equals(tag)) {
            return new ItemWatchlistTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHLISTSTOCKICON: {
          if ("layout/layout_watchlist_stock_icon_0".equals(tag)) {
            return new LayoutWatchlistStockIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watchlist_stock_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHLISTSTOCKITEM: {
          if ("layout/layout_watchlist_stock_item_0".equals(tag)) {
            return new LayoutWatchlistStockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watchlist_stock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKVIEWWATCHLISTFUND: {
          if ("layout/mark_view_watchlist_fund_0".equals(tag)) {
            return new MarkViewWatchlistFundBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mark_view_watchlist_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETITEMMAYFOLLOWSTOCK: {
          if ("layout/market_item_may_follow_stock_0".equals(tag)) {
            return new MarketItemMayFollowStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_may_follow_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTFUNDHORI: {
          if ("layout/market_view_watchlist_fund_hori_0".equals(tag)) {
            return new MarketViewWatchlistFundHoriBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_fund_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTOPTIONS: {
          if ("layout/market_view_watchlist_options_0".equals(tag)) {
            return new MarketViewWatchlistOptionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_options is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTSTOCK: {
          if ("layout/market_view_watchlist_stock_0".equals(tag)) {
            return new MarketViewWatchlistStockBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTSTOCKHOLD: {
          if ("layout/market_view_watchlist_stock_hold_0".equals(tag)) {
            return new MarketViewWatchlistStockHoldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_stock_hold is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWATCHLISTTYPEWINDOW: {
          if ("layout/module_watchlist_type_window_0".equals(tag)) {
            return new ModuleWatchlistTypeWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_watchlist_type_window is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUALLTAB: {
          if ("layout/watchlist_menu_all_tab_0".equals(tag)) {
            return new WatchlistMenuAllTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_all_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUALLTABHORI: {
          if ("layout/watchlist_menu_all_tab_hori_0".equals(tag)) {
            return new WatchlistMenuAllTabHoriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_all_tab_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUFUNDTAB: {
          if ("layout/watchlist_menu_fund_tab_0".equals(tag)) {
            return new WatchlistMenuFundTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_fund_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUFUNDTABHORI: {
          if ("layout/watchlist_menu_fund_tab_hori_0".equals(tag)) {
            return new WatchlistMenuFundTabHoriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_fund_tab_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUOPTIONSTAB: {
          if ("layout/watchlist_menu_options_tab_0".equals(tag)) {
            return new WatchlistMenuOptionsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_options_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMENUOPTIONSTABHORI: {
          if ("layout/watchlist_menu_options_tab_hori_0".equals(tag)) {
            return new WatchlistMenuOptionsTabHoriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_menu_options_tab_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWWATCHLISTGUIDE: {
          if ("layout/window_watchlist_guide_0".equals(tag)) {
            return new WindowWatchlistGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_watchlist_guide is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the 33 cases either returns a binding or throws. So this line is reached only
    // when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, and null here always means the
    // layout is not this module's.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id through LayoutTags. For instance,
   * "layout/window_watchlist_guide_0" gives R.layout.window_watchlist_guide. The same name without
   * the "_0" suffix gives 0, as does any other unknown tag or null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same answer as for any tag not in LayoutTags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a layout given as an array of root views. Only the fourteen layouts
   * whose binding classes take a View array are handled. The other nineteen known layouts fall out
   * of the switch and return null, as do unknown layout ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These cases mirror the View-array cases of the single-view overload, with the same tag
      // strings and exception messages. They pass the caller's array through unchanged instead of
      // wrapping one view.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHORISCROLLEROPTIONSWATCHLIST: {
          if ("layout/item_hori_scroller_options_watchlist_0".equals(tag)) {
            return new ItemHoriScrollerOptionsWatchlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_hori_scroller_options_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORISCROLLERWATCHLIST: {
          if ("layout/item_hori_scroller_watchlist_0".equals(tag)) {
            return new ItemHoriScrollerWatchlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_hori_scroller_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORISTOCKWATCHLIST: {
          if ("layout/item_hori_stock_watchlist_0".equals(tag)) {
            return new ItemHoriStockWatchlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_hori_stock_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALWATCHLIST: {
          if ("layout/item_normal_watchlist_0".equals(tag)) {
            return new ItemNormalWatchlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_normal_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALWATCHLISTOPTIONS: {
          if ("layout/item_normal_watchlist_options_0".equals(tag)) {
            return new ItemNormalWatchlistOptionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_normal_watchlist_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLERFUNDLIST: {
          if ("layout/item_scroller_fundlist_0".equals(tag)) {
            return new ItemScrollerFundlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_fundlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLEROPTIONSNEW: {
          if ("layout/item_scroller_options_new_0".equals(tag)) {
            return new ItemScrollerOptionsNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_options_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLEROPTIONSLIST: {
          if ("layout/item_scroller_optionslist_0".equals(tag)) {
            return new ItemScrollerOptionslistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_optionslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLERWATCHLISTNEW: {
          if ("layout/item_scroller_watchlist_new_0".equals(tag)) {
            return new ItemScrollerWatchlistNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_watchlist_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKVIEWWATCHLISTFUND: {
          if ("layout/mark_view_watchlist_fund_0".equals(tag)) {
            return new MarkViewWatchlistFundBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mark_view_watchlist_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTFUNDHORI: {
          if ("layout/market_view_watchlist_fund_hori_0".equals(tag)) {
            return new MarketViewWatchlistFundHoriBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_fund_hori is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTOPTIONS: {
          if ("layout/market_view_watchlist_options_0".equals(tag)) {
            return new MarketViewWatchlistOptionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_options is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTSTOCK: {
          if ("layout/market_view_watchlist_stock_0".equals(tag)) {
            return new MarketViewWatchlistStockBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETVIEWWATCHLISTSTOCKHOLD: {
          if ("layout/market_view_watchlist_stock_hold_0".equals(tag)) {
            return new MarketViewWatchlistStockHoldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_watchlist_stock_hold is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a non-empty array when the layout id is unknown, or when it belongs to one of
    // the nineteen single-view-only layouts such as frag_base_watchlist.
    return null;
  }

  /**
   * Reverse table for convertBrIdToString. Ids 0 through 6 are dense and each maps to one property
   * name, and the capacity of 7 matches the entry count.
   */
  private static class PropertyNames {
    final static SparseArray<String> names = new SparseArray<>(7);
    static {
      // convertBrIdToString answers purely by key in this table, so renumbering an entry here
      // changes which name every caller gets back for that id.
      names.put(0, "_all");
      names.put(1, "counter_id");
      names.put(2, "model");
      names.put(3, "name");
      names.put(4, "statusModel");
      names.put(5, "uiHandler");
      names.put(6, "viewHolder");
    }
  }
}
