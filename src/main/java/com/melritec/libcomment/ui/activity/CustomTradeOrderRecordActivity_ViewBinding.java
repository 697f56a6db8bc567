/*
 * Finds the four views of the order-record activity by id under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. Each lookup passes a field description
 * along with the expected view class.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class CustomTradeOrderRecordActivity_ViewBinding implements Unbinder {

    private CustomTradeOrderRecordActivity target;

    @UiThread
    public CustomTradeOrderRecordActivity_ViewBinding(CustomTradeOrderRecordActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public CustomTradeOrderRecordActivity_ViewBinding(CustomTradeOrderRecordActivity target, View source) {
        this.target = target;

        target.tvCustomOrderName = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_name, "field 'tvCustomOrderName'", TextView.class);
        target.tvCustomOrderType = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_type, "field 'tvCustomOrderType'", TextView.class);
        target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
        target.rvOrderCustomComment = Utils.findRequiredViewAsType(source, R.id.rv_order_custom_comment, "field 'rvOrderCustomComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomTradeOrderRecordActivity target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the activity reference first makes any later unbind call fail at the check
        // above.
        this.target = null;

        // Nulling the view fields keeps the activity from holding views after unbinding.
        target.tvCustomOrderName = null;
        target.tvCustomOrderType = null;
        target.clHead = null;
        target.rvOrderCustomComment = null;
    }
}
