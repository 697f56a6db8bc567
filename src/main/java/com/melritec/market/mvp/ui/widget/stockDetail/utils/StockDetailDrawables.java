/*
 * Builds shared stock-detail backgrounds through ShapeDrawables: a transparent fill with a 1dp
 * tag-coloured border, a tag-coloured fill with the same border, and a borderless content fill
 * with 4dp corners.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.graphics.drawable.Drawable;

import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;

public class StockDetailDrawables {
    public static Drawable  getTransparentBorderDrawable() {
        return ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent,0,R.color.tag_bg_color, DimenUtils.dpToPx(1.0F));
    }

    public static Drawable  getTagBgDrawable(){
        return ShapeDrawables.INSTANCE.createSolidDrawable(R.color.tag_bg_color,0,R.color.tag_bg_color, DimenUtils.dpToPx(1.0F));
    }

    /** The inner content area of a module card: the second front colour with 4dp corners. */
    public static Drawable createContentBackground() {
        return ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_2, DimenUtils.dpToPx(4.0F), 0, 0F);
    }
}
