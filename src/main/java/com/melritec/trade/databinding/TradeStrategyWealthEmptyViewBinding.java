/*
 * Gives typed access to the views of the trade_strategy_wealth_empty_view layout: a LinearLayout
 * root holding a DataEmptyView and a TextView. inflate creates the view tree and delegates to
 * bind, which resolves both children by id in a fixed order. The first absent child stops the
 * lookup and is named in a NullPointerException, so a returned binding always has all three
 * references set.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.trade.R;

public final class TradeStrategyWealthEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DataEmptyView dataEmptyView;

    @NonNull
    public final TextView rbAllOrders;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private TradeStrategyWealthEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull DataEmptyView dataEmptyView, @NonNull TextView rbAllOrders) {
        this.rootView = rootView;
        this.dataEmptyView = dataEmptyView;
        this.rbAllOrders = rbAllOrders;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeStrategyWealthEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeStrategyWealthEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; parent, when given, is used only for layout params,
        // and the explicit addView below is the only place the root gets attached.
        View root = inflater.inflate(R.layout.trade_strategy_wealth_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeStrategyWealthEmptyViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.data_empty_view;
            DataEmptyView dataEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (dataEmptyView == null) {
                break missingId;
            }

            id = R.id.rb_all_orders;
            TextView rbAllOrders = ViewBindings.findChildViewById(rootView, id);
            if (rbAllOrders == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException after both lookups succeed.
            return new TradeStrategyWealthEmptyViewBinding((LinearLayout) rootView, dataEmptyView,
                    rbAllOrders);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
