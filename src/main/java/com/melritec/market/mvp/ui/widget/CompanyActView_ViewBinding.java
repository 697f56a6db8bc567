/*
 * Binds the three CompanyActView fields to their views in the inflated layout, and unbind clears
 * them again.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class CompanyActView_ViewBinding implements Unbinder {
    private CompanyActView target;

    @UiThread
    public CompanyActView_ViewBinding(CompanyActView target) {
        this(target, target);
    }

    @UiThread
    public CompanyActView_ViewBinding(CompanyActView target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing from the source layout, instead of
        // leaving the field null.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.topDividerLine = Utils.findRequiredView(source, R.id.top_divider_line, "field 'topDividerLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyActView target = this.target;
        // A second unbind call throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivClose = null;
        target.topDividerLine = null;

    }
}
