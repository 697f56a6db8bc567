/*
 * Connects OrderExpiryDateActivity to its layout. The constructor finds each required view in the
 * source, casts it into the activity's field, and gives the three rows a debouncing click listener
 * that forwards to onViewClicked. It keeps those three views itself so unbind can detach their
 * listeners after nulling the activity's fields. unbind may run once; a second call throws.
 */
package com.melritec.mdtrade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.normal.FrontCheckableItem;
import com.melritec.trade.R;

public class OrderExpiryDateActivity_ViewBinding implements Unbinder {
    private OrderExpiryDateActivity target;

    /**
     * Held separately from the activity fields because unbind nulls those fields before it
     * detaches the listeners.
     */
    private View viewFciToday;
    private View viewFciUntilWithdraw;
    private View viewFciUntilDeadline;

    @UiThread
    public OrderExpiryDateActivity_ViewBinding(OrderExpiryDateActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderExpiryDateActivity_ViewBinding(final OrderExpiryDateActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout; the text names the field in that
        // error.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        view = Utils.findRequiredView(source, R.id.fci_today, "field 'fciToday' and method 'onViewClicked'");
        target.fciToday = Utils.castView(view, R.id.fci_today, "field 'fciToday'", FrontCheckableItem.class);
        viewFciToday = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fci_until_withdraw, "field 'fciUntilWithdraw' and method 'onViewClicked'");
        target.fciUntilWithdraw = Utils.castView(view, R.id.fci_until_withdraw, "field 'fciUntilWithdraw'", FrontCheckableItem.class);
        viewFciUntilWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fci_until_deadline, "field 'fciUntilDeadline' and method 'onViewClicked'");
        target.fciUntilDeadline = Utils.castView(view, R.id.fci_until_deadline, "field 'fciUntilDeadline'", FrontCheckableItem.class);
        viewFciUntilDeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderExpiryDateActivity target = this.target;
        // Clearing target first makes a second call fail here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.fciToday = null;
        target.fciUntilWithdraw = null;
        target.fciUntilDeadline = null;

        viewFciToday.setOnClickListener(null);
        viewFciToday = null;
        viewFciUntilWithdraw.setOnClickListener(null);
        viewFciUntilWithdraw = null;
        viewFciUntilDeadline.setOnClickListener(null);
        viewFciUntilDeadline = null;
    }
}
