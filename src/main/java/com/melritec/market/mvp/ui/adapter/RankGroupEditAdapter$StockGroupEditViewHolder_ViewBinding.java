/*
 * Wires up the four views of one group-edit row holder and releases them again. The constructor
 * looks up each id in the row view and casts it to the expected type. unbind nulls those fields
 * and then this binding's own reference, so the binding can be used once: a second unbind finds
 * target already null and throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public class RankGroupEditAdapter$StockGroupEditViewHolder_ViewBinding implements Unbinder {
    private RankGroupEditAdapter.StockGroupEditViewHolder target;

    @UiThread
    public RankGroupEditAdapter$StockGroupEditViewHolder_ViewBinding(RankGroupEditAdapter.StockGroupEditViewHolder target, View source) {
        this.target = target;

        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SilentCheckBox.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.ivEditDrag = Utils.findRequiredViewAsType(source, R.id.sort, "field 'ivEditDrag'", ImageView.class);
        target.ivEditTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'ivEditTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankGroupEditAdapter.StockGroupEditViewHolder target = this.target;
        // Clearing target before the holder's fields is what makes a repeated unbind fail here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.tvName = null;
        target.ivEditDrag = null;
        target.ivEditTop = null;
    }
}
