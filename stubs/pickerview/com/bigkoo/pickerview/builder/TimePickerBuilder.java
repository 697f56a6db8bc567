// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bigkoo.pickerview.view.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import ui.picker.TimeSelectListener;

/** Builds a date/time picker; submit tells the listener the picked date. */
public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, TimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setContentTextSize(int sp) { o.contentTextSize = sp; return this; }

    public TimePickerBuilder setTitleSize(int sp) { o.titleSize = sp; return this; }

    public TimePickerBuilder setSubCalSize(int sp) { o.subCalSize = sp; return this; }

    public TimePickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public TimePickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }

    public TimePickerBuilder setDividerColor(int color) { o.dividerColor = color; o.dividerColorSet = true; return this; }

    public TimePickerBuilder setOutSideColor(int color) { o.outSideColor = color; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { o.cyclic = cyclic; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { o.centerLabel = centerLabel; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { o.lineSpacingMultiplier = multiplier; return this; }

    public TimePickerBuilder setTitleText(String text) { o.titleText = text; return this; }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { o.startDate = startDate; o.endDate = endDate; return this; }

    /** The fork's: background of the whole picker. */
    public TimePickerBuilder setBackground(Drawable drawable) { o.background = drawable; return this; }

    /** The fork's: background behind the wheels' selected row. */
    public TimePickerBuilder setSelectedItemBackground(Drawable drawable) { o.selectedItemBackground = drawable; return this; }

    /** The fork's: a close button in the title bar, and its icon. */
    public TimePickerBuilder setShowClose(boolean show) { o.showClose = show; return this; }

    public TimePickerBuilder setCloseIcon(Drawable drawable) { o.closeIcon = drawable; return this; }

    /** The fork's: background of the submit button. */
    public TimePickerBuilder setSubmitBackground(Drawable drawable) { o.submitBackground = drawable; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
