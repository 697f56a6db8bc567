/*
 * Caps this frame layout's measured width and height at limits taken from fixed dimensions or from
 * a ratio of a reference size. The reference size is the parent's size, or the display's size when
 * there is no parent. Each onMeasure pass refreshes that size, turns ratios into pixel limits,
 * then shrinks the incoming specs before FrameLayout measures. A limit of -1 means no limit.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import global.longbridge.libpierui.R;

public class MaxFrameLayout extends FrameLayout {

    private float maxHeightRatio = -1;
    private float maxHeight = -1;
    private float maxWidthRatio = -1;
    private float maxWidth = -1;
    /**
     * When true, a positive ratio wins over a fixed dimension; when false, the ratio is used only
     * while no fixed dimension is set.
     */
    private boolean firstRatioHeight = true;
    private boolean firstRatioWidth = true;
    private int screenWidth;
    private int screenHeight;

    public MaxFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public MaxFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxFrameLayout);
        if (ta != null) {
            firstRatioHeight = ta.getBoolean(R.styleable.MaxFrameLayout_first_ratio_height, true);
            firstRatioWidth = ta.getBoolean(R.styleable.MaxFrameLayout_first_ratio_width, true);
            maxHeightRatio = ta.getFloat(R.styleable.MaxFrameLayout_max_height_ratio, -1);
            maxHeight = ta.getDimension(R.styleable.MaxFrameLayout_max_height, -1);
            maxWidthRatio = ta.getFloat(R.styleable.MaxFrameLayout_max_width_ratio, -1);
            maxWidth = ta.getDimension(R.styleable.MaxFrameLayout_max_width, -1);
            ta.recycle();
        }
    }

    /**
     * The parent's size is 0 before the parent has been laid out. If no window service is found,
     * the previous values are kept.
     */
    private void updateScreenSize() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            screenWidth = parent.getWidth();
            screenHeight = parent.getHeight();
        } else {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
            }
        }
    }

    /**
     * && binds tighter than ||, so each test reads as "(ratio preferred and set) or (ratio not
     * preferred, no pixel limit yet, reference size known)". Example: ratio 0.5 with parent height
     * 1000 gives maxHeight 500. In the second case an unset ratio of -1 yields a negative limit,
     * which onMeasure treats as none. Once a positive value is stored, the second case stops
     * matching, so that value sticks.
     */
    private void applyRatios() {
        if (firstRatioHeight && maxHeightRatio > 0 || !firstRatioHeight && maxHeight < 0 && screenHeight > 0) {
            maxHeight = screenHeight * maxHeightRatio;
        }
        if (firstRatioWidth && maxWidthRatio > 0 || !firstRatioWidth && maxWidth < 0 && screenWidth > 0) {
            maxWidth = screenWidth * maxWidthRatio;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateScreenSize();
        applyRatios();
        // Only the size is clamped and the parent's mode is kept: AT_MOST 1200 with maxHeight 500
        // becomes AT_MOST 500, while a size of 300 stays 300.
        int height = MeasureSpec.makeMeasureSpec(maxHeight < 0 || MeasureSpec.getSize(heightMeasureSpec) <= maxHeight ? MeasureSpec.getSize(heightMeasureSpec) : (int) maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(maxWidth < 0 || MeasureSpec.getSize(widthMeasureSpec) <= maxWidth ? MeasureSpec.getSize(widthMeasureSpec) : (int) maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(width, height);
    }
}
