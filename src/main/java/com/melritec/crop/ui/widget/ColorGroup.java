/*
 * Builds a horizontal row of round, checkable color dots, one per color EditConfig supplies, and
 * converts between the checked dot and a color int. Each dot carries its color as an Integer tag,
 * which getCheckColor reads back and setCheckColor matches against.
 */
package com.melritec.crop.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melritec.crop.EditConfig;
import com.melritec.crop.util.CommonUtils;

/**
 * The pen colors of the picture editor, one round button per color of
 * EditConfig.getDefaultColors; the checked one is the pen's color.
 */
public class ColorGroup extends RadioGroup {

    public ColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = CommonUtils.dpToPx(context, 24);
        int margin = CommonUtils.dpToPx(context, 8);
        for (int color : EditConfig.getInstance().getDefaultColors(context)) {
            RadioButton button = new RadioButton(context);
            // RadioGroup tracks and checks buttons by id, so every dot needs its own.
            button.setId(View.generateViewId());
            // Drops the radio circle so only the colored background shows.
            button.setButtonDrawable(null);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            // Ring width is a quarter of the margin; a 16 px margin gives a 4 px grey ring.
            dot.setStroke(margin / 4, 0xFF888888);
            button.setBackground(dot);
            button.setTag(color);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(button, params);
        }
    }

    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        // With nothing checked the id is -1, no view is found, and the highlight color is returned
        // instead.
        return checked != null ? (Integer) checked.getTag() : EditConfig.getInstance().getHighlightColor(getContext());
    }

    public void setCheckColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Integer.valueOf(color).equals(child.getTag())) {
                check(child.getId());
                return;
            }
        }
    }
}
