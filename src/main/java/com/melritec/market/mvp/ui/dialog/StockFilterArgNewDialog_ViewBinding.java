/*
 * Connects the views of a StockFilterArgNewDialog's inflated layout to the dialog's fields, then
 * releases them again. The constructor looks up each view by id in the given source view and
 * writes it straight into the matching dialog field. unbind nulls the same fields and drops the
 * stored dialog, so each instance is bound once and unbound once.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class StockFilterArgNewDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled in; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private StockFilterArgNewDialog target;

    /**
     * Must run on the main thread after the layout is inflated. A missing id, or a view that is
     * not of the requested class, makes the lookup throw with the quoted field name in its
     * message, so every listed id must exist in the layout.
     */
    @UiThread
    public StockFilterArgNewDialog_ViewBinding(StockFilterArgNewDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views fetched with findRequiredView, like this one, are stored as plain View with no
        // type check.
        target.llCustomInput = Utils.findRequiredView(source, R.id.ll_custom_input, "field 'llCustomInput'");
        target.etMinNum = Utils.findRequiredViewAsType(source, R.id.et_min_num, "field 'etMinNum'", EditText.class);
        target.etMaxNum = Utils.findRequiredViewAsType(source, R.id.et_max_num, "field 'etMaxNum'", EditText.class);
        target.tvMinUnit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tvMinUnit'", TextView.class);
        target.tvMaxUnit = Utils.findRequiredViewAsType(source, R.id.tv_max_unit, "field 'tvMaxUnit'", TextView.class);
        target.tvAutoTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_title, "field 'tvAutoTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // rbRight is looked up by the tv_right id and must be a RoundButton.
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rbRight'", RoundButton.class);
        target.rvNormalIndicators = Utils.findRequiredViewAsType(source, R.id.rv_normal_indicators, "field 'rvNormalIndicators'", RecyclerView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvDescription'", TextView.class);
        target.tvDescription_m = Utils.findRequiredViewAsType(source, R.id.tv_complain_m, "field 'tvDescription_m'", TextView.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        target.flRoot = Utils.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
        target.tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.rvTechIndicatorGroup = Utils.findRequiredViewAsType(source, R.id.rv_tech_indicators, "field 'rvTechIndicatorGroup'", RecyclerView.class);
        target.rvSubIndicators = Utils.findRequiredViewAsType(source, R.id.rv_sub_indicators, "field 'rvSubIndicators'", RecyclerView.class);
        target.llMax = Utils.findRequiredView(source, R.id.ll_max, "field 'llMax'");
        target.llMin = Utils.findRequiredView(source, R.id.ll_min, "field 'llMin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field cleared before any view is released, so a second call
        // finds null and throws instead of nulling the fields twice.
        StockFilterArgNewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llCustomInput = null;
        target.etMinNum = null;
        target.etMaxNum = null;
        target.tvMinUnit = null;
        target.tvMaxUnit = null;
        target.tvAutoTitle = null;
        target.tvLeft = null;
        target.rbRight = null;
        target.rvNormalIndicators = null;
        target.tvDescription = null;
        target.tvDescription_m = null;
        target.vLine2 = null;
        target.flRoot = null;
        target.tvCancel = null;
        target.rvTechIndicatorGroup = null;
        target.rvSubIndicators = null;
        target.llMax = null;
        target.llMin = null;
    }
}
