/*
 * Binds the three views of FundAgreementView by id onto its package-visible fields, and clears
 * them again on unbind. The lookups use findRequiredViewAsType, so a missing id or a view of the
 * wrong type fails the binding at construction.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class FundAgreementView_ViewBinding implements Unbinder {
    private FundAgreementView target;

    @UiThread
    public FundAgreementView_ViewBinding(FundAgreementView target) {
        // The one-argument form searches the target's own view tree for the ids.
        this(target, target);
    }

    @UiThread
    public FundAgreementView_ViewBinding(FundAgreementView target, View source) {
        this.target = target;
        target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
        target.tvAgreementOne = Utils.findRequiredViewAsType(source, R.id.tv_agreement_one, "field 'tvAgreementOne'", TextView.class);
        target.clAgreement = Utils.findRequiredViewAsType(source, R.id.cl_agreement, "field 'clAgreement'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundAgreementView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference before nulling the fields makes any later unbind call fail
        // rather than run twice.
        this.target = null;

        target.cbOne = null;
        target.tvAgreementOne = null;
        target.clAgreement = null;
    }
}
