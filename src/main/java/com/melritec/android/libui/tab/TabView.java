/*
 * A tab item layout that binds nine child views by id after inflation: title, top title, subtitle,
 * number badge, red dot, custom dot, corner mark, indicator line and bottom image. Its setters
 * change text, styling, visibility and indicator geometry on those views. Each setter checks its
 * view for null, so a layout missing an id silently ignores the matching calls. The three badges
 * interact: showing the number or the custom dot hides the red dot first, and a visible custom dot
 * blocks any later red-dot change.
 */
package com.melritec.android.libui.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritec.android.libui.R;
import com.melritec.core.uitls.TextViewHelper;

public class TabView extends RelativeLayout {
    private int index;
    private TextView titleView;
    private TextView topTitleView;
    private TextView subtitleView;
    private TextView tabNumView;
    private View indicator;
    private View redDot;
    private ImageView customDotView;
    private TextView cornerMarkView;
    private ImageView bottomImageView;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getIndex() {
        return index;
    }

    public CharSequence getText() {
        if (titleView != null) {
            return titleView.getText();
        }
        return null;
    }

    public TextView getTitle() {
        return titleView;
    }

    public TextView getTopTitle() {
        return topTitleView;
    }

    /**
     * length is the number of blanks used when the text is empty or null. For example, length 3
     * leaves three spaces in the invisible mark.
     */
    public void setCornerText(CharSequence cornerText, int length) {
        if (cornerMarkView == null) {
            return;
        }
        // Null or empty text takes the hidden branch.
        if (!TextUtils.isEmpty(cornerText) && cornerText.length() > 0) {
            cornerMarkView.setText(cornerText);
            cornerMarkView.setVisibility(VISIBLE);
        } else {
            // keep the space occupied with blanks while hidden
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                stringBuilder.append(" ");
            }
            cornerMarkView.setText(stringBuilder.toString());
            cornerMarkView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only positive sizes are applied. The layout params are changed in place, and no layout
     * request is made here, so the change shows on the next layout pass.
     */
    public void setIndicatorSize(int width, int height) {
        if (indicator != null) {
            if (width > 0) {
                indicator.getLayoutParams().width = width;
            }
            if (height > 0) {
                indicator.getLayoutParams().height = height;
            }
        }
    }

    /**
     * The red dot is hidden first, and the number text is set even when the badge is hidden.
     */
    public void setTabNum(int number, boolean visible) {
        if (tabNumView != null) {
            setRedPointVisible(false);
            tabNumView.setVisibility(visible ? VISIBLE : GONE);
            tabNumView.setText(String.valueOf(number));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        indicator = findViewById(R.id.line);
        redDot = findViewById(R.id.tab_dot);
        customDotView = findViewById(R.id.tab_custom_dot);
        tabNumView = findViewById(R.id.tab_num);
        cornerMarkView = findViewById(R.id.tab_corner_mark);
        topTitleView = findViewById(R.id.top_title);
        bottomImageView = findViewById(R.id.bottom_image);

    }

    public void setBottomImage(int bottomImage) {
        if (bottomImageView != null) {
            bottomImageView.setImageResource(bottomImage);
        }
    }

    public void setCornerTextBold(boolean isBold) {
        if (cornerMarkView != null) {
            if (isBold) {
                TextViewHelper.setBoldStroke(cornerMarkView);
            } else {
                TextViewHelper.clearStroke(cornerMarkView);
            }
        }
    }

    public void setCornerTextColor(ColorStateList colorList) {
        if (cornerMarkView != null && colorList != null) {
            cornerMarkView.setTextColor(colorList);
        }
    }

    /**
     * Only the end drawable is set, so any start icon is cleared. A zero resource id is ignored.
     */
    public void setIconEnd(int iconEnd) {
        if (titleView != null && iconEnd != 0) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconEnd, 0);
        }
    }

    /**
     * Only the start drawable is set, so any end icon is cleared. A zero resource id is ignored.
     */
    public void setIconStart(int iconStart) {
        if (titleView != null && iconStart != 0) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, 0, 0, 0);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndicatorBackground(int backgroundId) {
        // Only positive resource ids are applied.
        if (indicator != null && backgroundId > 0) {
            indicator.setBackgroundResource(backgroundId);
        }
    }

    /**
     * 设置indicator的缩放系数。
     *
     * @param indicatorScale 缩放系数
     */
    public void setIndicatorScale(float indicatorScale) {
        // Both axes get the same factor, which scales the indicator uniformly without changing its
        // layout size.
        if (indicator != null) {
            indicator.setScaleX(indicatorScale);
            indicator.setScaleY(indicatorScale);
        }
    }

    public void setRedPointVisible(boolean visible) {
        // While the custom dot is visible, the red dot can be neither shown nor hidden.
        if (customDotView != null && customDotView.getVisibility() == VISIBLE) {
            return;
        }
        if (redDot != null) {
            redDot.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setShowIndicator(boolean show) {
        if (indicator != null) {
            indicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setSubText(CharSequence text) {
        if (subtitleView == null) {
            return;
        }
        // Unlike the corner mark, an empty subtitle uses GONE and gives up its space.
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(text);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    /**
     * This uses the same stroke helper as the title and corner mark, so all three bold settings
     * behave alike.
     */
    public void setSubTextBold(boolean isBold) {
        if (subtitleView != null) {
            if (isBold) {
                TextViewHelper.setBoldStroke(subtitleView);
            } else {
                TextViewHelper.clearStroke(subtitleView);
            }
        }
    }

    public void setSubTextColor(ColorStateList colorList) {
        if (subtitleView != null && colorList != null) {
            subtitleView.setTextColor(colorList);
        }
    }

    public void setTabCustomDotDrawable(Drawable drawable) {
        if (customDotView != null) {
            customDotView.setImageDrawable(drawable);
        }
    }

    public void setTabCustomDotVisible(boolean visible) {
        if (customDotView != null) {
            // The order matters. If the custom dot were made visible first, setRedPointVisible
            // would return early and a shown red dot would stay visible.
            setRedPointVisible(false);
            customDotView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setText(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * Bolding goes through the helper's stroke calls rather than changing the typeface.
     */
    public void setTextBold(boolean isBold) {
        if (titleView != null) {
            if (isBold) {
                TextViewHelper.setBoldStroke(titleView);
            } else {
                TextViewHelper.clearStroke(titleView);
            }
        }
    }

    /**
     * 设置tab 的文字颜色。
     */
    public void setTextColor(ColorStateList colorList) {
        if (titleView != null && colorList != null) {
            titleView.setTextColor(colorList);
        }
    }

    public void setTextSize(int size) {
        // The size is in pixels, and zero or negative values are ignored. requestLayout triggers a
        // remeasure for the new text height.
        if (titleView != null && size > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            titleView.requestLayout();
        }
    }
}
