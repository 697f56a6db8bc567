/*
 * Binds CompanyActListActivity's title bar, activity list and in_down_see view by id, and clears
 * those fields on unbind.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class CompanyActListActivity_ViewBinding implements Unbinder {
    private CompanyActListActivity target;

    @UiThread
    public CompanyActListActivity_ViewBinding(CompanyActListActivity target) {
        // Uses the activity window's decor view as the search root, so the content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyActListActivity_ViewBinding(CompanyActListActivity target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View, so no class check is made for this one.
        target.inDownSee = Utils.findRequiredView(source, R.id.in_down_see, "field 'inDownSee'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyActListActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.customTitleBar = null;
        target.recyclerView = null;
        target.inDownSee = null;
    }
}
