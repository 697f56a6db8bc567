/*
 * A skinnable LinearLayout that calls an optional listener each time it has drawn its children,
 * following the same pattern as the other container layouts.
 */
package global.longbridge.libpierui.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatLinearLayout;

public class PContainerLinearLayout extends SkinCompatLinearLayout {

    /**
     * Holds at most one listener. It stays null until setListener is called.
     */
    private PContainerListener listener;

    public PContainerLinearLayout(Context context) {
        this(context, null);
    }

    public PContainerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PContainerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the callback always follows a complete draw pass.
        super.dispatchDraw(canvas);
        if (listener != null) {
            listener.onContainerDraw();
        }
    }

    public void setListener(PContainerListener listener) {
        // Replaces any earlier listener. Passing null disables the callback.
        this.listener = listener;
    }
}
