/*
 * Connects MarketAllSubjectView to its layout by looking up the title, recycler and description
 * views by id into the view's fields. It also gives the rl_more view a click listener that calls
 * onViewClicked. unbind clears the fields and removes that listener.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllSubjectView_ViewBinding implements Unbinder {
    private MarketAllSubjectView target;

    private View viewRlMore;

    @UiThread
    public MarketAllSubjectView_ViewBinding(MarketAllSubjectView target) {
        this(target, target);
    }

    @UiThread
    public MarketAllSubjectView_ViewBinding(final MarketAllSubjectView target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // rl_more is kept in viewRlMore only so that unbind can detach its listener; the target
        // has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        viewRlMore = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
        // been handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketAllSubjectView target = this.target;
        // Because target is set to null here on the first call, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.tvDes = null;

        viewRlMore.setOnClickListener(null);
        viewRlMore = null;
    }
}
