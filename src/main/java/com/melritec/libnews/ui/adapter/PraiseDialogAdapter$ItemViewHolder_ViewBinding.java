/*
 * Looks up the view with id tv_bl in an item's view and stores it, as a TextView, in the holder's
 * tvBeiLi field. unbind clears that field again; the constructor must run before unbind, and
 * unbind may run only once.
 */
package com.melritec.libnews.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class PraiseDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private PraiseDialogAdapter.ItemViewHolder target;

    @UiThread
    public PraiseDialogAdapter$ItemViewHolder_ViewBinding(PraiseDialogAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvBeiLi = Utils.findRequiredViewAsType(source, R.id.tv_bl, "field 'tvBeiLi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PraiseDialogAdapter.ItemViewHolder target = this.target;
        // Reading the target and then nulling it makes a second unbind throw instead of silently
        // clearing fields on a holder that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBeiLi = null;
    }
}
