/*
 * Supplies the footer layout, plus the ids of its loading, load-failed and no-more views, that the
 * adapter library's LoadMoreView switches between as the paging state changes.
 */
package com.melritec.common.uiLib;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.melritec.common.R;

public class LbLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.common_lb_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.foot_text_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.foot_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.foot_no_more_view;
    }
}
