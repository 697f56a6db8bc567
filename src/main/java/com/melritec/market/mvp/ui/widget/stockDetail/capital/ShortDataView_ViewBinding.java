/*
 * Connects each @BindView field of ShortDataView to its view in the inflated layout, and clears
 * those fields again on unbind. ShortDataView.initView triggers this through
 * ButterKnife.bind(this, this), which uses the view itself as both target and source.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortDataView_ViewBinding implements Unbinder {
    private ShortDataView target;

    /**
     * Uses the view as its own source, matching the call in initView.
     */
    @UiThread
    public ShortDataView_ViewBinding(ShortDataView target) {
        this(target, target);
    }

    @UiThread
    public ShortDataView_ViewBinding(ShortDataView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted field name goes into that error message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_data,
                "field 'recyclerview'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date,
                "field 'tvDate'", AppCompatTextView.class);
        target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_title_proportion,
                "field 'tvProportion'", AppCompatTextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num,
                "field 'tvNum'", AppCompatTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_title_money,
                "field 'tvMoney'", AppCompatTextView.class);
        target.tvAchievementNum = Utils.findRequiredViewAsType(source, R.id.tv_title_achievement_num,
                "field 'tvAchievementNum'", AppCompatTextView.class);
        target.tvMoneyHold = Utils.findRequiredViewAsType(source, R.id.tv_title_money_hold,
                "field 'tvMoneyHold'", AppCompatTextView.class);
        target.tvAchievementNumHold = Utils.findRequiredViewAsType(source, R.id.tv_title_achievement_num_hold,
                "field 'tvAchievementNumHold'", AppCompatTextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvNumHold = Utils.findRequiredViewAsType(source, R.id.tv_title_num_hold,
                "field 'tvNumHold'", AppCompatTextView.class);
        target.tvDayCover = Utils.findRequiredViewAsType(source, R.id.tv_title_day_cover,
                "field 'tvDayCover'", AppCompatTextView.class);
        target.tvDailyShortSell = Utils.findRequiredViewAsType(source, R.id.tv_title_daily_short_sell,
                "field 'tvDailyShortSell'", AppCompatTextView.class);
    }

    /**
     * Can be called only once: the target reference is cleared first, so a second call throws.
     * Afterwards every bound field is null, so ShortDataView methods that touch those views would
     * fail until the view is bound again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShortDataView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvDate = null;
        target.tvProportion = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.tvAchievementNum = null;
        target.tvMoneyHold = null;
        target.tvAchievementNumHold = null;
        target.smartRefreshLayout = null;
        target.tvNumHold = null;
        target.tvDayCover = null;
        target.tvDailyShortSell = null;
    }
}
