/*
 * Shows an IPO's planned proceeds, margin subscription amount and oversubscription multiple, and a
 * non-scrolling investor list, all read from a StockIpo passed as the "stockIpo" intent extra.
 * initParams reads the extra, and initViews fills the text views and the RecyclerView. If the
 * extra is missing or has no investors, the investor block is hidden and the not-available text is
 * shown instead. showNotAvailable and showInvestorList switch those two views in opposite
 * directions.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.IpoInvestor;
import com.melritec.common.global.entity.StockIpo;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.adapter.InvestorChatAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/market/financial/overview")
public class FinancingOverviewActivity extends FBaseActivity {


    @BindView(R2.id.tv_amount_planned)
    TextView mTvAp;
    @BindView(R2.id.tv_subscription_amount)
    TextView mTvSa;
    @BindView(R2.id.tv_oversubscribed_multiple)
    TextView mTvOm;
    @BindView(R2.id.tv_not_available_expect)
    TextView mTvNae;
    @BindView(R2.id.rl_bar)
    RecyclerView mRlBar;
    private StockIpo stockIpo;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.ll_bar)
    LinearLayout mLBar;
    private InvestorChatAdapter investorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cornerstone_investore;
    }

    @Override
    protected void initParams() {
        // This is null when the intent carries no "stockIpo" extra.
        stockIpo = (StockIpo) getIntent().getSerializableExtra("stockIpo");
    }

    @Override
    protected void initViews() {
        this.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        // With no data, only the back button is wired; the amount fields keep whatever the layout
        // gives them.
        if (stockIpo == null) {
            showNotAvailable();
            return;
        }
        mTvAp.setText(NumberUtils.formatAmount(stockIpo.getProceeds_planned()));

        mTvSa.setText(NumberUtils.formatAmount(stockIpo.getMargin_sub()));
        // The formatted multiple is inserted into the market_ipo_sub_multiple string resource.
        String subscriptionText = getResources().getString(R.string.market_ipo_sub_multiple, NumberUtils.formatMultiple(stockIpo.getMargin_multiple()));
        mTvOm.setText(subscriptionText);
        List<IpoInvestor> items = stockIpo.getInvestors();
        // The three amounts above are already shown, even when there are no investors to list.
        if (items == null || CollectionUtils.isEmpty(items)) {
            showNotAvailable();
            return;
        }
        // Turns off the list's own vertical scrolling.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Gives the first investor position 0 before the adapter receives the list; the other
        // items are left unchanged.
        items.get(0).setPosition(0);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlBar.setLayoutManager(gridLayoutManager);
        investorAdapter = new InvestorChatAdapter(items);
        mRlBar.setAdapter(investorAdapter);
        showInvestorList();

    }

    private void showNotAvailable() {
        mTvNae.setVisibility(View.VISIBLE);
        mLBar.setVisibility(View.GONE);
    }

    private void loadTestData() {
        stockIpo = new StockIpo();
        List<IpoInvestor> ipoInvestors = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IpoInvestor investor = new IpoInvestor();
            investor.setName("test" + i);
            investor.setCapital_ratio("99.078");
            investor.setSubscribe_value("9998999989999.078");
            ipoInvestors.add(investor);
        }
        stockIpo.setInvestors(ipoInvestors);
    }

    /**
     * This is the reverse of showNotAvailable: it hides the not-available text and shows the
     * investor block.
     */
    private void showInvestorList() {
        mTvNae.setVisibility(View.GONE);
        mLBar.setVisibility(View.VISIBLE);
    }

}
