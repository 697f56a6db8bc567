/*
 * Horizontal skinnable row that shows a tip number label beside a tip text. The constructor
 * inflates the layout into the view itself and binds both TextViews with ButterKnife. After that,
 * the setContent overloads fill the two labels, setContentColor tints both, and
 * setTipOnClickListener makes only the tip text clickable.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.wealth.R;
import com.melritec.wealth.R2;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Description: 自定义 TIP 的控件
 * <p>
 */
public class TipView extends SkinCompatLinearLayout {

    @BindView(R2.id.tv_tip_number)
    TextView mTvTipNumber;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    public TipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wealth_view_tip, this, true);
        // Binding must come after the inflate, because the bound ids exist only once the layout is
        // attached to this view.
        ButterKnife.bind(this, this);

        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Both ints go to TextView.setText(int), which treats them as string resource ids; passing -1
     * for the number clears that label instead of looking up a resource.
     */
    public void setContent(int tipNumber, int tip) {
        if(-1 == tipNumber){
            mTvTipNumber.setText("");
        }else{
            mTvTipNumber.setText(tipNumber);
        }
        mTvTip.setText(tip);
    }

    public void setTipOnClickListener(OnClickListener listener) {
        if (mTvTip != null) {
            mTvTip.setOnClickListener(listener);
        }
    }

    public void setContentColor(int color) {
        mTvTipNumber.setTextColor(color);
        mTvTip.setTextColor(color);
    }

    public void setContent(int tipNumber, String tip) {
        if(-1 == tipNumber){
            mTvTipNumber.setText("");
        }else{
            mTvTipNumber.setText(tipNumber);
        }
        mTvTip.setText(tip);
    }

    public void setContent(int tipNumber, SpannableString tip) {
        if(-1 == tipNumber){
            mTvTipNumber.setText("");
        }else{
            mTvTipNumber.setText(tipNumber);
        }
        mTvTip.setText(tip);
    }
}
