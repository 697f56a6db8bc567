/*
 * Declares the data binding for the market_activity_stock_group_edit layout. It exposes the root
 * LinearLayout, the select-all check box, title bar, search field, clear icon, list and two count
 * labels. The static bind and inflate overloads either pass DataBindingUtil.getDefaultComponent()
 * or hand a caller-supplied component to ViewDataBinding, which inflates or binds the layout and
 * returns the binding for it. The field values come from the subclass constructor, which locates
 * the views before calling this one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketActivityStockGroupEditBinding extends ViewDataBinding {
    /**
     * Unlike view bindings that keep the root private, this one exposes the layout's root
     * LinearLayout as a public field; it comes from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SilentCheckBox selectAllCheckBox;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView clearSearchImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView addNumText;

    @NonNull
    public final TextView deleteNumText;

    protected MarketActivityStockGroupEditBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, LinearLayout rootLayout,
                                                  SilentCheckBox selectAllCheckBox,
                                                  CustomTitleBar titleBar,
                                                  EditText searchEdit,
                                                  ImageView clearSearchImage,
                                                  RecyclerView recyclerView,
                                                  TextView addNumText,
                                                  TextView deleteNumText) {
        // Hands the local field count to ViewDataBinding before assigning the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.titleBar = titleBar;
        this.searchEdit = searchEdit;
        this.clearSearchImage = clearSearchImage;
        this.recyclerView = recyclerView;
        this.addNumText = addNumText;
        this.deleteNumText = deleteNumText;
    }

    public static MarketActivityStockGroupEditBinding bind(@NonNull View view) {
        // Same as the deprecated overload called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketActivityStockGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Passes the container and the attach choice through unchanged and adds only the default
        // component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketActivityStockGroupEditBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The view must have been inflated from this layout; the cast narrows the general
        // ViewDataBinding result.
        return (MarketActivityStockGroupEditBinding) bind(component, view, R.layout.market_activity_stock_group_edit);
    }

    @NonNull
    @Deprecated
    public static MarketActivityStockGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form that does the work for the container overload: inflateInternal
        // inflates with the given container and attach flag and binds, all in one call.
        return ViewDataBinding.<MarketActivityStockGroupEditBinding>inflateInternal(inflater, R.layout.market_activity_stock_group_edit, container, attachToRoot, component);
    }

    @NonNull
    public static MarketActivityStockGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component, by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static MarketActivityStockGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null container and false mean the result is not attached and has no container layout
        // params.
        return ViewDataBinding.<MarketActivityStockGroupEditBinding>inflateInternal(inflater, R.layout.market_activity_stock_group_edit, null, false, component);
    }
}
