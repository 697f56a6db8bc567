/*
 * Wires ThirdShareIPOWinView's annotated fields to the views of its inflated layout and clears
 * them again. The constructor looks each id up under the source view and assigns the cast result
 * to the target's package-visible field; unbind nulls the same nine fields and drops the target
 * reference, so it can run only once.
 */
package com.melritec.common.uiLib.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class ThirdShareIPOWinView_ViewBinding implements Unbinder {
    private ThirdShareIPOWinView target;

    @UiThread
    public ThirdShareIPOWinView_ViewBinding(ThirdShareIPOWinView target) {
        // The target view is also the lookup root, matching ButterKnife.bind(this, this) in the
        // view's initView.
        this(target, target);
    }

    @UiThread
    public ThirdShareIPOWinView_ViewBinding(ThirdShareIPOWinView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent or the
        // view has another type, so a layout edit that drops or retypes one of these ids breaks
        // construction of the view.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
        target.ivPaint = Utils.findRequiredViewAsType(source, R.id.iv_paint, "field 'ivPaint'", ImageView.class);
        target.llHolding = Utils.findRequiredViewAsType(source, R.id.ll_holding, "field 'llHolding'", LinearLayout.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.common_share_bottom_view, "field 'bottomView'", QrCodeForCardShareView.class);
        target.tvShareWin = Utils.findRequiredViewAsType(source, R.id.tv_share_win, "field 'tvShareWin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdShareIPOWinView target = this.target;
        // A second unbind is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAmount = null;
        target.tvValue = null;
        target.tvUserName = null;
        target.tvNowTime = null;
        target.ivPaint = null;
        target.llHolding = null;
        target.bottomView = null;
        target.tvShareWin = null;
    }
}
