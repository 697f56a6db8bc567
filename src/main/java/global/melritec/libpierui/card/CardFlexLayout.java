/*
 * Gives a FlexboxLayout its own CardLayoutHelper, built in the three-argument constructor from the
 * context, attributes and style attribute also passed to the superclass, with this view as host.
 */
package global.melritec.libpierui.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

/**
 * 功能: 一个不用再套 QMUIRoundFrameLayout 也能实现圆角边框等的 FlexboxLayout
 */
public class CardFlexLayout extends FlexboxLayout {

    private CardLayoutHelper qmuiLayoutHelper;

    public CardFlexLayout(Context context) {
        this(context, null);
    }

    public CardLayoutHelper getCardLayoutHelper() {
        return qmuiLayoutHelper;
    }

    public CardFlexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super returns, so the helper is handed a view whose superclass setup has
        // already finished.
        qmuiLayoutHelper = new CardLayoutHelper(context, attrs, defStyleAttr, this);
    }
}
