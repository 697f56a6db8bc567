/*
 * Shows a stock list inside a topic, switching between the list view and a deleted or missing
 * placeholder card. The constructors inflate the layout and bind the fields; setData picks which
 * of the two children is visible and passes the data on to the list view.
 */
package com.melritec.libcomment.uilib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.libcomment.R;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 展示股票组合
 */
@SuppressLint("NonConstantResourceId")
public class StockGroupShowView extends SkinCompatLinearLayout {
    @BindView(9323)
    ShareListPublishView stockGroupShowView;
    @BindView(7655)
    LinearLayout cardView;
    @BindView(9623)
    TextView tvEmpty;

    public StockGroupShowView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates with attachToRoot true so the children become children of this layout, then binds
     * the fields. The orientation is set to vertical in code, so it holds whatever the inflated
     * XML says.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_topic_stock_warrant_show, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
    }


    public StockGroupShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StockGroupShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Only a null input or status 3 or 4 shows the placeholder; any other status shows the list.
     * The two children are always given opposite visibility, so exactly one of them is shown.
     */
    public void setData(StockListInfo stockListInfo) {
        if (stockListInfo == null || stockListInfo.getStatus() == 4 || stockListInfo.getStatus() == 3) {//未找到 或者被删除了
            stockGroupShowView.setVisibility(GONE);
            cardView.setVisibility(VISIBLE);
            // The placeholder text's rounded background is rebuilt each time the placeholder is
            // shown.
            tvEmpty.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color, 16.0F, 0, 0.0F));
        } else {
            stockGroupShowView.setVisibility(VISIBLE);
            cardView.setVisibility(GONE);
            stockGroupShowView.setData(stockListInfo);
        }
    }

}
