// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerOptions;

import ui.picker.CustomLayoutListener;
import ui.picker.OptionsSelectListener;
import ui.picker.PickerConfigListener;

/** Builds an options picker; submit tells the listener the selected indexes. */
public class OptionsPickerBuilder {
    /**
     * Each setter stores one value in a single PickerOptions and returns the builder for chaining,
     * and build hands that object to the OptionsPickerView; the constructor takes the app's
     * PickerConfigListener rather than the library's own select listener.
     */
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, PickerConfigListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { o.titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { o.titleColor = color; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; o.dividerColorSet = true; return this; }

    public OptionsPickerBuilder setContentTextSize(int sp) { o.contentTextSize = sp; return this; }

    public OptionsPickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.outSideCancelable = cancelable; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { o.restoreItem = restore; return this; }

    /** The fork's: height of the picker in dp. */
    public OptionsPickerBuilder setContentHeight(int dp) { o.contentHeightDp = dp; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) { o.option1 = option1; o.option2 = option2; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { o.lineSpacingMultiplier = multiplier; return this; }

    /** The fork's: also told when submit is clicked. */
    public OptionsPickerBuilder setOnSubmitClickListener(View.OnClickListener listener) { o.submitClickListener = listener; return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OptionsSelectListener listener) { o.optionsSelectChangeListener = listener; return this; }

    public OptionsPickerBuilder setLayoutRes(int res, CustomLayoutListener listener) { o.layoutRes = res; o.customListener = listener; return this; }

    public OptionsPickerBuilder setTitleText(String text) { o.titleText = text; return this; }

    /** The fork's: the hint line over the wheels. */
    public OptionsPickerBuilder setTableHeadText(String text) { o.tableHeadText = text; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
