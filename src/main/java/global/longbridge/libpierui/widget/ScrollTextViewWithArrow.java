/*
 * A single-line text view that scrolls overflowing text as an endless marquee; the platform runs a
 * marquee only for a focused view, so isFocused always reports true.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class ScrollTextViewWithArrow extends SkinCompatTextView {
    public ScrollTextViewWithArrow(Context context) {
        super(context);
        setupMarquee(context);
    }

    public ScrollTextViewWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee(context);
    }

    public ScrollTextViewWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMarquee(context);
    }

    private void setupMarquee(Context context) {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
