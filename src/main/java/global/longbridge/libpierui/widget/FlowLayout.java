/*
 * Places children left to right and wraps them onto new rows when a row is full. onMeasure
 * measures the children, and layoutFlow works out each child's rectangle including margins, stores
 * it as the child's tag and returns the total size. onLayout only applies those tags, so it
 * depends on a preceding measure pass and takes over each child's tag. Children must carry
 * MarginLayoutParams because of the cast.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import skin.support.widget.SkinCompatViewGroup;

public class FlowLayout extends SkinCompatViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // This rectangle was stored by layoutFlow during the most recent measure.
            Rect rect = (Rect) getChildAt(index).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must come first, because layoutFlow reads the children's measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Rows wrap before the right padding; the left padding is added inside layoutFlow as each
        // row's starting x.
        Map<String, Integer> childAllWidthAndHeight = layoutFlow(widthSize - getPaddingRight());

        int measuredWidth = 0, measuredHeight = 0;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                // Under AT_MOST, a single row reports its used width; several rows report the full
                // available width.
                measuredWidth = childAllWidthAndHeight.get("allChildWidth");
                break;
            // UNSPECIFIED width is not handled, so the width is measured as 0.
            default:
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Height is the sum of the row heights plus the top and bottom padding.
                measuredHeight = childAllWidthAndHeight.get("allChildHeight");
                break;
            default:
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Returns the keys allChildWidth and allChildHeight for onMeasure.
     */
    private Map<String, Integer> layoutFlow(int needLayoutWidth) {
        int lastChildLineWidth = getPaddingLeft();
        int lastAllChildHeight = getPaddingTop();

        int lastChildLineHeight = 0;
        boolean onlyOneLine = true;
        for (int index = 0; index < getChildCount(); index++) {
            View childView = getChildAt(index);

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            int realChildWidth = layoutParams.leftMargin + layoutParams.rightMargin + childWidth;
            int realChildHeight = layoutParams.topMargin + layoutParams.bottomMargin + childHeight;

            // A child that does not fit starts a new row. When the first child is wider than the
            // limit, this adds a row height of 0 and the child overflows its row.
            if (lastChildLineWidth + realChildWidth > needLayoutWidth) {
                lastChildLineWidth = getPaddingLeft();
                lastAllChildHeight += lastChildLineHeight;
                // The new row's height starts from the child that opened it.
                lastChildLineHeight = realChildHeight;
                onlyOneLine = false;
            }
            // A row is as tall as its tallest child including margins.
            lastChildLineHeight = Math.max(lastChildLineHeight, realChildHeight);
            lastChildLineWidth += realChildWidth;
            // Example: paddingLeft 10 and a 50-wide child with margins 4 and 6 give a real width
            // of 60. The row width becomes 70, and the rect runs from 14 to 64.
            Rect rect = new Rect(
                    lastChildLineWidth - realChildWidth + layoutParams.leftMargin,
                    lastAllChildHeight + layoutParams.topMargin,
                    lastChildLineWidth - layoutParams.rightMargin,
                    lastAllChildHeight + realChildHeight - layoutParams.bottomMargin);
            childView.setTag(rect);
        }

        Map<String, Integer> allChildWidthAndHeight = new HashMap<>();
        if (onlyOneLine) {
            allChildWidthAndHeight.put("allChildWidth", lastChildLineWidth);
        } else {
            // Multi-row content is reported as filling the whole width available for wrapping.
            allChildWidthAndHeight.put("allChildWidth", needLayoutWidth);
        }
        // The last row is never added inside the loop. For example, paddingTop 5, rows of 30 and
        // 40 and paddingBottom 5 give 5 + 30 + 40 + 5 = 80.
        allChildWidthAndHeight.put("allChildHeight", lastAllChildHeight + lastChildLineHeight
                + getPaddingBottom());
        return allChildWidthAndHeight;
    }
}
