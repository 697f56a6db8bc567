package com.melritec.market.mvp.ui.activity.deal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 下单点下单列表
 */
public class DealPointOrderListActivity extends FBaseActivity {

    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    /**
     * The id is a raw number, while the binding class looks the field up by R.id.view_container;
     * the two must name the same view.
     */
    @BindView(13886)
    FrameLayout containerView;

    /**
     * Start empty, but a bundle without these keys overwrites them with null, and those nulls are
     * passed on to the fragment.
     */
    private String counterId = "";
    private String dealPointStartAt = "";
    private String dealPointEndAt = "";

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_deal_point_order_list;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                counterId = bundle.getString("counterId");
                dealPointStartAt = bundle.getString("deal_point_start_at");
                dealPointEndAt = bundle.getString("deal_point_end_at");
            }
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarTitle().setText(R.string.market_order_list);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The order list fragment comes from the router, so its concrete class is not known here;
        // the cast assumes the route yields a Fragment.
        Fragment orderList = (Fragment) RouterTable.INSTANCE.openMyOrder().get();
        Bundle bundle = new Bundle();
        // Fixes the fragment to all markets with no filter, in point mode and limited to one
        // counter and time window; the key names must match what the fragment reads.
        bundle.putString("market", "ALL");
        bundle.putBoolean("show_filter", false);
        bundle.putBoolean("show_in_deal", false);
        bundle.putString("counter_id", counterId);
        bundle.putBoolean("show_in_point", true);
        bundle.putString("deal_point_start_at", dealPointStartAt);
        bundle.putString("deal_point_end_at", dealPointEndAt);
        orderList.setArguments(bundle);
        // The fragment is added on every initViews() call with no check for an existing one, so
        // recreating the activity can stack a second copy over the first.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.view_container, orderList)
                .commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same event code is reported on pause through reportAuth and on resume through
        // reportEvent.
        LbTrackerManager.reportAuth("70014");
    }

    @Override
    public void onResume() {
        super.onResume();
        LbTrackerManager.reportEvent("70014");
    }
}
