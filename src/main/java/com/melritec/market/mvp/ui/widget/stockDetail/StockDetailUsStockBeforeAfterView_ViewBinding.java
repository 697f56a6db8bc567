/*
 * Binds the fields of StockDetailUsStockBeforeAfterView to views in its layout, wires their click
 * handling, and undoes both in unbind. The constructor looks up each id in source and fails with
 * the given description when a view is missing or has the wrong type. It then assigns the target's
 * field, and for the five header views it keeps the view and installs a listener that calls
 * clickHideAndShow. unbind may run only once per binding.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailUsStockBeforeAfterView_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as released.
     */
    private StockDetailUsStockBeforeAfterView target;

    /**
     * The clickable views are kept so unbind can remove the listeners installed here.
     */
    private View viewStatus;
    private View viewPrice;
    private View viewTime;
    private View viewShowHide;
    private View viewDelay;

    @UiThread
    public StockDetailUsStockBeforeAfterView_ViewBinding(StockDetailUsStockBeforeAfterView target) {
        // The view serves as its own source, matching ButterKnife.bind(this, this) in the view's
        // constructor.
        this(target, target);
    }

    @UiThread
    public StockDetailUsStockBeforeAfterView_ViewBinding(StockDetailUsStockBeforeAfterView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method from this
        // description, when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_status, "field 'usBeforeAfterStatusTv' and method 'clickHideAndShow'");
        target.usBeforeAfterStatusTv = Utils.castView(view, R.id.tv_us_before_after_status, "field 'usBeforeAfterStatusTv'", TextView.class);
        viewStatus = view;
        // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the
        // main thread, so a fast double tap cannot toggle the panel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHideAndShow(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_price, "field 'usBeforeAfterPriceTv' and method 'clickHideAndShow'");
        target.usBeforeAfterPriceTv = Utils.castView(view, R.id.tv_us_before_after_price, "field 'usBeforeAfterPriceTv'", TextView.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHideAndShow(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_time, "field 'usBeforeAfterTimeTv' and method 'clickHideAndShow'");
        target.usBeforeAfterTimeTv = Utils.castView(view, R.id.tv_us_before_after_time, "field 'usBeforeAfterTimeTv'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHideAndShow(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'ivShowHide' and method 'clickHideAndShow'");
        target.ivShowHide = Utils.castView(view, R.id.iv_show_hide, "field 'ivShowHide'", ImageView.class);
        viewShowHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHideAndShow(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delay, "field 'tv_delay' and method 'clickHideAndShow'");
        target.tv_delay = Utils.castView(view, R.id.tv_delay, "field 'tv_delay'", TextView.class);
        viewDelay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHideAndShow(clicked);
            }
        });
        // The stub and the tip image get no listener here. The tip's click is set in the view's
        // constructor, and ensureDetailViews inflates the stub later.
        target.vsDetail = Utils.findRequiredViewAsType(source, R.id.vs_us_before_after_detail, "field 'vsDetail'", ViewStub.class);
        target.imgBeforeAfterTip = Utils.findRequiredViewAsType(source, R.id.imgBeforeAfterTip, "field 'imgBeforeAfterTip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailUsStockBeforeAfterView target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usBeforeAfterStatusTv = null;
        target.usBeforeAfterPriceTv = null;
        target.usBeforeAfterTimeTv = null;
        target.ivShowHide = null;
        target.tv_delay = null;
        target.vsDetail = null;
        target.imgBeforeAfterTip = null;

        // Removing the listeners stops the views from reaching the target through their click
        // handlers.
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewShowHide.setOnClickListener(null);
        viewShowHide = null;
        viewDelay.setOnClickListener(null);
        viewDelay = null;
    }
}
