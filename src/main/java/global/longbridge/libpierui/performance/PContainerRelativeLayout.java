/*
 * A skinnable RelativeLayout that calls an optional listener after each draw of its children, the
 * same way the frame and linear containers do.
 */
package global.longbridge.libpierui.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatRelativeLayout;

public class PContainerRelativeLayout extends SkinCompatRelativeLayout {

    /**
     * Holds at most one listener. A null value means no callback.
     */
    private PContainerListener listener;

    public PContainerRelativeLayout(Context context) {
        this(context, null);
    }

    public PContainerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PContainerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The callback comes only after the children have been drawn.
        super.dispatchDraw(canvas);
        if (listener != null) {
            listener.onContainerDraw();
        }
    }

    public void setListener(PContainerListener listener) {
        // Replaces any earlier listener. Passing null clears it.
        this.listener = listener;
    }
}
