/*
 * Centres a compound drawable and its text together as one block. onLayout caches the drawables
 * and pushes the content against the drawable's side with gravity. onDraw then shifts the canvas
 * by half the leftover space so the block sits in the middle. onDraw depends on the cache that
 * onLayout fills. Only one side is used, checked in the order left, right, top, bottom.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import skin.support.widget.SkinCompatTextView;

public class DrawableCenterTextView extends SkinCompatTextView {
    /**
     * Uses the getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom.
     */
    private Drawable[] compoundDrawables;

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        if (compoundDrawables[0] != null) {
            int drawableWidth = compoundDrawables[0].getIntrinsicWidth();
            float bodyWidth = drawableWidth;
            if (!TextUtils.isEmpty(getText())) {
                // 此处认为compoundDrawablePadding属性也是一个有宽度物体
                bodyWidth += drawablePadding + getPaint().measureText(getText().toString());
            }
            // Example: width 300, drawable 24, padding 8 and text 100 give a body of 132, so
            // start-aligned content shifts right by 84.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        } else if (compoundDrawables[2] != null) {
            int drawableWidth = compoundDrawables[2].getIntrinsicWidth();
            float bodyWidth = drawableWidth;
            if (!TextUtils.isEmpty(getText())) {
                // 此处认为compoundDrawablePadding属性也是一个有宽度物体
                bodyWidth += drawablePadding + getPaint().measureText(getText().toString());
            }
            // The content is end-aligned here, so the shift is negative and moves it left by the
            // same amount.
            canvas.translate((bodyWidth - getWidth()) / 2, 0);
        } else if (compoundDrawables[1] != null) {
            int drawableHeight = compoundDrawables[1].getIntrinsicHeight();
            float bodyHeight = drawableHeight;
            if (!TextUtils.isEmpty(getText())) {
                // 此处认为compoundDrawablePadding属性也是一个有高度物体
                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                // Counts the height of one text line only, from ascent to descent, rounded up.
                float textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                bodyHeight += drawablePadding + textHeight;
            }
            // The content is top-aligned, so the block moves down by half the leftover height.
            canvas.translate(0, (getHeight() - bodyHeight) / 2);
        } else if (compoundDrawables[3] != null) {
            int drawableHeight = compoundDrawables[3].getIntrinsicHeight();
            float bodyHeight = drawableHeight;
            if (!TextUtils.isEmpty(getText())) {
                // 此处认为compoundDrawablePadding属性也是一个有高度物体
                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                float textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                bodyHeight += drawablePadding + textHeight;
            }
            // The content is bottom-aligned, so the negative shift moves it up.
            canvas.translate(0, (bodyHeight - getHeight()) / 2);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Refreshed on every layout, so drawables set later take effect at the next layout pass.
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
            // When both left and right drawables exist, the left one wins, matching the branch
            // order in onDraw.
            setGravity((compoundDrawables[0] != null ? Gravity.START : Gravity.END)
                    | Gravity.CENTER_VERTICAL);
        } else if (compoundDrawables[1] != null || compoundDrawables[3] != null) {
            setGravity((compoundDrawables[1] != null ? Gravity.TOP : Gravity.BOTTOM) |
                    Gravity.CENTER_HORIZONTAL);
        }
        // Gravity is changed before the superclass lays out the text, so the new alignment is
        // used.
        super.onLayout(changed, left, top, right, bottom);
    }
}
