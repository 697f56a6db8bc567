/*
 * A skin-aware EditText that resizes its text, in pixels, so the current text fits the view's
 * width minus horizontal padding. Each text change, and each width change, calls adjustTextSize,
 * which measures the text with a private Paint. It shrinks the size one pixel at a time down to
 * minTextSize and, once any shrink has happened, grows it back one pixel at a time up to
 * maxTextSize while it still fits. The shrunk flag persists between calls, so growth can only
 * happen after some earlier shrink. The two-argument constructor sets the bounds through init.
 */
package com.melritec.mdtrade.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.melritec.core.uitls.DensityUtils;

import skin.support.widget.SkinCompatEditText;

/**
 * @Description 自适应文字大小的editText
 */

public class AutoAdaptSizeEditText extends SkinCompatEditText {
    private Paint paint;
    private float minTextSize = 0f;
    private static final float DEFAULT_MIN_TEXT_SIZE = DensityUtils.dp2px(8f);
    private float maxTextSize = 0f;
    private static final float DEFAULT_MAX_TEXT_SIZE = DensityUtils.dp2px(14f);
    private boolean shrunk = false;

    public AutoAdaptSizeEditText(Context context) {
        super(context);
        paint = new Paint();

    }

    public AutoAdaptSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Example: with an available width of 200 and text measuring 230 at 40px, the first loop tries
     * 39, 38 and so on, and stops at the first size whose measured width is at most 200. The
     * result is applied in pixel units, matching the units of getTextSize.
     */
    private void adjustTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        int viewWidth = textView.getWidth();
        if (text.isEmpty() || viewWidth <= 0) {
            return;
        }
        float deltaSize = 1;
        // Padding is subtracted because text is drawn only inside the content area. For example, a
        // width of 300 with 16 of padding on each side leaves 268.
        float availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        float trySize = textView.getTextSize();
        String.valueOf(trySize);
        paint.setTextSize(trySize);
        // shrink until the text fits the available width
        while ((trySize > minTextSize) && (paint.measureText(text) > availableWidth)) {
            paint.measureText(text);
            shrunk = true;
            trySize -= deltaSize;
            // Clamping stops the size at minTextSize even when the text is still too wide, so very
            // long text can still overflow at the minimum size.
            if (trySize < minTextSize) {
                trySize = minTextSize;
                break;
            }
            paint.setTextSize(trySize);
        }

        // grow back after an earlier shrink while there is room
        while (shrunk && trySize < maxTextSize && availableWidth > paint.measureText(text)) {
            float fitSize = trySize;
            trySize += deltaSize;
            if (trySize > maxTextSize) {
                trySize = maxTextSize;
            }
            paint.setTextSize(trySize);
            if (paint.measureText(text) > availableWidth) {
                trySize = fitSize;
                paint.setTextSize(trySize);
                break;
            }
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
    }

    public void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        // Both bounds start at zero, which means unset, so the first init sets minTextSize to 8dp
        // and maxTextSize to the text size taken from the attributes.
        if (0f == minTextSize) {
            minTextSize = DEFAULT_MIN_TEXT_SIZE;
        }
        if (0f == maxTextSize) {
            maxTextSize = getTextSize();
        }
        // Swapping keeps minTextSize no greater than maxTextSize when the XML text size is smaller
        // than 8dp.
        if (minTextSize > maxTextSize) {
            float temp = maxTextSize;
            maxTextSize = minTextSize;
            minTextSize = temp;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Only width affects whether the text fits, so a change in height alone skips the resize.
        if (w != oldw) {
            // adjust the text size
            adjustTextSize(this);
        }

        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        adjustTextSize(this);
        super.onTextChanged(text, start, before, after);
    }
}
