/*
 * Hosts SecondVerifyView so the user can obtain a trade token, and closes itself once TradeService
 * reports one. initViews registers a watcher with requestTradeToken and shows the verify view. A
 * true result finishes the screen, and onDestroy unregisters the same watcher. Backing out without
 * a trade password set sends the user to the main portfolio page.
 */
package com.melritec.wealth.mvp.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

@Route(path = "/wealth/secondVerify")
public class SecondVerifyActivity extends FBaseActivity {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.second_verify_view)
    SecondVerifyView secondVerifyView;
    /**
     * Resolved once at construction and shared by initViews, onBackPressed and onDestroy.
     */
    TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().getService();
    /**
     * Held in a field so that removeTradeTokenListener receives the very instance that
     * requestTradeToken registered. A false result leaves the screen open.
     */
    private TradeService.TradeTokenCallback iTradeTokenAvailableWatcher = (result) -> {
        if (result) {
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_second_verify;
    }

    @Override
    protected boolean needCheckTradeToken() {
        return false;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // With swipe-back off and the title-bar arrow routed to onBackPressed, every user exit
        // passes through the password check below.
        setSwipeBackEnable(false);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> onBackPressed());
        tradeService.requestTradeToken(iTradeTokenAvailableWatcher);
        secondVerifyView.showVerifyWhenVisible(true, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The check runs after super.onBackPressed has started closing the screen, and it only
        // adds navigation to the portfolio tab.
        if (!tradeService.isPwdSet()) {
            RouterTable.INSTANCE.openMain("portfolio").navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tradeService.removeTradeTokenListener(iTradeTokenAvailableWatcher);
    }

}
