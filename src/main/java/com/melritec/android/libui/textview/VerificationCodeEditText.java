/*
 * Draws a fixed number of code cells over a transparent EditText, in one of three styles: bottom
 * lines, rounded squares, or a single rounded box with characters or dots, a blinking cursor and
 * placeholder dashes. Attributes and skin resources set the colors once in the constructor, and
 * applySkin repeats resolveColorResources and then initPaints. onMeasure splits the width into
 * itemWidth, which onDraw uses for the line and rect styles. The view is its own TextWatcher, so
 * every edit updates inputLength, trims input beyond figures and notifies the listener. A Timer
 * flips cursorBlinkOn every 500 ms from attach until detach.
 */
package com.melritec.android.libui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.melritec.common.R;
import com.melritec.core.uitls.DimenUtils;

import java.util.Timer;
import java.util.TimerTask;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class VerificationCodeEditText extends AppCompatEditText
        implements VerificationCodeWatcher,
        TextWatcher, SkinCompatSupportable, MenuItem.OnMenuItemClickListener {
    /**
     * Values of bgStyle; any other value draws only the characters, with no cells.
     */
    private static final int STYLE_LINE = 0;
    private static final int STYLE_RECT = 1;
    private static final int STYLE_BOX = 2;
    /**
     * Loads and reapplies skinnable text attributes; readAttributes uses it, so the constructor
     * creates it first.
     */
    private final SkinCompatTextHelper skinHelper;
    /**
     * paint color for selected text box
     */
    private Paint selectedBoxPaint;
    /**
     * paint color for normal text box
     */
    private Paint normalBoxPaint;
    /**
     * paint color for selected line
     */
    private Paint selectedLinePaint;
    /**
     * paint color for unselected line
     */
    private Paint normalLinePaint;
    /**
     * paint color for cursor
     */
    private Paint cursorPaint;
    /**
     * paint color for background
     */
    private Paint rectBgPaint;
    /**
     * verification code listener
     */
    private OnVerificationCodeChangedListener verificationCodeListener;
    /**
     * an timer for cursor animation
     */
    private Timer cursorTimer;
    /**
     * timer task for cursor
     */
    private TimerTask cursorTask;
    /**
     * whether the cursor is shown in the current blink phase
     */
    private boolean cursorBlinkOn;
    /**
     * set once detached; the cursor timer is not scheduled again
     */
    private boolean detachedFromWindow;
    /**
     * whether pasting is allowed
     */
    private boolean canPaste;
    /**
     * whether the input is shown as dots
     */
    private boolean isPwd;

    /**
     * radius of the password dots
     */
    private float pwdRadius;
    /**
     * When false, showSoftKeyboard does nothing, so a touch only focuses the view.
     */
    private boolean showSoft;
    /**
     * background corner
     */
    private int rectBgCorner;
    /**
     * Reused for every rounded rectangle, so onDraw allocates no RectF for them.
     */
    RectF rectF;
    /**
     * Each color pairs with the resource id it came from; resolveColorResources reloads the color
     * through the skin whenever the id is nonzero.
     */
    private int selectedBackgroundColor, selectedBackgroundColorId;
    private int bottomLineSelectedColor, bottomLineSelectedColorId;
    private int bottomLineNormalColor, bottomLineNormalColorId;
    private int rectBgColor, rectBgColorId;
    /**
     * Zero makes the cursor use the current text color; a nonzero id is read with ContextCompat,
     * not through the skin.
     */
    private int cursorColorId;
    /**
     * background style(0/line,1/rect,2/box)
     */
    private int bgStyle;
    /**
     * verification code figures
     */
    private int figures;
    /**
     * the height of bottom line
     */
    private float bottomLineHeight;
    /**
     * length of user input
     */
    private int inputLength;
    /**
     * Width of one cell set by onMeasure, padding included; the line and rect styles subtract
     * horizontal padding from it again.
     */
    private int itemWidth;
    private int verCodeMargin;
    /**
     * Color of the placeholder dashes in box style, read once in the constructor.
     */
    private int placeholderColor;

    /**
     * The platform paste id makes onTextContextMenuItem treat the custom item as a normal paste.
     */
    private static final int PASTE_MENU_ID = android.R.id.paste;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // skinHelper is assigned only after super() returns, so a call made during the superclass
        // constructor finds it null.
        if (skinHelper != null) {
            skinHelper.onSetTextAppearance(context, resId);
        }
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectBgCorner = 0;
        //初始化默认样式
        bgStyle = STYLE_LINE;
        //默认输入为空
        inputLength = 0;
        itemWidth = 0;
        //默认开始闪动
        cursorBlinkOn = true;
        detachedFromWindow = false;
        canPaste = false;
        isPwd = false;
        pwdRadius = DimenUtils.dpToPx(4.0F);
        showSoft = true;
        rectF = new RectF();
        skinHelper = new SkinCompatTextHelper(this);
        // Must come before initPaints, which copies the resolved colors into the paints.
        readAttributes(attrs, defStyleAttr);
        initCursorTimer();
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaints();
        setFocusableInTouchMode(true);
        // Listens to its own text so inputLength, trimming and the listener follow every edit.
        super.addTextChangedListener(this);
        // Goes to super because the override always hides the native cursor; only the rect style
        // shows it, since the other styles draw their own cursor.
        super.setCursorVisible(bgStyle == 1 ? true : false);
        placeholderColor = SkinCompatResources.getColor(context, (R.color.text_color_3));
    }

    private void resolveColorResources() {
        bottomLineSelectedColorId = SkinCompatHelper.checkResourceId(bottomLineSelectedColorId);
        // A zero id after checkResourceId leaves the stored color as it was.
        if (bottomLineSelectedColorId != 0) {
            bottomLineSelectedColor = SkinCompatResources.getColor(getContext(), bottomLineSelectedColorId);
        }
        rectBgColorId = SkinCompatHelper.checkResourceId(rectBgColorId);
        if (rectBgColorId != 0) {
            rectBgColor = SkinCompatResources.getColor(getContext(), rectBgColorId);
        }
        bottomLineNormalColorId = SkinCompatHelper.checkResourceId(bottomLineNormalColorId);
        if (bottomLineNormalColorId != 0) {
            bottomLineNormalColor = SkinCompatResources.getColor(getContext(), bottomLineNormalColorId);
        }
        selectedBackgroundColorId = SkinCompatHelper.checkResourceId(selectedBackgroundColorId);
        if (selectedBackgroundColorId != 0) {
            selectedBackgroundColor = SkinCompatResources.getColor(getContext(), selectedBackgroundColorId);
        }
    }


    private void drawCursor(Canvas canvas) {
        // No cursor while blinked off, once every cell is filled, or without focus.
        if (!cursorBlinkOn || inputLength >= figures || !hasFocus()) {
            return;
        }

        // Centers the line in the next empty cell: itemWidth 100, margin 10 and 2 characters give
        // 3*100 - 50 + 2*10 = 270, the middle of the third cell spanning 220 to 320. Vertically it
        // runs from a quarter to three quarters of itemWidth.
        int cursorPosX = (inputLength + 1) * itemWidth - itemWidth / 2 + (inputLength) * verCodeMargin;
        int startY = itemWidth / 4;
        int stopY = itemWidth - itemWidth / 4;
        canvas.drawLine(cursorPosX, startY, cursorPosX, stopY, cursorPaint);
    }

    private int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.VerificationCodeEditText);

        // Defaults are 4 cells, no margin, 5 dp bottom lines and the line style; the colors
        // default to library resources.
        figures = array.getInteger(R.styleable.VerificationCodeEditText_figures, 4);
        verCodeMargin = (int) array.getDimension(R.styleable.VerificationCodeEditText_verCodeMargin, 0);
        bottomLineSelectedColorId = array
                .getResourceId(R.styleable.VerificationCodeEditText_bottomLineSelectedColor, R.color.common_color_main);
        bottomLineNormalColorId = array
                .getResourceId(R.styleable.VerificationCodeEditText_bottomLineNormalColor, R.color.common_text_light_gray);
        bottomLineHeight = array.getDimension(R.styleable.VerificationCodeEditText_bottomLineHeight, DimenUtils.dpToPx(5.0F));

        selectedBackgroundColorId = array
                .getResourceId(R.styleable.VerificationCodeEditText_selectedBackgroundColor, android.R.color.transparent);
        bgStyle = array.getInteger(R.styleable.VerificationCodeEditText_bgStyle, STYLE_LINE);

        rectBgCorner = (int)array.getDimension(R.styleable.VerificationCodeEditText_rectBgCorner, 0);

        rectBgColorId = array
                .getResourceId(R.styleable.VerificationCodeEditText_rectBgColor, R.color.bg_color);
        cursorColorId = array.getResourceId(R.styleable.VerificationCodeEditText_cursorColor, 0);
        isPwd = array.getBoolean(R.styleable.VerificationCodeEditText_isPwd, false);
        // Recycled before the colors are resolved, since that step reads only the stored ids.
        array.recycle();
        resolveColorResources();
    }

    /**
     * The paints are built only here, from the current fields, so later changes to those fields
     * reach drawing only after this runs again, as applySkin does.
     */
    private void initPaints() {

        selectedBoxPaint = new Paint();

        selectedBoxPaint.setColor(selectedBackgroundColor);

        normalBoxPaint = new Paint();

        normalBoxPaint.setColor(resolveColor(android.R.color.transparent));

        selectedLinePaint = new Paint();

        normalLinePaint = new Paint();

        selectedLinePaint.setColor(bottomLineSelectedColor);

        normalLinePaint.setColor(bottomLineNormalColor);

        selectedLinePaint.setStrokeWidth(bottomLineHeight);

        normalLinePaint.setStrokeWidth(bottomLineHeight);

        cursorPaint = new Paint();

        cursorPaint.setColor(cursorColorId == 0 ? getCurrentTextColor() : resolveColor(cursorColorId));

        cursorPaint.setStrokeWidth(DimenUtils.dpToPx(1.0F));

        rectBgPaint = new Paint();
        rectBgPaint.setAntiAlias(true);
        rectBgPaint.setDither(true);
        rectBgPaint.setColor(rectBgColor);
    }

    private void initCursorTimer() {
        // Runs on the Timer's own thread; postInvalidate is the form of invalidate allowed off the
        // UI thread.
        cursorTask = new TimerTask() {

            @Override
            public void run() {
                cursorBlinkOn = !cursorBlinkOn;
                postInvalidate();
            }
        };

        // A Timer and its task can each be scheduled only once; onAttachedToWindow schedules them
        // and onDetachedFromWindow cancels the timer for good.
        cursorTimer = new Timer();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        inputLength = getText().length();
        postInvalidate();

        // Exactly figures characters completes the code. Longer input is cut back, and the delete
        // re-enters this watcher, which then sees the full length and reports completion. With
        // figures 4, a paste giving "123456" ends as "1234" with one onInputCompleted, and a fifth
        // key on a full code is removed the same way and reports again.
        if (getText().length() == figures) {
            //input completed
            if (verificationCodeListener != null) {
                verificationCodeListener.onInputCompleted(getText());
            }
        } else if (getText().length() > figures) {
            getText().delete(figures, getText().length());
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // Colors are reloaded before initPaints so the new paints carry the skin's values.
        resolveColorResources();
        initPaints();
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Length before the edit; onTextChanged and afterTextChanged update it again.
        inputLength = getText().length();
        postInvalidate();
    }

    public int getFigures() {
        return figures;
    }

    public void showSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; it is skipped when showSoft is false
        // or no input service is returned.
        if (imm != null && showSoft) {
            imm.showSoftInput(this, 0);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer throws IllegalStateException if scheduled again, so a reattached view
        // keeps its last blink phase.
        if (detachedFromWindow) {
            return;
        }
        // Starts at once and flips the cursor every 500 ms.
        cursorTimer.scheduleAtFixedRate(cursorTask, 0, 500);
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
        // With paste allowed, the standard menu is replaced by a single paste item handled in
        // onMenuItemClick.
        if (canPaste) {
            menu.clear();
            menu.add(0, PASTE_MENU_ID, 0, R.string.common_paste)
                    .setOnMenuItemClickListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachedFromWindow = true;
        cursorTimer.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        inputLength = getText().length();
        // Cell size for the line and rect styles; box style derives its own cells from the view
        // width.
        int itemWidthWithoutPadding = itemWidth - getPaddingLeft() - getPaddingRight();
        int itemHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (bgStyle == STYLE_LINE) {
            for (int i = 0; i < figures; i++) {
                canvas.save();
                // Cell i starts at i * (width + margin): width 80 and margin 10 give lefts of 0,
                // 90, 180 and 270.
                int positionLeft = i * itemWidthWithoutPadding + verCodeMargin * i;
                int positionRight = positionLeft + itemWidthWithoutPadding;
                // Only the next cell to fill gets the selected background; none does once all
                // cells are filled.
                if (i == inputLength) {
                    canvas.drawRect(positionLeft, 0, positionRight, itemHeight, selectedBoxPaint);
                } else {
                    canvas.drawRect(positionLeft, 0, positionRight, itemHeight, normalBoxPaint);
                }
                canvas.restore();
            }

            for (int i = 0; i < figures; i++) {
                canvas.save();
                // The stroke is centered on positionY, so its lower edge lands on itemHeight.
                float positionY = itemHeight - bottomLineHeight / 2;
                int positionLeft = i * itemWidthWithoutPadding + verCodeMargin * i;
                int positionRight = positionLeft + itemWidthWithoutPadding;
                // Filled cells use the selected line color and empty ones the normal color.
                if (i < inputLength) {
                    canvas.drawLine(positionLeft, positionY, positionRight, positionY, selectedLinePaint);
                } else {
                    canvas.drawLine(positionLeft, positionY, positionRight, positionY, normalLinePaint);
                }
                canvas.restore();
            }
            drawCursor(canvas);
        } else if (bgStyle == STYLE_RECT) {
            for (int i = 0; i < figures; i++) {
                canvas.save();
                float positionLeft = i * itemWidthWithoutPadding + verCodeMargin * i;
                // Squares with side itemWidthWithoutPadding, all drawn with rectBgPaint whatever
                // the input; the native cursor marks the position in this style.
                rectF.set(positionLeft, 0, positionLeft + itemWidthWithoutPadding, itemWidthWithoutPadding);
                canvas.drawRoundRect(rectF, rectBgCorner, rectBgCorner, rectBgPaint);
                canvas.restore();
            }
        } else if (bgStyle == STYLE_BOX) {
            // Box style splits the width inside the start and end padding evenly: width 400,
            // padding 20 on each side and 4 cells give rectWidth 90 and lefts of 20, 110, 200 and
            // 290.
            canvas.save();
            //文本框的起始位置
            int rectStart = getPaddingStart();
            //文本框的上边距
            int rectTop = getPaddingTop();
            //文本框的底部边距
            int rectBottom = getPaddingBottom();
            //每个文本的长度
            int rectWidth = (getWidth() - rectStart - getPaddingEnd()) / figures;
            //下划线的宽度
            int lineWidth = DimenUtils.dpToPx(16.0F);
            //下划线的高度
            int lineHeight = DimenUtils.dpToPx(1.0F);
            Paint linePaint = new Paint();
            linePaint.setColor(placeholderColor);
            String content = getText().toString();
            Paint paint = getPaint();
            // These settings change the view's own text paint and stay on it after this draw.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getCurrentTextColor());


            // isPwd is read only in box style; the other styles always draw the characters.
            if (isPwd) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
            paint.setStrokeWidth(1.05f);


            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            boolean hasFocus = hasFocus();
            //光标的宽度
            int cursorWidth = DimenUtils.dpToPx(2.0F);
            //绘制背景
            rectF.set(0, 0, getWidth(), getHeight());
            // A single rounded background covers the whole view, not each cell.
            canvas.drawRoundRect(rectF, rectBgCorner, rectBgCorner, rectBgPaint);
            for (int i = 0; i < figures; i++) {
                int rectLeft = rectStart + i * rectWidth;
                if (i < inputLength) {
                    if (isPwd) {
                        // Filled cells show a dot of radius pwdRadius at mid height instead of the
                        // character.
                        canvas.drawCircle(rectLeft + rectWidth / 2.0f - pwdRadius / 2, getHeight() / 2f, pwdRadius, paint);
                    } else {
                        // The baseline centers the font's top-to-bottom box within itemHeight,
                        // shifted down by the top padding.
                        canvas.drawText(String.valueOf(content.charAt(i)),
                                (rectLeft + rectWidth / 2),
                                (itemHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top + rectTop,
                                paint);
                    }

                } else {
                    // While focused, the next cell shows only the blinking cursor and no dash, so
                    // it is empty in the off phase.
                    if (i == inputLength && hasFocus) {
                        if (cursorBlinkOn && inputLength < figures) {
                            int mRectLeft = (int) (rectLeft + rectWidth / 2.0f - cursorWidth / 2f);
                            canvas.drawLine(mRectLeft, rectTop, mRectLeft,
                                    getHeight() - rectBottom,
                                    cursorPaint);
                        }
                    } else {
                        //绘制一个默认下划线
                        int lineTop = (getHeight() - lineHeight) / 2;
                        // Every other empty cell, including the next one when unfocused, gets a 16
                        // dp by 1 dp dash centered in the cell and in the view height.
                        int lineLeft = (int) (rectLeft + rectWidth / 2.0f - lineWidth / 2.0f);
                        canvas.drawRect(lineLeft, lineTop, lineLeft + lineWidth, lineTop + lineHeight, linePaint);
                    }

                }
            }
            canvas.restore();
            // Box style has already drawn its characters, so the text loop below is skipped.
            return;
        }
        //characters for the line and rect styles
        String content = getText().toString();
        // Draws each character centered in its cell. The baseline puts the middle of the font box
        // at half of itemHeight: itemHeight 100, top -30 and bottom 8 give 31 + 30 = 61.
        for (int i = 0; i < content.length(); i++) {
            canvas.save();
            float positionLeft = (i * itemWidthWithoutPadding + verCodeMargin * i) + itemWidthWithoutPadding / 2f;
            Paint paint = getPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getCurrentTextColor());

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();

            canvas.drawText(String.valueOf(content.charAt(i)), positionLeft,
                    (itemHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // Without an exact width, the cells are sized for the full screen width.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = DimenUtils.getScreenWidth(getContext());
        }
        // Subtracts the gaps and splits the rest: width 1080, margin 20 and 4 cells give (1080 -
        // 60) / 4 = 255. figures must be positive, or this divides by zero.
        itemWidth = (widthSpecSize - verCodeMargin * (figures - 1)) / figures;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // An inexact height makes each cell square.
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSpecSize = itemWidth;
        }
        // Box style lets EditText measure itself normally; itemWidth is still updated but box
        // drawing does not read it.
        if (2 == bgStyle) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // For the custom item, this runs the platform paste.
        return onTextContextMenuItem(item.getItemId());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Passes the TextWatcher start, before and count values through unchanged. Over-long input
        // is reported here before afterTextChanged cuts it back.
        inputLength = getText().length();
        postInvalidate();

        if (verificationCodeListener != null) {
            verificationCodeListener.onCodeChanged(getText(), i, i2, i3);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press always focuses the view, moves the caret to the end and asks for the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().length());
            showSoftKeyboard(getContext());
            // Without paste, returning false on the press keeps the rest of the gesture away from
            // EditText, so no long-press menu or selection starts.
            if (!canPaste) {
                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setBottomLineHeight(int lineHeight) {
        // The new height moves the line position at once; the stroke width changes only when
        // initPaints runs.
        bottomLineHeight = lineHeight;
        postInvalidate();
    }

    @Override
    public void setBottomNormalColor(@ColorRes int color) {
        bottomLineNormalColor = resolveColor(color);
        postInvalidate();
    }

    @Override
    public void setBottomSelectedColor(@ColorRes int color) {
        bottomLineSelectedColor = resolveColor(color);
        postInvalidate();
    }

    public void setCanPaste(boolean canPaste) {
        this.canPaste = canPaste;
    }

    @Override
    public final void setCursorVisible(boolean visible) {
        //强制设置为false
        super.setCursorVisible(false);
    }

    @Override
    public void setFigures(int figures) {
        // Only redraws: itemWidth keeps its old value until the next measure, and text longer than
        // the new count is trimmed at the next edit.
        this.figures = figures;
        postInvalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener l) {
        verificationCodeListener = l;
    }

    @Override
    public void setSelectedBackgroundColor(@ColorRes int color) {
        selectedBackgroundColor = resolveColor(color);
        postInvalidate();
    }

    public void setShowSoft(boolean showSoft) {
        this.showSoft = showSoft;
    }

    @Override
    public void setTextAppearance(int resId) {
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setVerCodeMargin(int verCodeMargin) {
        // As with setFigures, the cell width is recomputed only at the next measure.
        this.verCodeMargin = verCodeMargin;
        postInvalidate();
    }
}
