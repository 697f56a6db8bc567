/*
 * Gives a skin-aware RelativeLayout its own CardLayoutHelper, built in the three-argument
 * constructor from the context, attributes and style attribute also passed to the superclass, with
 * this view as host.
 */
package global.melritec.libpierui.card;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatRelativeLayout;

/**
 * 一个不用再套 QMUIRoundFrameLayout 也能实现圆角边框等的 RelativeLayout
 */
public class CardRelativeLayout extends SkinCompatRelativeLayout {

    private final CardLayoutHelper qmuiLayoutHelper;

    public CardRelativeLayout(Context context) {
        this(context, null);
    }

    /**
     * Returns the helper created at construction; every constructor chains to the one that assigns
     * it, so it is set.
     */
    public CardLayoutHelper getCardLayoutHelper() {
        return qmuiLayoutHelper;
    }

    public CardRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        qmuiLayoutHelper = new CardLayoutHelper(context, attrs, defStyleAttr, this);
    }
}
