/*
 * Binds itemAuto and recyclerView of SwitchAccessPointActivity from a source view, which defaults
 * to the window's decor view. unbind clears both fields once and throws IllegalStateException if
 * it is called again.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class SwitchAccessPointActivity_ViewBinding implements Unbinder {
    private SwitchAccessPointActivity target;

    @UiThread
    public SwitchAccessPointActivity_ViewBinding(SwitchAccessPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchAccessPointActivity_ViewBinding(SwitchAccessPointActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the source or the view is not of the given type.
        target.itemAuto = Utils.findRequiredViewAsType(source, R.id.item_auto, "field 'itemAuto'", CommonListItemView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchAccessPointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemAuto = null;
        target.recyclerView = null;
    }
}
