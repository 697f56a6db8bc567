/*
 * Shows the sponsor and underwriter names of one StockIpo, passed in the "ipoInfo" intent extra.
 * launch puts the extra and initParams reads it back. initViews then either shows the empty state
 * for a missing IPO or calls fillAgencies. fillAgencies builds one inflated row per name, with a
 * split line between rows. The sponsor and underwriter sections each have their own placeholder
 * text, shown when that list is empty.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockIpo;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

@Route(path = "/discovery/agency_page")
public class AgencyActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.ll_underwriter)
    LinearLayout mLur;
    @BindView(R2.id.ll_sponsor)
    LinearLayout mLSp;
    @BindView(R2.id.tv_not_available_expect)
    TextView mTvNae;
    @BindView(R2.id.tv_not_available_expect_sponsor)
    TextView mTvNaeS;
    private StockIpo stockIpo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency;
    }

    @Override
    protected void initParams() {
        // A missing extra yields null, which initViews turns into the empty state; an extra of
        // another type would fail this cast.
        stockIpo = (StockIpo) getIntent().getSerializableExtra("ipoInfo");
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (stockIpo == null) {
            showEmptyState();
            return;
        }
        showContent();
        fillAgencies(stockIpo);
    }

    /**
     * Only the underwriter section is switched here; the sponsor section keeps whatever
     * fillAgencies last set.
     */
    private void showEmptyState() {
        mTvNae.setVisibility(View.VISIBLE);
        mLur.setVisibility(View.GONE);
    }
    private void showContent() {
        mTvNae.setVisibility(View.GONE);
        mLur.setVisibility(View.VISIBLE);
    }

    public static void launch(Context activity, StockIpo ipo) {
        Intent intent = new Intent(activity, AgencyActivity.class);
        intent.putExtra("ipoInfo", ipo);
        activity.startActivity(intent);
    }

    /**
     * Sponsors are filled first, then underwriters. An empty underwriter list shows the
     * underwriter placeholder only after the sponsor section is already built, so sponsors can
     * still appear.
     */
    public void fillAgencies(StockIpo stockIpo) {
        if (stockIpo == null) {
            showEmptyState();
            return;
        }
        List<String> sponsors = stockIpo.getSponsor();
        if (CollectionUtils.isEmpty(sponsors)) {
            mLSp.setVisibility(View.GONE);
            mTvNaeS.setVisibility(View.VISIBLE);
        } else {
            mLSp.setVisibility(View.VISIBLE);
            mTvNaeS.setVisibility(View.GONE);
            // Clears old sponsor rows so a repeated call does not duplicate them.
            mLSp.removeAllViews();
            int size = sponsors.size();
            for (int i = 0; i < size; i++) {
                // The row layout must have the name TextView as child 0 and a type TextView as
                // child 1, which is hidden for underwriters. Lines go only between rows, so 3
                // names give 3 rows and 2 lines.
                LinearLayout view = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor_detail, null);
                View viewLine = View.inflate(getContext(), R.layout.view_splite_line, null);
                TextView sponsor = (TextView) view.getChildAt(0);
                sponsor.setText(sponsors.get(i));
                mLSp.addView(view);
                if (i != size -1) {
                    mLSp.addView(viewLine);
                }
            }
        }
        List<String> underwriters = stockIpo.getUnderwriter();
        if (CollectionUtils.isEmpty(underwriters)) {
            showEmptyState();
            return;
        }
        showContent();
        int size = underwriters.size();
        for (int i = 0; i < size; i++) {
            LinearLayout view = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor_detail, null);
            View viewLine = View.inflate(getContext(), R.layout.view_splite_line, null);
            TextView underwriter = (TextView) view.getChildAt(0);
            TextView type = (TextView) view.getChildAt(1);
            type.setVisibility(View.GONE);
            underwriter.setText(underwriters.get(i));
            mLur.addView(view);
            if (i != size -1) {
                mLur.addView(viewLine);
            }
        }
    }
}
