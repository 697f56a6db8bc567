package global.longbridge.libpierui.iconfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Focusable image button variant of {@link LBIconFontImageView}.
 */
public class LBIconFontImageButton extends LBIconFontImageView {
    public LBIconFontImageButton(Context context) {
        this(context, null);
    }

    public LBIconFontImageButton(Context context, AttributeSet attrs) {
        // Defaults to the platform image button style so it gets button background and behaviour.
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public LBIconFontImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Focusable so it can be reached by keyboard and accessibility focus, like an ImageButton.
        setFocusable(true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reported to accessibility services as an ImageButton.
        return ImageButton.class.getName();
    }

    @Override
    protected boolean onSetAlpha(int alpha) {
        // Returning false leaves alpha handling to the framework rather than this view.
        return false;
    }
}
