/*
 * Before the first draw, centres the text horizontally if it fits on one line and aligns it to the
 * start edge if it wraps. The choice is made once and is not revisited when the text later
 * changes.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatTextView;

/**
 * @功能描述 ：根据不同行数自动切换居中和居左
 */
public class ControlLinesTextView extends SkinCompatTextView {
    public final static int CENTER_GRAVITY = Gravity.CENTER_HORIZONTAL;

    public ControlLinesTextView(Context context) {
        this(context, null, 0);
    }

    public ControlLinesTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlLinesTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the check runs only on the first pre-draw pass.
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Empty text also reports at most one line, so it is centred.
                if (getLineCount() <= 1) {
                    setGravity(CENTER_GRAVITY);
                } else {
                    setGravity(Gravity.START);
                }
                // Returning false skips this draw; setGravity causes a fresh pass with the new
                // alignment.
                return false;
            }
        });
    }
}
