/*
 * Wires each view field of IncomeHeaderView to the child found by id under a source view, and sets
 * them back to null on unbind. Each lookup is required, so a missing id, or a view of another
 * class for the typed lookups, makes the constructor fail, and the message names the field.
 * switchViewContainer uses the untyped lookup and stays a plain View, while the others are cast to
 * their declared types. The view's constructor calls ButterKnife.bind(this, this), so the view
 * itself is both target and root. unbind may run only once, because target is cleared on the first
 * call.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class IncomeHeaderView_ViewBinding implements Unbinder {
    private IncomeHeaderView target;

    @UiThread
    public IncomeHeaderView_ViewBinding(IncomeHeaderView target) {
        // The target is also the root view for every id lookup.
        this(target, target);
    }

    @UiThread
    public IncomeHeaderView_ViewBinding(IncomeHeaderView target, View source) {
        this.target = target;

        target.tvYoy = Utils.findRequiredViewAsType(source, R.id.tv_yoy, "field 'tvYoy'", TextView.class);
        target.ftNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'ftNew'", FinancialTimeChoseViewNew.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'horizontalScrollView'", LBHorizontalScrollView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.incomeHeaderInnerView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'incomeHeaderInnerView'", IncomeHeaderInnerView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tvTitle3'", TextView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tvTitle4'", TextView.class);
        target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tvTitle5'", TextView.class);
        target.switchViewContainer = Utils.findRequiredView(source, R.id.v_t_left, "field 'switchViewContainer'");
        target.switchView = Utils.findRequiredViewAsType(source, R.id.scb_view, "field 'switchView'", TabLayout.class);
        target.tvEmptyShow = Utils.findRequiredViewAsType(source, R.id.tv_empty_show, "field 'tvEmptyShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any second unbind call fail the check
        // above.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the view keeps no references
        // to its children after unbinding.
        target.tvYoy = null;
        target.ftNew = null;
        target.tvCurrency = null;
        target.horizontalScrollView = null;
        target.llData = null;
        target.incomeHeaderInnerView = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
        target.tvTitle4 = null;
        target.tvTitle5 = null;
        target.switchViewContainer = null;
        target.switchView = null;
        target.tvEmptyShow = null;
    }
}
