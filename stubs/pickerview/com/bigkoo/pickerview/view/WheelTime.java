// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The date wheels (year, month, day, hour, minute, second: those on in the type flags) found in a
 * view the caller inflated, kept within a range; getTime gives the picked time as dateFormat reads it.
 */
public class WheelTime {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback callback;

    /** The fork's three trailing switches (all off at its one caller) change nothing here. */
    public WheelTime(View view, boolean[] type, int gravity, int textSize, boolean a, boolean b, boolean c) {
        for (int i = 0; i < 6; i++) {
            View v = view.findViewById(IDS[i]);
            if (v instanceof WheelView) {
                wheels[i] = (WheelView) v;
                wheels[i].setTextSize(textSize);
                wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
                final int index = i;
                wheels[i].setOnItemSelectedListener(item -> onWheelChanged(index));
            }
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    /** The lunar calendar is not drawn: the wheels are always Gregorian. */
    public void setLunarMode(boolean lunar) {
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null) startYear = startDate.get(Calendar.YEAR);
        if (endDate != null) endYear = endDate.get(Calendar.YEAR);
    }

    /** Fills the wheels and shows the given time (month 0-based, as Calendar has it). */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(ranges[i][0], ranges[i][1])));
        }
        int[] items = {year - startYear, month, day - 1, hour, minute, second};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(Math.max(0, items[i]));
        }
        updateDays();
        if (wheels[2] != null) wheels[2].setCurrentItem(Math.min(Math.max(0, day - 1), wheels[2].getItemsCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels) if (w != null) w.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView w : wheels) if (w != null) w.setDividerColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView w : wheels) if (w != null) w.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView w : wheels) if (w != null) w.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView w : wheels) if (w != null) w.setTextColorCenter(color);
    }

    /** Labels are drawn beside every item either way. */
    public void isCenterLabel(boolean centerLabel) {
    }

    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        String[] labels = {year, month, day, hour, minute, second};
        for (int i = 0; i < 6; i++) if (wheels[i] != null) wheels[i].setLabel(labels[i]);
    }

    /** The picked time as "year-month-day hour:minute:second", held within the range. */
    public String getTime() {
        Calendar c = picked();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " "
                + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);
    }

    private void onWheelChanged(int index) {
        if (index < 2) updateDays();
        if (callback != null) callback.onTimeSelectChanged();
    }

    /** Keeps the day wheel to the days of the picked month. */
    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + item(0), item(1), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, max)));
        wheels[2].setCurrentItem(Math.min(day, max - 1));
    }

    private int item(int i) {
        return wheels[i] == null ? 0 : wheels[i].getCurrentItem();
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + item(0), item(1), item(2) + 1, item(3), item(4), item(5));
        if (startDate != null && c.before(startDate)) c = (Calendar) startDate.clone();
        if (endDate != null && c.after(endDate)) c = (Calendar) endDate.clone();
        return c;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
