/*
 * Looks up each of the seven views the dialog uses by its id in the given root view and stores it
 * in the matching dialog field. unbind sets them back to null and detaches from the dialog.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.IndexView;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.SearchEditTextView;

public class ChooseIndustryDialog_ViewBinding implements Unbinder {
    private ChooseIndustryDialog target;

    /**
     * findRequiredViewAsType fails straight away when an id is missing from the layout or the view
     * has another type, so a layout change that drops one of these ids breaks here, not later.
     */
    @UiThread
    public ChooseIndustryDialog_ViewBinding(ChooseIndustryDialog target, View source) {
        this.target = target;

        target.sevBusiness = Utils.findRequiredViewAsType(source, R.id.sev_business, "field 'sevBusiness'", SearchEditTextView.class);
        target.rvBusinessName = Utils.findRequiredViewAsType(source, R.id.rv_business_name, "field 'rvBusinessName'", RecyclerView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", IndexView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_right_cancel, "field 'tvCancel'", TextView.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty_container, "field 'flEmpty'", FrameLayout.class);
        target.commonDialogView = Utils.findRequiredViewAsType(source, R.id.common_dialog_view, "field 'commonDialogView'", LinearLayout.class);
    }

    /**
     * Can run only once: the first call clears target, and a second call throws
     * IllegalStateException. The dialog's view fields are null after this returns.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChooseIndustryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sevBusiness = null;
        target.rvBusinessName = null;
        target.indexView = null;
        target.tvTitle = null;
        target.tvCancel = null;
        target.flEmpty = null;
        target.commonDialogView = null;
    }
}
