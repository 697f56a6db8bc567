/*
 * Declares the typed data-binding API for the return-share content layout: an image, a tab
 * segment, a share title view and a title text. This class is abstract, and the inflate and bind
 * overloads do not build it directly. Instead they hand the layout id to ViewDataBinding or
 * DataBindingUtil, which construct the concrete subclass registered for that layout. The overloads
 * without a component argument fill it in with DataBindingUtil's default component and then
 * forward to the component-taking versions.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;

public abstract class DialogStockHistoryReturnShareContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final LBTabSegment segmentTab;

    @NonNull
    public final CommonStockShareTitleView shareTitle;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the views in this fixed order; _localFieldCount is the number of observable
     * fields the binding listens to.
     */
    protected DialogStockHistoryReturnShareContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgContent, LBTabSegment segmentTab,
            CommonStockShareTitleView shareTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
        this.segmentTab = segmentTab;
        this.shareTitle = shareTitle;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogStockHistoryReturnShareContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates an unattached tree with the default binding component, going through the
        // deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStockHistoryReturnShareContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Works like the other overload but lets the caller choose a parent; attachToRoot follows
        // the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStockHistoryReturnShareContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, so the concrete type
        // returned is chosen by the layout id.
        return ViewDataBinding.<DialogStockHistoryReturnShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_history_return_share_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogStockHistoryReturnShareContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<DialogStockHistoryReturnShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_history_return_share_content, null, false, component);
    }

    /**
     * Binds an already inflated view, for example one taken from a parent layout, using the
     * default component.
     */
    public static DialogStockHistoryReturnShareContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStockHistoryReturnShareContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets data binding choose the concrete class, and the cast relies on that
        // class extending this type.
        return (DialogStockHistoryReturnShareContentBinding)bind(component, view, R.layout.dialog_stock_history_return_share_content);
    }
}
