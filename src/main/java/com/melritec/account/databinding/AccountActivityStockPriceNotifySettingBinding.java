/*
 * Binds the stock-price notification settings layout to a holder of typed view references. Callers
 * use inflate or inflateWithParent, which inflate
 * R.layout.account_activity_stock_price_notify_setting and hand the root to bind; bind can also be
 * called on a view inflated elsewhere. bind looks up eighteen child views in a fixed order, stops
 * at the first one absent, and throws NullPointerException naming that view's resource id. Only
 * when every lookup succeeds does it call the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.ui.StockPriceNotificationEditView;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

/**
 * Instances come only from bind, since the constructor is private; the root is exposed through
 * getRoot rather than a public field.
 */
public final class AccountActivityStockPriceNotifySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The four edit views are bound from ids ending in price_down, price_up, rate_down and rate_up
     * respectively.
     */
    @NonNull
    public final StockPriceNotificationEditView priceDownEdit;
    @NonNull
    public final StockPriceNotificationEditView priceUpEdit;
    @NonNull
    public final StockPriceNotificationEditView rateDownEdit;
    @NonNull
    public final StockPriceNotificationEditView rateUpEdit;
    @NonNull
    public final TextView stockCode;
    @NonNull
    public final TextView stockName;
    /**
     * Typed as AppCompatTextView, unlike the plain TextView used for the code and name. bind's
     * generic lookup therefore infers this narrower type and fails with ClassCastException if the
     * layout holds another kind of view under that id.
     */
    @NonNull
    public final AppCompatTextView stockPrice;
    @NonNull
    public final CustomTitleBar titleBar;
    /**
     * Bound from the id item_app_push_info, so the field name does not follow the id.
     */
    @NonNull
    public final TextView tvNotifySet;
    @NonNull
    public final CommonListItemView mannerPush;
    @NonNull
    public final CommonListItemView optionAlert;
    /**
     * The three frequency items come from ids starting with item_push_config_frequency. The
     * constructor takes them as config-prefixed parameters and drops that prefix for the fields.
     */
    @NonNull
    public final CommonListItemView frequencyEveryTime;
    @NonNull
    public final CommonListItemView frequencyOneDay;
    @NonNull
    public final CommonListItemView frequencyOneTime;
    @NonNull
    public final CommonListItemView stockAlertPush;
    @NonNull
    public final LinearLayout llStockConfig;
    @NonNull
    public final TextView frequencyHeadText;
    @NonNull
    public final TextView openNotificationText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Assigns each argument to its field; bind passes the views in the same order it looked them
     * up.
     */
    private AccountActivityStockPriceNotifySettingBinding(@NonNull LinearLayout rootView, @NonNull StockPriceNotificationEditView priceDownEdit, @NonNull StockPriceNotificationEditView priceUpEdit, @NonNull StockPriceNotificationEditView rateDownEdit, @NonNull StockPriceNotificationEditView rateUpEdit, @NonNull TextView stockCode, @NonNull TextView stockName, @NonNull AppCompatTextView stockPrice, @NonNull CustomTitleBar titleBar, @NonNull TextView tvNotifySet, @NonNull CommonListItemView mannerPush, @NonNull CommonListItemView optionAlert, @NonNull CommonListItemView configFrequencyEveryTime, @NonNull CommonListItemView configFrequencyOneDay, @NonNull CommonListItemView configFrequencyOneTime, @NonNull CommonListItemView stockAlertPush, @NonNull LinearLayout llStockConfig, @NonNull TextView frequencyHeadText, @NonNull TextView openNotificationText) {
        this.rootView = rootView;
        this.priceDownEdit = priceDownEdit;
        this.priceUpEdit = priceUpEdit;
        this.rateDownEdit = rateDownEdit;
        this.rateUpEdit = rateUpEdit;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.titleBar = titleBar;
        this.tvNotifySet = tvNotifySet;
        this.mannerPush = mannerPush;
        this.optionAlert = optionAlert;
        this.frequencyEveryTime = configFrequencyEveryTime;
        this.frequencyOneDay = configFrequencyOneDay;
        this.frequencyOneTime = configFrequencyOneTime;
        this.stockAlertPush = stockAlertPush;
        this.llStockConfig = llStockConfig;
        this.frequencyHeadText = frequencyHeadText;
        this.openNotificationText = openNotificationText;
    }

    @NonNull
    public static AccountActivityStockPriceNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AccountActivityStockPriceNotifySettingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean hasParentContainer) {
        // attachToRoot is false, so the parent only supplies layout params; attaching is done
        // explicitly below when hasParentContainer is true.
        View rootView = inflater.inflate(R.layout.account_activity_stock_price_notify_setting, parent, false);
        if (hasParentContainer) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AccountActivityStockPriceNotifySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so when a check fails id still holds the
        // missing id, and the code after the nested blocks reports it. Example: if the rate_up
        // view is absent, the first three checks pass, id is left at
        // R.id.account_notification_stock_price_edit_rate_up, and that name goes into the
        // exception.
        id = R.id.account_notification_stock_price_edit_price_down;
        StockPriceNotificationEditView priceDownEdit = ViewBindings.findChildViewById(rootView, id);
        if (priceDownEdit != null) {
            id = R.id.account_notification_stock_price_edit_price_up;
            StockPriceNotificationEditView priceUpEdit = ViewBindings.findChildViewById(rootView, id);
            if (priceUpEdit != null) {
                id = R.id.account_notification_stock_price_edit_rate_down;
                StockPriceNotificationEditView rateDownEdit = ViewBindings.findChildViewById(rootView, id);
                if (rateDownEdit != null) {
                    id = R.id.account_notification_stock_price_edit_rate_up;
                    StockPriceNotificationEditView rateUpEdit = ViewBindings.findChildViewById(rootView, id);
                    if (rateUpEdit != null) {
                        id = R.id.account_stock_code;
                        // The code and name views are plain TextViews; the price view below is
                        // looked up as AppCompatTextView.
                        TextView stockCode=ViewBindings.findChildViewById(rootView, id);
                        if(stockCode!=null){
                            id=R.id.account_stock_name;
                            TextView stockName=ViewBindings.findChildViewById(rootView, id);
                            if(stockName!=null){
                                id=R.id.account_stock_price;
                                AppCompatTextView stockPrice=ViewBindings.findChildViewById(rootView, id);
                                if (stockPrice != null) {
                                    // Uses the id custom_title_bar, which the other account
                                    // bindings in this package also look up for their title bars.
                                    id = R.id.custom_title_bar;
                                    CustomTitleBar titleBar=ViewBindings.findChildViewById(rootView, id);
                                    if(titleBar!=null){
                                        id = R.id.item_app_push_info;
                                        TextView tvNotifySet=ViewBindings.findChildViewById(rootView, id);
                                        if (tvNotifySet != null) {
                                            id = R.id.item_manner_push;
                                            CommonListItemView mannerPush=ViewBindings.findChildViewById(rootView, id);
                                            if(mannerPush!=null){
                                                id = R.id.item_option_alert;
                                                CommonListItemView optionAlert=ViewBindings.findChildViewById(rootView, id);
                                                if(optionAlert!=null){
                                                    id = R.id.item_push_config_frequency_every_time;
                                                    CommonListItemView configFrequencyEveryTime=ViewBindings.findChildViewById(rootView, id);
                                                    if(configFrequencyEveryTime!=null){
                                                        id = R.id.item_push_config_frequency_one_day;
                                                        CommonListItemView configFrequencyOneDay=ViewBindings.findChildViewById(rootView, id);
                                                        if (configFrequencyOneDay != null) {
                                                            id = R.id.item_push_config_frequency_one_time;
                                                            CommonListItemView configFrequencyOneTime=ViewBindings.findChildViewById(rootView, id);
                                                            if(configFrequencyOneTime!=null){
                                                                id = R.id.item_stock_alert_push;
                                                                CommonListItemView stockAlertPush=ViewBindings.findChildViewById(rootView, id);
                                                                if (stockAlertPush != null) {
                                                                    // The container is typed as LinearLayout; any other
                                                                    // view type under this id fails the cast.
                                                                    id = R.id.ll_stock_config;
                                                                    LinearLayout llStockConfig=ViewBindings.findChildViewById(rootView, id);
                                                                    if (llStockConfig != null) {
                                                                        id = R.id.tv_notify_config_frequency_head;
                                                                        TextView frequencyHeadText=ViewBindings.findChildViewById(rootView, id);
                                                                        if (frequencyHeadText != null) {
                                                                            // Last of the eighteen lookups; reaching the return
                                                                            // means every required view was found.
                                                                            id = R.id.tv_open_notification;
                                                                            TextView openNotificationText=ViewBindings.findChildViewById(rootView, id);
                                                                            if (openNotificationText != null) {
                                                                                // The root itself is cast to LinearLayout, which
                                                                                // throws ClassCastException if the layout's top
                                                                                // element is another type.
                                                                                return new AccountActivityStockPriceNotifySettingBinding((LinearLayout) rootView, priceDownEdit, priceUpEdit, rateDownEdit, rateUpEdit, stockCode, stockName, stockPrice, titleBar, tvNotifySet, mannerPush, optionAlert, configFrequencyEveryTime, configFrequencyOneDay, configFrequencyOneTime, stockAlertPush, llStockConfig, frequencyHeadText, openNotificationText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName turns the remembered id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
