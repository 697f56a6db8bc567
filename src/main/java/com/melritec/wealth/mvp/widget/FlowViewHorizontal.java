/*
 * Draws a horizontal step bar: a dashed track between the first and last step, a solid progress
 * line over it, a circle at each step, an optional title above each circle and an optional time
 * below it. The constructor reads size and color attributes and builds four paints. onMeasure
 * fixes the track ends and its vertical center. setProgress supplies the current step, the step
 * count and the text arrays, then requests a redraw. onDraw recomputes the step spacing and paints
 * track, progress, circles and text in that order, so each layer covers the ones before it.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;

import java.math.BigDecimal;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

/***
 * 水平自定义流程条
 */
public class FlowViewHorizontal extends SkinCompatView {

    private Paint bgInsidePaint, bgPaint, bgLinePaint, proPaint;
    private int proColor;
    private int lineProWidth;
    private int bgColor;
    private int lineBgWidth;
    private int textSize;
    private float bgRadius;
    private float proRadius;
    private float bgInsideRadius;
    //步骤条内圆颜色
    private int bgInsideColor;
    //提示文本距离圆的距离
    private int textPadding;
    //时间距离圆心距离
    private int timePadding;
    //多个圆之间距离
    private int interval;
    /**
     * startX and stopX are the centers of the first and last circles, set in onMeasure from the
     * width, the padding and bgRadius.
     */
    private float startX;
    private float stopX;
    private float bgCenterY;
    private int maxStep;
    /**
     * Progress may be fractional: 2.5 means step index 2 is reached and the line runs halfway
     * toward index 3.
     */
    private float proStep;
    private Path bgLinePath = new Path();
    /**
     * The arrays start empty, so no text is drawn until setProgress supplies titles and times.
     */
    private String[] titles = {};
    private String[] times = {};

