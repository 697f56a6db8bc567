/*
 * A two-option title switch that shows the selected label in the primary text colour and the other
 * in the secondary colour; after initView the left label starts in the primary colour.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.android.mdmarket.export.view.CommonSwitchButton;
import com.melritec.trade.R;

public class DealConditionTitleSwitchView extends CommonSwitchButton {
    public DealConditionTitleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void initView(){
        super.initView();
        tvLeft.setTextColor(getResources().getColor(R.color.text_color_1, null));
    }

    @Override
    public void selectLeft(){
        super.selectLeft();
        tvLeft.setTextColor(getResources().getColor(R.color.text_color_1, null));
        tvRight.setTextColor(getResources().getColor(R.color.text_color_2, null));
    }

    @Override
    public void selectRight(){
        super.selectRight();
        tvRight.setTextColor(getResources().getColor(R.color.text_color_1, null));
        tvLeft.setTextColor(getResources().getColor(R.color.text_color_2, null));
    }
}
