/*
 * TextView whose measured height is recomputed from its text instead of taken from the default
 * layout. onMeasure first lets the superclass measure, then converts the text to full-width
 * characters. It passes that text to measureTextHeight, which estimates the line count from the
 * paint's text width and the available width, adds explicit newlines, and multiplies by one font
 * line height. The two static helpers shift ASCII-range characters to and from their full-width
 * forms.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class MTextView extends AppCompatTextView {
    private Context context;

    public MTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Maps full-width forms U+FF01 to U+FF5E back to ASCII 0x21 to 0x7E by subtracting 65248
     * (0xFEE0). For example U+FF21 is 65313, and 65313 - 65248 = 65, which is 'A'. The ideographic
     * space U+3000 becomes ' ', and all other characters are copied unchanged.
     */
    public static String toHalfWidth(String sBuffer) {
        char[] c = sBuffer.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);

    }

    /**
     * Reverse of toHalfWidth: ASCII space becomes U+3000, and other printable chars below 0x7F
     * shift up by 65248. For example, 'A' (0x41) becomes U+FF21. Control chars such as '\n' are
     * kept, so split on "\n" still sees them.
     */
    public static String toFullWidth(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 根据TextView宽度（或屏幕宽度及父布局的内边距）计算行数，算出最终高度
     */
    private float measureTextHeight(String textStr, int heightMode) {
        float mWidth = getMeasuredWidth();             //当前TextView宽度

        int lineCount = 0;                             //文字占用的行数

        float maxHeight = 0;                           //计算的TextView最大高度

        //屏幕宽度
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        //父布局的左内边距
        float currentMarginLeft = ((ViewGroup) getParent()).getPaddingLeft();
        //父布局的右内边距
        float currentMarginRight = ((ViewGroup) getParent()).getPaddingRight();

        int enterCount = 0;    //换行符数量

        if (textStr.contains("\n")) {
            // String.split drops trailing empty strings, so "a\nb" gives 1 newline but "a\n" gives
            // 0; trailing newlines add no extra line here.
            String[] tempStr = textStr.split("\n");
            enterCount = tempStr.length - 1;
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {    //heightMode为UNSPECIFIED的时候，TextView的宽度是通过屏幕宽度和父布局padding来计算的
            // With no height limit the width comes from the screen, not from measurement. For
            // example, a 1080px screen minus own padding 20+20 and parent padding 30+30 leaves
            // 980px, so 2000px of text gives ceil(2.04) = 3 lines.
            mWidth = screenWidth - getPaddingRight() - getPaddingLeft() - currentMarginLeft - currentMarginRight;
            float textWidth = getPaint().measureText(textStr);

            lineCount = (int) Math.ceil(textWidth / mWidth);
        } else {
            // Otherwise it uses the width that super.onMeasure already set, minus this view's own
            // horizontal padding.
            lineCount = (int) Math.ceil(getPaint().measureText(textStr) / (mWidth - getPaddingLeft() - getPaddingRight()));
        }

        //ascent是负数，descent是正数
        float tempHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;

        // Newline count is only non-zero if textStr still contains '\n'. onMeasure passes
        // full-width text, which keeps them.
        maxHeight = tempHeight * (lineCount + enterCount);  //有换行符情况行数需要再加上

        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // getLayout() is null until the TextView has built its text layout, and in that case the
        // superclass measurement is kept as is.
        if (getLayout() != null) {
            float maxHeight = measureTextHeight(toFullWidth(getText().toString()), heightMode);
            // Compound padding adds any compound drawable space to the top and bottom padding. The
            // estimate is rounded up so partial pixels are not cut off, and the measured width is
            // left as the superclass set it.
            int totalHeight = (int) Math.ceil(maxHeight) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), totalHeight);
        }
    }
}
