/*
 * Binds the view fields of StockDetailDlcInfoView by id and routes taps on the introduction text
 * to onViewClicked through ButterKnife's DebouncingOnClickListener, which drops repeat taps that
 * arrive in quick succession. unbind nulls each field, removes the listener and throws if bindings
 * were already cleared.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailDlcInfoView_ViewBinding implements Unbinder {
    private StockDetailDlcInfoView target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are nulled.
     */
    private View dlcIntroduceView;

    @UiThread
    public StockDetailDlcInfoView_ViewBinding(StockDetailDlcInfoView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailDlcInfoView_ViewBinding(final StockDetailDlcInfoView target, View source) {
        this.target = target;

        View view;
        target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
        target.tvUnderlying = Utils.findRequiredViewAsType(source, R.id.tv_underlying, "field 'tvUnderlying'", TextView.class);
        target.tvUnderlyingType = Utils.findRequiredViewAsType(source, R.id.tv_underlying_type, "field 'tvUnderlyingType'", TextView.class);
        target.tvLeverage = Utils.findRequiredViewAsType(source, R.id.tv_leverage, "field 'tvLeverage'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.grouoDlcInfo1 = Utils.findRequiredView(source, R.id.group_dlc_info_1, "field 'grouoDlcInfo1'");
        target.grouoDlcInfo2 = Utils.findRequiredView(source, R.id.group_dlc_info_2, "field 'grouoDlcInfo2'");
        // The required lookup's message names both the field and the method, so a missing id
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_dlc_introduce, "field 'tvDlcIntroduce' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored.
        target.tvDlcIntroduce = Utils.castView(view, R.id.tv_dlc_introduce, "field 'tvDlcIntroduce'", TextView.class);
        dlcIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener holds the final target, so the tap still reaches onViewClicked
                // after this.target is reassigned.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailDlcInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStockCode = null;
        target.tvUnderlying = null;
        target.tvUnderlyingType = null;
        target.tvLeverage = null;
        target.tvType = null;
        target.tvName = null;
        target.grouoDlcInfo1 = null;
        target.grouoDlcInfo2 = null;
        target.tvDlcIntroduce = null;

        // Removing the listener lets the view stop holding a reference back to the target.
        dlcIntroduceView.setOnClickListener(null);
        dlcIntroduceView = null;
    }
}
