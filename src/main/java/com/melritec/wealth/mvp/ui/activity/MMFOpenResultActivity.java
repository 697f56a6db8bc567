/*
 * Shows the result screen after the money-market fund opt-in and picks its tip text and button by
 * whether the account reports itself trade-ready. initViews asks AccountService for that state. A
 * ready account gets an OK button and a scheduled data refresh. Otherwise the button also opens
 * the deposit web page, and the fund's status is fetched into the cached MMFSummary. Every path
 * then posts CloseWebEvent and replaces the tip with localized config text, so the config text is
 * what finally shows.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.webview.LBJsApi;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.MMFStatus;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import global.longbridge.libpierui.button.RoundButton;

import org.greenrobot.eventbus.EventBus;

import event.CloseWebEvent;

import wealth.api.WealthApi;

/**
 * 结果页
 */
@Route(path = "/fortune/open_currency_fund_result")
public class MMFOpenResultActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.tv_tip2)
    TextView mTvTip2;
    @BindView(R2.id.button_finish)
    RoundButton buttonFinish;

    /**
     * Builds a plain explicit Intent with no extras, so the screen takes all of its state from
     * services at initViews time.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MMFOpenResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_hk_mmf_open_result;
    }

    @Override
    protected boolean needCheckTradeToken() {
        // Returning true opts this screen into the base activity's trade-token check, unlike
        // SecondVerifyActivity, which returns false.
        return true;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        AccountService provider = RouterTable.INSTANCE.openAccountService().navigation().getService();
        // A trade-ready account only needs confirmation. Any other account is steered to deposit
        // funds, with a different tip and button label.
        if (provider.isTradeReady()) {
            mTvTip2.setText(R.string.wealth_hk_mmf_open_success_tip);
            buttonFinish.setText(R.string.common_ok);
            buttonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mTvTip2.setText(R.string.wealth_hk_mmf_open_success_tip2);
            buttonFinish.setText(R.string.wealth_go_deposit);
            buttonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result screen finishes before the deposit web view is routed, so going
                    // back from the web page does not land here again.
                    finish();
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.depositUrl, LBJsApi.class).navigation();
                }
            });
        }
        // Trade-ready accounts refresh all wealth data through WealthDataManager. Other accounts
        // only fetch the fund main page, to update one status field.
        if (provider.isTradeReady()) {
            // 刷新数据
            WealthDataManager.getInstance().scheduleRefresh();
        } else {
            WealthApi.instance.getMmfMainPage()
                    .enqueue(new RequestCallback2<MMFStatus>() {
                        // A failure is ignored, so the cached MMFSummary keeps its previous
                        // status.
                        @Override
                        public void onReqFailed(int errCode, String cause) {

                        }

                        @Override
                        public void onReqSuccess(MMFStatus response) {
                            // The status is written only into an already cached summary. When
                            // getUtData returns null, the response is dropped.
                            MMFSummary data = WealthDataManager.getInstance().getUtData();
                            if (data != null) {
                                data.status = response.mmf_status;
                            }
                        }
                    });
        }
        // Posted to any EventBus subscribers of CloseWebEvent on every path, regardless of trade
        // readiness.
        EventBus.getDefault().post(new CloseWebEvent());
        // This looks up the same tv_tip2 view that is bound to mTvTip2, so the config text
        // overwrites whichever tip either branch set. A null or empty value hides the view
        // instead.
        TextView tv_tip2=(TextView)findViewById(R.id.tv_tip2);
        String data=ConfigManager.getInstance().getLocalizedText("cash_plus_opt_in_tips");
        tv_tip2.setText(data);
        tv_tip2.setVisibility(TextUtils.isEmpty(data)?View.GONE:View.VISIBLE);
    }

}
