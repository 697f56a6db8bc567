/*
 * Gives a skin-aware LinearLayout its own CardLayoutHelper, built in the three-argument
 * constructor from the context, attributes and style attribute also passed to the superclass, with
 * this view as host.
 */
package global.melritec.libpierui.card;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 一个不用再套 QMUIRoundFrameLayout 也能实现圆角边框等的 LinearLayout
 */
public class CardLinearLayout extends SkinCompatLinearLayout {

    private final CardLayoutHelper qmuiLayoutHelper;

    public CardLinearLayout(Context context) {
        // Passes null attributes, which the next constructor forwards along with a zero default
        // style attribute.
        this(context, null);
    }

    public CardLayoutHelper getCardLayoutHelper() {
        return qmuiLayoutHelper;
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        qmuiLayoutHelper = new CardLayoutHelper(context, attrs, defStyleAttr, this);
    }
}
