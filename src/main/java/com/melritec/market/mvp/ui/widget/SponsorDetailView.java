/*
 * Lists every sponsor and every underwriter of a StockIpo as inflated rows separated by divider
 * lines. The constructor inflates the container layout, binds the fields through ButterKnife and
 * hides the two sponsor header texts until data arrives. setStockIpo rebuilds the sponsor list
 * when it has entries and the underwriter list when it has entries. It switches to the "not
 * available" text through showEmptyState when the IPO is null or has no underwriters; showData and
 * showEmptyState toggle only the underwriter list and that text.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockIpo;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class SponsorDetailView extends SkinCompatLinearLayout {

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
    @BindView(R2.id.tv_sponsor)
    TextView mTvSponsor;
    @BindView(R2.id.tv_sponsor_name)
    TextView mTvSponsor_name;

    public SponsorDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.market_view_sponsor_detail, this, true);
        setOrientation(VERTICAL);
        // Binding has to follow inflation because the bound ids live in the inflated layout; the
        // fields stay null until this line.
        ButterKnife.bind(this, view);
        // Header texts stay hidden until a non-null StockIpo is set.
        mTvSponsor.setVisibility(GONE);
        mTvSponsor_name.setVisibility(GONE);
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
    public void setStockIpo(StockIpo stockIpo) {

        // A null IPO leaves the sponsor rows and header visibility as they were and only swaps in
        // the empty text.
        if (stockIpo == null) {
            showEmptyState();
            return;
        }

        mTvSponsor.setVisibility(VISIBLE);
        mTvSponsor_name.setVisibility(VISIBLE);

        //保荐人
        List<String> sponsors = stockIpo.getSponsor();
        //承销商List
        List<String> underwriters = stockIpo.getUnderwriter();
        // An empty or missing sponsor list skips this block, so rows from an earlier call stay in
        // place.
        if (!CollectionUtils.isEmpty(sponsors)) {
            mLSp.setVisibility(VISIBLE);
            // Old rows are cleared so that repeated calls don't stack duplicate rows.
            mLSp.removeAllViews();
            int sponsor_size = sponsors.size();
            for (int i = 0; i < sponsor_size; i++) {
                LinearLayout sponsorView = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor_detail, null);
                // Each sponsor row is followed by a divider, the last one included; e.g. two
                // sponsors give four children.
                View view = View.inflate(getContext(), R.layout.view_splite_line, null);
                // Child 0 of the row layout is taken as the name text; the casts expect the row
                // root to be a LinearLayout whose first child is a TextView.
                TextView tvFund = (TextView) sponsorView.getChildAt(0);
                tvFund.setText(sponsors.get(i));
                mLSp.addView(sponsorView);
                mLSp.addView(view);
            }
        }

        if (!CollectionUtils.isEmpty(underwriters)) {
            mLur.removeAllViews();
            showData();
            int underwriter_size = underwriters.size();
            for (int i = 0; i < underwriter_size; i++) {
                LinearLayout sponsorView = (LinearLayout) View.inflate(getContext(), R.layout.item_view_sponsor_detail, null);
                View view = View.inflate(getContext(), R.layout.view_splite_line, null);
                TextView tvFund = (TextView) sponsorView.getChildAt(0);
                // Child 1 of the row is hidden for underwriters, so only the name shows.
                TextView tvStatus = (TextView) sponsorView.getChildAt(1);
                tvStatus.setVisibility(GONE);
                tvFund.setText(underwriters.get(i));
                mLur.addView(sponsorView);
                // Dividers go only between underwriter rows: three names give three rows and two
                // dividers.
                if (i != underwriter_size - 1) {
                    mLur.addView(view);
                }
            }
        } else {
            //显示暂无
            showEmptyState();
        }
    }

}
