/*
 * Check box built on the iconics compound button, differing only in its default style, the
 * platform checkbox style, and in the accessibility class name it reports.
 */
package global.longbridge.libpierui.iconfont;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Check box variant of {@link LBIconFontCompoundButton}.
 */
public class LBIconFontCheckBox extends LBIconFontCompoundButton {
    public LBIconFontCheckBox(Context context) {
        this(context, null);
    }

    public LBIconFontCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public LBIconFontCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return LBIconFontCheckBox.class.getName();
    }
}
