/*
 * ButterKnife binding that finds four TextViews by id in the source view and assigns them to
 * ReportInfoDialog's fields, and sets them back to null on unbind.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public final class ReportInfoDialog_ViewBinding implements Unbinder {
    private ReportInfoDialog target;

    @UiThread
    public ReportInfoDialog_ViewBinding(ReportInfoDialog target, View source) {
        this.target = target;

        target.tvReportSubTitle = Utils.findRequiredViewAsType(source, R.id.id_report_sub_title, "field 'tvReportSubTitle'", TextView.class);
        target.tvReportFirstValue = Utils.findRequiredViewAsType(source, R.id.id_report_first_value, "field 'tvReportFirstValue'", TextView.class);
        target.tvReportSecondValue = Utils.findRequiredViewAsType(source, R.id.id_report_second_value, "field 'tvReportSecondValue'", TextView.class);
        target.tvReportThirdValue = Utils.findRequiredViewAsType(source, R.id.id_report_third_value, "field 'tvReportThirdValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportSubTitle = null;
        target.tvReportFirstValue = null;
        target.tvReportSecondValue = null;
        target.tvReportThirdValue = null;
    }
}
