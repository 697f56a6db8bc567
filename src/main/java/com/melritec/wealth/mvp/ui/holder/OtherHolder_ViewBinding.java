/*
 * Resolves OtherHolder's four view fields from a row view by resource id and sets them back to
 * null on unbind. It reads the same tv_mmf_ ids as MMFHolder_ViewBinding but requires the three
 * numeric views to be WealthBlurNumberTextView.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public class OtherHolder_ViewBinding implements Unbinder {
    private OtherHolder target;

    @UiThread
    public OtherHolder_ViewBinding(OtherHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_mmf_value, "field 'mTvValue'", WealthBlurNumberTextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_income, "field 'mTvIncome'", WealthBlurNumberTextView.class);
        // Every lookup is required, so tv_mmf_ yesterday income must exist in every layout used
        // with this holder or construction throws here.
        target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_yesterday_income, "field 'mTvYesterdayIncome'", WealthBlurNumberTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        OtherHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.mTvName = null;
        target.mTvValue = null;
        target.mTvIncome = null;
        target.mTvYesterdayIncome = null;
    }
}
