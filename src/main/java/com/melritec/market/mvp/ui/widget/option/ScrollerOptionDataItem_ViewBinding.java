/*
 * ButterKnife binding that assigns the group_container view to ScrollerOptionDataItem's field and
 * clears it on unbind.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;

public class ScrollerOptionDataItem_ViewBinding implements Unbinder {
    private ScrollerOptionDataItem target;

    @UiThread
    public ScrollerOptionDataItem_ViewBinding(ScrollerOptionDataItem target) {
        this(target, target);
    }

    @UiThread
    public ScrollerOptionDataItem_ViewBinding(ScrollerOptionDataItem target, View source) {
        this.target = target;

        target.groupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'groupContainer'", DividerLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrollerOptionDataItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupContainer = null;
    }
}
