/*
 * Builds and shows skinned wheel pickers for trade screens on the pickerview builders.
 * newPickerBuilder supplies the shared colours, and the one-level, titled and three-wheel pickers
 * add size, title and preselection, matching the preselected string with indexOfItem. The
 * investment-period picker pairs getPeriodOptions with getWeekAndDayOptions, whose outer list is
 * indexed by period id. It shares one int[] between the caller, the wheel change listener and
 * PickerLayoutBinder, which restores it on Close or Cancel and turns it into options on Confirm.
 * resolvePeriodIndexes maps stored api keys back to that array's starting values.
 */
package com.melritec.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melritec.common.R;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;

import app.investment.InvestmentPeriod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.picker.CustomLayoutListener;
import ui.picker.OptionsSelectListener;
import ui.picker.PickerConfigListener;
import ui.picker.TimeSelectListener;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;
import appcontext.AppContextHolder;

public class TradePickerUtils {

    /**
     * Position of Weekly in getPeriodOptions. resolvePeriodIndexes falls back to it when no period
     * api key matches, so the second-level search then runs over the weekday list.
     */
    public static final int DEFAULT_PERIOD_INDEX = 1;
    /**
     * Highest day offered for Monthly: getWeekAndDayOptions builds days 1 to 28, so a day key such
     * as "30" never matches in resolvePeriodIndexes and leaves the second index at 0.
     */
    public static final int MAX_DAY_OF_MONTH = 28;

    /**
     * 创建一个基础配置的 OptionsPickerBuilder。
     * 包含了所有样式和基础设置，可供不同类型的 picker 复用。
     */
    public static OptionsPickerBuilder newPickerBuilder(Context context, PickerConfigListener configListener) {

        // Each colour is resolved through SkinCompatResources for the current skin. Callers chain
        // more setters on the returned builder, and showPeriodPicker replaces the divider colour
        // set here.
        final int textBgColor = SkinCompatResources.getColor(context, R.color.front_bg_color_1);
        final int titleBgColor = SkinCompatResources.getColor(context, R.color.front_bg_color_1);
        final int titleTextColor = SkinCompatResources.getColor(context, R.color.text_color_1);
        final int textColor = SkinCompatResources.getColor(context, R.color.text_color_1);
        final int cancelColor = SkinCompatResources.getColor(context, R.color.common_color_new_brand);
        final int confirmColor = SkinCompatResources.getColor(context, R.color.text_color_1);
        final int defaultTextColor = SkinCompatResources.getColor(context, R.color.wealth_color_wheel_text_out);
        final int lineColor = SkinCompatResources.getColor(context, R.color.line_color);

        return new OptionsPickerBuilder(context, configListener)
                .setBgColor(textBgColor)
                .setTitleBgColor(titleBgColor)
                .setTitleColor(titleTextColor)
                .setTextColorCenter(textColor)
                .setCancelColor(cancelColor)
                .setSubmitColor(confirmColor)
                .setTextColorOut(defaultTextColor)
                .setDividerColor(lineColor);
    }

