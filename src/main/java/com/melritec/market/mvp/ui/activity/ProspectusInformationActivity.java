/*
 * Shows a stock's profile and its IPO financing overview for one counter id, which arrives as the
 * "counter_id" intent extra set by startActivity or by a route to the path above. initParams reads
 * the id into counterId, and initViews then uses it to request the stock profile, so initParams
 * must have run before initViews. The single response feeds both widgets. On failure both widgets
 * get null, the same as an empty result.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.widget.FinancingOverviewDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMartBaseInfoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = "/market/prospectus/information")
public class ProspectusInformationActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.view_mart_base_info)
    StockDetailMartBaseInfoView mMbiv;
    @BindView(R2.id.view_financing_overview)
    FinancingOverviewDetailView mFov;

    private String counterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prospectus_information;
    }

    @Override
    protected void initParams() {
        // Stays null if the extra is missing, and is then passed to the request as it is.
        counterId = getIntent().getStringExtra("counter_id");
    }

    @Override
    protected void initViews() {
        // The back button closes the screen, and the click is then reported to analytics.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadProspectus(counterId);
    }

    private void loadProspectus(String counterId) {
        MarketApi3.instance
                .getStockProfile(counterId)
                .enqueue(new RequestCallback2<StockProfile>() {
                    @Override
                    public void onReqSuccess(StockProfile stockProfile) {
                        // The profile view takes the result even when it is null; only the IPO
                        // branch below needs a null check, because getIpo cannot be called on
                        // null.
                        mMbiv.setProfile(stockProfile);
                        if (stockProfile == null) {
                            mFov.setStockIpo(null);
                        } else {
                            mFov.setStockIpo(stockProfile.getIpo());
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // A failed request clears both widgets the same way as a null profile, so
                        // neither keeps earlier data.
                        mMbiv.setProfile(null);
                        mFov.setStockIpo(null);
                    }
                });
    }

    public static void startActivity(Context context, String counterId) {
        Intent intent = new Intent(context, ProspectusInformationActivity.class);
        // The key must match the one read in initParams, or counterId ends up null.
        intent.putExtra("counter_id", counterId);
        context.startActivity(intent);
    }
}
