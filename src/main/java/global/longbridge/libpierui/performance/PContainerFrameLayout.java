/*
 * A skinnable FrameLayout that tells an optional listener each time it has finished drawing its
 * children, for example so a caller can tell when the content has rendered.
 */
package global.longbridge.libpierui.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatFrameLayout;

public class PContainerFrameLayout extends SkinCompatFrameLayout {
    /**
     * Holds at most one listener, and null means no callback.
     */
    private PContainerListener listener;

    public PContainerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The listener runs only after super.dispatchDraw, so the children have already been drawn
        // for this frame.
        super.dispatchDraw(canvas);
        if (listener != null) {
            listener.onContainerDraw();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setListener(PContainerListener listener) {
        this.listener = listener;
    }
}
