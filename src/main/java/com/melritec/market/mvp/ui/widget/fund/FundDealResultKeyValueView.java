/*
 * Shows one key/value row of a fund trade result. The row is inflated into this layout and its two
 * text views are bound with ButterKnife.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;

/**
 * 基金交易结果行
 *
 */
public class FundDealResultKeyValueView extends RelativeLayout {

    @BindView(R2.id.tv_key)
    TextView tvKey;
    @BindView(R2.id.tv_value)
    TextView tvValue;

    public FundDealResultKeyValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_fund_deal_result_key_value, this, true);
        ButterKnife.bind(this,this);
    }


    /**
     * An empty key or value leaves the text already in that view unchanged, so reused rows keep
     * their old text. Passing extra as true lets the value wrap over several lines, and false
     * forces a single line.
     */
    public void setKeyValue(String key, String value, boolean extra ){
        if (!StringHelper2.isEmpty(key)){
            tvKey.setText(key);
        }
        if (!StringHelper2.isEmpty(value)){
            tvValue.setText(value);
        }
        tvValue.setSingleLine(!extra);
    }

}
