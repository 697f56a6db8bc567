/*
 * Shows five analyst grade counts in an inflated vertical layout and moves a tip label and its
 * triangle over the column of the grade with the largest count. setGradeCounts fills the number
 * views, the tip text and its colours, then posts updateTipPosition, which sets left margins
 * assuming five equal-width columns. The view fields are bound through ButterKnife on construction
 * and on reattach, and cleared on detach. Counts set while the view is detached are therefore only
 * stored, and onAttachedToWindow replays them.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import global.longbridge.libpierui.widget.TipTriangleView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 用于显示机构评级概要进度条
 */
public class StockDetailGradeOverviewBarViewNew extends SkinCompatLinearLayout {

    // 单元格的各数量统计
    private int buyCount;
    private int overCount;
    private int holdCount;
    private int underCount;
    private int sellCount;

    private int maxCount;

    @BindView(R2.id.grade_max_tip_tv)
    TextView maxTipView;
    @BindView(R2.id.grade_max_tip_triangle_view)
    TipTriangleView maxTipTriangleView;
    @BindView(R2.id.grade_buy_number_tv)
    TextView buyNumberTv;
    @BindView(R2.id.grade_over_number_tv)
    TextView overNumberTv;
    @BindView(R2.id.grade_hold_number_tv)
    TextView holdNumberTv;
    @BindView(R2.id.grade_under_number_tv)
    TextView underNumberTv;
    @BindView(R2.id.grade_sell_number_tv)
    TextView sellNumberTv;

    private Unbinder unbinder;

    /**
     * Set when counts were stored while detached. It lets the next setGradeCounts get past the
     * unchanged-counts check so the views are actually filled.
     */
    private boolean pendingCounts;

    public StockDetailGradeOverviewBarViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates the layout straight into this view before binding, so the bound ids are found
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.market_stock_grade_overview, this, true);
        unbinder = ButterKnife.bind(this, this);
    }

    /**
     * Returns the largest of the seed and the values, e.g. maxOf(2, 5, 1, 5, 0) returns 5.
     */
    private static int maxOf(int max, int... values) {
        for (int v : values) {
            if (v > max) {
                max = v;
            }
        }
        return max;
    }

    private void updateTipPosition() {
        // This runs from a posted task, so the null check covers views that unbind cleared after a
        // detach.
        if (isAttachedToWindow() && maxTipTriangleView != null) {
            // Ties go to the first grade in buy-to-sell order, the same choice setGradeCounts
            // makes for the label.
            int maxIndex = 0;
            if (buyCount == maxCount) {
                maxIndex = 0;
            } else if (overCount == maxCount) {
                maxIndex = 1;
            } else if (holdCount == maxCount) {
                maxIndex = 2;
            } else if (underCount == maxCount) {
                maxIndex = 3;
            } else if (sellCount == maxCount) {
                maxIndex = 4;
            }
            int layoutRawWidth = getMeasuredWidth();

            ViewGroup.LayoutParams lp = maxTipTriangleView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mLP = (ViewGroup.MarginLayoutParams) lp;
                // Centres the triangle on column maxIndex of five equal columns. E.g. width 500
                // and maxIndex 2 give 100 × 2.5 = 250, minus half the triangle's width.
                mLP.leftMargin = (int) ((layoutRawWidth / 5.0f) * (0.5f + maxIndex) - maxTipTriangleView.getMeasuredWidth() / 2.0f);
                maxTipTriangleView.setLayoutParams(mLP);
            }

            lp = maxTipView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mLP = (ViewGroup.MarginLayoutParams) lp;
                // The tip is centred the same way, then kept between the left edge and the width
                // minus its own width.
                mLP.leftMargin = Math.max(0, (int) ((layoutRawWidth / 5.0f) * (0.5f + maxIndex) - maxTipView.getMeasuredWidth() / 2.0f));
                mLP.leftMargin = Math.min(mLP.leftMargin, layoutRawWidth - maxTipView.getMeasuredWidth());
                maxTipView.setLayoutParams(mLP);
            }
        }
    }

    public void setGradeCounts(int buy, int over, int hold, int under, int sell) {
        // Identical counts return early. While the view is detached, the counts are stored and
        // applied once it is attached.
        if (!pendingCounts &&
                buyCount == buy &&
                overCount == over &&
                holdCount == hold &&
                underCount == under &&
                sellCount == sell) {
            return;
        }
        // The views may be unbound while detached, so only the counts are kept.
        if (!isAttachedToWindow()) {
            buyCount = buy;
            overCount = over;
            holdCount = hold;
            underCount = under;
            sellCount = sell;
            pendingCounts = true;
            return;
        }
        pendingCounts = false;
        buyCount = buy;
        overCount = over;
        holdCount = hold;
        underCount = under;
        sellCount = sell;

        maxCount = maxOf(buy, over, hold, under, sell);

        Context context = getContext();
        boolean highStyle = false;
        // Holds a string resource id for the grade's label; under and sell also set highStyle for
        // the sell-style colours.
        int colorString = R.string.market_stock_grade_buy;
        if (buyCount == maxCount) {
            colorString = R.string.market_stock_grade_buy;
            highStyle = false;
        } else if (overCount == maxCount) {
            colorString = R.string.market_stock_grade_over;
            highStyle = false;
        } else if (holdCount == maxCount) {
            colorString = R.string.market_stock_grade_hold;
            highStyle = false;
        } else if (underCount == maxCount) {
            colorString = R.string.market_stock_grade_under;
            highStyle = true;
        } else if (sellCount == maxCount) {
            colorString = R.string.market_stock_grade_sell;
            highStyle = true;
        }

        // This tip gets the raw maxCount, not a percentage, formatted into the same string
        // resource.
        maxTipView.setText(getContext().getString(R.string.market_stock_grade_bar_max_tip, maxCount, context.getString(colorString)));
        buyNumberTv.setText(String.valueOf(buy));
        overNumberTv.setText(String.valueOf(over));
        holdNumberTv.setText(String.valueOf(hold));
        underNumberTv.setText(String.valueOf(under));
        sellNumberTv.setText(String.valueOf(sell));

        int bgColorString = highStyle ? R.color.market_org_grade_max_value_sell_bg
                : R.color.market_org_grade_max_value_bg;
        int textColorString = highStyle ? R.color.market_org_grade_max_value_sell
                : R.color.market_org_grade_max_value;

        maxTipTriangleView.setTriangleBackgroundColor(SkinCompatResources.getColor(getContext(), bgColorString));
        int cornerRadius = DensityUtils.dp2px(context, 5);
        maxTipView.setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(bgColorString, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}));
        maxTipView.setTextColor(SkinCompatResources.getColor(getContext(), textColorString));
        // Positioning is posted rather than run here, so it reads the measured widths on a later
        // main-thread turn.
        post(this::updateTipPosition);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // unbinder is null after a detach, so the views are bound again before any pending counts
        // are replayed.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, this);
        }
        if (pendingCounts) {
            // pendingCounts is still true here, so the replay is not stopped by the
            // unchanged-counts check.
            setGradeCounts(buyCount, overCount, holdCount, underCount, sellCount);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (unbinder != null) {
            // Unbinding sets the bound view fields to null. unbinder is cleared so that a later
            // attach binds again.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }
}
