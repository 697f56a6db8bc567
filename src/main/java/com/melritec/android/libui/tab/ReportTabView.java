/*
 * A tab item layout that binds a title TextView and a bottom ImageView by id once inflation
 * finishes. Its setters forward text, colour, size and image changes to those views. index is just
 * a value held for the caller. Every setter checks its view for null, so calls made before
 * inflation, or on a layout without those ids, are ignored.
 */
package com.melritec.android.libui.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritec.android.libui.R;

public class ReportTabView extends RelativeLayout {
    private int index;
    private TextView titleView;
    private ImageView bottomImageView;

    public ReportTabView(Context context) {
        this(context, null);
    }

    public ReportTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No layout is inflated here. The child views must come from XML that uses this class as its
     * root.
     */
    public ReportTabView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If an id is absent, its field stays null and the matching setters and getText do nothing
        // or return null.
        titleView = findViewById(R.id.title);
        bottomImageView = findViewById(R.id.bottom_image);
    }

    public void setBottomImage(int bottomImage) {
        if (bottomImageView != null) {
            bottomImageView.setImageResource(bottomImage);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * 设置tab 的文字颜色。
     */
    public void setTextColor(ColorStateList colorList) {
        // A null colour list is ignored, which keeps the current colour.
        if (titleView != null && colorList != null) {
            titleView.setTextColor(colorList);
        }
    }

    /**
     * The size is in pixels, and zero or negative values are ignored. requestLayout makes the tab
     * remeasure for the new text height.
     */
    public void setTextSize(int size) {
        if (titleView != null && size > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            titleView.requestLayout();
        }
    }
}
