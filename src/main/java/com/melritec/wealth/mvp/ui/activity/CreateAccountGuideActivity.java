/*
 * Shows the account-opening guide screen, reached by route /open_account/status in group wealth.
 * initViews makes the title bar's back button close the screen and looks up the embedded
 * CreateAccountFragment2. onResume then registers a callback with the account service from
 * RouterTable. Each non-null status item the callback delivers calls showAccountStatus, which asks
 * the fragment to redraw with both flags false.
 */
package com.melritec.wealth.mvp.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.ui.fragment.CreateAccountFragment2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 开户引导界面
 */
@Route(path = "/open_account/status", group = "wealth")
public class CreateAccountGuideActivity extends FBaseActivity {
    @BindView(R2.id.custom_title_bar_account_guide)
    CustomTitleBar mCustomTitleBar;
    private CreateAccountFragment2 mFragmentAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_account_guide;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
            mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v->{
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // findFragmentById gives null if no fragment uses this id, and casting null keeps it
            // null, hence the null check in showAccountStatus.
            mFragmentAccount = (CreateAccountFragment2) getSupportFragmentManager().findFragmentById(R.id.fragment_create_account);
    }
    @Override
    protected void onResume() {
        super.onResume();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().serviceProvider().getService();
        // Any non-null item triggers the same refresh; the item's contents are never read here.
        accountService.addStatusCallback(item->{
            if (item==null){
                return;
            }else {
                showAccountStatus();
            }
        });
    }
    //显示不同状态
    private void showAccountStatus() {
        if (mFragmentAccount==null){
            return ;
        }
        mFragmentAccount.showAccountStatus(false,false);
    }
}
