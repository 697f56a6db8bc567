/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 7.
 * The root view's tag must then equal the layout's "layout/..._0" string before the matching
 * binding is constructed. getLayoutId goes the other way, from such a tag to the resource id.
 * collectDependencies supplies the mappers of other modules, and convertBrIdToString turns binding
 * variable ids into names.
 */
package com.melritec.android.mdmarket.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.databinding.CommonStockDetailShareTitleViewBindingImpl;
import com.melritec.android.mdmarket.export.databinding.CommonStockNameCodeViewBindingImpl;
import com.melritec.android.mdmarket.export.databinding.MarketEconomicCardItemViewBindingImpl;
import com.melritec.android.mdmarket.export.databinding.MarketPopwindowMarketSelectBindingImpl;
import com.melritec.android.mdmarket.export.databinding.MarketPopwindowMarketSelectItemBindingImpl;
import com.melritec.android.mdmarket.export.databinding.MarketRecentReportTablayoutItemViewBindingImpl;
import com.melritec.android.mdmarket.export.databinding.MarketRecentReportTablayoutViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean "not a layout of this module".
     */
    private static final int LAYOUT_COMMONSTOCKDETAILSHARETITLEVIEW = 1;

    private static final int LAYOUT_COMMONSTOCKNAMECODEVIEW = 2;

    private static final int LAYOUT_MARKETECONOMICCARDITEMVIEW = 3;

    private static final int LAYOUT_MARKETPOPWINDOWMARKETSELECT = 4;

    private static final int LAYOUT_MARKETPOPWINDOWMARKETSELECTITEM = 5;

    private static final int LAYOUT_MARKETRECENTREPORTTABLAYOUTITEMVIEW = 6;

    private static final int LAYOUT_MARKETRECENTREPORTTABLAYOUTVIEW = 7;

    /**
     * Capacity 7 matches the seven layouts registered in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    /**
     * Binding variable names by id, ids 0 through 6. As a nested class it is initialised only on
     * its first use, in convertBrIdToString.
     */
    private static class BrLookup {
        static final SparseArray<String> brIds = new SparseArray<String>(7);

        static {

            brIds.put(0, "_all");

            brIds.put(1, "counter_id");

            brIds.put(2, "model");

            brIds.put(3, "name");

            brIds.put(4, "statusModel");

            brIds.put(5, "uiHandler");

            brIds.put(6, "viewHolder");

        }
    }


    static {

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.common_stock_detail_share_title_view, LAYOUT_COMMONSTOCKDETAILSHARETITLEVIEW);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.common_stock_name_code_view, LAYOUT_COMMONSTOCKNAMECODEVIEW);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.market_economic_card_item_view, LAYOUT_MARKETECONOMICCARDITEMVIEW);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.market_popwindow_market_select, LAYOUT_MARKETPOPWINDOWMARKETSELECT);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.market_popwindow_market_select_item, LAYOUT_MARKETPOPWINDOWMARKETSELECTITEM);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.market_recent_report_tablayout_item_view, LAYOUT_MARKETRECENTREPORTTABLAYOUTITEMVIEW);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.android.mdmarket.export.R.layout.market_recent_report_tablayout_view, LAYOUT_MARKETRECENTREPORTTABLAYOUTVIEW);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 equals the number of mappers added; a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new com.melritec.android.libui.DataBinderMapperImpl());
        result.add(new com.melritec.common.DataBinderMapperImpl());
        result.add(new com.melritec.core.DataBinderMapperImpl());
        result.add(new com.melritec.libshare.DataBinderMapperImpl());
        result.add(new com.melritec.qiyu.DataBinderMapperImpl());
        result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for any id outside 0 to 6.
        return BrLookup.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id gives 0 here and skips straight to the null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A missing tag throws RuntimeException, while a tag that names the wrong layout
            // throws IllegalArgumentException with the received tag.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {

                case LAYOUT_COMMONSTOCKDETAILSHARETITLEVIEW: {
                    if ("layout/common_stock_detail_share_title_view_0".equals(tag)) {
                        return new CommonStockDetailShareTitleViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_stock_detail_share_title_view is invalid. Received: " + tag);
                }

                // This layout and the next one are built through the View[] constructor, with the
                // single view wrapped in an array, the same constructor the multi-view
                // getDataBinder uses.
                case LAYOUT_COMMONSTOCKNAMECODEVIEW: {
                    if ("layout/common_stock_name_code_view_0".equals(tag)) {
                        return new CommonStockNameCodeViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for common_stock_name_code_view is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETECONOMICCARDITEMVIEW: {
                    if ("layout/market_economic_card_item_view_0".equals(tag)) {
                        return new MarketEconomicCardItemViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_economic_card_item_view is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETPOPWINDOWMARKETSELECT: {
                    if ("layout/market_popwindow_market_select_0".equals(tag)) {
                        return new MarketPopwindowMarketSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_popwindow_market_select is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETPOPWINDOWMARKETSELECTITEM: {
                    if ("layout/market_popwindow_market_select_item_0".equals(tag)) {
                        return new MarketPopwindowMarketSelectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_popwindow_market_select_item is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETRECENTREPORTTABLAYOUTITEMVIEW: {
                    if ("layout/market_recent_report_tablayout_item_view_0".equals(tag)) {
                        return new MarketRecentReportTablayoutItemViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_recent_report_tablayout_item_view is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETRECENTREPORTTABLAYOUTVIEW: {
                    if ("layout/market_recent_report_tablayout_view_0".equals(tag)) {
                        return new MarketRecentReportTablayoutViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_recent_report_tablayout_view is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper does not handle the given layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value the SparseIntArray lookup
        // gives for a missing key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup; after that only the first view's tag
        // is checked.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the two layouts with View[] constructors are handled; any other registered
            // layout falls through to null.
            switch (localizedLayoutId) {

                case LAYOUT_COMMONSTOCKNAMECODEVIEW: {
                    if ("layout/common_stock_name_code_view_0".equals(tag)) {
                        return new CommonStockNameCodeViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for common_stock_name_code_view is invalid. Received: " + tag);
                }

                case LAYOUT_MARKETECONOMICCARDITEMVIEW: {
                    if ("layout/market_economic_card_item_view_0".equals(tag)) {
                        return new MarketEconomicCardItemViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for market_economic_card_item_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, with the same
     * seven layouts; it is loaded on the first call to getLayoutId with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {

            sKeys.put("layout/common_stock_detail_share_title_view_0", com.melritec.android.mdmarket.export.R.layout.common_stock_detail_share_title_view);

            sKeys.put("layout/common_stock_name_code_view_0", com.melritec.android.mdmarket.export.R.layout.common_stock_name_code_view);

            sKeys.put("layout/market_economic_card_item_view_0", com.melritec.android.mdmarket.export.R.layout.market_economic_card_item_view);

            sKeys.put("layout/market_popwindow_market_select_0", com.melritec.android.mdmarket.export.R.layout.market_popwindow_market_select);

            sKeys.put("layout/market_popwindow_market_select_item_0", com.melritec.android.mdmarket.export.R.layout.market_popwindow_market_select_item);

            sKeys.put("layout/market_recent_report_tablayout_item_view_0", com.melritec.android.mdmarket.export.R.layout.market_recent_report_tablayout_item_view);

            sKeys.put("layout/market_recent_report_tablayout_view_0", com.melritec.android.mdmarket.export.R.layout.market_recent_report_tablayout_view);

        }
    }
}
