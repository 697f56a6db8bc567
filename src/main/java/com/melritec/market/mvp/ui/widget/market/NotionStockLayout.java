/*
 * Lays out a centred horizontal row of legend labels, each a small text with a short coloured bar
 * to its left. Callers add labels one at a time through addLabel. Each call appends a new view, so
 * calling it twice with the same title shows two labels.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

public class NotionStockLayout extends LinearLayout {


    public NotionStockLayout(Context context) {
        this(context, null);
    }
    public NotionStockLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotionStockLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout(){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Builds an 11sp label whose text colour is read through the skin resources, so it follows the
     * active skin. The bar colour comes from colorRes through the plain resources.
     */
    public void addLabel( @ColorRes int colorRes,String title) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(11);
        titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.market_deal_level2));
        Drawable drawable = new ColorDrawable(getResources().getColor(colorRes));
        // setCompoundDrawables draws a drawable at its own bounds, so the 5dp by 1dp size must be
        // set here. A ColorDrawable has no intrinsic size and would otherwise not show.
        drawable.setBounds(0, 0, DensityUtils.dp2px(5), DensityUtils.dp2px(1));
        titleView.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        titleView.setCompoundDrawables(drawable, null, null, null);
        LinearLayout.LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 18dp margins on both sides give 36dp between neighbouring labels.
        params.setMargins(DensityUtils.dp2px(18), 0, DensityUtils.dp2px(18), 0);
        params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(params);
        addView(titleView);
    }
}
