/*
 * Declares the typed API for the return-tips dialog layout: eleven views plus two bindable
 * variables, currentTitle and item. Callers hand data to the binding through setItem and
 * setCurrentTitle, which the concrete subclass implements, and read it back through the getters.
 * The inflate and bind overloads pass the layout id to the data binding framework, so the concrete
 * class is chosen there. Overloads that take no component use DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean;

public abstract class DialogStockHistoryReturnTipsBinding extends ViewDataBinding {
    /**
     * Backing field for the currentTitle variable; only the subclass setter writes it.
     */
    @Bindable
    protected String currentTitle;

    /**
     * Holds the income entry whose title and values are shown; it may be null, and then the texts
     * are cleared.
     */
    @Bindable
    protected StockHistoryIncomeBean item;

    @NonNull
    public final CapsuleMenuView capsuleMenu;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView endValueText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView startValueText;

    /**
     * The framework-built subclass passes the views in exactly this order, so reordering the
     * parameters would swap fields.
     */
    protected DialogStockHistoryReturnTipsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CapsuleMenuView capsuleMenu, ImageView cancelImage,
            LinearLayout contentLayout, LinearLayout rootLayout, TextView cancelText,
            TextView titleText, TextView currentTimeText, TextView endValueText, TextView valueText,
            TextView startTimeText, TextView startValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleMenu = capsuleMenu;
        this.cancelImage = cancelImage;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.currentTimeText = currentTimeText;
        this.endValueText = endValueText;
        this.valueText = valueText;
        this.startTimeText = startTimeText;
        this.startValueText = startValueText;
    }

    /**
     * The subclass implementation decides whether a change here schedules a rebind.
     */
    public abstract void setCurrentTitle(@Nullable String currentTitle);

    @Nullable
    public String getCurrentTitle() {
        return currentTitle;
    }

    /**
     * Setting this schedules a rebind, and on that pass the bean's title and values are copied
     * into the text views.
     */
    public abstract void setItem(@Nullable StockHistoryIncomeBean item);

    @Nullable
    public StockHistoryIncomeBean getItem() {
        return item;
    }

    @NonNull
    public static DialogStockHistoryReturnTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStockHistoryReturnTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStockHistoryReturnTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; a true attachToRoot needs a non-null root.
        return ViewDataBinding.<DialogStockHistoryReturnTipsBinding>inflateInternal(inflater, R.layout.dialog_stock_history_return_tips, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogStockHistoryReturnTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached form of the call above.
        return ViewDataBinding.<DialogStockHistoryReturnTipsBinding>inflateInternal(inflater, R.layout.dialog_stock_history_return_tips, null, false, component);
    }

    public static DialogStockHistoryReturnTipsBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStockHistoryReturnTipsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the layout id maps to a subclass of this type.
        return (DialogStockHistoryReturnTipsBinding)bind(component, view, R.layout.dialog_stock_history_return_tips);
    }
}
