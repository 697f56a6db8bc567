/*
 * A title cell with main text, an optional corner mark and an optional notice icon. It is set up
 * from XML attributes when inflated and can be changed later through setters. ButterKnife binds
 * the three child views before the attributes are read, so the constructor and the setters can use
 * them. Empty or missing text falls back to a placeholder, an empty corner mark is hidden, and the
 * notice icon is hidden unless the attribute turns it on.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public class StockParamTitleTextView extends SkinCompatRelativeLayout {
    @BindView(R.id.tv_corner_mark)
    TextView tvCornerMark;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    public StockParamTitleTextView(Context context) {
        this(context, null);
    }

    public StockParamTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_param_title, this, true);
        ButterKnife.bind(this, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StockParamTitleTextView);
        if (ta != null) {
            String contextText = ta.getString(R.styleable.StockParamTitleTextView_context_text);
            if (!StringHelper2.isEmpty(contextText)) {
                tvContent.setText(contextText);
            } else {
                tvContent.setText(R.string.common_text_placeholder);
            }
            String cornerMark = ta.getString(R.styleable.StockParamTitleTextView_corner_mark_text);
            if (!StringHelper2.isEmpty(cornerMark)) {
                tvCornerMark.setText(cornerMark);
                tvCornerMark.setVisibility(VISIBLE);
            } else {
                tvCornerMark.setText("");
                tvCornerMark.setVisibility(GONE);
            }
            boolean noticeVisible = ta.getBoolean(R.styleable.StockParamTitleTextView_notice_icon_visible, false);
            if (noticeVisible) {
                ivNotice.setVisibility(VISIBLE);
            } else {
                ivNotice.setVisibility(GONE);
            }
            // Recycled only after all three attributes are read, because the values cannot be read
            // after recycle.
            ta.recycle();
        }
    }

    public void setContentText(String content) {
        // At 16 characters or more, auto-size shrinks the text between 7 and 10 sp in 1 sp steps.
        // Nothing here turns it off again, so a shorter text set later still auto-sizes. A null
        // content fails on length().
        if (content.length() >= 16) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvContent, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvContent, 7, 10, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        tvContent.setText(content);
    }

    /**
     * Same rule as the corner mark attribute: empty or null text clears the mark and hides it.
     */
    public void setCornerMarkValue(String value) {
        if (!StringHelper2.isEmpty(value)) {
            tvCornerMark.setText(value);
            tvCornerMark.setVisibility(VISIBLE);
        } else {
            tvCornerMark.setText("");
            tvCornerMark.setVisibility(GONE);
        }
    }

    /**
     * Takes a View visibility constant directly, such as VISIBLE, INVISIBLE or GONE.
     */
    public void setNoticeVisible(int visibility) {
        ivNotice.setVisibility(visibility);
    }
}
