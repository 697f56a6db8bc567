/*
 * Base class for the candle-panel indicator drawings that show a text header. onRefresh places the
 * header origin from the bounds and style, and drawForeground hands off to the subclass's
 * drawContent. drawArrowAndAdvance lets a subclass insert a dropdown arrow after its label when
 * its indicator is the one the renderer has selected. setRange and drawData do nothing here, so
 * subclasses override the ones they need.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ll.chart.R;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.render.CandleRender;

public abstract class KlineIndicatorDrawing extends BaseDrawing<CandleRender>{

    /**
     * Header text origin, recomputed by onRefresh from the bounds; subclasses start their label
     * drawing here.
     */
    protected float textX;
    protected float textY;

    @Override
    public void setRange(int startIdx, int endIdx, int index) {

    }

    @Override
    public void drawData(Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        drawContent(canvas);
    }

    @Override
    public void onRefresh() {
        textX = bounds.left + style.volumeTextSize;
        // The baseline sits 18dp above the point that lies volumeSpacing plus indicatorHeight
        // below the top of the bounds.
        textY = bounds.top + style.volumeSpacing  + style.indicatorHeight - DensityUtil.dpToPx(style.context,18);
    }

    /**
     * 绘制内容
     */
    protected abstract void drawContent(Canvas canvas);

    /**
     * 当前指标被选中时绘制下拉箭头图标
     * @return 后续文字的起始 x
     */
    protected float drawArrowAndAdvance(Canvas canvas, IndicatorType type, float textWidth, Paint paint){
        float xOffset = textWidth; // 起始位置
        // Only the selected indicator sets a clip region and draws an arrow; for every other
        // indicator, textWidth is returned unchanged.
        if (renderer.getCandleModuleType() == type) {
            // 1. 设置临时裁剪区
            float clipStart = textY - 25f;
            float clipEnd = textY + 25f;
            // The clip spans 25px above and below the baseline, from textX to 40px past the arrow
            // position, and is handed to the renderer.
            renderer.setClipRect(new RectF(textX, clipStart, xOffset + 40, clipEnd));
            int iconW = 0;
            if(!style.hideArrow){
                // 2. 加载箭头
                Bitmap icon = BitmapFactory.decodeResource(style.context.getResources(), skin.support.content.res.SkinCompatResources.getTargetResId(style.context, R.drawable.common_black_down_arrow));
                // 3. 绘制箭头
                if (icon != null) {
                    iconW = icon.getWidth();
                    int iconH = icon.getHeight();
                    canvas.drawBitmap(icon, xOffset, bounds.top - iconH / 2 - 25f, paint);
                }
            }
            // 4. 动态“向前走”
            xOffset = xOffset + iconW + style.volumeHeight / 2f;
        }
        return xOffset; // 统一向前走 width + 间距
    }
}
