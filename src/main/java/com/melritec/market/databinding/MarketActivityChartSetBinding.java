/*
 * Binds the views of the market_activity_chart_set layout to typed fields, so callers can reach
 * its title bar, list rows, icons and section titles without looking up IDs themselves. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * root to bind. Both paths end in bind, which looks up every required child by ID in a fixed order
 * and, if all are found, hands them to the private constructor. The first ID that cannot be found
 * aborts binding with a NullPointerException naming that resource, so a returned instance has
 * every field set. Instances hold only view references and no other state.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketActivityChartSetBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
     * given, so the layout's top view has to be a SkinCompatLinearLayout.
     */
    @NonNull
    private final SkinCompatLinearLayout rootLayout;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final CommonListItemView itemBefore;

    @NonNull
    public final CommonListItemView itemChangeMainIndicator;

    @NonNull
    public final CommonListItemView itemChooseStockStatus;

    @NonNull
    public final CommonListItemView itemCompanyAction;

    @NonNull
    public final CommonListItemView itemCostLine;

    @NonNull
    public final CommonListItemView itemDealPoint;

    @NonNull
    public final CommonListItemView itemDisplayKlineGap;

    @NonNull
    public final CommonListItemView itemDisplayKlineType;

    @NonNull
    public final CommonListItemView itemExtendTimeSet;

    @NonNull
    public final CommonListItemView itemKlineTechIndicator;

    @NonNull
    public final CommonListItemView itemLongPressVibrate;

    @NonNull
    public final CommonListItemView itemNewPrice;

    @NonNull
    public final CommonListItemView itemNo;

    @NonNull
    public final CommonListItemView itemTimelineModeSet;

    @NonNull
    public final ImageView ivChartSettingBase;

    @NonNull
    public final ImageView ivChartSettingBuysell;

    @NonNull
    public final ImageView ivChartSettingCompanyaction;

    @NonNull
    public final ImageView ivChartSettingCost;

    @NonNull
    public final ImageView ivChartSettingLastdone;

    /**
     * Holds the same object as rootLayout. bind assigns it by casting rootView rather than through
     * an ID lookup, so both fields point at the top of the layout.
     */
    @NonNull
    public final SkinCompatLinearLayout contentLayout;

    @NonNull
    public final TextView tvDealSetTitle;

    @NonNull
    public final TextView tvKlineSetTitle;

    @NonNull
    public final TextView tvRestorationSetTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments are stored unchanged.
     */
    private MarketActivityChartSetBinding(@NonNull SkinCompatLinearLayout rootView,
            @NonNull CustomTitleBar customTitleBar, @NonNull CommonListItemView itemBefore,
            @NonNull CommonListItemView itemChangeMainIndicator,
            @NonNull CommonListItemView itemChooseStockStatus, @NonNull CommonListItemView itemCompanyAction,
            @NonNull CommonListItemView itemCostLine, @NonNull CommonListItemView itemDealPoint,
            @NonNull CommonListItemView itemDisplayKlineGap,
            @NonNull CommonListItemView itemDisplayKlineType, @NonNull CommonListItemView itemExtendTimeSet,
            @NonNull CommonListItemView itemKlineTechIndicator,
            @NonNull CommonListItemView itemLongPressVibrate, @NonNull CommonListItemView itemNewPrice,
            @NonNull CommonListItemView itemNo, @NonNull CommonListItemView itemTimelineModeSet,
            @NonNull ImageView ivChartSettingBase, @NonNull ImageView ivChartSettingBuysell,
            @NonNull ImageView ivChartSettingCompanyaction, @NonNull ImageView ivChartSettingCost,
            @NonNull ImageView ivChartSettingLastdone, @NonNull SkinCompatLinearLayout contentLayout,
            @NonNull TextView tvDealSetTitle, @NonNull TextView tvKlineSetTitle,
            @NonNull TextView tvRestorationSetTitle) {
        this.rootLayout = rootView;
        this.customTitleBar = customTitleBar;
        this.itemBefore = itemBefore;
        this.itemChangeMainIndicator = itemChangeMainIndicator;
        this.itemChooseStockStatus = itemChooseStockStatus;
        this.itemCompanyAction = itemCompanyAction;
        this.itemCostLine = itemCostLine;
        this.itemDealPoint = itemDealPoint;
        this.itemDisplayKlineGap = itemDisplayKlineGap;
        this.itemDisplayKlineType = itemDisplayKlineType;
        this.itemExtendTimeSet = itemExtendTimeSet;
        this.itemKlineTechIndicator = itemKlineTechIndicator;
        this.itemLongPressVibrate = itemLongPressVibrate;
        this.itemNewPrice = itemNewPrice;
        this.itemNo = itemNo;
        this.itemTimelineModeSet = itemTimelineModeSet;
        this.ivChartSettingBase = ivChartSettingBase;
        this.ivChartSettingBuysell = ivChartSettingBuysell;
        this.ivChartSettingCompanyaction = ivChartSettingCompanyaction;
        this.ivChartSettingCost = ivChartSettingCost;
        this.ivChartSettingLastdone = ivChartSettingLastdone;
        this.contentLayout = contentLayout;
        this.tvDealSetTitle = tvDealSetTitle;
        this.tvKlineSetTitle = tvKlineSetTitle;
        this.tvRestorationSetTitle = tvRestorationSetTitle;
    }

    /**
     * Satisfies ViewBinding with the narrower SkinCompatLinearLayout type, so callers get the
     * concrete layout type without casting.
     */
    @Override
    @NonNull
    public SkinCompatLinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Overload with no parent: the layout is inflated detached, and the caller has to place
     * getRoot() into a view tree.
     */
    @NonNull
    public static MarketActivityChartSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static MarketActivityChartSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params matching
        // parent's type without adding the view, so attaching is done in one place below whatever
        // the flag is.
        View root = inflater.inflate(R.layout.market_activity_chart_set, parent, false);
        // When requested, the root is added as the last child of parent; with a null parent this
        // line throws NullPointerException, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing ID throws only once the view is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by ID and builds the binding. It does no inflation,
     * so it also accepts a root inflated elsewhere, as long as that root has every ID with the
     * expected view types.
     */
    @NonNull
    public static MarketActivityChartSetBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup. After a break it identifies the view that was
        // missing, and it is the only value carried out of the block.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the exception code below only when some view is absent.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // item_cost_line is absent, the five lookups before it succeed and id is left as
            // R.id.item_cost_line. The message then names that ID even if later views are missing
            // too.
            id = R.id.custom_title_bar;
            // The cast is not checked against the layout, so a view with this ID but of another
            // type fails with ClassCastException rather than the missing-ID exception.
            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.item_before;
            CommonListItemView itemBefore = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemBefore == null) {
                break missingId;
            }

            id = R.id.item_change_main_indicator;
            CommonListItemView itemChangeMainIndicator = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemChangeMainIndicator == null) {
                break missingId;
            }

            id = R.id.item_choose_stock_status;
            CommonListItemView itemChooseStockStatus = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemChooseStockStatus == null) {
                break missingId;
            }

            id = R.id.item_company_action;
            CommonListItemView itemCompanyAction = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemCompanyAction == null) {
                break missingId;
            }

            id = R.id.item_cost_line;
            CommonListItemView itemCostLine = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemCostLine == null) {
                break missingId;
            }

            id = R.id.item_deal_point;
            CommonListItemView itemDealPoint = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemDealPoint == null) {
                break missingId;
            }

            id = R.id.item_display_kline_gap;
            CommonListItemView itemDisplayKlineGap = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemDisplayKlineGap == null) {
                break missingId;
            }

            id = R.id.item_display_kline_type;
            CommonListItemView itemDisplayKlineType = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemDisplayKlineType == null) {
                break missingId;
            }

            id = R.id.item_extend_time_set;
            CommonListItemView itemExtendTimeSet = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemExtendTimeSet == null) {
                break missingId;
            }

            id = R.id.item_kline_tech_indicator;
            CommonListItemView itemKlineTechIndicator = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemKlineTechIndicator == null) {
                break missingId;
            }

            id = R.id.item_long_press_vibrate;
            CommonListItemView itemLongPressVibrate = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemLongPressVibrate == null) {
                break missingId;
            }

            id = R.id.item_new_price;
            CommonListItemView itemNewPrice = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemNewPrice == null) {
                break missingId;
            }

            id = R.id.item_no;
            CommonListItemView itemNo = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemNo == null) {
                break missingId;
            }

            id = R.id.item_timeline_mode_set;
            CommonListItemView itemTimelineModeSet = (CommonListItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemTimelineModeSet == null) {
                break missingId;
            }

            // Icons are checked the same way as the list rows. Any ImageView subclass placed under
            // these IDs also passes the cast.
            id = R.id.iv_chart_setting_base;
            ImageView ivChartSettingBase = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChartSettingBase == null) {
                break missingId;
            }

            id = R.id.iv_chart_setting_buysell;
            ImageView ivChartSettingBuysell = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChartSettingBuysell == null) {
                break missingId;
            }

            id = R.id.iv_chart_setting_companyaction;
            ImageView ivChartSettingCompanyaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChartSettingCompanyaction == null) {
                break missingId;
            }

            id = R.id.iv_chart_setting_cost;
            ImageView ivChartSettingCost = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChartSettingCost == null) {
                break missingId;
            }

            id = R.id.iv_chart_setting_lastdone;
            ImageView ivChartSettingLastdone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChartSettingLastdone == null) {
                break missingId;
            }

            // contentLayout is the root view itself, taken by cast, so it cannot be missing and
            // needs no null check.
            SkinCompatLinearLayout contentLayout = (SkinCompatLinearLayout) rootView;

            id = R.id.tv_deal_set_title;
            TextView tvDealSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDealSetTitle == null) {
                break missingId;
            }

            id = R.id.tv_kline_set_title;
            TextView tvKlineSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKlineSetTitle == null) {
                break missingId;
            }

            id = R.id.tv_restoration_set_title;
            TextView tvRestorationSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestorationSetTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for
            // rootLayout, and the same object goes in once more as contentLayout.
            return new MarketActivityChartSetBinding((SkinCompatLinearLayout) rootView, customTitleBar,
                                                     itemBefore, itemChangeMainIndicator, itemChooseStockStatus,
                                                     itemCompanyAction, itemCostLine, itemDealPoint,
                                                     itemDisplayKlineGap, itemDisplayKlineType, itemExtendTimeSet,
                                                     itemKlineTechIndicator, itemLongPressVibrate, itemNewPrice,
                                                     itemNo, itemTimelineModeSet, ivChartSettingBase,
                                                     ivChartSettingBuysell, ivChartSettingCompanyaction,
                                                     ivChartSettingCost, ivChartSettingLastdone, contentLayout,
                                                     tvDealSetTitle, tvKlineSetTitle, tvRestorationSetTitle);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, such as
        // one ending in id/item_cost_line, so the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Either every field is set or this exception propagates, also out of both inflate
        // overloads; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
