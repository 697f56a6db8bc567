// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels of year, month, day, hour, minute and second (those on in the type flags), within the
 * range; submit tells the time listener the picked date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews(R.layout.pickerview_time, R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second);
        Calendar now = Calendar.getInstance();
        // Without a start or end date the year wheel spans a hundred years either side of now; the
        // library's default range is 1900 to 2100.
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 100;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(ranges[i][0], ranges[i][1])));
            if (i < 2) wheels[i].setOnItemSelectedListener(index -> updateDays());
        }
        setDate(options.date != null ? options.date : now);
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** Keeps the day wheel to the days of the picked month. */
    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar c = picked();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, max)));
        wheels[2].setCurrentItem(Math.min(day, max - 1));
    }

    public void setDate(Calendar date) {
        int[] values = {date.get(Calendar.YEAR) - startYear, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH) - 1,
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) if (wheels[i] != null) wheels[i].setCurrentItem(values[i]);
        updateDays();
        if (wheels[2] != null) wheels[2].setCurrentItem(values[2]);
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] base = {startYear, 0, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i];
            c.set(FIELDS[i], base[i] + (w == null ? 0 : w.getCurrentItem()));
        }
        // The library narrows the wheels' items at the range's ends; this stub keeps full lists
        // and only clamps the read date to the range.
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        return c;
    }

    @Override
    void onSubmit(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onDateViewClick(picked().getTime(), v);
    }
}
