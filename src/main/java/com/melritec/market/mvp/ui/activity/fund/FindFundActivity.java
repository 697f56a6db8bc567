/*
 * Shows a screen whose title bar back button closes it, reachable through the router path
 * /fund/list. It reads no launch parameters.
 */
package com.melritec.market.mvp.ui.activity.fund;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = "/fund/list")
public class FindFundActivity extends FBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_find_fund;
    }

    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // The click is reported to analytics after finish, passing the pressed view.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
