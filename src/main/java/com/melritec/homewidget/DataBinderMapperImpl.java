/*
 * Resolves layout resource ids and root-view tags to bindings for this module's five layouts.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number,
 * then checks the root view's tag against that layout's expected tag before constructing the
 * binding class. getLayoutId goes the other way, from a tag to a resource id. Both tables are
 * static, filled once, and must list the same five layouts with matching tags.
 */
package com.melritec.homewidget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.homewidget.databinding.ActWidgetSettingBindingImpl;
import com.melritec.homewidget.databinding.DialogWidgetSettingSelectBindingImpl;
import com.melritec.homewidget.databinding.HomeWidgetChooseStockActivityBindingImpl;
import com.melritec.homewidget.databinding.HomeWidgetChooseStockItemBindingImpl;
import com.melritec.homewidget.databinding.ItemDialogWidgetSettingBindingImpl;

import java.util.HashMap;

/**
 * The home-screen widgets module's mapper, which the app's and watchlist's mappers list: maps its
 * five data-bound layouts (widget settings, its select dialog and rows, the stock chooser and its
 * rows) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get yields 0 for an unknown key, so 0 means
     * the layout is not this module's.
     */
    private static final int LAYOUT_ACTWIDGETSETTING = 1;

    private static final int LAYOUT_DIALOGWIDGETSETTINGSELECT = 2;

    private static final int LAYOUT_HOMEWIDGETCHOOSESTOCKACTIVITY = 3;

    private static final int LAYOUT_HOMEWIDGETCHOOSESTOCKITEM = 4;

    private static final int LAYOUT_ITEMDIALOGWIDGETSETTING = 5;

    /**
     * Resource layout id to local number; the capacity of 5 matches the five entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.homewidget.R.layout.act_widget_setting, LAYOUT_ACTWIDGETSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.homewidget.R.layout.dialog_widget_setting_select, LAYOUT_DIALOGWIDGETSETTINGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.homewidget.R.layout.home_widget_choose_stock_activity, LAYOUT_HOMEWIDGETCHOOSESTOCKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.homewidget.R.layout.home_widget_choose_stock_item, LAYOUT_HOMEWIDGETCHOOSESTOCKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.homewidget.R.layout.item_dialog_widget_setting, LAYOUT_ITEMDIALOGWIDGETSETTING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_dialog_widget_setting gives 5; a layout from another module gives
        // 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag is an error for any of these layouts, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTWIDGETSETTING: {
                    // The tag must match exactly; a view tagged for a different layout throws
                    // IllegalArgumentException even when the resource id is one of these five.
                    if ("layout/act_widget_setting_0".equals(tag)) {
                        return new ActWidgetSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_widget_setting is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWIDGETSETTINGSELECT: {
                    if ("layout/dialog_widget_setting_select_0".equals(tag)) {
                        return new DialogWidgetSettingSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_widget_setting_select is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEWIDGETCHOOSESTOCKACTIVITY: {
                    if ("layout/home_widget_choose_stock_activity_0".equals(tag)) {
                        return new HomeWidgetChooseStockActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_widget_choose_stock_activity is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEWIDGETCHOOSESTOCKITEM: {
                    if ("layout/home_widget_choose_stock_item_0".equals(tag)) {
                        return new HomeWidgetChooseStockItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_widget_choose_stock_item is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDIALOGWIDGETSETTING: {
                    if ("layout/item_dialog_widget_setting_0".equals(tag)) {
                        return new ItemDialogWidgetSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_widget_setting is invalid. Received: " + tag);
                }
            }
        }
        // Null means layoutId is not one of this module's layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For this module's layouts the array form only checks that the first view is tagged; it
        // returns null on every path.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/dialog_widget_setting_select_0" gives
        // R.layout.dialog_widget_setting_select, the inverse of the tag checks in getDataBinder.
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id; no BR names are listed here.
        return null;
    }

    /**
     * Holder class: its map is built on the first call to getLayoutId, not when the mapper loads,
     * and its keys must equal the tags tested in getDataBinder.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);
        static {
            layoutIdByTag.put("layout/act_widget_setting_0", com.melritec.homewidget.R.layout.act_widget_setting);
            layoutIdByTag.put("layout/dialog_widget_setting_select_0", com.melritec.homewidget.R.layout.dialog_widget_setting_select);
            layoutIdByTag.put("layout/home_widget_choose_stock_activity_0", com.melritec.homewidget.R.layout.home_widget_choose_stock_activity);
            layoutIdByTag.put("layout/home_widget_choose_stock_item_0", com.melritec.homewidget.R.layout.home_widget_choose_stock_item);
            layoutIdByTag.put("layout/item_dialog_widget_setting_0", com.melritec.homewidget.R.layout.item_dialog_widget_setting);
        }
    }
}
