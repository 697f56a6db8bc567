/*
 * Shows a short summary of an IPO's sponsors and underwriters and, when there are more entries, a
 * detail row that opens AgencyActivity. bindData stores the counter id and IPO, then draws at most
 * two sponsor rows and at most four underwriter rows, and hasExtraEntries decides whether the
 * detail row shows. The listener from setupDetailClick reads the stockIpo and counterId fields
 * when the row is tapped rather than capturing them, so it sends whatever they hold at that
 * moment.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockIpo;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.activity.AgencyActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 保荐人和承销商
 */
public class SponsorView extends SkinCompatLinearLayout {
    /**
     * Sent with the tracking report on detail clicks; bindData updates it on every call, including
     * a call with a null IPO.
     */
    private String counterId;

    @BindView(R2.id.ll_compar)
    LinearLayout mLlC;
    @BindView(R2.id.ll_underwriter)
    LinearLayout mLur;
    @BindView(R2.id.ll_sponsor)
    LinearLayout mLSp;
    @BindView(R2.id.tv_not_available_expects)
    TextView mTvNae;
    @BindView(R2.id.rl_detail)
    RelativeLayout mRlD;
    /**
     * Kept from construction and used to start the detail activity.
     */
    private final Context context;
    /**
     * Replaced only by a non-null IPO; passed to the activity as the "ipoInfo" extra.
     */
    private StockIpo stockIpo;

    public SponsorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates with attach set to true into this layout; the binding then fills the @BindView
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.market_view_sponsor, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, view);
    }

    /**
     * 显示暂无数据的状态
     *
     */
    private void showEmptyState() {
        mLur.setVisibility(GONE);
        mTvNae.setVisibility(VISIBLE);
    }

    /**
     * 显示数据
     *
     */
    private void showData() {
        mTvNae.setVisibility(GONE);
        mLur.setVisibility(VISIBLE);
    }

    /**
     * 更新数据
     */
    public void bindData(StockIpo stockIpo, String counterId) {
        this.counterId = counterId;
        // A null IPO leaves stockIpo and all rows as they were and only shows the empty text.
        if (stockIpo == null) {
            showEmptyState();
            return;
        }
        this.stockIpo = stockIpo;

        //保荐人
        List<String> sponsors = stockIpo.getSponsor();
        //承销商List
        List<String> underwriters = stockIpo.getUnderwriter();
        if (!CollectionUtils.isEmpty(sponsors)) {
            mLSp.setVisibility(VISIBLE);
            mLSp.removeAllViews();
            // Only the first sponsor and, below, the second are shown, each followed by a divider;
            // having more than one sponsor also makes hasExtraEntries true.
            LinearLayout sponsorView = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor, null);
            TextView tvFund = (TextView) sponsorView.getChildAt(0);
            tvFund.setText(sponsors.get(0));
            View view = View.inflate(getContext(), R.layout.view_splite_line, null);
            mLSp.addView(sponsorView);
            mLSp.addView(view);
            if (sponsors.size() > 1) {
                LinearLayout sponsorView2 = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor, null);
                TextView tvFund2 = (TextView) sponsorView2.getChildAt(0);
                tvFund2.setText(sponsors.get(1));
                View view2 = View.inflate(getContext(), R.layout.view_splite_line, null);
                mLSp.addView(sponsorView2);
                mLSp.addView(view2);
            }
        }

        if (!CollectionUtils.isEmpty(underwriters)) {
            mLur.removeAllViews();
            showData();
            int underwriter_size = underwriters.size();
            for (int i = 0; i < underwriter_size; i++) {
                // Rows are added up to index 3, and the break skips the divider after that fourth
                // row: five names give four rows and three dividers, while three names give three
                // rows and three dividers.
                LinearLayout sponsorView = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor, null);
                TextView tvFund = (TextView) sponsorView.getChildAt(0);
                TextView tvStatus = (TextView) sponsorView.getChildAt(1);
                tvStatus.setVisibility(GONE);
                tvFund.setText(underwriters.get(i));
                mLur.addView(sponsorView);
                if (i == 3) {
                    break;
                }
                View view = View.inflate(getContext(), R.layout.view_splite_line, null);
                mLur.addView(view);
            }
            // Checked only when underwriters exist; e.g. two sponsors and one underwriter show the
            // detail row.
            if (hasExtraEntries(stockIpo)) {
                mRlD.setVisibility(VISIBLE);
                // Each call sets a new click listener, which replaces the previous one.
                setupDetailClick();
            } else {
                mRlD.setVisibility(GONE);
            }
        } else {
            //显示暂无
            showEmptyState();
        }
    }

    private void setupDetailClick() {
        mRlD.setOnClickListener(v -> {
            final Intent intent = new Intent(context, AgencyActivity.class);
            intent.putExtra("ipoInfo", stockIpo);
            context.startActivity(intent);
            LbTrackerManager.reportBehaviorWithDetail("80008", 7, counterId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Thresholds: more than one sponsor or more than three underwriters, e.g. sponsors [A, B]
     * gives true, four underwriters give true, and one sponsor with three underwriters gives
     * false.
     */
    private boolean hasExtraEntries(StockIpo stockIpo) {
        if (stockIpo == null) {
            return false;
        }
        final List<String> sponsors = stockIpo.getSponsor();
        if (!CollectionUtils.isEmpty(sponsors) && sponsors.size() > 1) {
            return true;
        }
        final List<String> underwriters = stockIpo.getUnderwriter();
        if (!CollectionUtils.isEmpty(underwriters) && underwriters.size() > 3) {
            return true;
        }

        return false;
    }
}
