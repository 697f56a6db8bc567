// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it. The listeners are the tree's ui.picker ones.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Up to three wheels of options: independent lists (setNPicker) or linked ones (setPicker), where
 * the second wheel shows the list of the first wheel's item. Submit tells the options listener the
 * three indexes; each settle of a wheel tells the change listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> linked2;
    private List<T> items2, items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews(R.layout.pickerview_options, R.id.options1, R.id.options2, R.id.options3);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            if (wheels[i] != null) wheels[i].setOnItemSelectedListener(index -> onWheelSelected(column));
        }
    }

    private void onWheelSelected(int column) {
        if (column == 0 && linked2 != null && wheels[1] != null) {
            int index = wheels[0].getCurrentItem();
            int keep = options.restoreItem ? 0 : wheels[1].getCurrentItem();
            wheels[1].setAdapter(new ArrayWheelAdapter<>(index < linked2.size() ? linked2.get(index) : null));
            wheels[1].setCurrentItem(keep);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onValuesSelect(current(0), current(1), current(2));
        }
    }

    private int current(int i) {
        return wheels[i] == null || wheels[i].getItemsCount() == 0 ? -1 : wheels[i].getCurrentItem();
    }

    private void setWheel(int i, List<T> items) {
        if (wheels[i] == null) return;
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    /** One wheel of options. */
    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Two linked wheels: the second shows options2Items.get(first wheel's index). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        linked2 = options2Items;
        setWheel(0, options1Items);
        setWheel(1, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
        setWheel(2, null);
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    /** Up to three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked2 = null;
        setWheel(0, options1Items);
        setWheel(1, options2Items);
        setWheel(2, options3Items);
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        if (wheels[0] != null) wheels[0].setCurrentItem(option1);
        if (linked2 != null && wheels[1] != null && option1 >= 0 && option1 < linked2.size()) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(linked2.get(option1)));
        }
        if (wheels[1] != null) wheels[1].setCurrentItem(option2);
        if (wheels[2] != null) wheels[2].setCurrentItem(option3);
    }

    @Override
    void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), v);
        }
    }
}
