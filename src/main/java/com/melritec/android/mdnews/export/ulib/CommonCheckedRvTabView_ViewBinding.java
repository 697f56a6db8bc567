/*
 * Binds CommonCheckedRvTabView's annotated view fields by id in a source view.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and unbind nulls
 * every field again.
 */
package com.melritec.android.mdnews.export.ulib;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdnews.export.R;

public class CommonCheckedRvTabView_ViewBinding implements Unbinder {
    private CommonCheckedRvTabView target;

    @UiThread
    public CommonCheckedRvTabView_ViewBinding(CommonCheckedRvTabView target) {
        // The view inflates its layout into itself, so it serves as its own lookup source.
        this(target, target);
    }

    @UiThread
    public CommonCheckedRvTabView_ViewBinding(CommonCheckedRvTabView target,
                                              View source) {
        this.target = target;
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.stock_news_sub_tab_rv, "field 'rvTab'", RecyclerView.class);
        target.subTabTv = Utils.findRequiredViewAsType(source, R.id.stock_news_sub_tab_tv, "field 'subTabTv'", TextView.class);
        target.subTabIv = Utils.findRequiredViewAsType(source, R.id.stock_news_sub_tab_iv, "field 'subTabIv'", ImageView.class);
        target.rlSubTab = Utils.findRequiredViewAsType(source, R.id.stock_news_rl_sub_tab, "field 'rlSubTab'", RelativeLayout.class);
        target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
        target.gradientView = Utils.findRequiredView(source, R.id.iv_gradient, "field 'gradientView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCheckedRvTabView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTab = null;
        target.subTabTv = null;
        target.subTabIv = null;
        target.rlSubTab = null;
        target.vAnchor = null;
        target.gradientView = null;
    }
}
