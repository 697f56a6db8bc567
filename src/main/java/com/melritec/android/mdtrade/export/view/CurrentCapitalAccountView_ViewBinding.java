/*
 * Looks up the four child views of CurrentCapitalAccountView by id and writes them into its
 * package-visible fields; the one-argument constructor searches the view itself. findRequiredView
 * and findRequiredViewAsType throw, naming the field, when a view is missing or has the wrong
 * type.
 */
package com.melritec.android.mdtrade.export.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CurrentCapitalAccountView_ViewBinding implements Unbinder {
    private CurrentCapitalAccountView target;

    @UiThread
    public CurrentCapitalAccountView_ViewBinding(CurrentCapitalAccountView target) {
        this(target, target);
    }

    @UiThread
    public CurrentCapitalAccountView_ViewBinding(CurrentCapitalAccountView target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivOperationRight = Utils.findRequiredViewAsType(source, R.id.iv_operation_right, "field 'ivOperationRight'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_divider, "field 'viewLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CurrentCapitalAccountView target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.ivOperationRight = null;
        target.viewLine = null;
    }
}
