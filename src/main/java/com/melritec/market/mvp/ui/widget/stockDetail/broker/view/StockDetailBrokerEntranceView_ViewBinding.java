/*
 * Binds fifteen widget fields of a StockDetailBrokerEntranceView to views looked up by id in a
 * source view, and releases them on unbind. The fields are ten text views, a RecyclerView, a
 * CapsuleMenuView, two LinearLayouts and an ImageView. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class fails at bind time,
 * with the quoted field name in the message. unbind clears target before nulling the fields, so it
 * can succeed only once per binding object.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public final class StockDetailBrokerEntranceView_ViewBinding implements Unbinder {
    private StockDetailBrokerEntranceView target;

    @UiThread
    public StockDetailBrokerEntranceView_ViewBinding(StockDetailBrokerEntranceView target) {
        // Using the view itself as the source searches its own children for the ids, so its layout
        // has to be inflated before this runs.
        this(target, target);
    }

    @UiThread
    public StockDetailBrokerEntranceView_ViewBinding(StockDetailBrokerEntranceView target, View source) {
        this.target = target;

        // The lookups are independent but run in sequence, so the first one that fails throws and
        // leaves every later field unset.
        target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.id_broker_entrance, "field 'mTvEntrance'", TextView.class);
        target.mLongPeriodRv = Utils.findRequiredViewAsType(source, R.id.id_broker_entrance_rv, "field 'mLongPeriodRv'", RecyclerView.class);
        target.mCapsuleMenuView = Utils.findRequiredViewAsType(source, R.id.id_broker_top_menu, "field 'mCapsuleMenuView'", CapsuleMenuView.class);
        target.mDeadlineDateTv = Utils.findRequiredViewAsType(source, R.id.id_entrance_date_tv, "field 'mDeadlineDateTv'", TextView.class);
        target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.id_entrance_unit_tv, "field 'mUnitTv'", TextView.class);
        target.mBottomTipTv = Utils.findRequiredViewAsType(source, R.id.id_broker_entrance_bottom_tip, "field 'mBottomTipTv'", TextView.class);
        target.mTradeValueTv = Utils.findRequiredViewAsType(source, R.id.id_broker_net_trade_tv, "field 'mTradeValueTv'", TextView.class);
        target.mBuyPercentageTv = Utils.findRequiredViewAsType(source, R.id.id_broker_buy_percentage, "field 'mBuyPercentageTv'", TextView.class);
        target.mSellPercentageTv = Utils.findRequiredViewAsType(source, R.id.id_broker_sell_percentage, "field 'mSellPercentageTv'", TextView.class);
        target.mBuyTotalNumTv = Utils.findRequiredViewAsType(source, R.id.id_broker_buy_count, "field 'mBuyTotalNumTv'", TextView.class);
        target.mSellTotalNumTv = Utils.findRequiredViewAsType(source, R.id.id_broker_sell_count, "field 'mSellTotalNumTv'", TextView.class);
        target.mTotalTitleTv = Utils.findRequiredViewAsType(source, R.id.id_broker_net_title_tv, "field 'mTotalTitleTv'", TextView.class);
        target.mTopVg = Utils.findRequiredViewAsType(source, R.id.id_broker_entrance_top_view, "field 'mTopVg'", LinearLayout.class);
        target.mBottomTipIv = Utils.findRequiredViewAsType(source, R.id.id_bottom_tip_iv, "field 'mBottomTipIv'", ImageView.class);
        // The field name mBotomTotalVg is spelled this way on the view class too; both sides must
        // keep the same name for the assignment to compile.
        target.mBotomTotalVg = Utils.findRequiredViewAsType(source, R.id.id_entrance_total_vg, "field 'mBotomTotalVg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StockDetailBrokerEntranceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes the check above reject a
        // repeated unbind.
        this.target = null;

        // After these assignments the view object no longer holds references to any of its fifteen
        // bound children.
        target.mTvEntrance = null;
        target.mLongPeriodRv = null;
        target.mCapsuleMenuView = null;
        target.mDeadlineDateTv = null;
        target.mUnitTv = null;
        target.mBottomTipTv = null;
        target.mTradeValueTv = null;
        target.mBuyPercentageTv = null;
        target.mSellPercentageTv = null;
        target.mBuyTotalNumTv = null;
        target.mSellTotalNumTv = null;
        target.mTotalTitleTv = null;
        target.mTopVg = null;
        target.mBottomTipIv = null;
        target.mBotomTotalVg = null;
    }
}
