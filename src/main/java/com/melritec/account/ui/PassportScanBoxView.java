/*
 * Draws a full-size overlay for document scanning. It paints a translucent mask with a clear
 * window, a centred hint below the window and an animated scan line inside it. The window starts
 * rectTop from the top and is inset by rectLeft on both sides. onMeasure fixes the view size in
 * rectWidth and rectHeight, derives the frame delay, lays out the hint text and resets the line to
 * the window top, so it must run before onDraw. Each onDraw paints the mask and text, and while
 * showScanLine is set it also draws the line and schedules a delayed redraw of only the window.
 */
package com.melritec.account.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.account.R;
import com.melritec.core.uitls.DimenUtils;
import appcontext.AppContextHolder;

/**
 * 扫描框
 */
public class PassportScanBoxView extends View {
    /**
     * Screen size, used as the view size when the parent passes an AT_MOST measure spec.
     */
    private final int defaultWidth = DimenUtils.getScreenWidth(AppContextHolder.getContext());
    private final int defaultHeight = DimenUtils.getScreenHeight(AppContextHolder.getContext());
    private final String hintText = AppContextHolder.getContext().getString(R.string.account_id_card_in_rectangular);
    private final int hintTextSize = DimenUtils.dp2px(12);
    private final int hintTextColor = Color.parseColor("#ff9a9ea1");
    private final int maskColor = Color.parseColor("#99000000");
    private final int hintMarginTop = DimenUtils.dp2px(12);
    /**
     * Window geometry in pixels: the window starts rectTop below the view top, is inset rectLeft
     * from each side and is scanRectHeight tall.
     */
    private final int rectTop = DimenUtils.dp2px(30);
    private final int rectLeft = DimenUtils.dp2px(120);
    private final int scanRectHeight = DimenUtils.dp2px(298);
    /**
     * Pixels the scan line moves on each frame.
     */
    private final int scanLineStep = DimenUtils.dp2px(2);
    /**
     * Milliseconds between frames, set in onMeasure from scanLineStep and rectHeight.
     */
    private int scanLineDelay;
    /**
     * Size of the whole view as chosen in onMeasure, not of the scan window.
     */
    private int rectWidth;
    private int rectHeight;
    /**
     * Bottom edge of the scan line, kept between rectTop and rectTop + scanRectHeight.
     */
    private int scanLinePosition;
    private int textHeight;
    private Bitmap scanLineBitmap;
    private Paint paint;
    private TextPaint textPaint;
    private StaticLayout textLayout;
    private boolean showScanLine = true;

    public PassportScanBoxView(Context context) {
        this(context, null);
    }

