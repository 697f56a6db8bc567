/*
 * Holds every setting for a wheel-based picker as public fields that callers fill in before the
 * picker is built. Defaults cover sizes, colors, typeface and divider style. The constructor only
 * chooses which bundled layout to use, and all listeners, dates and labels start unset.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import ui.picker.CustomLayoutListener;
import ui.picker.DateCallback;
import ui.picker.DateCheckedCallback;
import ui.picker.DateRangeCallback;
import ui.picker.OptionsSelectListener;
import ui.picker.PickerConfigListener;
import ui.picker.TimeSelectListener;

public class PickerConfig {
    /**
     * Colors are ARGB ints with a 0xFF alpha byte, so each one is fully opaque.
     */
    private static final int COLOR_BLUE = 0xFF057DFF;
    private static final int COLOR_LIGHT_GRAY = 0xFFF5F5F5;
    private static final int COLOR_BLACK = 0xFF000000;
    private static final int COLOR_WHITE = 0xFFFFFFFF;
    /**
     * Six flags: the first three default to true and the last three to false.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public String labelFirst, labelSecond, labelThird;
    public PickerConfigListener customListener;
    public Context context;
    public int layoutResId;
    public CustomLayoutListener dialogAdapter;
    public DateCheckedCallback selectListener;
    public boolean cyclic, alphaGradient, centerLabel, dialog;
    /**
     * Only textSize and textSizeSmall get starting values. The remaining ints on this declaration,
     * including the year, month, day and offset bounds, start at 0 until a caller sets them.
     */
    public int textSize = 18, textSizeSmall = 17, textGravity, startYear, endYear, startMonth, endMonth, startDay,
            endDay, startOffset, endOffset, offset, minItemWidth;
    public String dateFormat;
    public String timeFormat;
    public Calendar startDate,endDate,currentDate;
    public View.OnClickListener clickListener;
    public OptionsSelectListener timeListener;
    public TimeSelectListener timeSelectListener;
    public DateRangeCallback changeListener;
    public boolean linkage;
    public DateCallback optionsListener;
    public int itemsVisibleCount;
    public int gravity = 17;
    public int centerTextColor = COLOR_BLACK;
    public int textColorSelected = COLOR_WHITE;
    public boolean showTitle;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int titleBgColor, titleColor, bgColor;
    public String submitText, cancelText, titleText;
    public int itemIndex;
    public int textColorOut;
    public String monthLabel, dayLabel, yearLabel;
    public boolean boldCenter;
    public String labelSeparator;
    public boolean focus, autoSize;
    public int anInt;
    public int titleTextSize = 18;
    public boolean keepSelection;
    public ViewGroup decorView;
    /**
     * Both cancel flags default to false, so a caller must turn them on explicitly.
     */
    public boolean outsideCancelable = false;
    public boolean cancelable = false;
    public int animationDuration = 300;
    public int dividerColor = COLOR_BLUE;
    public int dividerColorSecond = COLOR_BLUE;
    public int dividerColorLight = COLOR_LIGHT_GRAY;
    public int textBorderColor = 0xFFD5D5D5;
    public int bgColorInner = 0xFFA8A8A8;
    public int bgColorOuter = 0xFF2A2A2A;
    public int lineColor = COLOR_WHITE;
    public Typeface typeface = Typeface.SANS_SERIF;
    public boolean hasDivider = true;
    public float lineSpacingMultiplier = 2.0f;
    public boolean showLabel;
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    /**
     * Any type other than TYPE_OPTIONS falls through to the time layout, so both TYPE_TIME and an
     * unknown value such as 0 get pickerview_time.
     */
    public PickerConfig(int type) {
        if (type == TYPE_OPTIONS) {
            this.layoutResId = R.layout.pickerview_options;
        } else {
            this.layoutResId = R.layout.pickerview_time;
        }
    }
}
