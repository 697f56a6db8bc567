/*
 * Looks up the nine child views of CapitalAccountItemView by id and stores them in its fields,
 * then clears them on unbind, in the form ButterKnife binding classes take.
 */
package com.melritec.common.uiLib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CapitalAccountItemView_ViewBinding implements Unbinder {
    private CapitalAccountItemView target;

    @UiThread
    public CapitalAccountItemView_ViewBinding(CapitalAccountItemView target) {
        // Uses the view itself as the root to search, matching ButterKnife.bind(this, this) in the
        // item view.
        this(target, target);
    }

    @UiThread
    public CapitalAccountItemView_ViewBinding(CapitalAccountItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, and the
        // quoted field name appears in that error. The tv_other id goes into the field ivOther.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivOperationRight = Utils.findRequiredViewAsType(source, R.id.iv_operation_right, "field 'ivOperationRight'", ImageView.class);
        target.ivOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'ivOther'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountMark = Utils.findRequiredViewAsType(source, R.id.tv_main_sub, "field 'tvAccountMark'", TextView.class);
        target.tvSuspend = Utils.findRequiredViewAsType(source, R.id.tv_suspend, "field 'tvSuspend'", TextView.class);
        // viewCopy is kept as a plain View, so no type check is made.
        target.viewCopy = Utils.findRequiredView(source, R.id.view_copy, "field 'viewCopy'");
        target.tvDcaCreateDtDisable = Utils.findRequiredViewAsType(source, R.id.tv_dca_create_dt_disable, "field 'tvDcaCreateDtDisable'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CapitalAccountItemView target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.ivOperationRight = null;
        target.ivOther = null;
        target.tvAccountName = null;
        target.tvAccountMark = null;
        target.tvSuspend = null;
        target.viewCopy = null;
        target.tvDcaCreateDtDisable = null;
    }
}
