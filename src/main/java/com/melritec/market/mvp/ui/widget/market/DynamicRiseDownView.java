/*
 * Draws a thin horizontal bar split into three filled segments whose widths follow the up, flat
 * and down counts, in the account's rise color, a neutral skin color and the account's fall color.
 * setValuesWithMode stores the counts and either requests layout or rebuilds the paths at once;
 * onMeasure rebuilds them too, and onDraw only fills the prepared paths. Up sits on the left and
 * down on the right unless downMode swaps the two outer segments. With all counts zero, only the
 * neutral segment is drawn, across the whole width.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.drawableview.BaseCustomView;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 动态涨跌控件
 */

public class DynamicRiseDownView extends BaseCustomView {

    /**
     * Built in resetPath and reused across draws.
     */
    private final Path upPath = new Path();
    private final Path downPath = new Path();
    private final Path normalPath = new Path();

    /**
     * Sum of the three counts, used as the divisor for every segment width.
     */
    private int totalValue;
    private int upValue;
    private int normalValue;
    private int downValue;
    /**
     * When true, the down segment takes the left end and the up segment the right end.
     */
    private boolean downMode = false;
    private Paint paint;
    /**
     * Resolved from the router when the view is created; it supplies the rise and fall colors at
     * each draw.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();


    public DynamicRiseDownView(Context context) {
        super(context);
    }

    public DynamicRiseDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicRiseDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数值
     *
     * @param upValue
     * @param normalValue
     * @param downValue
     */
    public void setValues(@Nullable int upValue, @Nullable int normalValue, @Nullable int downValue) {
        // Uses the normal order, with up on the left.
        setValuesWithMode(upValue, normalValue, downValue, false);
    }

    /**
     * 设置数值
     *
     * @param upValue
     * @param normalValue
     * @param downValue
     */
    public void setValuesWithMode(@Nullable int upValue, @Nullable int normalValue, @Nullable int downValue, boolean downMode) {
        this.downMode = downMode;
        this.upValue = upValue;
        this.normalValue = normalValue;
        this.downValue = downValue;
        this.totalValue = upValue + normalValue + downValue;
        // Until the view is measured, path building is left to onMeasure; afterwards the paths are
        // rebuilt here and redrawn.
        if (getMeasuredWidth() == 0) {
            requestLayout();
        } else {
            resetPath();
            invalidate();
        }
    }


    @Override
    protected void initProperty() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DensityUtils.dp2px(1.0F));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no counts, only the full-width neutral path is drawn.
        if (totalValue == 0) {
            paint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_deal_level3));
            canvas.drawPath(normalPath, paint);
        } else {
            paint.setColor(accountService.getRiseColor());
            canvas.drawPath(upPath, paint);
            paint.setColor(SkinCompatResources.getColor(getContext(), R.color.market_deal_level3));
            canvas.drawPath(normalPath, paint);
            paint.setColor(accountService.getFallColor());
            canvas.drawPath(downPath, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Paths depend on the measured size, so they are rebuilt after every measure.
        resetPath();
    }

    private void resetPath() {
        // The left segment is the down path in downMode and the up path otherwise; it runs from 0
        // to its proportional width.
        Path path = downMode ? downPath : upPath;
        path.reset();
        float width = downMode ? getDownWidth() : getUpWidth();
        float height = getRealHeight();
        float[] radiuses;
        // The eight values are x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners; getRadius returns 0, so every corner is square.
        radiuses = new float[]{getRadius(), getRadius(), 0, 0, 0, 0, getRadius(), getRadius()};

        path.addRoundRect(0, 0, width, height, radiuses, Path.Direction.CW);

        normalPath.reset();
        if (downMode) {
            radiuses = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            // The middle segment takes left-corner radii when upValue is 0 and right-corner radii
            // when downValue is 0.
            if (upValue == 0) {
                radiuses[0] = radiuses[1] = radiuses[6] = radiuses[7] = getRadius();
            }

            if (downValue == 0) {
                radiuses[2] = radiuses[3] = radiuses[4] = radiuses[5] = getRadius();
            }

        } else {
            //中间的一个区域
            radiuses = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            if (upValue == 0) {
                radiuses[0] = radiuses[1] = radiuses[6] = radiuses[7] = getRadius();
            }

            if (downValue == 0) {
                radiuses[2] = radiuses[3] = radiuses[4] = radiuses[5] = getRadius();
            }
        }
        // The middle segment starts where the left segment ends.
        normalPath.addRoundRect(downMode ? getDownWidth() : getUpWidth(), 0, (downMode ? getDownWidth() : getUpWidth()) + getNormalWidth(), getRealHeight(), radiuses, Path.Direction.CW);

        if (downMode) {
            path = upPath;
            path.reset();
            // The right segment always runs to the full width, so it absorbs the remainder of
            // integer division: counts 1, 1 and 1 over 100 px give 33, 33 and 34.
            path.addRoundRect(getNormalWidth() + (downMode ? getDownWidth() : getUpWidth()), 0, getRealWidth(), getRealHeight(), new float[]{0, 0, getRadius(), getRadius(), getRadius(), getRadius(), 0, 0}, Path.Direction.CW);
        } else {
            path = downPath;
            path.reset();
            // The same span as the other branch, here filled by the down path.
            path.addRoundRect(getNormalWidth() + (downMode ? getDownWidth() : getUpWidth()), 0, getRealWidth(), getRealHeight(), new float[]{0, 0, getRadius(), getRadius(), getRadius(), getRadius(), 0, 0}, Path.Direction.CW);
        }
    }

    private int getDownWidth() {
        if (totalValue == 0) {
            return 0;
        }
        // Integer math: a down count of 6 out of a total of 10 over 300 px gives 180.
        return (downValue * getRealWidth()) / (totalValue);
    }

    private int getNormalWidth() {
        if (totalValue == 0) {
            // With no counts, the neutral segment covers the whole bar.
            return getRealWidth();
        }
        return (normalValue * getRealWidth()) / totalValue;
    }

    private int getRadius() {
        return 0;
    }

    private int getUpWidth() {
        if (totalValue == 0) {
            return 0;
        }
        return (upValue * getRealWidth()) / (totalValue);
    }


    private int getRealWidth() {
        // A zero measured width falls back to a fixed dp width.
        if (getMeasuredWidth() == 0) {
            return DensityUtils.dp2px(331.0F);
        }
        return getMeasuredWidth();
    }

    private int getRealHeight() {
        // A zero measured height falls back to a fixed dp height.
        if (getMeasuredHeight() == 0) {
            return DensityUtils.dp2px(3.0F);
        }
        return getMeasuredHeight();
    }
}
