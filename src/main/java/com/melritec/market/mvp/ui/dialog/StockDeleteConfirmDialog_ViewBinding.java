/*
 * Looks up the dialog's message text and checkbox by id in the container view and assigns them to
 * the dialog's fields, then clears those fields on unbind.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public class StockDeleteConfirmDialog_ViewBinding implements Unbinder {
    private StockDeleteConfirmDialog target;

    @UiThread
    public StockDeleteConfirmDialog_ViewBinding(StockDeleteConfirmDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type, so the
        // layout must contain both ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SilentCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDeleteConfirmDialog target = this.target;
        // Unbinding is allowed once; a second call throws because the target has already been
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.checkbox = null;
    }
}