    public PassportScanBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PassportScanBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadScanLineBitmap();
        initPaints();
    }

    /**
     * 绘制灰色遮罩
     */
    private void drawMask(Canvas canvas) {
        if (maskColor != 0) {
            // 绘制边框外围
            canvas.drawRect(0f, 0f, rectWidth, rectTop, paint);
            canvas.drawRect(0f, rectTop + scanRectHeight, rectWidth, rectHeight, paint);
            canvas.drawRect(0f, rectTop, rectLeft, rectTop + scanRectHeight, paint);
            canvas.drawRect(rectWidth - rectLeft, rectTop, rectWidth, rectTop + scanRectHeight, paint);
        }
    }

    /**
     * 绘制滚动扫描线
     */
    private void drawScanLine(Canvas canvas) {
        // Example: with rectTop 90 and a 40 px tall bitmap, position 110 is not past 130, so
        // srcHeight is 20 and bitmap rows 20 to 40 are drawn into y 90 to 110, letting the line
        // slide in from the window top; at position 200 the whole bitmap is drawn into y 160 to
        // 200.
        int srcTop = scanLinePosition > rectTop + scanLineBitmap.getHeight() ?
                (scanLinePosition - scanLineBitmap.getHeight()) : rectTop;
        int srcHeight = scanLinePosition > rectTop + scanLineBitmap.getHeight() ?
                (scanLineBitmap.getHeight()) : (scanLinePosition - rectTop);

        Rect src = new Rect(0, scanLineBitmap.getHeight() - srcHeight,
                scanLineBitmap.getWidth(), scanLineBitmap.getHeight());
        // The bitmap is stretched horizontally to the window width.
        Rect dst = new Rect(rectLeft, srcTop, rectWidth - rectLeft, scanLinePosition);

        canvas.drawBitmap(scanLineBitmap, src, dst, paint);
    }

    /**
     * 绘制提示文本
     */
    private void drawHintText(Canvas canvas) {
        // Shifts drawing so the layout's origin sits hintMarginTop below the window's bottom edge,
        // lined up with its left edge; save and restore undo the shift.
        canvas.save();
        canvas.translate(rectLeft, rectTop + scanRectHeight + hintMarginTop);
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 加载扫描线图片
     */
    private void loadScanLineBitmap() {
        scanLineBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.account_grid_scan_line);
    }

    /**
     * 初始化所有画笔
     */
    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);

        textPaint = new TextPaint();
        textPaint.setColor(hintTextColor);
        textPaint.setTextSize(hintTextSize);
        textPaint.setAntiAlias(true);
    }

    /**
     * 更新文本layout
     */
    private void updateTextLayout() {
        getTextStaticLayout();
        textHeight = textLayout.getHeight();
    }

    /**
     * 滚动扫描线,进行下一次重绘
     */
    private void advanceScanLine() {
        // Example: with rectTop 90, scanRectHeight 900 and a step of 6, the position runs 90, 96,
        // and so on up to 990; the next value, 996, exceeds 990 and wraps to 90.
        scanLinePosition += scanLineStep;
        if (scanLinePosition > rectTop + scanRectHeight) {
            scanLinePosition = rectTop;
        }
        // 仅对扫描线部分进行重绘
        postInvalidateDelayed(scanLineDelay, rectLeft, rectTop, rectWidth - rectLeft, rectTop + scanRectHeight);
    }

    /**
     * 生成提示语文本的布局
     */
    private void getTextStaticLayout() {
        // Layout width equals the window width, so the centred hint lines up under the window and
        // wraps inside it.
        textLayout = new StaticLayout(hintText, textPaint, rectWidth - rectLeft * 2,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    public int getRectHeight() {
        return rectHeight;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public int getRectangleHeight() {
        return scanRectHeight;
    }

    public int getRectangleWidth() {
        // Computed from getMeasuredWidth, which super.onMeasure set, rather than from rectWidth.
        return getMeasuredWidth() - rectLeft * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawMask(canvas);
        drawHintText(canvas);
        // advanceScanLine posts the next delayed invalidate from inside onDraw, so the animation
        // keeps itself going; clearing showScanLine stops it at the next draw.
        if (showScanLine) {
            drawScanLine(canvas);
            advanceScanLine();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST uses the screen size instead of the parent's limit, while EXACTLY and
        // UNSPECIFIED use the spec size. These values only drive drawing; the measured dimension
        // itself comes from super.onMeasure.
        rectWidth = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                rectWidth = size;
                break;
            case MeasureSpec.AT_MOST:
                rectWidth = defaultWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                rectWidth = size;
                break;
            default:
                break;
        }

        rectHeight = 0;
        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                rectHeight = size;
                break;
            case MeasureSpec.AT_MOST:
                rectHeight = defaultHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                rectHeight = size;
                break;
            default:
                break;
        }

        // Chosen so that moving rectHeight pixels at scanLineStep per frame takes about one
        // second; for example, a step of 6 px and rectHeight 1920 give 1000*6/1920 = 3.125, which
        // is truncated to 3 ms.
        scanLineDelay = (int) (1000.0f * scanLineStep / rectHeight);
        // The text layout depends on rectWidth, so it is rebuilt after every measure, and the line
        // restarts at the window top.
        updateTextLayout();
        scanLinePosition = rectTop;
    }

    public void setShowScanLine(boolean showScanLine) {
        // Takes effect on the next onDraw; this setter does not call invalidate, so setting it
        // back to true restarts the animation only when something else redraws the view.
        this.showScanLine = showScanLine;
    }
}
