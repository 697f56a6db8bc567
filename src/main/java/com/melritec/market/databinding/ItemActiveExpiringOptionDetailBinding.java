/*
 * Declares the view fields and factory methods for the item_active_expiring_option_detail layout.
 * These fields include two nested child bindings, putContainer and callContainer, both built from
 * the same child layout. The layout declares no bindable variables. The factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms use
 * DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.layer.ExpireOptionsDataLayer;
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView;

public abstract class ItemActiveExpiringOptionDetailBinding extends ViewDataBinding {

    /**
     * ExpireOptionsDataLayer view found by id in the layout.
     */
    @NonNull
    public final ExpireOptionsDataLayer dataLayer;

    /**
     * Child binding of the included child layout. IndustryValueInfoBindingImpl is not involved;
     * the subclass of this class registers it as local field 0 and forwards invalidation,
     * lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final ItemActiveExpiringOptionDetailChildBinding putContainer;

    @NonNull
    public final LinearLayout optionLayout;

    /**
     * Second instance of the same child layout, registered as local field 1.
     */
    @NonNull
    public final ItemActiveExpiringOptionDetailChildBinding callContainer;

    @NonNull
    public final TextView marketTypeView;

    @NonNull
    public final TouchSyncHorizontalScrollView touchSyncScrollView;

    @NonNull
    public final TextView optionCodeView;

    @NonNull
    public final TextView optionNameView;

    @NonNull
    public final MinutesChart volumeChart;

    /**
     * The subclass passes its bindings slots in this parameter order. localFieldCount is 2 here,
     * one for each child binding it observes.
     */
    protected ItemActiveExpiringOptionDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                                    ExpireOptionsDataLayer dataLayer,
                                                    ItemActiveExpiringOptionDetailChildBinding putContainer,
                                                    LinearLayout optionLayout,
                                                    ItemActiveExpiringOptionDetailChildBinding callContainer,
                                                    TextView marketTypeView,
                                                    TouchSyncHorizontalScrollView touchSyncScrollView,
                                                    TextView optionCodeView,
                                                    TextView optionNameView,
                                                    MinutesChart volumeChart) {
        super(bindingComponent, root, localFieldCount);
        this.dataLayer = dataLayer;
        this.putContainer = putContainer;
        this.optionLayout = optionLayout;
        this.callContainer = callContainer;
        this.marketTypeView = marketTypeView;
        this.touchSyncScrollView = touchSyncScrollView;
        this.optionCodeView = optionCodeView;
        this.optionNameView = optionNameView;
        this.volumeChart = volumeChart;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static ItemActiveExpiringOptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ItemActiveExpiringOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to a view that has already been inflated from item_active_expiring_option_detail.
     */
    public static ItemActiveExpiringOptionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take an explicit binding component instead of the default.
     */
    @Deprecated
    @NonNull
    public static ItemActiveExpiringOptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_active_expiring_option_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * The explicit type argument fixes the return type of the generic inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemActiveExpiringOptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemActiveExpiringOptionDetailBinding>inflateInternal(inflater, R.layout.item_active_expiring_option_detail, null, false, bindingComponent);
    }

    /**
     * The cast is needed because the inherited bind returns the base ViewDataBinding type.
     */
    @Deprecated
    public static ItemActiveExpiringOptionDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActiveExpiringOptionDetailBinding) bind(bindingComponent, view, R.layout.item_active_expiring_option_detail);
    }
}
