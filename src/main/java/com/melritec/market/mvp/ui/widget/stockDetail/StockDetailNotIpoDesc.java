/*
 * Inflates a logo-and-description layout, stacks it vertically and pads all four sides with a
 * pixel value derived from 12dp. The view's content comes only from that layout, because
 * clearContent, loadData and refreshData have empty bodies.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

public class StockDetailNotIpoDesc extends BaseStockDetailView {

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    /**
     * Both shorter constructors chain here, so every instance runs initView once.
     */
    public StockDetailNotIpoDesc(Context context) {
        this(context, null);
    }

    public StockDetailNotIpoDesc(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailNotIpoDesc(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        // Inflation comes before ButterKnife.bind so ivLogo and tvDesc can be found among the new
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_characteristic_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        int padding = DensityUtils.dp2px(12.0F);
        // The same value is used for left, top, right and bottom, replacing any padding set
        // earlier.
        setPadding(padding, padding, padding, padding);
    }

    public void clearContent() {

    }

    @Override
    public void loadData(String data) {

    }

    @Override
    public void refreshData() {

    }

}
