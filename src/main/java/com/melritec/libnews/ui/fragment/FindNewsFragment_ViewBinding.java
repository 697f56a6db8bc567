/*
 * Connects FindNewsFragment's three view fields to the views in its inflated layout and clears
 * them again when unbinding. The constructor looks up the tab indicator, the view pager and the
 * root FrameLayout by id and assigns them directly to the fragment's package-visible fields.
 * unbind nulls those same fields and may be called only once.
 */
package com.melritec.libnews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libnews.R;

public class FindNewsFragment_ViewBinding implements Unbinder {
    private FindNewsFragment target;

    @UiThread
    public FindNewsFragment_ViewBinding(FindNewsFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is missing from the layout or the view is
        // not of the given type, and the quoted field name appears in that error.
        target.tabPageIndicator = Utils.findRequiredViewAsType(
                source,
                R.id.news_module_tab_page_indicator,
                "field 'tabPageIndicator'",
                TabPageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(
                source,
                R.id.news_module_view_pager,
                "field 'viewPager'",
                ViewPager.class);
        target.frRoot = Utils.findRequiredViewAsType(
                source,
                R.id.fr_root,
                "field 'frRoot'",
                FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindNewsFragment target = this.target;
        // Reading the target and then nulling it makes a second unbind throw instead of touching a
        // fragment that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so its methods that touch these views
        // must not run until the next binding.
        target.tabPageIndicator = null;
        target.viewPager = null;
        target.frRoot = null;
    }
}