    /**
     * Returns a new list on each call, with ids 0 to 3 equal to each entry's position and api keys
     * Daily, Weekly, Fortnightly and Monthly. Confirm and resolvePeriodIndexes both rely on id
     * equalling position when they index getWeekAndDayOptions.
     */
    public static List<InvestmentPeriod> getPeriodOptions() {
        List<InvestmentPeriod> periodOptions = new ArrayList<>();
        periodOptions.add(new InvestmentPeriod(0, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_daily), "Daily"));
        periodOptions.add(new InvestmentPeriod(1, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_weekly), "Weekly"));
        periodOptions.add(new InvestmentPeriod(2, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_every_two_weeks), "Fortnightly"));
        periodOptions.add(new InvestmentPeriod(3, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_per_month), "Monthly"));
        return periodOptions;
    }

    public static List<List<InvestmentPeriod>> getWeekAndDayOptions() {
        List<List<InvestmentPeriod>> weekAndDayOptions = new ArrayList<>();
        // Slot 0 is the second level for Daily and stays empty, so Confirm yields a null second
        // option for it.
        weekAndDayOptions.add(new ArrayList<>());

        List<InvestmentPeriod> weekDays = new ArrayList<>();
        weekDays.add(new InvestmentPeriod(0, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_mon), "Mon"));
        weekDays.add(new InvestmentPeriod(1, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_tue), "Tue"));
        weekDays.add(new InvestmentPeriod(2, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_wed), "Wed"));
        weekDays.add(new InvestmentPeriod(3, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_thur), "Thu"));
        weekDays.add(new InvestmentPeriod(4, AppContextHolder.getAppContext().getString(R.string.trace_create_dca_period_fri), "Fri"));
        // The same list object fills slots 1 and 2, so Weekly and Fortnightly offer identical
        // weekdays, and a change to one slot shows in the other.
        weekAndDayOptions.add(weekDays);
        weekAndDayOptions.add(weekDays);

        List<InvestmentPeriod> monthDays = new ArrayList<>();
        final String dailyLabel = AppContextHolder.getAppContext().getString(R.string.trace_create_dca_per_day_unit);
        for (int i = 1; i <= MAX_DAY_OF_MONTH; i++) {
            // Label is the day number followed by the unit string, id is the day itself and the
            // api key is its decimal text; day 15 gets id 15 at position 14.
            monthDays.add(new InvestmentPeriod(i, (i + dailyLabel), String.valueOf(i)));
        }
        weekAndDayOptions.add(monthDays);
        return weekAndDayOptions;
    }

    /**
     * 根据周期、星期、日期的 key 解析出 picker 的 [周期下标, 第二级下标]，未匹配时为 {1, 0}。
     */
    public static int[] resolvePeriodIndexes(String dcaPeriod, String dcaWeek, String dcaDay) {
        // 一级：匹配 period
        int periodIndex = DEFAULT_PERIOD_INDEX;
        // The matching option's id, equal to its position, becomes the first index. A null or
        // unknown dcaPeriod keeps DEFAULT_PERIOD_INDEX, because no api key is null.
        for (InvestmentPeriod o : getPeriodOptions()) {
            if (TextUtils.equals(o.getApiKey(), dcaPeriod)) {
                periodIndex = o.getId();
                break;
            }
        }

        // 二级：匹配 week/day，先匹配到哪个就用哪个
        List<List<InvestmentPeriod>> options = getWeekAndDayOptions();
        int secIndex = 0;
        // Scans the second-level list of the chosen period, testing dcaWeek before dcaDay on each
        // entry; the first entry that matches either one wins. Example: "Monthly", null, "15"
        // gives periodIndex 3, matches the day at position 14 and returns {3, 14}. "Daily" scans
        // the empty list and keeps 0.
        for (InvestmentPeriod o : options.get(periodIndex)) {
            if (TextUtils.equals(o.getApiKey(), dcaWeek)) {
                secIndex = options.get(periodIndex).indexOf(o);
                break;
            } else if (TextUtils.equals(o.getApiKey(), dcaDay)) {
                secIndex = options.get(periodIndex).indexOf(o);
                break;
            }
        }

        return new int[]{periodIndex, secIndex};
    }

    /**
     * 给 trade_dca_periodic_picker_options 布局挂 Close/Cancel/Confirm 监听并维护 selected[] 数组。
     */
    static class PickerLayoutBinder implements CustomLayoutListener {
        /**
         * selected is the caller's array, which the wheel change listener also writes, so this
         * binder always sees the current position. initial is the snapshot taken before showing,
         * used to undo scrolling. The two option lists must be the ones given to setPicker so that
         * the indexes line up.
         */
        final int[] selected;
        final int[] initial;
        final OnPickerResultListener listener;
        final List<InvestmentPeriod> periodOptions;
        final List<List<InvestmentPeriod>> weekAndDayOptions;

        PickerLayoutBinder(OnPickerResultListener listener,
                           int[] selected,
                           int[] initial,
                           List<InvestmentPeriod> periodOptions,
                           List<List<InvestmentPeriod>> weekAndDayOptions) {
            this.listener = listener;
            this.selected = selected;
            this.initial = initial;
            this.periodOptions = periodOptions;
            this.weekAndDayOptions = weekAndDayOptions;
        }

        @Override
        public void customLayout(View v) {
            // With no result listener, no click handlers are attached to the Close, Cancel and
            // Confirm views.
            if (this.listener == null) return;
            ImageView ivClose = v.findViewById(R.id.iv_dca_option_picker_close);
            Button btnCancel = v.findViewById(R.id.btn_dca_option_picker_cancel);
            Button btnConfirm = v.findViewById(R.id.btn_dca_option_picker_confirm);

            ivClose.setOnClickListener(new CloseClickListener(this));
            btnCancel.setOnClickListener(new CancelClickListener(this));
            btnConfirm.setOnClickListener(new ConfirmClickListener(this));
        }

        class CloseClickListener implements View.OnClickListener {
            final PickerLayoutBinder binder;

            CloseClickListener(PickerLayoutBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onClick(View v) {
                // Both indexes are restored to the snapshot before the callback runs, so a caller
                // reading its array after closing sees the values it passed in, not the scrolled
                // ones.
                selected[0] = initial[0];
                selected[1] = initial[1];
                listener.onClose();
            }
        }

        class CancelClickListener implements View.OnClickListener {
            final PickerLayoutBinder binder;

            CancelClickListener(PickerLayoutBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onClick(View v) {
                // Same restore as Close; only the callback differs.
                selected[0] = initial[0];
                selected[1] = initial[1];
                listener.onCancel();
            }
        }

        class ConfirmClickListener implements View.OnClickListener {
            final PickerLayoutBinder binder;

            ConfirmClickListener(PickerLayoutBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onClick(View v) {
                // Reads the indexes the wheel listener last wrote. They are not reset here, so the
                // array keeps the confirmed positions.
                final int firstIndex = selected[0];
                final int secondIndex = selected[1];

                LogUtils2.print("btnSubmit", "firstIndex         : " + firstIndex);
                LogUtils2.print("btnSubmit", "  secondIndex      : " + secondIndex);

                InvestmentPeriod first = null;
                InvestmentPeriod second = null;
                List<InvestmentPeriod> secondOptionList = null;

                // The second-level list is looked up by the period's id rather than by firstIndex,
                // relying on id equalling position. For example, index 3 is Monthly, id 3, whose
                // list holds days 1 to 28.
                if (firstIndex >= 0) {
                    first = periodOptions.get(firstIndex);
                    String s = periodOptions.get(firstIndex).getPeriod();
                    int index = periodOptions.get(firstIndex).getId();
                    secondOptionList = weekAndDayOptions.get(index);
                    LogUtils2.print("btnSubmit", ": " + s);
                }

                // Daily's empty list, or a negative index, leaves second null, so onResult can
                // receive a null second option.
                if (secondIndex >= 0 && null != secondOptionList && !secondOptionList.isEmpty()) {
                    second = secondOptionList.get(secondIndex);
                    LogUtils2.print("btnSubmit", ": " + secondOptionList.get(secondIndex).getPeriod());
                    LogUtils2.print("btnSubmit", "-------");
                }
                // Passes the shared array instance itself, not a copy, together with the resolved
                // options.
                listener.onResult(selected, first, second);
            }
        }
    }

    /**
     * 展示定投周期 picker（周期 + 星期/日期 两级联动）。
     *
     * @param context        Activity context
     * @param selected       selected[0]=周期下标, selected[1]=星期/日期下标；滚动时回写
     * @param configListener 选项选中回调
     * @param listener       Close/Cancel/Confirm 回调
     */
    @NotNull
    public static OptionsPickerView showPeriodPicker(Context context,
                                                     int[] selected,
                                                     PickerConfigListener configListener,
                                                     OnPickerResultListener listener) {
        // The snapshot is taken before the picker is built, so Close and Cancel can restore what
        // the caller passed in even after the wheels scroll.
        final int[] initial = selected.clone();
        List<InvestmentPeriod> periodOptions = getPeriodOptions();
        List<List<InvestmentPeriod>> weekAndDayOptions = getWeekAndDayOptions();
        // Built as a non-dialog picker with the submit listener cleared, since confirming is
        // handled by the custom layout's button. The transparent divider replaces the line colour
        // from newPickerBuilder, and the starting wheel positions come from the incoming array.
        OptionsPickerView pvCustomOptions = newPickerBuilder(context, configListener)
                .setContentTextSize(18)
                .isDialog(false)
                .setOutSideCancelable(true)
                .isRestoreItem(false)
                .setContentHeight(376)
                .setSelectOptions(selected[0], selected[1])
                .setDividerColor(Color.parseColor("#00000000"))
                .setLineSpacingMultiplier(2.6f)
                .setOnSubmitClickListener(null)
                .setOptionsSelectChangeListener(new OptionsSelectListener() {
                    @Override
                    public void onValuesSelect(int options1, int option2, int options3) {
                        // Writes each wheel change into the shared array that PickerLayoutBinder
                        // reads on Confirm; the third value is ignored because only two levels are
                        // set.
                        selected[0] = options1;
                        selected[1] = option2;
                        LogUtils2.print("onOptionsSelectChanged", ": " + options1);
                        LogUtils2.print("onOptionsSelectChanged", ":    " + option2);
                        LogUtils2.print("onOptionsSelectChanged", ":------------------");
                    }
                })
                .setLayoutRes(R.layout.trade_dca_periodic_picker_options, new PickerLayoutBinder(listener, selected, initial, periodOptions, weekAndDayOptions))
                .build();

        // Two-level linked data: for the period at position i, the second wheel lists
        // weekAndDayOptions.get(i).
        pvCustomOptions.setPicker(periodOptions, weekAndDayOptions);

        // The dialog and its window are each checked for null; when both exist, the window gets a
        // transparent background (ARGB 0) and fills the screen.
        Dialog dialog = pvCustomOptions.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        pvCustomOptions.show();
        return pvCustomOptions;
    }

    /**
     * 展示简单 picker 不绑定自定义布局。
     */
    @NotNull
    public static OptionsPickerView showSimplePicker(Context context,
                                                     String subtitle,
                                                     List<String> options,
                                                     String selected,
                                                     PickerConfigListener configListener) {
        return showOptionsPicker(context, subtitle, options, selected, configListener, null);
    }

    /**
     * 展示只有一级选项的简单 picker，可带 subtitle。
     */
    public static OptionsPickerView showOptionsPicker(Context context,
                                                      String subtitle,
                                                      List<String> options,
                                                      String selected,
                                                      PickerConfigListener configListener,
                                                      View.OnClickListener onSubmitClick) {
        // Content height is 220 for a null or empty list or one with at most three items, and 280
        // otherwise; five options give 280.
        int height = CollectionUtils.isEmpty(options) || options.size() <= 3 ? 220 : 280;
        OptionsPickerView pvCustomOptions = newPickerBuilder(context, configListener)
                .setTitleText(TextUtils.isEmpty(subtitle) ? "" : subtitle)
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.6f)
                .setContentHeight(height)
                .setOnSubmitClickListener(onSubmitClick)
                .build();
        pvCustomOptions.setPicker(options);
        // A null, empty or unknown selected string gives -1 and leaves the picker's default
        // position in place.
        int idx = indexOfItem(options, selected);
        if (-1 != idx) {
            pvCustomOptions.setSelectOptions(idx);
        }
        pvCustomOptions.show();
        return pvCustomOptions;
    }

    /**
     * 与 showOptionsPicker 相同，另外支持 tableHead 标题行。
     */
    @NotNull
    public static OptionsPickerView showTitledPicker(Context context,
                                                     List<String> options,
                                                     String selected,
                                                     String heeadName, // tableHead 里的提示文字
                                                     PickerConfigListener configListener,
                                                     View.OnClickListener onSubmitClick) {
        // Same height rule as showOptionsPicker: 220 up to three items, 280 above.
        int height = CollectionUtils.isEmpty(options) || options.size() <= 3 ? 220 : 280;
        OptionsPickerView pvCustomOptions = newPickerBuilder(context, configListener)
                .setTitleText("") // subtitle 传空
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.6f)
                .setContentHeight(height)
                .setTableHeadText(heeadName)
                .setOnSubmitClickListener(onSubmitClick)
                .build();
        pvCustomOptions.setPicker(options);
        int idx = indexOfItem(options, selected);
        if (-1 != idx) {
            pvCustomOptions.setSelectOptions(idx);
        }
        pvCustomOptions.show();
        return pvCustomOptions;
    }

    @NotNull
    public static OptionsPickerView showPicker(Context context, List<String> options, String selected, PickerConfigListener configListener) {
        return showOptionsPicker(context, null, options, selected, configListener, null);
    }

    @NotNull
    public static OptionsPickerView showPickerWithListener(Context context, List<String> options, String selected, PickerConfigListener configListener, View.OnClickListener onSubmitClick) {
        return showOptionsPicker(context, null, options, selected, configListener, onSubmitClick);
    }

    public static void showLinkedPicker(Context context,
                                        String subtitle,
                                        String tableHeadName,
                                        List<String> mOptions1Items,
                                        String selectedOption1,
                                        List<String> mOptions2Items,
                                        String selectedOption2,
                                        List<String> mOptions3Items,
                                        String selectedOption3,
                                        PickerConfigListener configListener) {
        // Height depends only on the second list: 200 when it is null, empty or has at most three
        // items, 280 otherwise, whatever the sizes of the other two lists.
        int height = CollectionUtils.isEmpty(mOptions2Items) || mOptions2Items.size() <= 3 ? 200 : 280;
        OptionsPickerView pvOptions = newPickerBuilder(context, configListener)
                .setTitleText(TextUtils.isEmpty(subtitle) ? "" : subtitle)
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.6f)
                .setContentHeight(height)
                .setTableHeadText(tableHeadName)
                .build();
        // setNPicker sets three independent wheels, so choosing in one does not change the items
        // of the others.
        pvOptions.setNPicker(mOptions1Items, mOptions2Items, mOptions3Items);

        // Each unmatched or empty selection falls back to the first item, unlike the one-level
        // pickers, which keep the default position.
        int firstIndex = indexOfItem(mOptions1Items, selectedOption1);
        if (-1 == firstIndex) {
            firstIndex = 0;
        }
        int secondIndex = indexOfItem(mOptions2Items, selectedOption2);
        if (-1 == secondIndex) {
            secondIndex = 0;
        }
        int thirdIndex = indexOfItem(mOptions3Items, selectedOption3);
        if (-1 == thirdIndex) {
            thirdIndex = 0;
        }
        pvOptions.setSelectOptions(firstIndex, secondIndex, thirdIndex);
        pvOptions.show();
    }

    /**
     * 日期选择（年/月/日 滚轴）
     *
     * @param context
     * @param selected
     * @param selectDate
     * @param startDate
     * @param endDate
     * @param listener
     */
    public static void showDatePicker(Context context, String selected, Calendar selectDate, Calendar startDate,
                                      Calendar endDate, TimeSelectListener listener) {
        final int textColor = SkinCompatResources.getColor(context, R.color.front_bg_color_1);
        final int titleBgColor = SkinCompatResources.getColor(context, R.color.text_color_1);
        final int wheelSelectBg = SkinCompatResources.getColor(context, R.color.color_neutral_colour_30);
        final int bgColor = SkinCompatResources.getColor(context, R.color.text_color_1);
        final int confirmColor = SkinCompatResources.getColor(context, R.color.wealth_color_wheel_text_out);
        // The type array enables only the year, month and day wheels. setDate sets the starting
        // date, setRangDate limits scrolling to startDate through endDate, and the title shows the
        // selected string.
        new TimePickerBuilder(context, listener)
                .setContentTextSize(16)
                .setTitleSize(18)
                .setBgColor(textColor)
                .isCyclic(true)
                .setBackground(SkinCompatResources.getDrawable(context, R.drawable.pier_shape_radius_top_18_bg))
                .setTitleColor(bgColor)
                .setTextColorCenter(titleBgColor)
                .setSelectedItemBackground(SkinCompatResources.getDrawable(context, R.drawable.shape_timepicker_wheel_select_whole_bg))
                .setDividerColor(wheelSelectBg)
                .setSubCalSize(16)
                .setSubmitColor(bgColor)
                .setTextColorOut(confirmColor)
                .setOutSideColor(ContextCompat.getColor(context, R.color.pier_transparent))
                .isDialog(true)
                .setLineSpacingMultiplier(2.6f)
                .setTitleText(selected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .isCenterLabel(true)
                .setCloseIcon(SkinCompatResources.getDrawable(context, R.mipmap.common_close_ic_new))
                .setShowClose(true)
                .setSubmitBackground(SkinCompatResources.getDrawable(context, R.drawable.common_text_color_1_r_all))
                .build().show();
    }

    /**
     * Returns the first position whose string equals item, or -1 when item is null, empty or
     * absent. An empty item returns before the list is read. Example: ["A", "B"] with "B" gives 1.
     */
    private static int indexOfItem(List<String> list, String item) {
        if (!TextUtils.isEmpty(item)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(item)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 定投周期 Picker 按钮回调：Close / Cancel / Confirm
     */
    public interface OnPickerResultListener {
        /**
         * onClose and onCancel both run after the indexes have been restored to the values passed
         * to showPeriodPicker.
         */
        void onClose();

        void onCancel();

        /**
         * selectedIndexes is the picker's shared array itself; secondOption is null when the
         * period has no second level, as for Daily.
         */
        void onResult(int[] selectedIndexes, InvestmentPeriod firstOption, InvestmentPeriod secondOption);
    }
}
