/*
 * Finds each bound child of the IPO timeline view by resource id and assigns it to the matching
 * field. A missing or wrongly typed view makes the lookup fail with a message naming the field.
 * unbind sets all ten fields to null and forgets the target, and a second unbind throws
 * IllegalStateException. The one-argument constructor uses the target itself as the view to
 * search.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class StockDetailIPOTimelineRvView_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind.
     */
    private StockDetailIPOTimelineRvView target;

    @UiThread
    public StockDetailIPOTimelineRvView_ViewBinding(StockDetailIPOTimelineRvView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailIPOTimelineRvView_ViewBinding(StockDetailIPOTimelineRvView target, View source) {
        this.target = target;

        // Each description string is used only in the error raised when the id is missing or the
        // view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'mRecyclerView'", RecyclerView.class);
        target.rlOperationp = Utils.findRequiredView(source, R.id.rl_operation, "field 'rlOperationp'");
        target.tvOperationStatus = Utils.findRequiredViewAsType(source, R.id.tv_operation_status, "field 'tvOperationStatus'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.rlStatus = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
        target.mTagRv = Utils.findRequiredViewAsType(source,R.id.rv_tags,"field 'mTagRv'", RecyclerView.class);
        target.rbShare = Utils.findRequiredViewAsType(source, R.id.rb_share, "field 'rbShare'", RoundButton.class);
        target.hLine = Utils.findRequiredView(source, R.id.v_line, "field 'hLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        StockDetailIPOTimelineRvView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the check above
        // and throws.
        this.target = null;

        target.mRecyclerView = null;
        target.rlOperationp = null;
        target.tvOperationStatus = null;
        target.tvDeadline = null;
        target.rlStatus = null;
        target.tvStatus = null;
        target.tvCheckOrder = null;
        target.mTagRv = null;
        target.rbShare = null;
        target.hLine = null;
    }
}
