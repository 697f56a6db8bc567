/*
 * Fills BrokerHoldingDetailFragment's view fields, including its list, synced horizontal scroller,
 * header and column titles, from ids in a source view, and nulls them on unbind. Fields stay valid
 * only between construction and unbind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView;

public final class BrokerHoldingDetailFragment_ViewBinding implements Unbinder {
    private BrokerHoldingDetailFragment target;

    /**
     * Each view must exist in source with the stated type, or ButterKnife throws and names the
     * field in the message.
     */
    @UiThread
    public BrokerHoldingDetailFragment_ViewBinding(BrokerHoldingDetailFragment target, View source) {
        this.target = target;

        target.mCoreRv = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mCoreRv'", RecyclerView.class);
        target.mSyncHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.lbh_right, "field 'mSyncHorizontalScrollView'", SyncHorizontalScrollView.class);
        target.mCommonStockHeadView = Utils.findRequiredViewAsType(source, R.id.id_detail_head, "field 'mCommonStockHeadView'", CommonStockHeadView.class);
        target.mTvShareTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_share, "field 'mTvShareTitle'", TextView.class);
        target.mTv1dTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_1d, "field 'mTv1dTitle'", TextView.class);
        target.mTv5dTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_5d, "field 'mTv5dTitle'", TextView.class);
        target.mTv20dTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_20d, "field 'mTv20dTitle'", TextView.class);
        target.mTv60dTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_60d, "field 'mTv60dTitle'", TextView.class);
        target.mUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.id_detail_date_tv, "field 'mUpdateTimeTv'", TextView.class);
        target.mUpdateUnitTv = Utils.findRequiredViewAsType(source, R.id.id_detail_unit_tv, "field 'mUpdateUnitTv'", TextView.class);
    }

    /**
     * Calling it twice throws IllegalStateException, because the first call has already set target
     * to null.
     */
    @Override
    public void unbind() {
        BrokerHoldingDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoreRv = null;
        target.mSyncHorizontalScrollView = null;
        target.mCommonStockHeadView = null;
        target.mTvShareTitle = null;
        target.mTv1dTitle = null;
        target.mTv5dTitle = null;
        target.mTv20dTitle = null;
        target.mTv60dTitle = null;
        target.mUpdateTimeTv = null;
        target.mUpdateUnitTv = null;
    }
}
