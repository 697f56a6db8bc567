/*
 * Binds CommonDialog.tvContent to the view with id tv_content, failing if that view is missing or
 * of the wrong type. unbind clears the field and the dialog reference, and a second unbind throws
 * IllegalStateException.
 */
package com.melritec.common.uiLib.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog dialog;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog dialog, View source) {
        this.dialog = dialog;
        dialog.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        CommonDialog target = this.dialog;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.dialog = null;
            target.tvContent = null;
        }
    }
}
