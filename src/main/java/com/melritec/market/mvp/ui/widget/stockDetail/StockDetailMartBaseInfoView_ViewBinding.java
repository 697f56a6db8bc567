/*
 * Fills each bound field of StockDetailMartBaseInfoView by finding its id under a source view and
 * checking its type, and unbind sets those same fields back to null. The binding holds the target
 * until unbind, which may run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailMartBaseInfoView_ViewBinding implements Unbinder {
    private StockDetailMartBaseInfoView target;

    @UiThread
    public StockDetailMartBaseInfoView_ViewBinding(StockDetailMartBaseInfoView target) {
        // Uses the target itself as the source, so ids are searched among the view's own inflated
        // children.
        this(target, target);
    }

    @UiThread
    public StockDetailMartBaseInfoView_ViewBinding(StockDetailMartBaseInfoView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.tvIssuePrice = Utils.findRequiredViewAsType(source, R.id.tv_issue_price, "field 'tvIssuePrice'", TextView.class);
        target.tvIpoLotCount = Utils.findRequiredViewAsType(source, R.id.tv_ipo_lot_count, "field 'tvIpoLotCount'", TextView.class);
        target.tvIpoProspectus = Utils.findRequiredViewAsType(source, R.id.tv_ipo_prospectus, "field 'tvIpoProspectus'", TextView.class);
        target.tvProspectus = Utils.findRequiredViewAsType(source, R.id.tv_prospectus, "field 'tvProspectus'", TextView.class);
        target.tvCompanyProfile = Utils.findRequiredViewAsType(source, R.id.tv_company_profile, "field 'tvCompanyProfile'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvIpoRecPurposes = Utils.findRequiredViewAsType(source, R.id.tv_ipo_rec_purposes, "field 'tvIpoRecPurposes'", TextView.class);
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailMartBaseInfoView target = this.target;
        // A second unbind throws. Clearing target first marks the binding as used before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIssuePrice = null;
        target.tvIpoLotCount = null;
        target.tvIpoProspectus = null;
        target.tvProspectus = null;
        target.tvCompanyProfile = null;
        target.tvIndustry = null;
        target.tvIpoRecPurposes = null;
        target.ivArrowRight = null;
    }
}
