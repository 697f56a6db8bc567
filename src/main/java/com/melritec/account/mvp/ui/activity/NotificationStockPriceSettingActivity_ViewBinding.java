/*
 * Connects the seventeen view fields of NotificationStockPriceSettingActivity to their views by
 * resource id and clears them in unbind, in the same way as the binding for the stock list screen.
 * Binding happens once in the constructor, and unbind may be called only once afterwards. The
 * one-argument constructor searches the activity's window decor view, while the two-argument
 * constructor searches any root view it is given. Every lookup is required, so the layout must
 * hold each of these ids.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.ui.StockPriceNotificationEditView;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

public class NotificationStockPriceSettingActivity_ViewBinding implements Unbinder {
    private NotificationStockPriceSettingActivity target;

    /**
     * Passes the window's decor view as the root, so lookups cover the whole window content.
     */
    @UiThread
    public NotificationStockPriceSettingActivity_ViewBinding(NotificationStockPriceSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationStockPriceSettingActivity_ViewBinding(NotificationStockPriceSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in its message if the id is absent from
        // the root or the view found is not of the given class.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mTitleBar'", CustomTitleBar.class);
        target.tvOpenNotification = Utils.findRequiredViewAsType(source, R.id.tv_open_notification, "field 'tvOpenNotification'", TextView.class);
        target.tvStockName = Utils.findRequiredViewAsType(source, R.id.account_stock_name, "field 'tvStockName'", TextView.class);
        target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.account_stock_code, "field 'tvStockCode'", TextView.class);
        target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.account_stock_price, "field 'tvStockPrice'", TextView.class);
        target.tvAppPushInfo = Utils.findRequiredViewAsType(source, R.id.item_app_push_info, "field 'tvAppPushInfo'", TextView.class);
        // Seven fields use the shared list item class, under separate ids for the push manner,
        // option, frequency and alert push items; each must be a distinct view in the layout.
        target.commonListItemView = Utils.findRequiredViewAsType(source, R.id.item_manner_push, "field 'commonListItemView'", CommonListItemView.class);
        target.itemOptionAlert = Utils.findRequiredViewAsType(source, R.id.item_option_alert, "field 'itemOptionAlert'", CommonListItemView.class);
        target.oneTimeItemView = Utils.findRequiredViewAsType(source, R.id.item_push_config_frequency_one_time, "field 'oneTimeItemView'", CommonListItemView.class);
        target.oneDayItemView = Utils.findRequiredViewAsType(source, R.id.item_push_config_frequency_one_day, "field 'oneDayItemView'", CommonListItemView.class);
        target.everyTimeItemView = Utils.findRequiredViewAsType(source, R.id.item_push_config_frequency_every_time, "field 'everyTimeItemView'", CommonListItemView.class);
        target.itemStockAlertPush = Utils.findRequiredViewAsType(source, R.id.item_stock_alert_push, "field 'itemStockAlertPush'", CommonListItemView.class);
        // Four fields take the custom edit view type under separate price and rate ids, each
        // checked against that class.
        target.priceUpEditView = Utils.findRequiredViewAsType(source, R.id.account_notification_stock_price_edit_price_up, "field 'priceUpEditView'", StockPriceNotificationEditView.class);
        target.priceDownEditView = Utils.findRequiredViewAsType(source, R.id.account_notification_stock_price_edit_price_down, "field 'priceDownEditView'", StockPriceNotificationEditView.class);
        target.rateUpEditView = Utils.findRequiredViewAsType(source, R.id.account_notification_stock_price_edit_rate_up, "field 'rateUpEditView'", StockPriceNotificationEditView.class);
        target.rateDownEditView = Utils.findRequiredViewAsType(source, R.id.account_notification_stock_price_edit_rate_down, "field 'rateDownEditView'", StockPriceNotificationEditView.class);
        // This field is found without a type check, so any view with this id is accepted.
        target.stockConfigView = Utils.findRequiredView(source, R.id.ll_stock_config, "field 'stockConfigView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target and nulling it before clearing makes a repeated unbind throw instead
        // of running twice.
        NotificationStockPriceSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null here, so the activity holds
        // none of these views after unbind.
        target.mTitleBar = null;
        target.tvOpenNotification = null;
        target.tvStockName = null;
        target.tvStockCode = null;
        target.tvStockPrice = null;
        target.tvAppPushInfo = null;
        target.commonListItemView = null;
        target.itemOptionAlert = null;
        target.oneTimeItemView = null;
        target.oneDayItemView = null;
        target.everyTimeItemView = null;
        target.itemStockAlertPush = null;
        target.priceUpEditView = null;
        target.priceDownEditView = null;
        target.rateUpEditView = null;
        target.rateDownEditView = null;
        target.stockConfigView = null;
    }
}
