/*
 * Gives a skin-aware FrameLayout its own CardLayoutHelper, built in the three-argument constructor
 * from the context, attributes and style attribute also passed to the superclass, with this view
 * as host.
 */
package global.melritec.libpierui.card;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * 一个不用再套 QMUIRoundFrameLayout 也能实现圆角边框等的 FrameLayout
 */
public class CardFrameLayout extends SkinCompatFrameLayout {

    /**
     * Final and set once, in the three-argument constructor that the two shorter ones reach with
     * null attributes and style 0.
     */
    private final CardLayoutHelper qmuiLayoutHelper;

    public CardFrameLayout(Context context) {
        this(context, null);
    }

    public CardLayoutHelper getCardLayoutHelper() {
        return qmuiLayoutHelper;
    }

    public CardFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        qmuiLayoutHelper = new CardLayoutHelper(context, attrs, defStyleAttr, this);
    }
}
