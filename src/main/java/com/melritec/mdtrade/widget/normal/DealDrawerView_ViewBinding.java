/*
 * Binds DealDrawerView's tab indicator and ViewPager fields to views found in the source
 * hierarchy, and clears both on unbind.
 */
package com.melritec.mdtrade.widget.normal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.trade.R;

public class DealDrawerView_ViewBinding implements Unbinder {
    private DealDrawerView target;

    @UiThread
    public DealDrawerView_ViewBinding(DealDrawerView target) {
        // With one argument, the target view is also the root searched for its child views.
        this(target, target);
    }

    @UiThread
    public DealDrawerView_ViewBinding(DealDrawerView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the view is absent or of another type,
        // naming the field in the message.
        target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator, "field 'tabPageIndicator'", TabPageIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealDrawerView target = this.target;
        // Unbinding is allowed once; a second call throws because the target is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabPageIndicator = null;
        target.viewpager = null;
    }
}
