package com.melritec.android.libui.ratingbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * libui's star rating bar (economic calendar cards, stock score cards): the stars a card sets with
 * setRating, drawn by the platform's rating bar.
 */
public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the stars not reached (the bar's background stars). */
    public void setBgColor(ColorStateList colors) {
        setProgressBackgroundTintList(colors);
    }
}
