/*
 * Gives a skin-aware ConstraintLayout its own CardLayoutHelper, built in the three-argument
 * constructor from the context, attributes and style attribute also passed to the superclass, with
 * this view as host.
 */
package global.melritec.libpierui.card;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.constraint.SkinCompatConstraintLayout;

/**
 * 功能: 一个不用再套 QMUIRoundFrameLayout 也能实现圆角边框等的 ConstraintLayout
 */
public class CardConstraintLayout extends SkinCompatConstraintLayout {

    private CardLayoutHelper qmuiLayoutHelper;

    public CardConstraintLayout(Context context) {
        this(context, null);
    }

    /**
     * Never null after construction, because every constructor ends in the three-argument one that
     * assigns it.
     */
    public CardLayoutHelper getCardLayoutHelper() {
        return qmuiLayoutHelper;
    }

    public CardConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        qmuiLayoutHelper = new CardLayoutHelper(context, attrs, defStyleAttr, this);
    }
}
