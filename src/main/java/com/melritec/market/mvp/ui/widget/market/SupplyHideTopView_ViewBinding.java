/*
 * Looks up the three child views of a SupplyHideTopView by resource id and assigns them to its
 * fields; unbind sets those fields back to null.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class SupplyHideTopView_ViewBinding implements Unbinder {

    private SupplyHideTopView target;

    @UiThread
    public SupplyHideTopView_ViewBinding(SupplyHideTopView target) {
        // Uses the target view itself as the root to search.
        this(target, target);
    }

    @UiThread
    public SupplyHideTopView_ViewBinding(SupplyHideTopView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or of another type, and names the
        // field in its message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", RoundButton.class);
        target.btRight = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", RoundButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplyHideTopView target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.tvLeft = null;
        target.btRight = null;
    }
}
