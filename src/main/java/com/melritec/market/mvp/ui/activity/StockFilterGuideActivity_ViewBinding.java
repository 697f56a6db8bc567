/*
 * Butter Knife binder for StockFilterGuideActivity: the constructor finds each required view by id
 * under the source view and assigns it to the activity's package-visible fields, then routes
 * clicks on ll_change to onViewClicked. unbind reverses this by nulling every bound field and
 * detaching the click listener, and a second unbind throws because target is already null.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

public class StockFilterGuideActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private StockFilterGuideActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View llChangeView;

    @UiThread
    public StockFilterGuideActivity_ViewBinding(StockFilterGuideActivity target) {
        // Uses the window decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockFilterGuideActivity_ViewBinding(final StockFilterGuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar,
                "field 'titleBar'", CustomTitleBar.class);
        target.rvHotStrategy = Utils.findRequiredViewAsType(source, R.id.rv_hot_strategy,
                "field 'rvHotStrategy'", RecyclerView.class);
        target.rvUserStrategy = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'rvUserStrategy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data,
                "field 'linearLayout'", LinearLayout.class);
        target.llRv = Utils.findRequiredViewAsType(source, R.id.ll_rv,
                "field 'llRv'", LinearLayout.class);
        target.btnMakeStrategy = Utils.findRequiredViewAsType(source, R.id.rb_make_strategy,
                "field 'btnMakeStrategy'", RoundButton.class);
        target.btnStartMakeStrategy = Utils.findRequiredViewAsType(source, R.id.rb_start_make_strategy,
                "field 'btnStartMakeStrategy'", RoundButton.class);
        target.flRvView = Utils.findRequiredViewAsType(source, R.id.fl_recycler_view,
                "field 'flRvView'", FrameLayout.class);
        target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide,
                "field 'ivGuide'", ImageView.class);
        /** 推荐策略*/
        target.rootRecommendView = Utils.findRequiredView(source, R.id.root_recommend,
                "field 'rootRecommendView'");
        // These two are bound as plain View because the activity only changes their visibility.
        target.dividerRecommendView = Utils.findRequiredView(source, R.id.divider_h,
                "field 'dividerRecommendView'");

        // The label names the method this view serves, for the error raised if ll_change is
        // missing.
        View view = Utils.findRequiredView(source, R.id.ll_change, "method 'onViewClicked'");
        this.llChangeView = view;
        // DebouncingOnClickListener ignores taps arriving in rapid succession, so one quick double
        // tap triggers one recommendation reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before the views are nulled, so the binder
        // holds no activity reference afterwards.
        StockFilterGuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.rvHotStrategy = null;
        target.rvUserStrategy = null;
        target.refreshLayout = null;
        target.linearLayout = null;
        target.llRv = null;
        target.btnMakeStrategy = null;
        target.btnStartMakeStrategy = null;
        target.flRvView = null;
        target.ivGuide = null;

        target.rootRecommendView = null;
        target.dividerRecommendView = null;
        // Removing the listener drops the anonymous class's reference to target from the view.
        this.llChangeView.setOnClickListener(null);
        this.llChangeView = null;
    }
}
