/*
 * Binds UsOptionDetailBeforeAfterView's annotated fields to views in its layout and routes clicks
 * on the five header views to clickHideAndShow. The constructor looks up each required view and
 * wires a debounced listener. unbind reverses this, clearing the target's fields and each stored
 * view's listener. unbind may be called once: the first call clears target, so a second call
 * throws.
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

public class UsOptionDetailBeforeAfterView_ViewBinding implements Unbinder {
    private UsOptionDetailBeforeAfterView target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View statusView;
    private View priceView;
    private View timeView;
    private View showHideView;
    private View delayView;

    @UiThread
    public UsOptionDetailBeforeAfterView_ViewBinding(UsOptionDetailBeforeAfterView target) {
        // Uses the view itself as the search root, matching the view's ButterKnife.bind(this,
        // this) call.
        this(target, target);
    }

    @UiThread
    public UsOptionDetailBeforeAfterView_ViewBinding(UsOptionDetailBeforeAfterView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming the field and method from this
        // description, when the id is missing from the layout. A layout change that drops an id
        // therefore fails at construction.
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_status, "field 'usBeforeAfterStatusTv' and method 'clickHideAndShow'");
        target.usBeforeAfterStatusTv = Utils.castView(view, R.id.tv_us_before_after_status, "field 'usBeforeAfterStatusTv'", TextView.class);
        statusView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // main thread runs, so a double tap toggles the panel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickHideAndShow(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_price, "field 'usBeforeAfterPriceTv' and method 'clickHideAndShow'");
        target.usBeforeAfterPriceTv = Utils.castView(view, R.id.tv_us_before_after_price, "field 'usBeforeAfterPriceTv'", TextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickHideAndShow(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_us_before_after_time, "field 'usBeforeAfterTimeTv' and method 'clickHideAndShow'");
        target.usBeforeAfterTimeTv = Utils.castView(view, R.id.tv_us_before_after_time, "field 'usBeforeAfterTimeTv'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickHideAndShow(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'ivShowHide' and method 'clickHideAndShow'");
        target.ivShowHide = Utils.castView(view, R.id.iv_show_hide, "field 'ivShowHide'", ImageView.class);
        showHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickHideAndShow(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delay, "field 'tv_delay' and method 'clickHideAndShow'");
        target.tv_delay = Utils.castView(view, R.id.tv_delay, "field 'tv_delay'", TextView.class);
        delayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickHideAndShow(clickedView);
            }
        });
        // The stub and the tip icon get no listener here; the tip's click handler is set in the
        // view's constructor.
        target.vsDetail = Utils.findRequiredViewAsType(source, R.id.vs_us_before_after_detail, "field 'vsDetail'", ViewStub.class);
        target.imgBeforeAfterTip = Utils.findRequiredViewAsType(source, R.id.imgBeforeAfterTip, "field 'imgBeforeAfterTip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsOptionDetailBeforeAfterView target = this.target;
        // Clearing target first marks the binding as released, which is what makes a second unbind
        // fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields this class assigned are cleared; tvHigh and the other detail views come
        // from the stub and are left untouched.
        target.usBeforeAfterStatusTv = null;
        target.usBeforeAfterPriceTv = null;
        target.usBeforeAfterTimeTv = null;
        target.ivShowHide = null;
        target.tv_delay = null;
        target.vsDetail = null;
        target.imgBeforeAfterTip = null;

        // Removing the listeners drops their references to the target, so they no longer hold it
        // in memory.
        statusView.setOnClickListener(null);
        statusView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        showHideView.setOnClickListener(null);
        showHideView = null;
        delayView.setOnClickListener(null);
        delayView = null;
    }
}
