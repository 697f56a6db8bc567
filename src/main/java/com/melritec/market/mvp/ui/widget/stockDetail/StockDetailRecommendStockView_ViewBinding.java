/*
 * Binds StockDetailRecommendStockView's grid and change controls and routes clicks on both the
 * icon and its label to onChangeClick. ButterKnife.bind in the view's constructor creates it, and
 * the view keeps it as its unbinder; unbind releases the fields and listeners.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailRecommendStockView_ViewBinding implements Unbinder {
    private StockDetailRecommendStockView target;

    private View changeIvView;
    private View changeTvView;

    @UiThread
    public StockDetailRecommendStockView_ViewBinding(StockDetailRecommendStockView target) {
        // Uses the view itself as the root in which the ids are looked up.
        this(target, target);
    }

    @UiThread
    public StockDetailRecommendStockView_ViewBinding(final StockDetailRecommendStockView target, View source) {
        this.target = target;

        // The required lookups fail with the given description when an id is missing, so the
        // layout must contain all three ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'changeIv' and method 'onChangeClick'");
        target.changeIv = Utils.castView(view, R.id.iv_change, "field 'changeIv'", ImageView.class);
        changeIvView = view;
        // Both listeners share ButterKnife's debounce, so further clicks are ignored until the
        // current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'changeTv' and method 'onChangeClick'");
        target.changeTv = Utils.castView(view, R.id.tv_change, "field 'changeTv'", TextView.class);
        changeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailRecommendStockView target = this.target;
        // A second unbind throws; target is cleared here, so the check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.changeIv = null;
        target.changeTv = null;

        // Removing the listeners stops the views from holding references back to the target.
        changeIvView.setOnClickListener(null);
        changeIvView = null;
        changeTvView.setOnClickListener(null);
        changeTvView = null;
    }
}
