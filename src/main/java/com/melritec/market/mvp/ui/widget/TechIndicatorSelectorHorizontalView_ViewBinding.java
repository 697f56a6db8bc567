/*
 * Binds twelve indicator TextViews of a TechIndicatorSelectorHorizontalView to its fields and
 * sends each one's clicks to a matching handler on that view. The constructor handles one view per
 * block. It looks the view up by id under the source root, casts it into the target's field, keeps
 * a private copy of it, and attaches a debouncing click listener. unbind undoes all of this. It
 * clears the target fields first, then detaches each listener and drops the private copies. A
 * binding can be unbound once only; a second call throws.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class TechIndicatorSelectorHorizontalView_ViewBinding implements Unbinder {
    private TechIndicatorSelectorHorizontalView target;

    /**
     * Private copies of the clickable views, kept so that unbind can detach their listeners after
     * the target's own fields have been nulled.
     */
    private View bbiView;
    private View macdView;
    private View kdjView;
    private View rsiView;
    private View dmiView;
    private View wmsrView;
    private View obvView;
    private View emaView;
    private View cciView;
    private View maView;
    private View volView;
    private View bollView;

    @UiThread
    public TechIndicatorSelectorHorizontalView_ViewBinding(TechIndicatorSelectorHorizontalView target) {
        // Uses the target as its own search root, so every bound id must lie inside the view's own
        // inflated hierarchy.
        this(target, target);
    }

    @UiThread
    public TechIndicatorSelectorHorizontalView_ViewBinding(TechIndicatorSelectorHorizontalView target, View source) {
        this.target = target;

        // One local is reused for every lookup below, so each block must store it in its private
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // the handler so that the error points at the failing binding.
        view = Utils.findRequiredView(source, R.id.tv_ma, "field 'tvMa' and method 'onMaClick'");
        target.tvMa = Utils.castView(view, R.id.tv_ma, "field 'tvMa'", TextView.class);
        maView = view;
        // The debouncing listener ignores a repeat click that arrives before its posted re-enable
        // runs, so a quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMaClick();
            }
        });

        // Each remaining block repeats the same four steps for one indicator: lookup, cast into
        // the field, private copy, click handler.
        view = Utils.findRequiredView(source, R.id.tv_boll, "field 'tvBoll' and method 'onBollClick'");
        target.tvBoll = Utils.castView(view, R.id.tv_boll, "field 'tvBoll'", TextView.class);
        bollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBollClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_vol, "field 'tvVol' and method 'onVolClick'");
        target.tvVol = Utils.castView(view, R.id.tv_vol, "field 'tvVol'", TextView.class);
        volView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVolClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ema, "field 'tvEma' and method 'onEmaClick'");
        target.tvEma = Utils.castView(view, R.id.tv_ema, "field 'tvEma'", TextView.class);
        emaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmaClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_bbi, "field 'tvBBI' and method 'onBBiClick'");
        target.tvBBI = Utils.castView(view, R.id.tv_bbi, "field 'tvBBI'", TextView.class);
        bbiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBBiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_macd, "field 'tvMacd' and method 'onMacdClick'");
        target.tvMacd = Utils.castView(view, R.id.tv_macd, "field 'tvMacd'", TextView.class);
        macdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMacdClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_kdj, "field 'tvKdj' and method 'onKdjClick'");
        target.tvKdj = Utils.castView(view, R.id.tv_kdj, "field 'tvKdj'", TextView.class);
        kdjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKdjClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_rsi, "field 'tvRsi' and method 'onRsiClick'");
        target.tvRsi = Utils.castView(view, R.id.tv_rsi, "field 'tvRsi'", TextView.class);
        rsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRsiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_wmsr, "field 'tvWMSR' and method 'onWmsrClick'");
        target.tvWMSR = Utils.castView(view, R.id.tv_wmsr, "field 'tvWMSR'", TextView.class);
        wmsrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWmsrClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_dmi, "field 'tvDMI' and method 'onDmiClick'");
        target.tvDMI = Utils.castView(view, R.id.tv_dmi, "field 'tvDMI'", TextView.class);
        dmiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDmiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_obv, "field 'tvOBV' and method 'onObvClick'");
        target.tvOBV = Utils.castView(view, R.id.tv_obv, "field 'tvOBV'", TextView.class);
        obvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onObvClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cci, "field 'tvCCI' and method 'onCCIClick'");
        target.tvCCI = Utils.castView(view, R.id.tv_cci, "field 'tvCCI'", TextView.class);
        cciView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCCIClick();
            }
        });
    }

    /**
     * Must be called on the UI thread, like the constructors. Any subclass override has to call
     * this method as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled right away. A second unbind
        // therefore finds null and throws instead of clearing twice.
        TechIndicatorSelectorHorizontalView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the target's references to the bound TextViews.
        target.tvMa = null;
        target.tvBoll = null;
        target.tvVol = null;
        target.tvEma = null;
        target.tvBBI = null;
        target.tvMacd = null;
        target.tvKdj = null;
        target.tvRsi = null;
        target.tvWMSR = null;
        target.tvDMI = null;
        target.tvOBV = null;
        target.tvCCI = null;

        // Each anonymous listener captures the target, so its view would keep the target reachable
        // until the listener is removed here.
        maView.setOnClickListener(null);
        maView = null;
        bollView.setOnClickListener(null);
        bollView = null;
        volView.setOnClickListener(null);
        volView = null;
        emaView.setOnClickListener(null);
        emaView = null;
        bbiView.setOnClickListener(null);
        bbiView = null;
        macdView.setOnClickListener(null);
        macdView = null;
        kdjView.setOnClickListener(null);
        kdjView = null;
        rsiView.setOnClickListener(null);
        rsiView = null;
        wmsrView.setOnClickListener(null);
        wmsrView = null;
        dmiView.setOnClickListener(null);
        dmiView = null;
        obvView.setOnClickListener(null);
        obvView = null;
        cciView.setOnClickListener(null);
        cciView = null;
    }
}
