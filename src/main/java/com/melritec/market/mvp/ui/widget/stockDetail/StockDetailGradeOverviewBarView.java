/*
 * Draws a horizontal stacked bar of analyst grade counts and, when top info is on, a rounded tip
 * with a down arrow above the largest segment. setGrades stores the six counts, their shares of
 * the total and the largest graded count, then requests a redraw. onDraw lays out the segments
 * left to right in buy, over, hold, under, sell, no-option order, and drawLabels walks the same
 * order to place the tip. Colours come from skin resources, chosen by the account service's
 * new-user flag, and are reloaded in applySkin. Paint, path and rect objects are created on first
 * draw and reused.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

/**
 * 用于显示机构评级概要进度条
 */
public class StockDetailGradeOverviewBarView extends SkinCompatView {

    /**
     * Height in dp of the bar strip, measured up from the bottom of the bar area; the tip box ends
     * this far plus the arrow gap and the arrow above that bottom.
     */
    private static final float BAR_PADDING = 8;

    /**
     * Gap in dp between the arrow's point and the top of the bar strip.
     */
    private static final float TIP_ARROW_GAP = 3;

    // 单元格的各数量统计
    private int buyCount;
    private int overCount;
    private int holdCount;
    private int underCount;
    private int sellCount;
    private int noOptionCount;

    private int buyBarColor;
    private int overBarColor;
    private int holdBarColor;
    private int underBarColor;
    private int sellBarColor;
    private int noOptionBarColor;
    private int maxTipTextColor;
    private int maxTipSellTextColor;
    private int maxTipBgColor;
    private int maxTipSellBgColor;
    private int labelColor;

    /**
     * Largest of the five graded counts, with no-option not included; the first segment whose
     * count equals it gets the tip.
     */
    private int maxCount;
    private int totalCount;
    /**
     * Used as the bottom of the bar area when non-zero; zero means the canvas height is used.
     */
    private float maxHeight = 0;
    private boolean drawTopInfo = true;

    /**
     * Share of the total for each grade, in 0..1; multiplied by the view width it gives that
     * segment's length.
     */
    private float buyRatio;
    private float overRatio;
    private float holdRatio;
    private float underRatio;
    private float sellRatio;
    private float noOptionRatio;

    private Paint barPaint;

    public StockDetailGradeOverviewBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColors(context);
    }

    /**
     * For new users the buy-side grades use orange shades and under/sell use cyan; otherwise the
     * two hues swap, and the tip text colours follow the same swap. applySkin calls this again, so
     * every value is re-read from the current skin.
     */
    private void loadColors(Context context) {
        if (accountService.isNewUser()) {
            buyBarColor = SkinCompatResources.getColor(context, R.color.color_orange_100);
            overBarColor = SkinCompatResources.getColor(context, R.color.color_orange_60);
            holdBarColor = SkinCompatResources.getColor(context, R.color.color_orange_30);

            underBarColor = SkinCompatResources.getColor(context, R.color.color_cyan_60);
            sellBarColor = SkinCompatResources.getColor(context, R.color.color_cyan_100);
        } else {
            buyBarColor = SkinCompatResources.getColor(context, R.color.color_cyan_100);
            overBarColor = SkinCompatResources.getColor(context, R.color.color_cyan_60);
            holdBarColor = SkinCompatResources.getColor(context, R.color.color_cyan_30);

            underBarColor = SkinCompatResources.getColor(context, R.color.color_orange_60);
            sellBarColor = SkinCompatResources.getColor(context, R.color.color_orange_100);
        }
        noOptionBarColor = SkinCompatResources.getColor(context, R.color.text_color_3);
        labelColor = SkinCompatResources.getColor(context, R.color.market_org_grade_value);
        if (accountService.isNewUser()) {
            maxTipTextColor = SkinCompatResources.getColor(context, R.color.color_orange_100);
            maxTipSellTextColor = SkinCompatResources.getColor(context, R.color.color_cyan_100);
        } else {
            maxTipTextColor = SkinCompatResources.getColor(context, R.color.color_cyan_100);
            maxTipSellTextColor = SkinCompatResources.getColor(context, R.color.color_orange_100);
        }
        maxTipBgColor = SkinCompatResources.getColor(context, R.color.market_org_grade_max_value_bg);
        maxTipSellBgColor = SkinCompatResources.getColor(context, R.color.market_org_grade_max_value_sell_bg);
    }

    /**
     * 绘制机构评级进度条区域
     */
    private void drawBars(Canvas canvas) {
        int width = getWidth();
        if (width < 0)
            return;
        if (barPaint == null) {
            barPaint = new Paint();
            barPaint.setStyle(Paint.Style.FILL);
        }
        float barMargin = DensityUtils.dp2px(getContext(), BAR_PADDING);

        // Segments are laid end to end, each starting where the previous one ended; a zero ratio
        // draws nothing and takes no space. E.g. width 300 with buy 0.5, over 0.2, hold 0 and
        // under 0.3 gives [0,150], [150,210] and [210,300].
        float start = 0;
        float end;
        float viewHeight = getBarHeight(canvas);
        // The strip fills the bottom BAR_PADDING dp of the bar area.
        float top = viewHeight - barMargin;
        float bottom = viewHeight;
        if (buyRatio > 0) {
            start = 0;
            end = start + buyRatio * width;
            barPaint.setColor(buyBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
            start = end;
        }
        if (overRatio > 0) {
            end = start + overRatio * width;
            barPaint.setColor(overBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
            start = end;

        }
        if (holdRatio > 0) {
            end = start + holdRatio * width;
            barPaint.setColor(holdBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
            start = end;
        }
        if (underRatio > 0) {
            end = start + underRatio * width;
            barPaint.setColor(underBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
            start = end;
        }
        if (sellRatio > 0) {
            end = start + sellRatio * width;
            barPaint.setColor(sellBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
            start = end;
        }
        if (noOptionRatio > 0) {
            end = start + noOptionRatio * width;
            barPaint.setColor(noOptionBarColor);
            canvas.drawRect(start, top, end, bottom, barPaint);
        }
    }

    private TextPaint labelPaint;

    /**
     * 绘制最大值的标签提示区域
     */
    private void drawLabels(Canvas canvas) {
        int width = getWidth();
        if (width < 0)
            return;
        if (labelPaint == null) {
            labelPaint = new TextPaint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            labelPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
            labelPaint.setColor(labelColor);
        }
        float start = 0;
        float end;
        float barMargin = DensityUtils.dp2px(getContext(), BAR_PADDING);
        float viewHeight = getBarHeight(canvas);
        float bottom = viewHeight - barMargin;
        float top = bottom - DensityUtils.dp2px(getContext(), 8.5f);
        // Ensures a single tip: when graded counts tie for the maximum, the first one in
        // left-to-right order wins. The start/end sums repeat those in drawBars, so the tip is
        // centred over the segment it describes.
        boolean drawn = false;
        if (buyRatio > 0) {
            start = 0;
            end = start + buyRatio * width;
            if (buyCount == maxCount) {
                drawn = true;
                drawTip(canvas, start, end);
            }
            start = end;
        }
        if (overRatio > 0) {
            end = start + overRatio * width;
            if (overCount == maxCount && !drawn) {
                drawn = true;
                drawTip(canvas, start, end);
            }
            start = end;

        }
        if (holdRatio > 0) {
            end = start + holdRatio * width;
            if (holdCount == maxCount && !drawn) {
                drawn = true;
                drawTip(canvas, start, end);
            }
            start = end;
        }
        if (underRatio > 0) {
            end = start + underRatio * width;
            if (underCount == maxCount && !drawn) {
                drawn = true;
                drawTip(canvas, start, end);
            }
            start = end;
        }
        if (sellRatio > 0) {
            end = start + sellRatio * width;
            if (sellCount == maxCount && !drawn) {
                drawn = true;
                drawTip(canvas, start, end);
            }
            start = end;
        }
        if (noOptionRatio > 0) {
            end = start + noOptionRatio * width;
            if (noOptionCount == maxCount && !drawn) {
                drawn = true;
                drawTip(canvas, start, end);
            }
        }
    }

    private TextPaint tipTextPaint;
    private Paint.FontMetrics tipFontMetrics;
    private Paint tipBgPaint;
    private Path tipPath;
    private RectF tipRect;

    /**
     * @param lf 区间左边
     * @param rt 区间右边
     */
    private void drawTip(Canvas canvas, float lf, float rt) {
        Context context = getContext();
        String desc;
        boolean high;
        // Uses the same buy-to-no-option priority as drawLabels, so the label names the segment
        // the tip sits over. Under and sell switch to the sell-style colours.
        if (buyCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_buy);
            high = false;
        } else if (overCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_over);
            high = false;
        } else if (holdCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_hold);
            high = false;
        } else if (underCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_under);
            high = true;
        } else if (sellCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_sell);
            high = true;
        } else if (noOptionCount == maxCount) {
            desc = context.getString(R.string.market_stock_grade_no_option);
            high = false;
        } else {
            desc = "";
            high = false;
        }
        // maxCount over totalCount, rounded to a whole percent; e.g. 3 of 8 gives 0.375, shown as
        // 38%.
        String tip = context.getString(R.string.market_stock_grade_bar_max_tip, formatPercent((float) maxCount / totalCount), desc);

        if (tipTextPaint == null) {
            tipTextPaint = new TextPaint();
            tipTextPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
            tipTextPaint.setTextAlign(Paint.Align.CENTER);
            tipTextPaint.setAntiAlias(true);
            // Font metrics are read once, after the text size is fixed, and reused for every
            // baseline.
            tipFontMetrics = tipTextPaint.getFontMetrics();
        }
        if (tipBgPaint == null) {
            tipBgPaint = new Paint();
        }
        if (tipPath == null) {
            tipPath = new Path();
            tipPath.setFillType(Path.FillType.EVEN_ODD);
        }
        if (tipRect == null) {
            tipRect = new RectF();
        }
        if (high) {
            tipTextPaint.setColor(maxTipSellTextColor);
            tipBgPaint.setColor(maxTipSellBgColor);
        } else {
            tipTextPaint.setColor(maxTipTextColor);
            tipBgPaint.setColor(maxTipBgColor);
        }

        float textWidth = tipTextPaint.measureText(tip);
        float cx = (lf + rt) / 2;
        float arrowWidth = DensityUtils.dp2px(getContext(), 5);
        float padding = DensityUtils.dp2px(context, 8.5f);

        //每次绘制包含了padding的宽高 + 箭头高度
        tipRect.left = cx - textWidth / 2 - padding;
        // The box is centred on cx but its left edge is kept at zero or more. The right edge is
        // computed from the clamped left, so a clamped box moves right instead of shrinking.
        tipRect.left = Math.max(0, tipRect.left);
        tipRect.top = 0;
        tipRect.right = tipRect.left + textWidth + padding * 2;
        // The box runs from the top of the view down to the bar height minus the strip, the arrow
        // gap and the arrow height, so the arrow's point ends TIP_ARROW_GAP above the strip.
        tipRect.bottom = getBarHeight(canvas);
        tipRect.bottom -= DensityUtils.dp2px(context, BAR_PADDING);
        tipRect.bottom -= DensityUtils.dp2px(context, TIP_ARROW_GAP);
        tipRect.bottom -= arrowWidth;

        // A box that passes the right edge is shifted left to end at the canvas width and keeps
        // its full width; a canvas reporting zero width skips this.
        if (canvas.getWidth() > 0 && tipRect.right > canvas.getWidth()) {
            tipRect.right = canvas.getWidth();
            tipRect.left = tipRect.right - textWidth - padding * 2;
        }

        float radius = DensityUtils.dp2px(getContext(), 5);
        float textY = textBaseline(tipRect, tipFontMetrics);
        canvas.drawRoundRect(tipRect, radius, radius, tipBgPaint);

        tipPath.reset();
        // The triangle hangs under the box, 2 × arrowWidth wide at its base and arrowWidth tall.
        // It points at the segment centre cx even when the clamps above moved the box.
        tipPath.moveTo(cx - arrowWidth, tipRect.bottom);
        tipPath.lineTo(cx + arrowWidth, tipRect.bottom);
        tipPath.lineTo(cx, tipRect.bottom + arrowWidth);
        tipPath.close();
        canvas.drawPath(tipPath, tipBgPaint);

        canvas.drawText(tip, tipRect.centerX(), textY, tipTextPaint);
    }

    /**
     * Returns the baseline that centres the font's top-to-bottom box on the rect. E.g. top −14 and
     * bottom 4 give height 18 and offset 9 − 4 = 5, so the glyphs span centerY − 9 to centerY + 9.
     */
    private static float textBaseline(RectF bound, Paint.FontMetrics fontMetrics) {
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float offset = textHeight / 2 - fontMetrics.bottom;
        return bound.centerY() + offset;
    }

    private float getBarHeight(Canvas canvas) {
        return maxHeight == 0 ? canvas.getHeight() : maxHeight;
    }

    /**
     * The first argument seeds the result, so maxOf(buy, over, hold, under, sell) compares all
     * five values.
     */
    private static int maxOf(int max, int... values) {
        for (int v : values) {
            if (v > max) {
                max = v;
            }
        }
        return max;
    }

    private static String formatPercent(float ratio) {
        // Rounds half up by adding 0.5 before truncating: 0.375 gives 38 and 0.374 gives 37. This
        // holds for non-negative ratios.
        return (int) (ratio * 100 + 0.5f) + "%";
    }

    /**
     * Skin colours are resolved again from the current skin here, then the view is redrawn.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        loadColors(getContext());
        // Bar and tip paints get their colour on every draw, but labelPaint keeps the colour it
        // was created with, so it is updated here.
        if (labelPaint != null) {
            labelPaint.setColor(labelColor);
        }
        invalidate();
    }

    private AccountService accountService;

    {
        // Instance initializers run after the superclass constructor and before the constructor
        // body, so accountService is set by the time loadColors runs.
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    public void setGrades(int buy, int over, int hold, int under, int sell, int noOption) {
        // If every count is zero, total is zero and each ratio is NaN. Because NaN > 0 is false,
        // no segment or tip is drawn.
        int total = buy + over + hold + under + sell + noOption;
        totalCount = total;
        float buy_ = (float) buy / total;
        float over_ = (float) over / total;
        float hold_ = (float) hold / total;
        float under_ = (float) under / total;
        float sell_ = (float) sell / total;
        float noOption_ = (float) noOption / total;
        // totalCount is already stored at this point. When the counts are unchanged, the ratios
        // and the redraw are skipped.
        if (buyCount == buy && overCount == over && holdCount == hold && underCount == under && sellCount == sell && noOptionCount == noOption) {
            return;
        }
        buyCount = buy;
        overCount = over;
        holdCount = hold;
        underCount = under;
        sellCount = sell;
        noOptionCount = noOption;

        buyRatio = buy_;
        overRatio = over_;
        holdRatio = hold_;
        underRatio = under_;
        sellRatio = sell_;
        noOptionRatio = noOption_;
        maxCount = maxOf(buy, over, hold, under, sell);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBars(canvas);
        // When drawTopInfo is off, only the strip is drawn.
        if (drawTopInfo)
            drawLabels(canvas);
    }

    /**
     * Read at the next onDraw; this setter does not request a redraw itself.
     */
    public void setDrawTopInfo(boolean drawTopInfo) {
        this.drawTopInfo = drawTopInfo;
    }

    /**
     * Read by getBarHeight at the next draw; zero falls back to the canvas height.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }
}
