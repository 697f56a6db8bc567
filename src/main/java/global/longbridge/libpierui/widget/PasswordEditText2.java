/*
 * Draws a six-box code entry in place of normal EditText text. onDraw skips the superclass drawing
 * and paints square boxes, then a dot or the plain character for each entered character, then an
 * outline around the box of the last character. Sizes come from XML attributes with dp defaults.
 * Colors come from resource ids resolved through the skin library, so applySkin can re-resolve
 * them and redraw after a theme change.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class PasswordEditText2 extends AppCompatEditText
        implements SkinCompatSupportable
{
    /**
     * Number of boxes; the layout formulas in onDraw and drawCells use the matching literals 6
     * (boxes) and 5 (gaps).
     */
    private final int digitCount;
    private Paint paint;

    private int bgColor;
    private int bgColorResId;
    /**
     * Pixel sizes after initAttrs; bgCorner also rounds the highlight outline.
     */
    private int bgSize;
    private int bgCorner;
    private int cellWidth;

    private int divLineColor;
    private int divLineColorResId;
    private int divLineSize;

    private int passwordColor;
    private int passwordRadius;
    private int passwordColorResId;

    private boolean showPlainText; // 是否显示密码原文
    private boolean showBorder; // 是否为最后输入的数字加边框
    private int selectedStrokeWidth;

    private int selectedColor;
    private final int textSize;

    private final Context context;
    RectF rect = new RectF();

    public PasswordEditText2(Context context) {
        this(context, null);
    }

    public PasswordEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);

        digitCount = 6; // 6个分割区块
        // These literal colors are always replaced, because every color resource id read in
        // initAttrs has a non-zero fallback, so resolveColors overrides them.
        bgColor = Color.parseColor("#d1d2d6");
        bgSize = 1;
        bgCorner = 0;
        divLineColor = Color.parseColor("#d1d2d6");
        divLineSize = 1;
        passwordColor = Color.parseColor("#d1d2d6");
        passwordRadius = 4;
        showPlainText = false;
        showBorder = true;
        selectedStrokeWidth = 1;
        // textSize is final and sp-based, so the plain-character size follows no XML attribute.
        textSize = ScreenUtils.sp2px(24f);
        this.context = context;
        initPaint();
        initAttrs(context, attrs);

        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCursorVisible(false);
    }

    private void resolveColors() {
        if (bgColorResId != 0) bgColor = SkinCompatResources.getColor(context, bgColorResId);
        if (divLineColorResId != 0) divLineColor = SkinCompatResources.getColor(context, divLineColorResId);
        if (passwordColorResId != 0) passwordColor = SkinCompatResources.getColor(context, passwordColorResId);
        // The outline color always comes from link_text_color, with no attribute override.
        selectedColor = SkinCompatResources.getColor(context, R.color.link_text_color);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // The fallbacks are the constructor defaults converted to pixels; for example, the 1dp
        // line becomes 3px at density 3.0.
        divLineSize = (int)(array.getDimension(R.styleable.PasswordEditText_divisionLineSize, dp2px(divLineSize)));
        passwordRadius = (int) (array.getDimension(R.styleable.PasswordEditText_passwordRadius, dp2px(passwordRadius)));
        bgSize = (int)(array.getDimension(R.styleable.PasswordEditText_bgSize, dp2px(bgSize)));
        bgCorner = (int)(array.getDimension(R.styleable.PasswordEditText_bgCorner, 0));
        bgColorResId = array.getResourceId(R.styleable.PasswordEditText_bgColor, R.color.front_bg_color_1);
        divLineColorResId = array.getResourceId(R.styleable.PasswordEditText_divisionLineColor, R.color.front_bg_color_1);
        passwordColorResId = array.getResourceId(R.styleable.PasswordEditText_passwordColor, R.color.text_color_1);
        showPlainText = array.getBoolean(R.styleable.PasswordEditText_passwordShowPlainText, false);
        showBorder = array.getBoolean(R.styleable.PasswordEditText_passwordShowBorder, true);
        selectedStrokeWidth = ScreenUtils.dp2px(1);

        array.recycle();

        resolveColors();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setDither(true); // 防抖动
        paint.setTextSize(textSize);
    }

    @Override
    public void applySkin() {
        resolveColors();
        // Recreating the paint also resets the style and stroke width left over from the last
        // draw.
        initPaint();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cellWidth = (getWidth() - divLineSize * 5)/6;
        drawCells(canvas);
    }

    private void drawBorder(Canvas canvas) {
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bgSize);
        RectF rectF = new RectF(bgSize, bgSize, getWidth() - bgSize, getHeight() - bgSize);
        if (bgCorner == 0) {
            canvas.drawRect(rectF, paint);
        } else {
            canvas.drawRoundRect(rectF, bgCorner, bgCorner, paint);
        }
    }

    private void drawDividers(Canvas canvas) {
        paint.setStrokeWidth(divLineSize);
        paint.setColor(divLineColor);
        for (int i = 1; i <= 5; i++) {
            float x = i * cellWidth + i * divLineSize + bgSize;
            canvas.drawLine(x, bgSize, x, getHeight() - bgSize, paint);
        }
    }

    private void drawPasswordDots(Canvas canvas) {
        CharSequence text = getText();
        if (text != null) {
            int length = text.length();
            paint.setColor(passwordColor);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < length; i++) {
                float cx = i * divLineSize + i * cellWidth + cellWidth / 2 + bgSize;
                canvas.drawCircle(cx, getHeight() / 2f, passwordRadius, paint);
            }
        }
    }

    // 绘制所有矩形分区、选中边框和密码
    private void drawCells(Canvas canvas) {
        // 背景区域框颜色
        paint.setColor(SkinCompatResources.getColor(getContext(), R.color.tag_bg_color));
        paint.setStyle(Paint.Style.FILL);
        // 为了计算方便获取的数据
        int width = getWidth();
        int height = getHeight();
        // 单个分区矩形的边长
        int size = Math.min((width - divLineSize * 5)/6, height);
        // Leftover width is split on both sides to center the row; in the example, px = (620 -
        // (540 + 20)) / 2 = 30. Boxes run from y 0 to size, not centered vertically.
        int px = (width - (size * 6 + divLineSize * 5))/2;
        paint.setColor(bgColor);
        for (int i = 0; i < digitCount; i++) {
            float x = px + i * size + i * divLineSize;
            rect.set(x, 0, x + size, size);
            canvas.drawRoundRect(rect, bgCorner, bgCorner,paint);
        }
        // 密码原文文本
        CharSequence text = getText();
        if (text != null) {
            int length = text.length();
            // 为最后输入的数字加边框
            if (showBorder) {
                if (length > 0) {
                    paint.setColor(selectedColor);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(selectedStrokeWidth);

                    rect.setEmpty();
                    // Box index length-1 holds the last character. Its top and bottom are inset by
                    // the stroke width so the outline stays inside the box.
                    float x = px + (length - 1) * (size + divLineSize);
                    rect.set(x, selectedStrokeWidth, x + size, size - selectedStrokeWidth);
                    canvas.drawRoundRect(rect, bgCorner, bgCorner,paint);
                }
            }
            paint.setColor(passwordColor);
            paint.setStyle(Paint.Style.FILL);
            if (showPlainText) {
                for (int i = 0; i < length; i++) {
                    // 计算矩形框X坐标
                    float x = px + i * size + i * divLineSize;
                    String str = String.valueOf(text.toString().toCharArray()[i]);
                    // 设置字体的绘制X坐标
                    float tx = x + size/2f - paint.measureText(str)/2;
                    // 文字垂直居中的Y坐标
                    float ty = size/2f - paint.getFontMetrics().descent + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2;
                    canvas.drawText(str, tx, ty, paint);
                }
            } else {
                for (int i = 0; i < length; i++) {
                    float x = px + i * size + i * divLineSize + size / 2f;
                    // Each dot is centered in its box with radius passwordRadius, which defaults
                    // to 4dp.
                    canvas.drawCircle(x, size / 2f, passwordRadius, paint);
                }
            }
        }
    }
}
