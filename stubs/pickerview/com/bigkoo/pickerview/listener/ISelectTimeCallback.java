// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview) as the app's fork of it uses it; no registry serves it.
package com.bigkoo.pickerview.listener;

/** Told each time a wheel of a WheelTime settles on another value. */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
