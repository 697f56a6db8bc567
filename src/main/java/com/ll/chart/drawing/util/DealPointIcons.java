/*
 * Chooses the marker drawable for an order point from whether it has a buy trade, a sell trade or
 * both. Each private helper picks one of four variants from two flags. Every resource id is passed
 * through the skin library's getTargetResId first, so a skin-specific drawable replaces the
 * default when the active skin provides one. Each call loads a new Drawable through ContextCompat.
 */
package com.ll.chart.drawing.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ll.chart.R;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderTrade;

import skin.support.content.res.SkinCompatResources;

public class DealPointIcons {
    /**
     * showLeftTopIcon selects the "top" pair of drawables. needInverse then selects the "_left"
     * variant within that pair, so the two flags together give four distinct icons.
     */
    private static Drawable getBothDealPointIcon(boolean showLeftTopIcon, boolean needInverse, Context context) {
        if (showLeftTopIcon) {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_both_top_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_both_top));
        } else {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_both_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_both));
        }
    }

    /**
     * Uses the same flag-to-variant mapping as the both-sides icon, with the buy drawables.
     */
    private static Drawable getBuyDealPointIcon(boolean showLeftTopIcon, boolean needInverse, Context context) {
        if (showLeftTopIcon) {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_buy_top_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_buy_top));
        } else {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_buy_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_buy));
        }
    }

    /**
     * Uses the same flag-to-variant mapping, with the sell drawables. It also serves as the
     * fallback in getDealPointIcon.
     */
    private static Drawable getSellDealPointIcon(boolean showLeftTopIcon, boolean needInverse, Context context) {
        if (showLeftTopIcon) {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_sell_top_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_sell_top));
        } else {
            return needInverse ? ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_sell_left)) : ContextCompat.getDrawable(context, SkinCompatResources.getTargetResId(context, R.drawable.common_icon_deal_point_sell));
        }
    }

    public static Drawable getDealPointIcon(OrderPoints orderPoints, Context context, boolean needInverse, boolean showLeftTopIcon) {
        OrderTrade buyTrade = orderPoints.getBuy();
        OrderTrade sellTrade = orderPoints.getSell();

        // The check for both sides must come first. Otherwise a point with both trades would match
        // the buy-only branch.
        if (buyTrade != null && sellTrade != null) {
            return getBothDealPointIcon(showLeftTopIcon, needInverse, context);
        } else if (buyTrade != null) {
            return getBuyDealPointIcon(showLeftTopIcon, needInverse, context);
        } else if (sellTrade != null) {
            return getSellDealPointIcon(showLeftTopIcon, needInverse, context);
        }

        // A point with neither trade still gets the sell icon instead of null, so callers can
        // always draw something.
        return getSellDealPointIcon(showLeftTopIcon, needInverse, context);
    }
}
