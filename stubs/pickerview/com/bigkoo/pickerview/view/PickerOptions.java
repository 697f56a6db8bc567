// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;

import ui.picker.CustomLayoutListener;
import ui.picker.OptionsSelectListener;
import ui.picker.PickerConfigListener;
import ui.picker.TimeSelectListener;

/** What a builder sets on its picker. */
public class PickerOptions {
    public final Context context;
    public PickerConfigListener optionsSelectListener;
    public OptionsSelectListener optionsSelectChangeListener;
    public TimeSelectListener timeSelectListener;
    public CustomLayoutListener customListener;
    public View.OnClickListener submitClickListener;
    public int layoutRes;
    public String submitText, titleText, tableHeadText;
    public int submitColor, cancelColor, titleColor, titleBgColor, bgColor;
    public int textColorCenter, textColorOut, dividerColor;
    public boolean dividerColorSet;
    public int outSideColor = 0x60000000;
    public int contentTextSize = 18, titleSize = 18, subCalSize = 17;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog, outSideCancelable = true, cyclic, restoreItem = true, centerLabel, showClose;
    public int contentHeightDp;
    public int option1, option2, option3;
    public Drawable background, selectedItemBackground, closeIcon, submitBackground;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
