/*
 * Binds the views of a device list row holder into its fields by id and releases them again. The
 * constructor looks up each required view in the row and stores it on the holder; unbind clears
 * the holder reference and every field so the views can be released. unbind may run only once per
 * binding, since a second call finds no target and throws.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class UsedPhoneListAdapter$UsedPhoneViewHolder_ViewBinding implements Unbinder {
    private UsedPhoneListAdapter.UsedPhoneViewHolder target;

    @UiThread
    public UsedPhoneListAdapter$UsedPhoneViewHolder_ViewBinding(UsedPhoneListAdapter.UsedPhoneViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or the view is not of the given type.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNowPhone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tvNowPhone'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.lineNowPhone = Utils.findRequiredView(source, R.id.line_now_phone, "field 'lineNowPhone'");
        target.llEndImage = Utils.findRequiredView(source, R.id.ll_end_image, "field 'llEndImage'");
    }

    @CallSuper
    @Override
    public void unbind() {
        UsedPhoneListAdapter.UsedPhoneViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.ivArrow = null;
        target.tvName = null;
        target.tvNowPhone = null;
        target.tvInfo = null;
        target.line = null;
        target.lineNowPhone = null;
        target.llEndImage = null;
    }
}
