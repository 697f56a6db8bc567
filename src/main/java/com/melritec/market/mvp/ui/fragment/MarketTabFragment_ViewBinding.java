/*
 * Fills the five annotated view fields of MarketTabFragment. The constructor finds each id in the
 * inflated source view and stores it on the fragment, and unbind clears all five and drops the
 * fragment reference. A missing view makes the constructor fail with the quoted field description,
 * and a second unbind throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.MarketTabScrollViewPager;
import com.melritec.market.R;

public class MarketTabFragment_ViewBinding implements Unbinder {
    private MarketTabFragment target;

    @UiThread
    public MarketTabFragment_ViewBinding(MarketTabFragment target, View source) {
        this.target = target;

        target.stockRankTb = Utils.findRequiredViewAsType(source, R.id.market_tl_stock_rank, "field 'stockRankTb'", TabPageIndicator.class);
        // vGradient is declared as a plain View, so it is looked up without a type check or cast.
        target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
        target.stockRankVp = Utils.findRequiredViewAsType(source, R.id.market_vp_stock_rank, "field 'stockRankVp'", MarketTabScrollViewPager.class);
        target.mNoticeFrameView = Utils.findRequiredViewAsType(source, R.id.tip_frame, "field 'mNoticeFrameView'", NoticeFrameView.class);
        target.mHomeTabTitleView = Utils.findRequiredViewAsType(source, R.id.ll_mine_title, "field 'mHomeTabTitleView'", HomeTabTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, which is what makes a repeated
        // call hit the null check above.
        this.target = null;

        target.stockRankTb = null;
        target.vGradient = null;
        target.stockRankVp = null;
        target.mNoticeFrameView = null;
        target.mHomeTabTitleView = null;
    }
}
