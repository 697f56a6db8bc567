/*
 * Binder that looks up three views by id in a source view and assigns them to the target banner's
 * fields; unbind clears those fields and the held target.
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

public class GuidanceOpenAccountView_ViewBinding implements Unbinder {
    private GuidanceOpenAccountView target;

    @UiThread
    public GuidanceOpenAccountView_ViewBinding(GuidanceOpenAccountView target) {
        // The banner is itself a view, so it serves as its own source for the lookups.
        this(target, target);
    }

    @UiThread
    public GuidanceOpenAccountView_ViewBinding(GuidanceOpenAccountView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or wrong type fails, and the field description
        // names the field in the error.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.topDividerLine = Utils.findRequiredView(source, R.id.top_divider_line, "field 'topDividerLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        GuidanceOpenAccountView target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivClose = null;
        target.topDividerLine = null;
    }
}
