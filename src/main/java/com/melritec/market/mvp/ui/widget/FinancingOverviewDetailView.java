/*
 * Shows an IPO's financing overview: planned proceeds, margin subscription amount,
 * oversubscription multiple, sponsor details and an investor list. setStockIpo fills the texts and
 * passes the IPO to the sponsor view. It then either builds a non-scrolling investor list or shows
 * a not-available text. A null IPO or an empty investor list ends in the same empty state.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.IpoInvestor;
import com.melritec.common.global.entity.StockIpo;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.adapter.InvestorChatAdapter;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class FinancingOverviewDetailView extends SkinCompatLinearLayout {
    @BindView(12212)
    TextView mTvAp;
    @BindView(13431)
    TextView mTvSa;
    @BindView(13024)
    TextView mTvOm;
    @BindView(10380)
    LinearLayout mLlC;
    @BindView(12947)
    TextView mTvNae;
    @BindView(11380)
    RecyclerView mRlBar;
    @BindView(11721)
    SponsorDetailView mSv;
    @BindView(11387)
    RelativeLayout mRlC;
    /**
     * Keeps the last non-null IPO passed in; a null call leaves it unchanged.
     */
    private StockIpo stockIpo;
    private InvestorChatAdapter investorAdapter;
    /**
     * Kept for string lookups and for building the list's layout manager.
     */
    private final Context context;

    public FinancingOverviewDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_financing_overview_detail, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
    }

    /**
     * The not-available text and the investor list are never visible together; this method and
     * showData flip both.
     */
    private void showEmptyState() {
        mTvNae.setVisibility(View.VISIBLE);
        mRlBar.setVisibility(View.GONE);
    }

    private void showData() {
        mTvNae.setVisibility(View.GONE);
        mRlBar.setVisibility(View.VISIBLE);
    }

    private void setupInvestorList(List<IpoInvestor> investors) {
        // The layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls up or down.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Requires at least one investor; setStockIpo only calls this after the emptiness check,
        // so get(0) does not throw there.
        investors.get(0).setPosition(0);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlBar.setLayoutManager(linearLayoutManager);
        // A new adapter is created on each call and replaces the previous one.
        investorAdapter = new InvestorChatAdapter(investors);
        mRlBar.setAdapter(investorAdapter);
    }

    public void setStockIpo(StockIpo stockIpo) {
        // A null IPO only switches to the empty state; the amounts, multiple and sponsor view keep
        // their previous contents.
        if (stockIpo == null) {
            showEmptyState();
            return;
        }
        this.stockIpo = stockIpo;
        mTvAp.setText(NumberUtils.formatAmount(stockIpo.getProceeds_planned()));
        mTvSa.setText(NumberUtils.formatAmount(this.stockIpo.getMargin_sub()));
        // The formatted multiple is inserted into the localized sub-multiple string.
        String omT = context.getString(R.string.market_ipo_sub_multiple,
                NumberUtils.formatMultiple(stockIpo.getMargin_multiple()));
        mTvOm.setText(omT);
        mSv.setStockIpo(stockIpo);
        List<IpoInvestor> list = this.stockIpo.getInvestors();
        // With no investors, the figures above stay filled in and only the list is replaced by the
        // not-available text.
        if (CollectionUtils.isEmpty(list)) {
            showEmptyState();
            return;
        }
        setupInvestorList(list);
        showData();
    }
}