    public FlowViewHorizontal(Context context) {
        this(context, null);
    }

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewHorizontal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);
        // getDimension returns these defaults as raw pixels; only the text size default is 12dp
        // converted to pixels.
        bgRadius = typedArray.getDimension(R.styleable.FlowViewHorizontal_h_bg_radius, 10);
        proRadius = typedArray.getDimension(R.styleable.FlowViewHorizontal_h_pro_radius, 8);
        lineBgWidth = (int) typedArray.getDimension(R.styleable.FlowViewHorizontal_h_bg_width, 3);
        bgColor = typedArray.getColor(R.styleable.FlowViewHorizontal_h_bg_color, Color.parseColor("#cdcbcc"));
        lineProWidth = (int) typedArray.getDimension(R.styleable.FlowViewHorizontal_h_pro_width, 2);
        proColor = typedArray.getColor(R.styleable.FlowViewHorizontal_h_pro_color, Color.parseColor("#029dd5"));
        textPadding = (int) typedArray.getDimension(R.styleable.FlowViewHorizontal_h_text_padding, 20);
        timePadding = (int) typedArray.getDimension(R.styleable.FlowViewHorizontal_h_time_padding, 30);
        maxStep = typedArray.getInt(R.styleable.FlowViewHorizontal_h_max_step, 5);
        textSize = (int) typedArray.getDimension(R.styleable.FlowViewHorizontal_h_textsize, DensityUtils.dp2px(12f));
        // A default of 0 turns off the inner circles in drawCircle.
        bgInsideRadius = typedArray.getDimension(R.styleable.FlowViewHorizontal_h_bg_inside_radius, 0);
        int res = typedArray.getResourceId(R.styleable.FlowViewHorizontal_h_bg_inside_color, R.color.front_bg_color_1);
        bgInsideColor = SkinCompatResources.getColor(getContext(), res);
        typedArray.recycle();
        init();
    }


    /***
     * 设置画笔
     */
    private void init() {
        bgInsidePaint = new Paint();
        bgInsidePaint.setAntiAlias(true);
        bgInsidePaint.setStyle(Paint.Style.FILL);
        bgInsidePaint.setColor(bgInsideColor);
        bgInsidePaint.setTextAlign(Paint.Align.CENTER);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);//实心
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(lineBgWidth);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);


        bgLinePaint = new Paint();
        bgLinePaint.setAntiAlias(true);
        bgLinePaint.setStyle(Paint.Style.STROKE);//空心
        bgLinePaint.setColor(bgColor);
        bgLinePaint.setStrokeWidth(lineBgWidth);
        // Dashes and gaps are each 20 pixels long.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 20}, 0);
        bgLinePaint.setPathEffect(dashPathEffect);

        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);//实心
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setTextSize(textSize);
        proPaint.setTextAlign(Paint.Align.CENTER);
    }

    /***
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //多个圆之间距离，由总长度和分割数量决定间隔长度
        interval = (int) ((stopX - startX) / (maxStep - 1));
        // The spacing computed above is truncated to whole pixels; for example, a 400-pixel span
        // with 5 steps gives 100. Circles come after both lines so they cover the line ends, and
        // text is drawn last.
        drawBgProgress(canvas);//绘制背景
        drawProgress(canvas);//绘制前景（分割）
        drawCircle(canvas);//绘制圆
        drawText(canvas);
    }


    /***
     * 绘制背景虚线
     */
    private void drawBgProgress(Canvas canvas) {
        bgLinePath.reset();
        bgLinePath.moveTo(startX, bgCenterY);
        bgLinePath.lineTo(stopX, bgCenterY);
        canvas.drawPath(bgLinePath, bgLinePaint);
    }


    //绘制分割线
    private void drawProgress(Canvas canvas) {
        float tmp = startX;
        BigDecimal decimal = BigDecimal.valueOf(proStep);
        // Rounding up counts a partly reached segment; the loop also caps the count at maxStep - 1
        // segments.
        int index = decimal.setScale(0, BigDecimal.ROUND_UP).intValue();
        for (int i = 0; i < index && i < maxStep - 1; i++) {
            int size = interval;
            // A segment whose end step lies beyond proStep is drawn at half length, whatever the
            // fraction. With 2.5 (or 2.1), index rounds to 3: segments 0 and 1 are full and
            // segment 2 is half.
            if (i > proStep - 1) {
                size = size / 2;
            }
            canvas.drawLine(tmp, bgCenterY, tmp + size, bgCenterY, proPaint);
            tmp += size;
        }
    }

    //绘制圆
    private void drawCircle(Canvas canvas) {
        for (int i = 0; i < maxStep; i++) {

            Paint paint;
            float radius;
            // Steps at or below proStep use the progress paint and radius, so with 2.5 circles 0
            // to 2 are highlighted.
            if (i <= proStep) {
                paint = proPaint;
                radius = proRadius;
            } else {
                paint = bgPaint;
                radius = bgRadius;
            }

            canvas.drawCircle(startX + interval * i, bgCenterY, radius, paint);
        }

        // Inner circles are drawn over every outer circle; with a smaller radius each step looks
        // like a ring.
        if (bgInsideRadius > 0) {
            for (int i = 0; i < maxStep; i++) {
                canvas.drawCircle(startX + interval * i, bgCenterY, bgInsideRadius, bgInsidePaint);
            }
        }
    }

    /***
     * 绘制文本
     */
    private void drawText(Canvas canvas) {

        for (int i = 0; i < maxStep; i++) {
            float cx;
            float dy;
            // The shared paint's alignment is changed on every pass and stays at its last value
            // after the loop.
            Paint paint = i <= proStep ? proPaint : bgPaint;
            // The end labels align to the outer edges of the end circles, so their text grows
            // inward and starts at the padding.
            if (i == 0) {
                paint.setTextAlign(Paint.Align.LEFT);
                cx = startX - bgRadius;
            } else if (i == maxStep - 1) {
                paint.setTextAlign(Paint.Align.RIGHT);
                cx = stopX + bgRadius;
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                cx = startX + interval * i;
            }

            if (titles != null && i < titles.length) {
                String[] text = titles[i].split("\n");
                dy = bgCenterY - textPadding - (paint.descent() - paint.ascent()) * (text.length - 1);
                for (String aText : text) {
                    canvas.drawText(aText, cx, dy, paint);
                    dy += (paint.descent() - paint.ascent());
                }
            }

            if (times != null && i < times.length) {
                // A time is drawn as a single line, with its baseline timePadding below the
                // center.
                dy = bgCenterY + timePadding;
                canvas.drawText(times[i], cx, dy, paint);
            }

        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both ends are inset by bgRadius even when proRadius differs, so a larger progress circle
        // can reach past the padding.
        stopX = getMeasuredWidth() - bgRadius - getPaddingRight();
        startX = bgRadius + getPaddingLeft();
        bgCenterY = getMeasuredHeight() / 2;
    }

    /**
     * 设置数据
     */
    public void setProgress(float step, int maxStep, String[] titles, String[] times) {
        // The arrays are kept by reference and may be null, since drawText checks for null before
        // using them.
        this.proStep = step;
        this.maxStep = maxStep;
        this.titles = titles;
        this.times = times;
        invalidate();
    }

    /**
     * 字体大小
     */
    public void setTextSize(float textSize) {
        // This changes only the two text paints; the textSize field stays as it was and no redraw
        // is requested.
        bgPaint.setTextSize(textSize);
        proPaint.setTextSize(textSize);
    }
}
