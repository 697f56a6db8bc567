/*
 * Wraps an ImageSwitcher so it takes part in skin switching and card layout. A SkinHelper loads
 * skin attributes from the layout and reapplies them on each skin change. A CardLayoutHelper built
 * from the same attributes is exposed to callers. Background changes are passed to the skin helper
 * so a later skin switch redraws the new background.
 */
package com.melritec.account.mvvm.ui.widget.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;

import androidx.annotation.DrawableRes;

import global.melritec.libpierui.card.CardLayoutHelper;

import skin.support.widget.SkinHelper;
import skin.support.widget.SkinSupportable;

public class CardImageSwitcher extends ImageSwitcher implements SkinSupportable {

    private final SkinHelper skinHelper = new SkinHelper(this);
    private final CardLayoutHelper cardLayoutHelper;

    public CardImageSwitcher(Context context) {
        this(context, null);
    }

    public CardImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper.loadFromAttributes(attrs, 0);
        this.cardLayoutHelper = new CardLayoutHelper(context, attrs, 0, this);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void applySkin(String code) {
        if (skinHelper != null) {
            skinHelper.applySkin(code);
        }
        // Unlike applySkin(), this variant also passes the code on to every child view that
        // supports skins.
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof SkinSupportable) {
                ((SkinSupportable) getChildAt(index)).applySkin(code);
            }
        }
    }

    public CardLayoutHelper getCardLayoutHelper() {
        return cardLayoutHelper;
    }

    @Override
    public void setBackgroundResource(@DrawableRes int backgroundId) {
        super.setBackgroundResource(backgroundId);
        // skinHelper is assigned only after the superclass constructor returns, so any call that
        // reaches here during that constructor sees null; the check guards that case.
        if (skinHelper != null)
            skinHelper.onSetBackgroundResource(backgroundId);
    }

}
