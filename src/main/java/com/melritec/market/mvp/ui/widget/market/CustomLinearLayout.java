package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;

/**
 * LinearLayout that scrolls its content with a Scroller animation.
 */
public class CustomLinearLayout extends LinearLayout {
    private Scroller scroller;

    /**
     * 滑动到指定位置
     *
     * @param destX     目标X坐标
     * @param destY     目标Y坐标
     * @param durationX 未使用
     */
    public void smoothScrollTo(int destX, int destY, int durationX) {
        int nowX = getScrollX();
        int nowY = getScrollY();
        // The scroll starts at the current X and Y and ends at (destX, destY).
        // The default duration is used.
        scroller.startScroll(nowX, nowY, destX - nowX, destY - nowY);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // 如果返回true，表示动画还没有结束
        // 因为前面startScroll，所以只有在startScroll完成动画之后这里才会返回false
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Keeps requesting frames until the Scroller finishes, advancing the scroll one step
            // per draw.
            postInvalidate();
        }
    }

    public CustomLinearLayout(Context context) {
        super(context);
        scroller = new Scroller(context);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }
}
