package com.melritec.android.libui.ratingbar;

import android.content.Context;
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
}
