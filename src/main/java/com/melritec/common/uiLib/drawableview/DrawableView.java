/*
 * Draws an icon drawable and one line of text, either side by side or stacked, with orientation
 * choosing where the icon sits relative to the text. initProperty reads the XML attributes once,
 * builds the shared Paint, sets the drawable's bounds to its intrinsic size and computes
 * drawMatrix, which scales that size into the labelWidth by labelHeight box. onMeasure wraps icon,
 * padding and text unless a size is exact. onDraw translates and scales the canvas for the icon,
 * restores it, then places the text with drawText. Setters change text, colours, drawable or a
 * highlighted character range, and applySkin and setSelected re-resolve the text colour.
 */
package com.melritec.common.uiLib.drawableview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.melritec.common.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class DrawableView extends BaseCustomView implements SkinCompatSupportable {
    protected Paint paint;
    protected Drawable source;
    private boolean reserved;
    /**
     * Hides only the icon; the text is still drawn.
     */
    private boolean visible;
    protected int tintColor;
    /**
     * 1 puts the icon left of the text, 3 right of it, 2 above it and 4 below it; onDraw draws
     * nothing for other values.
     */
    protected int orientation;
    /**
     * 2 and 4 move the text baseline in orientations 1 and 3 and add half a text line to the
     * wrapped height; other values centre the glyphs vertically.
     */
    protected int textGravity;
    protected int textSize;
    protected int padding;
    protected int labelWidth;
    protected int labelHeight;
    /**
     * Set by computeMatrix and read back by onDraw to centre the scaled icon height in
     * orientations 1 and 3.
     */
    private float scale;
    /**
     * Last icon offsets applied by onDraw, readable by subclasses through the getters.
     */
    protected float translateX;
    protected float translateY;
    /**
     * Baseline shift that centres the glyph bounds of initText; see updatePaint.
     */
    protected float textOffsetY;
    // -1 means no highlighted range
    private int highlightColor = -1;
    private int highlightStart;
    private int highlightEnd;
    /**
     * Subtracted from the wrapped height in orientations 2 and 4.
     */
    protected int cutHeight;
    protected int cutWeight;
    /**
     * Added to the icon's vertical offset in orientations 1 and 3.
     */
    protected int moveHeight;
    private Matrix drawMatrix;
    private Paint.FontMetrics fontMetrics;
    protected int textColor;
    protected int textColorResId;
    protected String initText;
    /**
     * When the shown text equals this string, drawText draws nothing.
     */
    private String hideText;
    private boolean textDirty = false;
    protected ColorStateList colorStateList;
    private float textHeight;
    /**
     * When set, icon, padding and text are centred as one block instead of starting at the edge.
     */
    private boolean inlineGravity;
    /**
     * 1 shrinks the icon to fit inside the label box; any other value scales it to cover the box.
     */
    private int labelType;
    private boolean textBold;

    private boolean alignCenter;


    public DrawableView(Context context) {
        super(context);
    }

    public DrawableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps the drawable's intrinsic bounds into the label box; callers pass intrinsic width as
     * divHeight and intrinsic height as divWidth. Type 1 only shrinks and centres, e.g. label
     * 48x48 and drawable 96x64 give scale min(0.5, 0.75) = 0.5 and offsets 0 and round(16 * 0.5) =
     * 8. Otherwise the larger ratio wins so the box is covered: 48 * 96 > 48 * 64 gives scale 48 /
     * 64 = 0.75, a scaled width of 72 and px = -12, centring the overflow.
     */
    private void computeMatrix(int divHeight, int divWidth) {
        float e = 0.5F;
        float px;
        float py;
        if (labelType == 1) {
            if (divHeight > labelWidth || divWidth > labelHeight) {
                scale = Math.min(((float) labelWidth) / divHeight, ((float) labelHeight) / divWidth);
            } else {
                scale = 1;
            }
            px = Math.round((labelWidth - scale * divHeight) * e);
            py = Math.round((labelHeight - scale * divWidth) * e);
        } else {
            if (labelHeight * divHeight > labelWidth * divWidth) {
                scale = ((float) labelHeight) / divWidth;
                px = (labelWidth - scale * divHeight) * e;
                py = 0;
            } else {
                scale = ((float) labelWidth) / divHeight;
                px = 0;
                py = (labelHeight - scale * divWidth) * e;
            }
        }

        // Scale is set first and translation posted after, so the offsets are in label-box pixels,
        // not drawable pixels.
        drawMatrix = new Matrix();
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(Math.round(px), Math.round(py));
    }

    private void updatePaint() {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(textBold);
        fontMetrics = paint.getFontMetrics();

        // Glyph bounds have a negative top above the baseline; top -20 and bottom 5 give
        // textOffsetY 15, and a baseline at (h + 15) / 2 puts the glyph middle at h / 2. Empty
        // text is measured as one space.
        Rect rect = new Rect();
        paint.getTextBounds(TextUtils.isEmpty(initText) ? " " : initText, 0, TextUtils.isEmpty(initText) ? 1 : initText.length(), rect);
        textOffsetY = -(rect.top + rect.bottom);
        // Full line height from ascent top to descent bottom, used for stacking and wrap sizing.
        textHeight = fontMetrics.bottom - fontMetrics.top;

    }


    /**
     * Returns to the no-highlight state that drawText recognises by the -1 colour.
     */
    private void clearHighlight() {
        highlightColor = -1;
        highlightStart = 0;
        highlightEnd = 0;

    }

    /**
     * Null and empty text both read as "", so measuring and substring calls never see null.
     */
    private String getText() {
        return TextUtils.isEmpty(initText) ? "" : initText;
    }

    /**
     * Bounds stay at intrinsic size; drawMatrix does all scaling into the label box.
     */
    private void updateBounds() {
        if (source != null) {
            source.setBounds(0, 0, source.getIntrinsicWidth(), source.getIntrinsicHeight());
        }
    }

    private void updateMatrix() {
        if (source != null) {
            computeMatrix(source.getIntrinsicWidth(), source.getIntrinsicHeight());
        }
    }

    /**
     * Returns the same baseline y that drawText uses in orientations 1 and 3 for each textGravity;
     * labelHeight / 2 is integer division.
     */
    protected float getLabelCenterY() {
        float top;
        if (textGravity == 2) {
            top = textOffsetY + (getMeasuredHeight() - labelHeight / 2);
        } else if (textGravity == 4) {
            top = (getMeasuredHeight() + labelHeight + textHeight) - textOffsetY;
        } else {
            top = getMeasuredHeight() + textOffsetY;
        }
        return top / 2;
    }

    @Override
    public void applySkin() {
        // Re-resolves the colour from the stored resource id through the skin library, so a skin
        // change recolours the text.
        textColor = SkinCompatResources.getColor(getContext(), textColorResId);
        // Stores the colour so drawText reapplies it on the next draw.
        paint.setColor(textColor);
        invalidate();
    }


    /**
     * Called with the canvas already translated and scaled, so the drawable draws in its own
     * intrinsic coordinates; subclasses may override it.
     */
    protected void drawIcon(Canvas canvas) {
        source.draw(canvas);
    }

    protected void drawText(Canvas canvas) {
        float x, y;
        if (!TextUtils.isEmpty(hideText) && getText().equals(hideText)) {
            return;
        }
        applyTextColor();
        // Orientations 2 and 4 centre the text horizontally; 1 and 3 take x from
        // getHorizontalTextTranslateX.
        if (orientation != 1 && orientation != 3) {
            x = (getMeasuredWidth() - paint.measureText(getText())) / 2;
            if (!inlineGravity) {
                // Stacked without inlineGravity, the baseline goes below the icon and padding for
                // 2, or one line height from the top for 4, above the icon.
                y = orientation == 2 ? padding + labelHeight + textOffsetY : textHeight;
            } else {
                y = (getMeasuredHeight() + ((orientation == 2 ? 1 : -1) * labelHeight) + ((orientation == 2 ? 1 : -1) * padding) + textHeight) / 2;
            }
        } else {
            x = getHorizontalTextTranslateX();
            // Same three cases as getLabelCenterY.
            if (textGravity == 2) {
                y = (textOffsetY + (getMeasuredHeight() - labelHeight / 2)) / 2;
            } else if (textGravity == 4) {
                y = ((getMeasuredHeight() + labelHeight + textHeight) - textOffsetY) / 2;
            } else {
                y = (getMeasuredHeight() + textOffsetY) / 2;
            }
        }

        // Needs 0 <= highlightStart <= highlightEnd; a range past the text end draws plain text.
        if (highlightColor != -1 && highlightEnd <= getText().length()) {
            // Draws the before, highlighted and after parts on one baseline, each x advanced by
            // the measured width of the text before it; the paint goes back to textColor between
            // parts.
            String highlightString = getText().substring(highlightStart, highlightEnd);
            String beforeString = getText().substring(0, highlightStart);
            String behindString = getText().substring(highlightEnd);
            canvas.drawText(beforeString, x, y, paint);
            paint.setColor(highlightColor);
            canvas.drawText(highlightString, x + paint.measureText(beforeString), y, paint);
            paint.setColor(textColor);
            canvas.drawText(behindString, x + paint.measureText(beforeString + highlightString), y, paint);
        } else {
            canvas.drawText(getText(), x, y, paint);
        }
        textDirty = false;
    }

    protected void applyTextColor() {
        paint.setColor(textColor);
    }

    public Drawable getDrawable() {
        return source;
    }

    /**
     * With inlineGravity, centres the icon-padding-text block: width 200, icon 40, padding 10 and
     * text 60 give (200 + 40 + 10 - 60) / 2 = 95 in orientation 1, just right of the icon at 45.
     * Otherwise orientation 1 starts after icon and padding, shifted by the centred icon offset
     * under alignCenter; orientation 3 starts at 0, or with alignCenter ends padding before the
     * centred icon.
     */
    protected float getHorizontalTextTranslateX() {
        return inlineGravity ? (getMeasuredWidth() + (orientation == 1 ? 1 : -1) * labelWidth + ((orientation == 1 ? 1 : -1) * padding) - paint.measureText(getText())) / 2 :
                (orientation == 1 ? labelWidth + padding + (alignCenter ? (getMeasuredWidth() - labelWidth) / 2 : 0) : (alignCenter ? (getMeasuredWidth() - labelWidth) / 2 - padding - paint.measureText(getText()) : 0));
    }

    protected String getInitText() {
        return initText;
    }

    protected float getTranslateX() {
        return translateX;
    }

    protected float getTranslateY() {
        return translateY;
    }

    @Override
    protected void initProperty() {

        // Without attributes the fields keep their Java defaults and only paint, bounds and matrix
        // are set up below.
        if (mAttrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.DrawableView);

            labelWidth = (int) typedArray.getDimension(R.styleable.DrawableView_labelWidth, 0);
            hideText = typedArray.getString(R.styleable.DrawableView_labelTextKeyHide);
            labelHeight = (int) typedArray.getDimension(R.styleable.DrawableView_labelHeight, 0);
            source = typedArray.getDrawable(R.styleable.DrawableView_labelSource);
            tintColor = typedArray.getColor(R.styleable.DrawableView_labelTintColor, 0);
            // Defaults are orientation 1, labelType 1 and a 24 px text size, since the
            // getDimension default is in pixels.
            orientation = typedArray.getInt(R.styleable.DrawableView_labelOrientation, 1);
            textGravity = typedArray.getInt(R.styleable.DrawableView_labelTextGravity, 0);
            labelType = typedArray.getInt(R.styleable.DrawableView_labelType, 1);
            textSize = (int) typedArray.getDimension(R.styleable.DrawableView_labelTextSize, 24);
            padding = (int) typedArray.getDimension(R.styleable.DrawableView_labelPadding, 0);
            cutHeight = (int) typedArray.getDimension(R.styleable.DrawableView_labelCutHeight, 0);
            cutWeight = (int) typedArray.getDimension(R.styleable.DrawableView_labelCutWeight, 0);
            moveHeight = (int) typedArray.getDimension(R.styleable.DrawableView_labelMoveHeight, 0);
            textColorResId = typedArray.getResourceId(R.styleable.DrawableView_labelTextColor, 0);
            initText = typedArray.getString(R.styleable.DrawableView_labelInitText);
            inlineGravity = typedArray.getBoolean(R.styleable.DrawableView_labelGravity, false);
            alignCenter = typedArray.getBoolean(R.styleable.DrawableView_labelAlignCenter, false);
            textBold = typedArray.getBoolean(R.styleable.DrawableView_labelTextBold, false);
            visible = typedArray.getBoolean(R.styleable.DrawableView_labelVisible, true);
            boolean autoTheme = typedArray.getBoolean(R.styleable.DrawableView_labelTextAutoTheme, true);
            // A space keeps text measurement and wrap width non-empty when no text is given.
            initText = TextUtils.isEmpty(initText) ? " " : initText;
            // autoTheme resolves the colour list through the skin library; otherwise plain
            // resources are used.
            if (autoTheme) {
                colorStateList = SkinCompatResources.getColorStateList(getContext(), textColorResId);
            } else {
                colorStateList = getResources().getColorStateList(textColorResId, null);
            }
            if (colorStateList != null) {
                // Picks the colour for the current drawable state, falling back to the fixed grey
                // resource.
                textColor = colorStateList.getColorForState(getDrawableState(), getResources().getColor(R.color.color_CCCCCC));
            } else {
                textColor = getResources().getColor(R.color.color_CCCCCC);
            }
            // A tint of 0 leaves the drawable untinted.
            setDrawableTintColor(tintColor);
            typedArray.recycle();
        }
        // Created even without attributes, because measuring and drawing both use paint.
        paint = new Paint();
        updatePaint();
        updateBounds();
        updateMatrix();
        invalidate();
    }

    /**
     * Only bounds and matrix change; onMeasure depends on labelWidth and labelHeight, not the
     * drawable, so no relayout is needed. Returns this for chaining.
     */
    public DrawableView setDrawableResource(@DrawableRes int resourceId) {
        source = getResources().getDrawable(resourceId);
        updateBounds();
        updateMatrix();
        invalidate();
        return this;
    }

    /**
     * Resolves the colour now and stores the range; nothing is invalidated, so it shows on the
     * next draw.
     */
    public DrawableView setHighlight(@ColorRes int colorId, int start, int end) {
        highlightColor = getResources().getColor(colorId);
        highlightStart = start;
        highlightEnd = end;
        return this;
    }

    /**
     * Stores and returns the value so onDraw can record the offset while passing it to
     * canvas.translate.
     */
    protected float setTranslateX(float tx) {
        translateX = tx;
        return translateX;
    }

    protected float setTranslateY(float ty) {
        translateY = ty;
        return translateY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable, neither icon nor text is drawn.
        if (source != null) {
            // save and restore scope the translate and matrix to the icon, so drawText works in
            // plain view coordinates.
            canvas.save();
            switch (orientation) {
                case 2:
                    if (visible) {
                        // Centred horizontally; vertically at the top, or centred with the text
                        // block when inline.
                        canvas.translate(setTranslateX((getMeasuredWidth() - labelWidth) / 2),
                                setTranslateY(inlineGravity ? (getMeasuredHeight() - labelHeight - padding - textHeight) / 2 : 0));
                        canvas.concat(drawMatrix);
                        drawIcon(canvas);
                    }
                    canvas.restore();
                    drawText(canvas);
                    break;
                case 1:
                    if (visible) {
                        // alignCenter centres the icon box, inline centres icon, padding and text
                        // together, otherwise the icon starts at the left edge.
                        float translateX = setTranslateX(alignCenter ? (getMeasuredWidth() - labelWidth) / 2 :
                                (inlineGravity ? (getMeasuredWidth() - labelWidth - paint.measureText(getText()) - padding) / 2 : 0));
                        // Centres the scaled intrinsic height plus moveHeight: height 60,
                        // intrinsic 96 and scale 0.5 give (60 - 48) / 2 = 6 + moveHeight; a label
                        // box at least as tall as the view stays at 0.
                        float translateY = setTranslateY(alignCenter ? (getMeasuredHeight() - labelHeight) / 2 :
                                (labelHeight < getMeasuredHeight() ? (getMeasuredHeight() - source.getIntrinsicHeight() * scale) / 2 + +moveHeight : 0));
                        canvas.translate(translateX, translateY);
                        canvas.concat(drawMatrix);
                        drawIcon(canvas);
                    }
                    canvas.restore();
                    drawText(canvas);
                    break;
                case 3:
                    if (visible) {
                        // The icon follows the text and padding, or sits in the centred block when
                        // inline.
                        canvas.translate(setTranslateX(inlineGravity ?
                                        (getMeasuredWidth() + paint.measureText(getText()) + padding - labelWidth) / 2 :
                                        (paint.measureText(getText()) + padding)),
                                setTranslateY((getMeasuredHeight() - source.getIntrinsicHeight() * scale) / 2 + moveHeight));
                        canvas.concat(drawMatrix);
                        drawIcon(canvas);
                    }
                    canvas.restore();
                    drawText(canvas);
                    break;
                case 4:
                    if (visible) {
                        // Not inline, the icon sits one text line plus padding down, below the
                        // text.
                        canvas.translate(setTranslateX((getMeasuredWidth() - labelWidth) / 2),
                                setTranslateY(inlineGravity ? (getMeasuredHeight() + textHeight + padding - labelHeight) / 2 : textHeight + padding));
                        canvas.concat(drawMatrix);
                        drawIcon(canvas);
                    }
                    canvas.restore();
                    drawText(canvas);
                    break;
            }


        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        switch (orientation) {
            case 1:
            case 3:
                // Exact sizes from the parent are kept; only wrapping dimensions are replaced.
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    // Side by side: icon, padding and text width, e.g. 40 + 8 + 60 = 108.
                    width = labelWidth + padding + (int) paint.measureText(getText());
                }
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    // textGravity 2 and 4 move the baseline, so half a line is added to the
                    // height.
                    height = (int) Math.max(labelHeight, textHeight) + (int) ((textGravity == 2 || textGravity == 4) ? textHeight / 2 : 0);
                }
                setMeasuredDimension(width, height);
                break;
            case 2:
            case 4:
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    width = Math.max(labelWidth, (int) paint.measureText(getText()));
                }
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    // Stacked: icon, padding and one text line, minus cutHeight.
                    height = labelHeight + padding + (int) textHeight - cutHeight;
                }
                setMeasuredDimension(width, height);
                break;
            default:
                setMeasuredDimension(width, height);
        }
    }

    public void setDrawableTintColor(int tintColor) {

        // 0 means no tint; mutate gives this drawable its own state so the tint does not spread to
        // others loaded from the same resource.
        if (source != null && tintColor != 0) {
            source.mutate();
            source.setTint(tintColor);
            invalidate();
        }
    }

    public void setDrawableVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public void setLabelInitText(String initText) {
        this.initText = initText;
        // Recomputes textOffsetY from the new text, then relayouts since the width may change.
        updatePaint();
        requestLayout();
    }

    public void setLabelSourceValidate(@DrawableRes int resourceId) {
        source = getResources().getDrawable(resourceId);
        updateBounds();
        updateMatrix();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The drawable state is only updated when a drawable is set.
        if (source != null) {
            // onCreateDrawableState(0) includes the new selected flag, so a selector drawable
            // switches image.
            source.setState(onCreateDrawableState(0));
        }
        if (colorStateList != null) {
            // Keeps the current colour when the list has no entry for this state.
            textColor = colorStateList.getColorForState(getDrawableState(), textColor);
        }
        invalidate();
    }

    public void setText(String text) {
        // Compares against the old text so a relayout happens only when the width changes;
        // measureText needs non-null new text.
        if (paint.measureText(getText()) == paint.measureText(text)) {
            invalidate();
        } else {
            requestLayout();
        }
        // textOffsetY is not recomputed here and keeps the value measured from earlier text.
        initText = text;
    }

    public void setTextColor(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        textColor = colorStateList.getColorForState(getDrawableState(), textColor);
        invalidate();
    }

    public void setTextColor(@ColorRes int textColorResourceId) {
        // Replaces the colour but keeps colorStateList, so the next setSelected resolves the list
        // colour again.
        textColor = getResources().getColor(textColorResourceId);
        invalidate();
    }

    public void setText(int id) {
        try {
            // If the lookup throws, the number itself is shown, e.g. 42 becomes "42"; layout is
            // requested in every case.
            initText = getResources().getString(id);
        } catch (Exception ignore) {
            initText = "" + id;
        } finally {
            requestLayout();
        }
    }

    public void setTextColor(String integer) {
        try {
            // Accepts strings Color.parseColor understands, such as "#RRGGBB"; an unparsable value
            // is ignored and the colour stays.
            textColor = Color.parseColor(integer);
            invalidate();
        } catch (Exception ignore) {
        }
    }

}
