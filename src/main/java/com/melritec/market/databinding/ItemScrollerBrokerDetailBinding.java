/*
 * Abstract binding base for the item_scroller_broker_detail layout, holding its root LinearLayout
 * and a BrokerDetailDrawItemView child as final fields. The static bind and inflate overloads
 * either attach a binding to an existing view or inflate the layout anew. The short overloads
 * supply the default DataBindingComponent and pass to the deprecated ones that take a component.
 * Those call ViewDataBinding.bind or inflateInternal with this layout id and cast the result to
 * this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailDrawItemView;

public abstract class ItemScrollerBrokerDetailBinding extends ViewDataBinding {

    @NonNull
    public final BrokerDetailDrawItemView drawItemView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The views come already resolved from the subclass; _localFieldCount is the number of
     * observed local fields the base class reserves listeners for, and the subclass passes 0.
     */
    protected ItemScrollerBrokerDetailBinding(Object _bindingComponent,
                                              View _root, int _localFieldCount, BrokerDetailDrawItemView brokerDetailDrawItemView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawItemView = brokerDetailDrawItemView;
        this.contentLayout = linearLayout;
    }

    public static ItemScrollerBrokerDetailBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScrollerBrokerDetailBinding inflate(@NonNull LayoutInflater
                                                                  inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerBrokerDetailBinding bind(@NonNull View root,
                                                       @Nullable Object component) {
        // Returns the binding that data binding builds for root from this layout id; the cast
        // assumes that binding is of this type.
        return (ItemScrollerBrokerDetailBinding)bind(component, root, R.layout.item_scroller_broker_detail);
    }

    @Deprecated
    @NonNull
    public static ItemScrollerBrokerDetailBinding inflate(@NonNull LayoutInflater
                                                                  inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding made for the new view.
        return (ItemScrollerBrokerDetailBinding)inflateInternal(inflater, R.layout.item_scroller_broker_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerBrokerDetailBinding inflate(@NonNull LayoutInflater
                                                                  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerBrokerDetailBinding inflate(@NonNull LayoutInflater
                                                                  inflater, @Nullable Object component) {
        // With a null parent and false, the view is created detached and its root layout params
        // are not resolved against any parent.
        return (ItemScrollerBrokerDetailBinding)inflateInternal(inflater, R.layout.item_scroller_broker_detail, null, false, component);
    }
}
