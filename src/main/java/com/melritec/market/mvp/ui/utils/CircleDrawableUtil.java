/*
 * Builds a circular drawable from the skin-aware circle shape resource, tinted with the given
 * color and bounded to a square of the given size; mutate() keeps the recolor from reaching other
 * users of the shared drawable state.
 */
package com.melritec.market.mvp.ui.utils;

import android.graphics.drawable.GradientDrawable;

import appcontext.AppContextHolder;

import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

public class CircleDrawableUtil {

    public static GradientDrawable createCircleDrawable(int color, int size) {
        GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.market_shape_circle).mutate();
        drawable.setColor(color);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
